/*
 * Pairs one stored value with one downstream request and hands it to an RxJava ObservableEmitter
 * once both have happened. request and store race through compare-and-set on the inherited integer
 * state: the first caller moves it from 0 to 1 or 2, and the second finds that mark, moves it to
 * 3, then emits the value followed by onComplete. store writes latestValue before it publishes
 * state 2, so a request that sees 2 reads the stored value. The static helpers cast plain Object
 * arguments and forward to the instance or emitter.
 */
package com.tapsdk.tapad.internal.apk.info;

import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;

import io.reactivex.ObservableEmitter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a single value and hands it to the emitter once it has been both stored and requested.
 */
public class PageCacheSubscriber<T> extends AtomicInteger implements PageRequest {

  /**
   * State codes kept in the AtomicInteger; 3 is reached after a hand-off or an error, and request
   * returns on it while store keeps retrying as described below.
   */
  private static final int STATE_NONE = 0;
  private static final int STATE_REQUESTED = 1;
  private static final int STATE_DONE = 2;
  private static final int STATE_ERROR = 3;

  private static final short[] ENCODED_CHARS = {1705, 1682, 1687, 1682, 1683, 1675, 1682, 1756, 1679, 1672, 1693, 1672,
      1689, 1734, 1756, 1002, 1009, 1018, 999, 1007, 1018, 1020, 1003, 1018, 1019, 959, 1018, 1005, 1005, 1008, 1005,
      959, 1004, 1003, 1022, 1003, 1002, 1004};

  private final ClickDelegate<T> cache;
  private final ObservableEmitter<Holder<T>> emitter;
  /**
   * Volatile and written before the compare-and-set to state 2, so the thread that later wins 2 to
   * 3 in request sees this value.
   */
  private volatile Holder<T> latestValue;

  public PageCacheSubscriber(ClickDelegate<T> cache, ObservableEmitter<Holder<T>> emitter) {
    this.cache = cache;
    this.emitter = emitter;
  }

  @Override
  public void request(long unused) {
    // A request for zero items leaves the state unchanged, so nothing is delivered until a nonzero
    // request arrives.
    if (unused == 0) {
      return;
    }

    // Loops only after a lost compare-and-set; rereading the state lets a concurrent store that
    // moved 0 to 2 be caught by the emitting case.
    do {
      final int state = get();
      switch (state) {
        case STATE_NONE: {
          if (compareAndSet(STATE_NONE, STATE_REQUESTED)) {
            return;
          }
          break;
        }
        case STATE_REQUESTED: {
          return;
        }
        case STATE_DONE: {
          // a value is already stored, emit it now
          if (compareAndSet(STATE_DONE, STATE_ERROR)) {
            callEmitNext(this, getLatestValue(this));
            return;
          }
          break;
        }
        case STATE_ERROR: {
          return;
        }
        default: {
          // Any state outside 0 to 3 breaks the invariant; the message is decoded text followed by
          // the unexpected state number.
          throw new IllegalStateException(AdBridgeKt.decode(getEncodedChars(), 0, 15, 1788) + state);
        }
      }
    } while (true);
  }

  /**
   * Sends the value then completes, so the downstream gets one item and the stream ends.
   */
  private void emitNext(Holder<T> value) {
    try {
      callOnNext(getEmitter(this), value);
      callOnComplete(getEmitter(this));
    } catch (Exception e) {
      // the downstream failed, nothing left to deliver to
    }
  }

  /**
   * Sets state 3 without a compare-and-set, so a later request returns without emitting even if a
   * value was stored.
   */
  void emitError(Throwable error) {
    set(STATE_ERROR);

    try {
      callOnError(getEmitter(this), error);
    } catch (Exception ex) {
      return;
    }
  }

  /**
   * Example: if request already moved state to 1, the first pass wins 1 to 3 and emits; if state
   * is already 2 or 3, no case matches and the loop runs 11 passes, iterations 0 through 10,
   * before reporting the error.
   */
  void store(Holder<T> value) {
    final int SPIN_COUNT = 10;
    int iterations = 0;
    do {
      final int state = get();
      switch (state) {
        case STATE_NONE: {
          // If the compare-and-set below loses, the next pass sees state 1 and emits the passed
          // value directly.
          latestValue = value;
          if (compareAndSet(STATE_NONE, STATE_DONE)) {
            return;
          }
          break;
        }
        case STATE_REQUESTED: {
          if (compareAndSet(STATE_REQUESTED, STATE_ERROR)) {
            callEmitNext(this, value);
            return;
          }
          break;
        }
        default: {
          break;
        }
      }
      // retry, and fail once SPIN_COUNT retries are used up
      if (iterations >= SPIN_COUNT) {
        callEmitError(this, new Throwable(WebGate.decode(getEncodedChars(), 15, 23, 927)));
        return;
      }
      iterations += 1;
    } while (true);
  }

  /**
   * Lets a null value travel through onNext, which RxJava 2 rejects for null items; the
   * no-argument constructor wraps null.
   */
  public static class Holder<T> {
    public final T value;

    public Holder() {
      this(null);
    }

    public Holder(T value) {
      this.value = value;
    }
  }

  /**
   * Each static forwarder casts its Object arguments, so passing another type throws
   * ClassCastException.
   */
  public static void callEmitNext(Object obj, Object arg1) {
    ((PageCacheSubscriber) obj).emitNext((Holder) arg1);
  }

  public static ObservableEmitter getEmitter(Object object) {
    return ((PageCacheSubscriber) object).emitter;
  }

  public static short[] getEncodedChars() {
    return ENCODED_CHARS;
  }

  public static void callOnComplete(Object paramObject) {
    ((ObservableEmitter) paramObject).onComplete();
  }

  public static void callOnError(Object paramObject1, Object paramObject2) {
    ((ObservableEmitter) paramObject1).onError((Throwable) paramObject2);
  }

  public static Holder getLatestValue(Object paramObject) {
    return ((PageCacheSubscriber) paramObject).latestValue;
  }

  public static void callEmitError(Object paramObject1, Object paramObject2) {
    ((PageCacheSubscriber) paramObject1).emitError((Throwable) paramObject2);
  }

  public static void callOnNext(Object paramObject1, Object paramObject2) {
    ((ObservableEmitter) paramObject1).onNext(paramObject2);
  }
}
