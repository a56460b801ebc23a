/*
 * Casts the given object to Context and returns that context's Resources.
 */
package com.tapsdk.tapad.internal.accessor.res;

import android.content.Context;
import android.content.res.Resources;

public class ResourcesHelper {

    public static Resources getResources(Object context) {
        return ((Context) context).getResources();
    }
}
