/*
 * Gathers static helpers that take receivers and arguments as Object, cast them to one concrete
 * SDK, Android or JDK type, and make a single call or field read on them. Most helpers above
 * decode first read a gate() value from another class and act only when it falls in a given range
 * (negative, positive, or zero-inclusive); otherwise they return 0, false or null, or do nothing.
 * The later helpers make the same kinds of calls with no gate. Two routines turn encoded data into
 * text: decodeRange XORs a slice of shorts with a key, and unscramble maps character pairs to
 * bytes and XORs them with a generated key. A wrong argument type surfaces as a ClassCastException
 * at the cast.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStoreOnSQLite;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.DownloadInfo;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.download.support.callback.ResolverCallback;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadCollectionSink;
import com.tapsdk.tapad.internal.download.bridge.dispatch.CallDispatchHelper;
import com.tapsdk.tapad.internal.download.DownloadCall;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestSpec;
import com.tapsdk.tapad.internal.download.helper.DownloadRequestBuilder;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.request.DownloadRequest;
import com.tapsdk.tapad.internal.download.bridge2.DownloadBridge;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.accessor.Casts;
import com.tapsdk.tapad.internal.accessor.ServiceException;
import com.tapsdk.tapad.internal.request.common.TextAccessors;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.filecache.AdResult;
import com.tapsdk.tapad.internal.AdCallbackRegistry;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentManager;
import com.tapsdk.tapad.internal.tracker.experiment.helper.TrackerCallBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.codec.DeviceInfo;
import com.tapsdk.tapad.internal.InvokeHelper;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.DeviceInfoUtils;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.PackageUtils;
import com.tapsdk.tapad.internal.utils.codec.PermissionHelper;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.PopupRegistry;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;
import android.app.Dialog;
import android.app.Fragment;
import com.tapsdk.tapad.popup.core.view.PopupLayoutDelegate;
import com.tapsdk.tapad.internal.tracker.experiment.codec.NetworkUtils;

/**
 * Guarded accessor helpers — casted calls, field reads and view id lookups.
 */
public class ObjectAccessors {

  /**
   * Encoded table read through {@link #encodedArray()}.
   */
  private static final short[] encodedData = new short[]{
      1834, 3162
  };

  public static int offset = 53;

  /**
   * Splash web page close button anchor — webCloseImageView id.
   */
  public static int webCloseImageViewId() {
    // Reads the TypedAccessors gate once and returns the layout id only when the gate is zero or
    // more; a negative gate gives 0 instead of the resource id.
    int i = TypedAccessors.gate();
    if (i >= 0) {
      return R.id.webCloseImageView;
    }
    return 0;
  }

  /**
   * Insert listener — PopupRegistry.putListener(int, BasePopup).
   */
  public static void putPopupListener(Object registry, int key, Object value) {
    // The listener is stored only when the ObjectCallBridge gate is negative, otherwise the
    // registry is left unchanged; both casts sit inside the branch, so wrong argument types fail
    // only when the gate lets the call through.
    if (ObjectCallBridge.gate() < 0) {
      ((PopupRegistry) registry).putListener(key, (BasePopup) value);
    }
  }

  /**
   * ItemList size read.
   */
  public static int itemCount(Object obj) {
    // Returns the ItemList count only for a positive TrackerCallBridge gate, so an empty list and
    // a closed gate both read as 0.
    if (TrackerCallBridge.gate() > 0) {
      return ((ExperimentProto.ItemList) obj).getItemsCount();
    }
    return 0;
  }

  /**
   * ReqBuilder requestId read.
   */
  public static String requestId(Object obj) {
    // Returns the HeaderSpec's getImei() value when the ReflectiveCallHelper gate is positive,
    // otherwise null.
    int i = ReflectiveCallHelper.gate();
    if (i > 0) {
      return ((TapAdReq.HeaderSpec) obj).getImei();
    }
    return null;
  }

  /**
   * Timing timestamp read.
   */
  public static long timestamp(Object obj) {
    // Reads the ApkUrlData expire value when the ObjectCastHelper gate is zero or more, else 0L;
    // expireOf below makes the same read without a gate.
    int i = ObjectCastHelper.gate();
    if (i >= 0) {
      return ((TapAdResp.ApkUrlData) obj).getExpire();
    }
    return 0L;
  }

  /**
   * Context cache dir read.
   */
  public static File cacheDir(Object obj) {
    // Gives the context's cache directory only when the ActivityApiHelper gate is zero or below,
    // else null, so callers must null-check before building paths from it.
    int i = ActivityApiHelper.gate();
    if (i <= 0) {
      return ((android.content.Context) obj).getCacheDir();
    }
    return null;
  }

