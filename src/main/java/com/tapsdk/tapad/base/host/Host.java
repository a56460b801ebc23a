package com.tapsdk.tapad.base.host;

import android.content.Context;

/**
 * Something that runs inside a context.
 */
public interface Host {

    Context getContext();
}
