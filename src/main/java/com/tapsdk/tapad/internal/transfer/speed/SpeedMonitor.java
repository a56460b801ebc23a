/*
 * Tracks download throughput over the last five samples. addSample computes each sample's instant
 * rate from its byte count and time range and keeps the highest rate in peakSpeed. It appends the
 * sample to a FIFO queue, keeping windowSum equal to the bytes queued, and evicts the oldest
 * sample once the queue passes five. It then recomputes speed as a byte-weighted average of the
 * queued samples' rates. addSample is synchronized, so eviction and recomputation run under one
 * lock per call.
 */
package com.tapsdk.tapad.internal.transfer.speed;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.entities.FlagSource;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public final class SpeedMonitor {

    /**
     * A sixth sample triggers exactly one eviction, so the queue holds at most five samples after
     * each addSample.
     */
    private static final int MAX_SAMPLES = 5;

    private final Queue<DownloadTaskInfo> samples;
    public double speed = 0;
    private double peakSpeed = 0;
    private double windowSum = 0;

    public SpeedMonitor() {
        samples = new LinkedList<>();
    }

    public synchronized void addSample(DownloadTaskInfo sample) {
        if (sample == null) {
            return;
        }
        long startNanos = PopupViewHelper.rangeStartOf(sample);
        long endNanos = ErrorLogger.rangeEndOf(sample);
        long instantSpeed = 0;
        // A zero or reversed range leaves the rate at 0 instead of dividing by zero, and the
        // division is integer, so 1500 bytes over 1000 units gives 1.
        if (endNanos > startNanos) {
            long duration = endNanos - startNanos;
            instantSpeed = GuardedCalls.bytesOf(sample) / duration;
        }
        if (instantSpeed > peakSpeedOf(this)) {
            peakSpeed = instantSpeed;
        }
        AdCallDispatcher.add(samplesOf(this), sample);
        windowSum = windowSumOf(this) + GuardedCalls.bytesOf(sample);
        if (FlagSource.sizeOf(samplesOf(this)) > MAX_SAMPLES) {
            DownloadTaskInfo removed = (DownloadTaskInfo) WebGate.poll(samplesOf(this));
            windowSum = windowSumOf(this) - GuardedCalls.bytesOf(removed);
        }
        runTrimSamples(this);
    }

    private void trimSamples() {
        Iterator iterator = CallDispatchHelper.iteratorOf(samplesOf(this));
        double sum = 0;
        while (CallDispatchHelper.hasNext(iterator)) {
            DownloadTaskInfo s = (DownloadTaskInfo) DownloadCasts.nextOf(iterator);
            long duration = 0;
            long startNanos = PopupViewHelper.rangeStartOf(s);
            long endNanos = ErrorLogger.rangeEndOf(s);
            if (endNanos > startNanos) {
                duration = GuardedCalls.bytesOf(s) / (endNanos - startNanos);
            }
            // Each rate is weighted by its share of windowSum: rates 100 and 300 for 1000 and 3000
            // bytes give 0.25*100 + 0.75*300 = 250.
            double sampleSpeed = GuardedCalls.bytesOf(s) / windowSumOf(this) * duration;
            sum += sampleSpeed;
        }
        // A sum that WebGate.isPositive rejects leaves the previous speed in place.
        if (WebGate.isPositive(sum))
            speed = sum;
    }

    // The static accessors below only reach the instance when their guard flag allows it.
    public static double peakSpeedOf(Object monitor) {
        if (ErrorLogger.levelFlag() <= 0) {
            return ((SpeedMonitor) monitor).peakSpeed;
        }
        return 0.0;
    }

    public static double windowSumOf(Object monitor) {
        if (GuardedCasts.castFlag() > 0) {
            return ((SpeedMonitor) monitor).windowSum;
        }
        return 0.0;
    }

    public static Queue samplesOf(Object monitor) {
        if (InvokeHelper.invokeFlag() > 0) {
            return ((SpeedMonitor) monitor).samples;
        }
        return null;
    }

    public static void runTrimSamples(Object monitor) {
        if (GuardedCallHelper.callFlag() < 0) {
            ((SpeedMonitor) monitor).trimSamples();
        }
    }
}
