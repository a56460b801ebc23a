package com.tapsdk.tapad.popup.core.view;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of one popup, looked up by id under the popup's root view; the setters return the
 * chain so that calls can follow one another.
 */
public class PopupViewChain {

    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public PopupViewChain(View root) {
        this.root = root;
    }

    /** The view with the given id, or null when the popup has none (or no root yet). */
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null && root != null) {
            view = root.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }

    public PopupViewChain setOnClickListener(int id, View.OnClickListener listener) {
        View view = findView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public PopupViewChain setOnLongClickListener(int id, View.OnLongClickListener listener) {
        View view = findView(id);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
        return this;
    }
}
