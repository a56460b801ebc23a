/*
 * Reads the general permission group from an ad's permission collections, which are passed as an
 * Object and cast.
 */
package com.tapsdk.tapad.internal.download.file.info;

import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.PermissionGroup;

/**
 * Field reads.
 */
public class FieldAccessHelper {

    /**
     * Throws ClassCastException when the argument is not an AdPermissionCollections.
     */
    public static PermissionGroup generalGroup(Object collections) {
        return ((AdPermissionCollections) collections).generalPermissionGroup;
    }
}
