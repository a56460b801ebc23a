/*
 * Calls hasNext on an iterator passed as an Object; an argument that is not an Iterator throws
 * ClassCastException.
 */
package com.tapsdk.tapad.internal.download.file.iteration;

import java.util.Iterator;

/**
 * One iterator call.
 */
public class IterationHelper {

    public static boolean hasNext(Object iterator) {
        return ((Iterator) iterator).hasNext();
    }
}
