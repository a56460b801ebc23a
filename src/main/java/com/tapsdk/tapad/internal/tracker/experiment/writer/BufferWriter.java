package com.tapsdk.tapad.internal.tracker.experiment.writer;

public class BufferWriter {
}
