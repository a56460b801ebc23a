package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.app.FragmentManager;

import com.tapsdk.tapad.geometry.PopupBuilder;

import java.io.Serializable;

/**
 * The builder of a popup shown in a DialogPopup.PopupFragment. A fragment saves it in its state;
 * only the fields of this class go there (PopupBuilder is not Serializable), so a recreated
 * fragment keeps its style, theme and tag.
 */
public class DialogFragmentConfig extends PopupBuilder<DialogFragmentConfig, DialogPopup> implements Serializable {

    /** The type of every popup built here. */
    public static final int TYPE_DIALOG = 1;

    private transient FragmentManager fragmentManager;
    private String tag;
    /** A DialogFragment style, STYLE_NORMAL unless set. */
    private int style;
    /** A theme resource id, 0 for the default one. */
    private int theme;

    public DialogFragmentConfig(Activity activity) {
        super(activity);
        fragmentManager = activity.getFragmentManager();
    }

    public static DialogFragmentConfig create(Activity activity) {
        return new DialogFragmentConfig(activity);
    }

    @Override
    public Popup a() {
        return new Popup<>(this, DialogPopup.class, TYPE_DIALOG);
    }

    public Popup build() {
        return a();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public DialogFragmentConfig setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public DialogFragmentConfig setFragmentManagerAndTag(FragmentManager fragmentManager, String tag) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        return this;
    }

    /** Drops the manager when the fragment's view goes, so the config holds no finished activity. */
    public void clearFragmentManager() {
        fragmentManager = null;
    }

    public String getTag() {
        return tag;
    }

    public int getStyle() {
        return style;
    }

    public DialogFragmentConfig setStyle(int style) {
        this.style = style;
        return this;
    }

    public int getTheme() {
        return theme;
    }
}
