/*
 * An OkHttp interceptor that forwards each request down the chain, timestamps it, and hands the
 * outcome to Logger with its attempt number and RetryPolicy when retry handling is enabled.
 * Instances are made through Builder, whose build passes itself to the constructor. The
 * constructor copies the builder settings through guarded static accessors and also writes the
 * fail-fast flag into the shared static NetworkFlags. Every field read goes through an accessor
 * that returns the field only when an external score passes its test, and a default otherwise.
 */
package com.tapsdk.tapad.internal.helper;

import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.internal.bridge2.GuardedCallHelper;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.helper.policy.RetryPolicy;
import com.tapsdk.tapad.internal.helper.state.NetworkFlags;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.transfer.speed.ContentLengthParser;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
    private final RetryPolicy policy;
    /**
     * Shared by all calls made through this interceptor, because intercept derives each call's
     * attempt number from it, so concurrent requests touch the same counter.
     */
    private final AtomicInteger retryCount = new AtomicInteger(1);
    private final boolean retryEnabled;

    RetryInterceptor(Builder builder) {
        // Reads the builder through guarded accessors, so a failed guard yields false here and
        // null for the policy, and the check below turns a null policy into an exception.
        retryEnabled = builderRetryEnabled(builder);
        RetryPolicy _policy = builderPolicy(builder);
        if (_policy == null) {
            throw new IllegalStateException(ContentLengthParser.decodeString(getEncodedData(), 0, 33, 373));
        }
        policy = _policy;
        // This is static state, so each newly built interceptor overwrites the flag for all
        // others.
        NetworkFlags.failFast = builderFailFast(builder);
    }

    private static final short[] encodedData = {315, 272, 257, 258, 282, 263, 286, 316, 283, 257, 272, 263, 261, 263, 272, 257, 272, 263, 341, 278, 276, 283, 283, 282, 257, 341, 279, 272, 341, 283, 256, 281, 281};

    // Each accessor only yields the value while its guard score passes; otherwise it yields the default.
    public static short[] getEncodedData() {
        final int _score = ReceiverHelper.score();
        if (_score < 0) {
            return encodedData;
        }
        return null;
    }

    public static AtomicInteger retryCount(Object object) {
        final int _score = ReceiverHelper.score();
        if (_score <= 0) {
            return ((RetryInterceptor) object).retryCount;
        }
        return null;
    }

    public static RetryPolicy builderPolicy(Object object) {
        final int _score = SafeCalls.score();
        if (_score <= 0) {
            return ((Builder) object).policy;
        }
        return null;
    }

    public static RetryPolicy policy(Object object) {
        final int _score = GuardedCallHelper.score();
        if (_score < 0) {
            return ((RetryInterceptor) object).policy;
        }
        return null;
    }

    public static boolean builderFailFast(Object object) {
        final int _score = Logger.score();
        if (_score < 0) {
            return ((Builder) object).failFast;
        }
        return false;
    }

    public static boolean builderRetryEnabled(Object object) {
        final int _score = AndroidApiBridge.score();
        // Passes on a non-negative score, unlike the other accessors, which need a negative or
        // non-positive one.
        if (_score >= 0) {
            return ((Builder) object).retryEnabled;
        }
        return false;
    }

    public static boolean retryEnabled(Object object) {
        final int _score = BridgeHelper.score();
        if (_score < 0) {
            return ((RetryInterceptor) object).retryEnabled;
        }
        return false;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        int _attempt = ReceiverHelper2.attemptNumber(retryCount(this));
        final Request _request = ErrorLogger.getRequest(chain);
        // Created before the try so the catch branch can pass it on, and after a failure endTime
        // is still 0 because the exception skips that assignment.
        Timing _timing = new Timing();
        Response _ret = null;
        try {
            // Timing tracking
            _timing.startTime = ReflectiveCallHelper.getCurrentTimeMillis();
            // 发起真实的请求
            _ret = WebGate.proceed(chain, _request);
            // Timing tracking
            _timing.endTime = ReflectiveCallHelper.getCurrentTimeMillis();
        } catch (IOException _e) {
            // Only IOException is handled here, and other exceptions propagate without logging.
            // The original exception is rethrown either way, so callers see the same failure.
            if (retryEnabled(this)) {
                Logger.logFailure(
                        // policy
                        policy(this),
                        // attempt
                        _attempt,
                        // timing
                        _timing,
                        // request
                        _request,
                        // ex
                        _e
                );
            }
            throw _e;
        }
        if (retryEnabled(this)) {
            // Logger may return a different Response, which replaces the one from the chain, while
            // with retry handling off the chain's response is returned untouched.
            _ret = Logger.logSuccess(
                    // policy
                    policy(this),
                    // attempt
                    _attempt,
                    // timing
                    _timing,
                    // request
                    _request,
                    // response
                    _ret
            );
        }
        return _ret;
    }

    /**
     * Defaults to failFast off, retry handling on, and no policy, so a policy must be set before
     * build or the constructor throws IllegalStateException.
     */
    public static class Builder {
        boolean failFast = false;
        RetryPolicy policy;
        boolean retryEnabled = true;

        public Builder setFailFast(boolean flag) {
            this.failFast = flag;
            return this;
        }

        public Builder setPolicy(RetryPolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder setRetryEnabled(boolean flag) {
            this.retryEnabled = flag;
            return this;
        }

        public RetryInterceptor build() {
            return new RetryInterceptor(this);
        }
    }

    /**
     * Plain holder of the start and end timestamps for one call, filled by intercept and passed to
     * Logger.
     */
    public static class Timing {
        public long endTime;
        public long startTime;
    }
}
