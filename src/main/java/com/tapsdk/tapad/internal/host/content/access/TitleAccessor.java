package com.tapsdk.tapad.internal.host.content.access;

import com.tapsdk.tapad.model.entities.PermissionContent;

/**
 * One-line calls used by the SDK's classes.
 */
public class TitleAccessor {

    public static String getTitle(Object content) {
        return ((PermissionContent) content).title;
    }
}