  /**
   * Decodes pairs of characters as 4-bit indices into a generated alphabet, then XORs the
   * leading bytes with a generated key.
   */
  public static String unscramble(String encoded) {
    String pos;
    String neg;
    int len;
    int val;
    int i;
    int drain = 0;
    byte[] cc;
    pos = DownloadCasts.empty();
    neg = DownloadCasts.empty();
    // Fifteen passes build pos, the alphabet, from AndroidApiBridge.codeAt(0..14), and neg, the
    // key, whose code i is ReceiverHelper2.ratio() times ten, truncated to int and XORed with i;
    // each pass copies the string through a fresh StringBuffer.
    for (i = 0; i < 15; i++) {
      pos = PopupViewHelper.copyOf(AdCallDispatcher.append(AdCallDispatcher.append(new StringBuffer(), pos), AndroidApiBridge.codeAt(i)));
      neg = PopupViewHelper.copyOf(CallDispatchHelper.appendCode(AdCallDispatcher.append(new StringBuffer(), neg), (int) (ReceiverHelper2.ratio() * 10) ^ i));
    }
    // Each output byte takes two input characters, so the buffer starts at half the input length
    // and the input is expected to have an even length.
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
        TextAccessors.length(encoded) / 2);
    // The first character of a pair gives the high four bits and the second the low four bits,
    // each as its position in pos: positions 3 and 10 give (3 << 4) | 10 = 58.
    for (i = 0; i < TextAccessors.length(encoded); i += 2) {
      TextAccessors.write(byteArrayOutputStream,
          (ReflectiveCallHelper.indexOf(pos, GuardedAccessors.charAt(encoded, i))
              << 4)
              | ReflectiveCallHelper.indexOf(pos,
              GuardedAccessors.charAt(encoded, i + 1)));
    }
    cc = AdConstants.toByteArray(byteArrayOutputStream);
    String cc2 = ErrorLogger.decodeRange(encodedArray(), 0, 1, 1867);
    while (TextAccessors.length(cc2) > 0) {
      cc2 = DownloadCasts.empty();
      if (TextAccessors.length(cc2) == 0) {
        cc2 = GuardedCasts.decodeRange(encodedArray(), 1, 1, 3131);
      }
    }
    // len, the length of the string left after the loop above, sets how many leading bytes are
    // XORed; val is the key length that the key index wraps around.
    len = TextAccessors.length(cc2);
    val = TextAccessors.length(neg);
    // Key characters repeat cyclically: with a 15-character key, byte 17 is XORed with key
    // character 17 % 15 = 2.
    for (i = 0; i < len; i++) {
      cc[i] ^= GuardedAccessors.charAt(neg, i % val);
    }
    for (; drain < cc.length; drain = TextAccessors.length(DownloadCasts.empty()) + 1) {
    }
    // new String(byte[]) decodes the bytes with the platform default charset.
    return new String(cc);
  }

  /**
   * Returns the actual type arguments of a ParameterizedType when the StringSwitch gate is
   * positive, else null; passing a plain, non-parameterized Class fails at the cast.
   */
  public static Type[] typeArguments(Object obj) {
    if (StringSwitch.gate() > 0) {
      return ((ParameterizedType) obj).getActualTypeArguments();
    }
    return null;
  }

  /**
   * Takes no input: the result is a fixed constant XORed with what StringSwitch.hash returns for a
   * fixed string. queueSize and updateLayout act only when this value is zero or below.
   */
  public static int hashSeed() {
    return 0xffe541d8 ^ StringSwitch.hash("\u06e5\u06e7\u06e0");
  }

  /**
   * Carousel image pager / cover-video title anchor — tv_title id.
   */
  public static int titleViewId() {
    int i = StringSwitch.gate();
    if (i >= 0) {
      return R.id.tv_title;
    }
    return 0;
  }

  /**
   * Future#get — blocks until the result is available.
   */
  public static Object futureResult(Object obj)
      throws InterruptedException, ExecutionException {
    // Blocks the calling thread in Future.get() only when the TapAdCallHelper gate is negative;
    // otherwise it returns null at once without waiting, so null can mean either a null result or
    // a skipped wait. InterruptedException and ExecutionException from get() pass straight to the
    // caller.
    int i = TapAdCallHelper.gate();
    if (i < 0) {
      return ((Future) obj).get();
    }
    return null;
  }

  /**
   * DownloadRequest setUrl — String.
   */
  public static void setDownloadUrl(Object obj, Object value) {
    // The value is cast to String inside the branch, so it must be a String or null whenever the
    // SafeCalls gate is zero or below.
    if (SafeCalls.gate() <= 0) {
      ((DownloadRequest) obj).setUrl((String) value);
    }
  }

  /**
   * Materialize an XOR-encoded short array slice into a String using the given key.
   */
  public static String decodeRange(short[] buf, int start, int len, final int key) {
    // Each short is XORed with key and narrowed to a char, so only the low 16 bits count: with key
    // 5, values 70 and 96 give chars 67 ('C') and 101 ('e'). Reads buf[start] through buf[start +
    // len - 1]; a range past the end throws ArrayIndexOutOfBoundsException, and len 0 gives an
    // empty string.
    char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
      chars[i] = ((char) (buf[start + i] ^ key));
    }
    return new String(chars);
  }

  public static Type genericSuperclass(Object obj) {
    if (CallDispatchHelper.gate() < 0) {
      // Only for a negative CallDispatchHelper gate; Class.getGenericSuperclass gives null for
      // Object, interfaces and primitives, and a plain Class when the superclass is not generic.
      return ((Class) obj).getGenericSuperclass();
    }
    return null;
  }

  public static String lookupValue(Object obj, Object obj2) {
    int i = ReflectiveCasts.gate();
    if (i < 0) {
      // Looks up the string key in the AdResult when the ReflectiveCasts gate is negative, else
      // null, so null does not prove the key is missing.
      return ((AdResult) obj).get((String) obj2);
    }
    return null;
  }

  public static void interruptThread(Object obj) {
    // Thread.interrupt only sets the thread's interrupt status or wakes a blocking call; it runs
    // only for a positive GuardedCasts gate.
    if (GuardedCasts.gate() > 0) {
      ((Thread) obj).interrupt();
    }
  }

  public static String landingUrl(Object obj) {
    if (TrackerCallBridge.gate() >= 0) {
      return ((InteractionInfo) obj).landingUrl;
    }
    return null;
  }

  /**
   * RequestSection builder withSlot.
   */
  public static TapAdReq.ClientInfo.Builder withSlot(Object obj, Object obj2) {
    int i = CallBridge.gate();
    if (i > 0) {
      // Passes obj2 as a RequestImpression to the ClientInfo builder's setSdk and returns what
      // that call returns, only for a positive CallBridge gate; otherwise null, so chained builder
      // calls on the result need the gate open.
      return ((TapAdReq.ClientInfo.Builder) obj).setSdk((TapAdReq.RequestImpression) obj2);
    }
    return null;
  }

  /**
   * Queue size read.
   */
  public static int queueSize(Object obj) {
    // Gated by hashSeed() instead of a gate() call: the queue is sized only when that value is
    // zero or below, else 0.
    int i = hashSeed();
    if (i <= 0) {
      return ((Queue) obj).size();
    }
    return 0;
  }

  /**
   * BidType unrecognized fallback.
   */
  public static TapAdReq.BidType unrecognizedBidType() {
    int i = ErrorLogger.gate();
    if (i < 0) {
      // Returns the UNRECOGNIZED enum constant only when the ErrorLogger gate is negative,
      // otherwise null rather than any BidType.
      return TapAdReq.BidType.UNRECOGNIZED;
    }
    return null;
  }

  /**
   * DeviceInfoUtils storage info.
   */
  public static long[] storageInfo() {
    int i = GuardedCalls.gate();
    if (i >= 0) {
      return DeviceInfoUtils.getStorageInfo();
    }
    return null;
  }

  /**
   * Carousel landscape icon anchor — R.id.landscapeIconImageView.
   */
  public static int landscapeIconId() {
    int i = AdBridgeKt.gate();
    if (i <= 0) {
      return R.id.landscapeIconImageView;
    }
    return 0;
  }

  /**
   * SharedPreferences.Editor.putString(String, String) — (editor, key, value).
   */
  public static SharedPreferences.Editor putStringValue(Object obj, Object obj2, Object obj3) {
    int i = ReflectiveCallHelper.gate();
    if (i >= 0) {
      // Returns the editor so calls can be chained; nothing is persisted until commit() or apply()
      // is called on it, and a closed gate returns null instead of the editor.
      return ((SharedPreferences.Editor) obj).putString((String) obj2, (String) obj3);
    }
    return null;
  }

  /**
   * PopupRegistry.getInstance() — registry singleton factory.
   */
  public static PopupRegistry popupRegistry() {
    int i = DownloadCasts.gate();
    if (i >= 0) {
      return PopupRegistry.getInstance();
    }
    return null;
  }

  /**
   * ApiClient.fetchText(String, Map).
   */
  public static String fetchText(Object obj, Object obj2, Object obj3)
      throws ServiceException, IOException {
    int i = ReceiverHelper.gate();
    if (i < 0) {
      // ServiceException and IOException from fetchText reach the caller unchanged; the header map
      // is passed as a raw Map with no element checks.
      return ((ApiClient) obj).fetchText((String) obj2,
          (Map) obj3);
    }
    return null;
  }

  /**
   * Carousel portrait title anchor — R.id.portraitTitleTextView.
   */
  public static int portraitTitleId() {
    int i = ObjectBridge.gate();
    if (i <= 0) {
      return R.id.portraitTitleTextView;
    }
    return 0;
  }

  /**
   * URL.openConnection idiom.
   */
  public static URLConnection openConnection(Object obj) throws IOException {
    int i = AndroidApiBridge.gate();
    if (i >= 0) {
      // URL.openConnection only creates the connection object; no network traffic happens until it
      // connects. The ReceiverHelper-style default here is null when the AndroidApiBridge gate is
      // negative.
      return ((URL) obj).openConnection();
    }
    return null;
  }

  /**
   * PackageUtils.isPackageInstalled.
   */
  public static boolean isInstalled(Object context, Object packageName) {
    int i = Logger.gate();
    if (i < 0) {
      // False covers both a missing package and a Logger gate of zero or more, so callers cannot
      // tell the two apart.
      return PackageUtils.isPackageInstalled((Context) context, (String) packageName);
    }
    return false;
  }

  /**
   * Carousel bottom-square icon anchor — R.id.bottomSquareBannerIconImageView.
   */
  public static int bottomBannerIconId() {
    int i = TapAdCallHelper.gate();
    if (i <= 0) {
      return R.id.bottomSquareBannerIconImageView;
    }
    return 0;
  }

  /**
   * ExpTrackMessage common params map.
   */
  public static Map commonParams(Object obj) {
    int i = ObjectBridge.gate();
    if (i <= 0) {
      // Returns the message's own logCommonParams map, not a copy, so changes made by the caller
      // show in the message.
      return ((ExpTrackMessage) obj).logCommonParams;
    }
    return null;
  }

  /**
   * Bottom square float overlay privacy text anchor — R.id.bottomSquareFloatPrivacyTextView.
   */
  public static int privacyTextId() {
    int i = Casts.gate();
    if (i >= 0) {
      return R.id.bottomSquareFloatPrivacyTextView;
    }
    return 0;
  }

  /**
   * DownloadRequestBuilder attachTask.
   */
  public static void attachTask(Object obj, Object obj2) throws IOException {
    int i = DownloadHelper.gate();
    // IOException from attachTask propagates; nothing is attached when the DownloadHelper gate is
    // positive.
    if (i <= 0) {
      ((DownloadRequestBuilder) obj).attachTask((DownloadTask) obj2);
    }
  }

  /**
   * SurfaceView (View base) postDelayed.
   */
  public static boolean postDelayedRunnable(Object obj, Object obj2, long delayMs) {
    int i = AdBridgeKt.gate();
    if (i <= 0) {
      // Returns View.postDelayed's result, with the delay in milliseconds, when the AdBridgeKt
      // gate is zero or below; otherwise false and the runnable is never queued.
      return ((SurfaceView) obj).postDelayed((Runnable) obj2, delayMs);
    }
    return false;
  }

  /**
   * DownloadDispatcher.handle — download dispatch.
   */
  public static boolean handleTask(Object obj, Object obj2) {
    int i = ReflectiveCasts.gate();
    if (i < 0) {
      // Hands the task to DownloadDispatcher.cancel and returns its result when the
      // ReflectiveCasts gate is negative; otherwise returns false without touching the dispatcher.
      return ((DownloadDispatcher) obj).cancel((DownloadTask) obj2);
    }
    return false;
  }

  /**
   * DialogFragment.getActivity.
   */
  public static Activity dialogActivity(Object obj) {
    int i = CallDispatchHelper.gate();
    if (i <= 0) {
      // DialogFragment.getActivity() is null while the fragment is not attached, so null comes
      // both from that and from a positive gate.
      return ((DialogFragment) obj).getActivity();
    }
    return null;
  }

  /**
   * Status#getStatusCode.
   */
  public static int statusCode(Object obj) {
    int i = ReflectiveCasts.gate();
    if (i < 0) {
      // Returns the RespHeader code when the ReflectiveCasts gate is negative, else 0.
      return ((TapAdResp.RespHeader) obj).getCode();
    }
    return 0;
  }

  /**
   * DownloadRequestSpec setHeaders(List).
   */
  public static void setHeaders(Object obj, Object obj2) {
    int i = TapAdCallHelper.gate();
    if (i < 0) {
      ((DownloadRequestSpec) obj).setHeaders((List) obj2);
    }
  }

  /**
   * PopupView setRightDividerAlpha.
   */
  public static void setDividerAlpha(Object obj, int alpha) {
    int i = ApiCallHelper.gate();
    // Applies the alpha only for a positive ApiCallHelper gate; setRightDivider below does the
    // same on a PopupLayoutDelegate with no gate.
    if (i > 0) {
      ((PopupView) obj).setRightDividerAlpha(alpha);
    }
  }

  /**
   * KeyValue default instance.
   */
  public static ExperimentProto.KeyValue defaultKeyValue() {
    int i = CallDispatchHelper.gate();
    if (i <= 0) {
      return ExperimentProto.KeyValue.getDefaultInstance();
    }
    return null;
  }

  /**
   * Handler.removeCallbacksAndMessages.
   */
  public static void removeCallbacks(Object obj, Object obj2) {
    int i = StringDecoder.gate();
    // Same removal as assign below, but only when the StringDecoder gate is zero or more.
    if (i >= 0) {
      ((Handler) obj).removeCallbacksAndMessages(obj2);
    }
  }

  /**
   * URLConnection#getHeaderFields.
   */
  public static Map headerFields(Object obj) {
    int i = DownloadCasts.gate();
    if (i >= 0) {
      return ((URLConnection) obj).getHeaderFields();
    }
    return null;
  }

  /**
   * Uri.buildUpon.
   */
  public static Uri.Builder buildUpon(Object obj) {
    int i = DownloadHelper.gate();
    if (i <= 0) {
      // Uri is immutable, so edits made through the returned builder never change the original
      // Uri.
      return ((Uri) obj).buildUpon();
    }
    return null;
  }

  /**
   * DownloadInfo total bytes.
   */
  public static long totalBytes(Object obj) {
    int i = InvokeHelper.gate();
    if (i >= 0) {
      return ((DownloadInfo) obj).getTotalBytes();
    }
    return 0L;
  }

  /**
   * DownloadCollectionSink.accept.
   */
  public static boolean acceptTask(Object obj, Object obj2) {
    int i = ActivityApiHelper.gate();
    if (i <= 0) {
      return ((DownloadCollectionSink) obj).accept((DownloadTask) obj2);
    }
    return false;
  }

  /**
   * ConcurrentHashMap remove.
   */
  public static Object removeEntry(Object obj, Object obj2) {
    int i = TapAdHelper.gate();
    if (i >= 0) {
      // ConcurrentHashMap rejects null keys, so a null obj2 throws NullPointerException; the
      // return is the removed value or null when the key was absent.
      return ((ConcurrentHashMap) obj).remove(obj2);
    }
    return null;
  }

  /**
   * FileChannel#size — throws IOException.
   */
  public static long channelSize(Object obj) throws IOException {
    int i = AdConstants.gate();
    if (i < 0) {
      // FileChannel.size() can throw IOException, which propagates; a gate of zero or more yields
      // 0L without reading the channel.
      return ((FileChannel) obj).size();
    }
    return 0L;
  }

  /**
   * JSONObject#optBoolean(String, boolean) — boolean default.
   */
  public static boolean optBoolean(Object json, Object key, boolean def) {
    int i = SafeCalls.gate();
    if (i < 0) {
      // Gives def when the key is missing or not boolean-like, but false whenever the SafeCalls
      // gate is zero or more, even if def is true.
      return ((JSONObject) json).optBoolean((String) key, def);
    }
    return false;
  }

  /**
   * Object hashCode call.
   */
  public static int hashOf(Object obj) {
    int i = ObjectCastHelper.gate();
    if (i > 0) {
      // A null obj throws NullPointerException only when the ObjectCastHelper gate is positive;
      // otherwise 0 is returned without touching obj.
      return obj.hashCode();
    }
    return 0;
  }

  /**
   * DeviceInfo osVersion.
   */
  public static String osVersion() {
    int i = StringSwitch.gate();
    if (i >= 0) {
      return DeviceInfo.getOsVersion();
    }
    return null;
  }

  /**
   * Shared encoded accessor — returns the raw short[] table.
   */
  public static short[] encodedArray() {
    // Returns the static array itself, not a copy, so a caller writing into it changes what every
    // later read sees; null when the DownloadBridge gate is zero or below.
    int i = DownloadBridge.gate();
    if (i > 0) {
      return encodedData;
    }
    return null;
  }

  /**
   * VideoInfo cover image accessor.
   */
  public static ImageInfo coverImage(Object obj) {
    int i = WebGate.gate();
    if (i >= 0) {
      return ((VideoInfo) obj).coverImage;
    }
    return null;
  }

  public static boolean isReady(Object obj) {
    int i = SafeCalls.gate();
    if (i <= 0) {
      // Reports whether the response builder has material, when the SafeCalls gate is zero or
      // below; otherwise false.
      return ((TapAdResp.AdResponseBuilder) obj).hasMaterial();
    }
    return false;
  }

  /**
   * DefaultImages horizontal accessor.
   */
  public static ImageInfo horizontalDefault(Object obj) {
    int i = ActivityApiHelper.gate();
    if (i < 0) {
      return ((DefaultImages) obj).horizontalDefaultImageInfo;
    }
    return null;
  }

  /**
   * Double.parseDouble(String).
   */
  public static double parseDouble(Object obj) {
    int i = CallDispatchHelper.gate();
    if (i <= 0) {
      // Double.parseDouble throws NumberFormatException on malformed text and NullPointerException
      // on null, and both propagate.
      return Double.parseDouble((String) obj);
    }
    return 0.0D;
  }

  /**
   * DownloadTask isRunning.
   */
  public static boolean isRunning(Object obj) {
    int i = GuardedAccessors.gate();
    if (i > 0) {
      return ((DownloadTask) obj).isRunning();
    }
    return false;
  }

  public static boolean canPostNotifications(Object obj) {
    int i = Logger.gate();
    if (i <= 0) {
      return PermissionHelper.canPostNotifications(
          (Context) obj);
    }
    return false;
  }

  /**
   * BreakpointStoreOnSQLite resolve.
   */
  public static int resolveBreakpoint(Object obj, Object obj2) {
    int i = AdConstants.gate();
    if (i < 0) {
      // Returns the store's id for the task when the AdConstants gate is negative, else 0.
      return ((BreakpointStoreOnSQLite) obj).getId(
          (DownloadTask) obj2);
    }
    return 0;
  }

  /**
   * AdListener onRewardVerify.
   */
  public static void notifyRewardVerify(Object obj, boolean z, int i, Object obj2, int i2,
      Object obj3) {
    // Forwards all five values to onRewardVerify in the given order, casting the two Objects to
    // String; nothing is sent when the GuardedCalls gate is negative.
    int i3 = GuardedCalls.gate();
    if (i3 >= 0) {
      ((AdCallbackRegistry.AdListener) obj).onRewardVerify(z, i, (String) obj2, i2,
          (String) obj3);
    }
  }

  /**
   * PackageManager.getPackageInfo.
   */
  public static PackageInfo packageInfo(Object obj, Object obj2, int i)
      throws PackageManager.NameNotFoundException {
    int i2 = DownloadInvokeHelper.gate();
    if (i2 < 0) {
      // NameNotFoundException from getPackageInfo, thrown when the package is not installed,
      // propagates; the int flags are passed through unchanged.
      return ((PackageManager) obj).getPackageInfo((String) obj2, i);
    }
    return null;
  }

  /**
   * DownloadCall isFinished.
   */
  public static boolean isStateFinished(Object obj) {
    int i = DownloadInvokeHelper.gate();
    if (i < 0) {
      return ((DownloadCall) obj).isFinished();
    }
    return false;
  }

  /**
   * Window#setAttributes.
   */
  public static void setWindowAttributes(Object obj, Object obj2) {
    int i = CallDispatchHelper.gate();
    if (i <= 0) {
      ((Window) obj).setAttributes((WindowManager.LayoutParams) obj2);
    }
  }

  /**
   * ResolveInfo.activityInfo field.
   */
  public static ActivityInfo activityInfo(Object obj) {
    int i = DownloadBridge.gate();
    if (i >= 0) {
      // ResolveInfo.activityInfo is set only when the resolved component is an activity; for a
      // service or provider it is null.
      return ((ResolveInfo) obj).activityInfo;
    }
    return null;
  }

  /**
   * Boolean.TRUE singleton. DownloadHelper gate <= 0 returns true.
   */
  public static Boolean trueValue() {
    // Autoboxing turns true into Boolean.TRUE; a positive gate gives null, so callers unboxing the
    // result must check for null first.
    int i = DownloadHelper.gate();
    if (i <= 0) {
      return true;
    }
    return null;
  }

  /**
   * AdResponseData description accessor.
   */
  public static String description(Object obj) {
    int i = WebGate.gate();
    if (i > 0) {
      return ((TapAdResp.AdResponseData) obj).getDescription();
    }
    return null;
  }

  /**
   * List#set(index, element).
   */
  public static Object setAt(Object obj, int i, Object obj2) {
    int i2 = CallDispatchHelper.gate();
    if (i2 <= 0) {
      // List.set returns the element that was replaced and throws IndexOutOfBoundsException for an
      // index outside 0..size-1.
      return ((List) obj).set(i, obj2);
    }
    return null;
  }

  /**
   * ExperimentManager#register(ExpTdsTrackerConfig, Application).
   */
  public static void registerExperiment(Object obj, Object obj2, Object obj3) {
    // Registers the experiment config with the Application only when the AdBridgeKt gate is zero
    // or below; otherwise nothing is registered.
    int i = AdBridgeKt.gate();
    if (i <= 0) {
      ((ExperimentManager) obj).register((ExpTdsTrackerConfig) obj2, (Application) obj3);
    }
  }

  /**
   * ResolverCallback.resolve(String, String).
   */
  public static void resolveCallback(Object obj, Object obj2, Object obj3) {
    int i = DownloadAdBridge.gate();
    if (i > 0) {
      ((ResolverCallback) obj).resolve((String) obj2, (String) obj3);
    }
  }

  /**
   * LandscapeBannerView updateInteractionLayout.
   */
  public static void updateLayout(Object obj) {
    // Refreshes the banner's interaction layout only when hashSeed() is zero or below; recycle,
    // recycleLandscape and refreshView below make the same call with no check.
    int i = hashSeed();
    if (i <= 0) {
      ((LandscapeBannerView) obj).updateInteractionLayout();
    }
  }

    /**
     * The offset parameter shadows the static field of the same name, so this reads the argument,
     * never the field; decodeString below is the same delegation.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    public static String decodeString(short[] table, int offset, int length, int key) {
        return StringDecoder.fromShorts(table, offset, length, key);
    }

    /**
     * Fixed 0 with no state read; key, readCount, readInt and state likewise return 0.
     */
    public static int flagValue() {
        return 0;
    }

    /**
     * Fixed -1; probeState and getGuardKey return the same value.
     */
    public static int guardValue() {
        return -1;
    }

    public static int key() {
        return 0;
    }

    public static int probeState() {
        return -1;
    }

    public static int readCount() {
        return 0;
    }

    public static int readInt() {
        return 0;
    }

    public static int state() {
        return 0;
    }

    /**
     * Drops every pending exposure message of the handler; a null token means all of them.
     */
    public static void assign(Object handler, Object token) {
        ((Handler) handler).removeCallbacksAndMessages(token);
    }

    /**
     * After the installer came back: the activity is still there and the app of the apk's package
     * is now installed.
     */
    public static boolean checkReady(Object activity, String packageName) {
        // isFinishing is checked first, and the null and empty checks come before
        // isPackageInstalled, so the package lookup never gets a null or empty name. A finishing
        // activity gives false even when the app is installed.
        return !((Activity) activity).isFinishing() && packageName != null && !packageName.isEmpty()
                && PackageUtils.isPackageInstalled((Activity) activity, packageName);
    }

    /**
     * Both this and getFalse return the shared Boolean.FALSE instance.
     */
    public static Boolean emptyMarker() {
        return Boolean.FALSE;
    }

    public static Boolean getFalse() {
        return Boolean.FALSE;
    }

    public static long expireOf(Object urlData) {
        return ((TapAdResp.ApkUrlData) urlData).getExpire();
    }

    /**
     * Returns the close button's type number as read from the response.
     */
    public static int fromResp(Object closeButton) {
        return ((TapAdResp.CloseButton) closeButton).getType();
    }

    public static Activity getActivity(Object fragment) {
        return ((Fragment) fragment).getActivity();
    }

    /**
     * Returns the fragment's activity exactly as getActivity above does; it is null while the
     * fragment is detached.
     */
    public static Activity getArgument(Object fragment) {
        return ((Fragment) fragment).getActivity();
    }

    public static Type[] getActualTypeArguments(Object type) {
        return ((ParameterizedType) type).getActualTypeArguments();
    }

    public static Type getGenericSuperclass(Object clazz) {
        return ((Class) clazz).getGenericSuperclass();
    }

    /**
     * Returns fallback when the key is missing or its value is not boolean-like.
     */
    public static boolean getBoolean(Object json, String key, boolean fallback) {
        return ((JSONObject) json).optBoolean(key, fallback);
    }

    public static PopupRegistry getRegistry() {
        return PopupRegistry.getInstance();
    }

    public static void saveState(Object registry, int key, Object popup) {
        ((PopupRegistry) registry).putListener(key, (BasePopup) popup);
    }

    /**
     * The current time in seconds, as the one element the ad's expire time is compared with.
     */
    public static long[] getTimeArray() {
        // Integer division truncates milliseconds to whole seconds: 2999 ms gives 2.
        return new long[]{System.currentTimeMillis() / 1000L};
    }

    /**
     * Reads the vertical default image, where horizontalDefault reads the horizontal one behind a
     * gate.
     */
    public static ImageInfo infoFrom(Object images) {
        return ((DefaultImages) images).verticalDefaultImageInfo;
    }

    public static void markInterrupted(Object thread) {
        ((Thread) thread).interrupt();
    }

    public static SharedPreferences.Editor putString(Object editor, String key, String value) {
        return ((SharedPreferences.Editor) editor).putString(key, value);
    }

    public static void recycle(Object banner) {
        ((LandscapeBannerView) banner).updateInteractionLayout();
    }

    public static void recycleLandscape(Object banner) {
        ((LandscapeBannerView) banner).updateInteractionLayout();
    }

    public static void refreshView(Object banner) {
        ((LandscapeBannerView) banner).updateInteractionLayout();
    }

    /**
     * setLayoutParams below makes the identical Window.setAttributes call; both skip the gate that
     * setWindowAttributes has.
     */
    public static void setAttributes(Object window, Object params) {
        ((Window) window).setAttributes((WindowManager.LayoutParams) params);
    }

    public static void setLayoutParams(Object window, Object params) {
        ((Window) window).setAttributes((WindowManager.LayoutParams) params);
    }

    public static void setRightDivider(Object delegate, int alpha) {
        ((PopupLayoutDelegate) delegate).setRightDividerAlpha(alpha);
    }

    public static Uri.Builder toBuilder(Object uri) {
        return ((Uri) uri).buildUpon();
    }

    public static File toFile(Object context) {
        return ((Context) context).getCacheDir();
    }

    /**
     * Forwards the five values in the same order as notifyRewardVerify, without a gate.
     */
    public static void track(Object listener, boolean result, int code, String message, int rewardAmount, String rewardName) {
        ((AdCallbackRegistry.AdListener) listener).onRewardVerify(result, code, message, rewardAmount, rewardName);
    }

    /**
     * String.getBytes() encodes with the platform default charset; a null text throws
     * NullPointerException.
     */
    public static byte[] wrap(String text) {
        return text.getBytes();
    }

    /**
     * Same lookup as unwrapResult; a null cache object throws NullPointerException at the call.
     */
    public static String get(Object cache, String key) {
        return ((AdResult) cache).get(key);
    }

    /**
     * Whether the app of the package is installed: an uninstalled ad's record counts only until
     * then.
     */
    public static boolean exists(Object context, String packageName) {
        // Uses PackageUtils, whereas isAppInstalled and checkAccess ask
        // DeviceInfo.isPackageInstalled.
        return PackageUtils.isPackageInstalled((Context) context, packageName);
    }

    public static int getGuardKey() {
        return -1;
    }

    /**
     * Delegates the permission check to NetworkUtils.isPermissionGranted with the given permission
     * name.
     */
    public static boolean hasPermission(Object context, String permission) {
        return NetworkUtils.isPermissionGranted((Context) context, permission);
    }

    public static boolean isAppInstalled(Object context, String packageName) {
        return DeviceInfo.isPackageInstalled((Context) context, packageName);
    }

    /**
     * True when the app with this package name is installed, so a click with the download action
     * opens it instead of downloading it again.
     */
    public static boolean checkAccess(Object context, Object packageName) {
        // The package name is cast from Object, so anything other than a String or null throws
        // ClassCastException; isAppInstalled above takes it already typed.
        return DeviceInfo.isPackageInstalled((Context) context, (String) packageName);
    }

    /**
     * Id of the download task for log lines. Anything that is not a DownloadTask (or null) gives 0.
     */
    public static int getTaskId(Object task) {
        return task instanceof DownloadTask ? ((DownloadTask) task).getId() : 0;
    }

    /**
     * The cached text kept under this key (null when nothing is cached).
     */
    public static String unwrapResult(Object result, String key) {
        return ((AdResult) result).get(key);
    }
}
