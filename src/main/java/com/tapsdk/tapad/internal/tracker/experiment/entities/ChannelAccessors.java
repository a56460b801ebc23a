/*
 * Returns the byte size of a FileChannel that is passed as an Object, and lets the channel's
 * IOException through.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import java.nio.channels.FileChannel;
import java.io.IOException;

public class ChannelAccessors {

    public static long channelSize(Object channel) throws IOException {
        // A closed channel makes size throw ClosedChannelException, which is a subclass of
        // IOException.
        return ((FileChannel) channel).size();
    }
}
