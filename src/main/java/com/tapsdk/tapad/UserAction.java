/*
 * Captures one user action as four immutable numbers (type, time, amount and result) assembled
 * with a fluent Builder. The constructor copies each Builder field through a pair of static
 * getters: an outer one on UserAction and an inner one on Builder. Each getter checks a separate
 * guard value and returns 0 when its check fails, so a field is copied only when both checks pass.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.GuardSource;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;

/**
 * 用户操作信息
 */
public class UserAction {
    /**
     * 操作时间
     */
    public final long actionTime;

    /**
     * 操作类型
     */
    public final int actionType;

    /**
     * 数量
     */
    public final int amount;

    /**
     * 操作结果
     */
    public final int winStatus;

    /**
     * Reads the builder field by field in the order type, time, amount, result. Because the fields
     * are primitives, later changes to the builder do not reach this instance.
     */
    public UserAction(Builder builder) {
        this.actionType = getActionType(builder);
        this.actionTime = getActionTime(builder);
        this.amount = getAmount(builder);
        this.winStatus = getWinStatus(builder);
    }

    /**
     * 获取数量
     */
    public static int getAmount(Object o) {
        // The amount needs GuardSource at or below zero here and GuardedCalls above zero inside
        // Builder.getAmount. For example, guard values -1 and 1 pass the amount through, while 0
        // and 0 yield 0.
        if (GuardSource.guardValue() <= 0) {
            return Builder.getAmount((Builder) o);
        }
        return 0;
    }

    /**
     * 获取操作时间
     */
    public static long getActionTime(Object o) {
        if (ApiCompat.guardValue() < 0) {
            return Builder.getActionTime((Builder) o);
        }
        return 0L;
    }

    /**
     * 获取操作结果
     */
    public static int getWinStatus(Object o) {
        if (DownloadHelper.guardValue() <= 0) {
            return Builder.getWinStatus((Builder) o);
        }
        return 0;
    }

    /**
     * 获取操作类型
     */
    public static int getActionType(Object o) {
        if (DownloadHelper.guardValue() <= 0) {
            return Builder.getActionType((Builder) o);
        }
        return 0;
    }

    public static class Builder {
        /**
         * Unset fields keep Java's default of 0, the same value the guarded getters return on a
         * failed check.
         */
        private int actionType;
        private long actionTime;
        private int amount;
        private int winStatus;

        /**
         * Each inner getter casts its argument, but only when its guard check passes. In that case
         * a non-Builder object raises ClassCastException, and null raises NullPointerException at
         * the field read.
         */
        public static int getActionType(Object o) {
            if (GuardedCasts.guardValue() >= 0) {
                return ((Builder) o).actionType;
            }
            return 0;
        }

        public static long getActionTime(Object o) {
            if (AdBridgeKt.guardValue() < 0) {
                return ((Builder) o).actionTime;
            }
            return 0L;
        }

        public static int getWinStatus(Object o) {
            if (AdBridgeKt.guardValue() < 0) {
                return ((Builder) o).winStatus;
            }
            return 0;
        }

        public static int getAmount(Object o) {
            if (GuardedCalls.guardValue() > 0) {
                return ((Builder) o).amount;
            }
            return 0;
        }

        /**
         * Can be called repeatedly, and each call yields a new UserAction snapshot of the current
         * settings.
         */
        public UserAction build() {
            return new UserAction(this);
        }

        /**
         * 设置操作时间
         */
        public Builder withActionTime(long actionTime) {
            this.actionTime = actionTime;
            return this;
        }

        /**
         * 设置操作类型
         */
        public Builder withActionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        /**
         * 设置数量
         */
        public Builder withAmount(int amount) {
            this.amount = amount;
            return this;
        }

        /**
         * 设置操作结果
         */
        public Builder withWinStatus(int winStatus) {
            this.winStatus = winStatus;
            return this;
        }
    }
}
