/*
 * guard and probeValue return 0. The other two methods count entries: items in an
 * ExperimentProto.ItemList and elements in a Queue, each passed as an Object.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import java.util.Queue;

public class FlagSource {

    public static int guard() {
        return 0;
    }

    public static int probeValue() {
        return 0;
    }

    public static int countItems(Object itemList) {
        return ((ExperimentProto.ItemList) itemList).getItemsCount();
    }

    public static int sizeOf(Object queue) {
        // The raw Queue cast accepts any element type; the result is the count at the time of the
        // call.
        return ((Queue) queue).size();
    }
}
