package com.tapsdk.tapad.core.view;

import android.util.SparseArray;
import android.view.View;

/**
 * Something that holds a content view and the callbacks of its views by id.
 */
public interface ViewHost {

    SparseArray getViewCallbacks();

    Object setContentView(View view);
}
