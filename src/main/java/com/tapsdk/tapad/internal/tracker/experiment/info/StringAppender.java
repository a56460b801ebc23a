/*
 * Appends text to a StringBuilder passed as Object and returns that same builder; null text
 * appends "null".
 */
package com.tapsdk.tapad.internal.tracker.experiment.info;

public class StringAppender {

    public static StringBuilder append(Object builder, String text) {
        return ((StringBuilder) builder).append(text);
    }
}
