/*
 * True only for a non-null list with at least one element; null and empty lists both give false.
 */
package com.tapsdk.tapad.internal.tracker.experiment.util;

import java.util.List;

public class ListCheck {

    public static boolean check(List list) {
        return list != null && !list.isEmpty();
    }
}
