/*
 * Wraps single library and SDK calls in static methods that take their receivers as plain Object
 * and cast them to the expected type before calling. Most accessors first read an int from some
 * guard class's opaqueValue() and test its sign. The call runs only when that test holds;
 * otherwise the method returns null, false, 0 or 0L, or does nothing. A later group does the same
 * casts and calls with no guard, and several of them return fixed enum constants or fixed ints.
 * Two decoders rebuild strings: one from character pairs plus a generated XOR key, the other from
 * a slice of shorts XORed with one key.
 */
package com.tapsdk.tapad.internal.accessor;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.format.Formatter;
import android.view.View;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.geometry.PopupBuilder;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.base.bridge.BaseGuard;
import com.tapsdk.tapad.base.bridge.NumberTextBridge;
import com.tapsdk.tapad.base.bridge.SearchBridge;
import com.tapsdk.tapad.base.host.Component;
import com.tapsdk.tapad.base.host.Host;
import com.tapsdk.tapad.base.support.SupportCheck;
import com.tapsdk.tapad.overlay.support.SupportGuard;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.CommonListener;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.InternalGuard;
import com.tapsdk.tapad.internal.connectivity.ConnectivityGuard;
import com.tapsdk.tapad.internal.connectivity.cache.CacheGuard;
import com.tapsdk.tapad.internal.connectivity.filter.FilterGuard;
import com.tapsdk.tapad.internal.connectivity.listener.NetworkListener;
import com.tapsdk.tapad.internal.connectivity.model.NetworkState;
import com.tapsdk.tapad.internal.connectivity.stats.data.StatsRecord;
import com.tapsdk.tapad.internal.download.DownloadCache;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.StatusUtil;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointStore;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.util.ConnectivityUtil;
import com.tapsdk.tapad.internal.download.util.UtilBridge;
import com.tapsdk.tapad.internal.download.util.connection.ConnectionGuard;
import com.tapsdk.tapad.internal.download.util.data.DataGuard;
import com.tapsdk.tapad.internal.download.util.dispatch.DispatchBridge;
import com.tapsdk.tapad.internal.download.util.dispatch.DispatcherProvider;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.util.file.FileGuard;
import com.tapsdk.tapad.internal.download.util.listener.ListenerGuard;
import com.tapsdk.tapad.internal.download.util.listener.callback.TaskEndListener;
import com.tapsdk.tapad.internal.helper.common.access.AccessGuard;
import com.tapsdk.tapad.internal.install.InstallBridge;
import com.tapsdk.tapad.internal.install.InstallGuard;
import com.tapsdk.tapad.internal.job.JobGuard;
import com.tapsdk.tapad.internal.net.HttpClient;
import com.tapsdk.tapad.internal.net.model.ModelGuard;
import com.tapsdk.tapad.internal.net.model.RequestMethod;
import com.tapsdk.tapad.internal.persist.ValueStore;
import com.tapsdk.tapad.internal.queue.QueueGuard;
import com.tapsdk.tapad.internal.receiver.ReceiverBridge;
import com.tapsdk.tapad.internal.receiver.ReceiverGuard;
import com.tapsdk.tapad.internal.tracker.entities.EntitiesBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityHashBridge;
import com.tapsdk.tapad.internal.tracker.experiment.handler.HandlerGuard;
import com.tapsdk.tapad.internal.tracker.experiment.handler.ReportBuilder;
import com.tapsdk.tapad.internal.tracker.experiment.util.ListCheck;
import com.tapsdk.tapad.internal.ui.views.permissions.PermissionGuard;
import com.tapsdk.tapad.internal.ui.views.web.WebGuard;
import com.tapsdk.tapad.internal.utils.codec.GUIDHelper;
import com.tapsdk.tapad.internal.utils.codec.UtilsCheck;
import com.tapsdk.tapad.internal.utils.codec.UtilsGuard;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.view.PopupView;
import com.tapsdk.tapad.popup.core.view.ViewBridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import android.view.Display;
import okio.Buffer;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredResponse;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.model.ApiData;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.bridge.TypeToken;

/**
 * Static accessors that perform each call only when the accompanying guard value allows it,
 * otherwise they return a default value.
 */
public class ObjectAccessors {
    public static boolean enabled = true;

    /**
     * Runs only when FilterGuard's value is strictly negative, so a value of exactly 0 returns
     * null just as a positive one does. As in every accessor here, an argument of the wrong type
     * fails with ClassCastException.
     */
    public static String getUid(Object o) {
        return FilterGuard.opaqueValue() < 0 ? ((GUIDHelper) o).getUID() : null;
    }

    /**
     * Same strict-negative rule, here with UtilsCheck, so callers must handle a null dispatcher
     * when the guard does not hold.
     */
    public static DownloadDispatcher getDispatcher(Object o) {
        return UtilsCheck.opaqueValue() < 0 ? ((DispatcherProvider) o).getDispatcher() : null;
    }

    /**
     * Returns what setLongitude returns on the builder. This guard lets zero through as well as
     * negative values, unlike the strict checks above.
     */
    public static TapAdReq.TapAdReqDouble.Builder makeLocation(Object o, double value) {
        return ConnectivityGuard.opaqueValue() <= 0 ? ((TapAdReq.TapAdReqDouble.Builder) o).setLongitude(value) : null;
    }

    /**
     * Removes every element of the collection from the copy-on-write list, which replaces its
     * backing array once for the whole batch. A blocked guard reports false, the same result as a
     * call that removed nothing.
     */
    public static boolean removeAllFromCopyOnWriteList(Object o, Object o1) {
        return HandlerGuard.opaqueValue() > 0 ? ((CopyOnWriteArrayList) o).removeAll((Collection) o1) : false;
    }

    /**
     * A null result means ConnectivityGuard blocked the call, not that the body is empty; a real
     * stream still has to be closed by the caller.
     */
    public static InputStream byteStream(Object o) {
        return ConnectivityGuard.opaqueValue() <= 0 ? ((ResponseBody) o).byteStream() : null;
    }

    /**
     * Reads getBtnName() from the response builder, and only on a negative CacheGuard value.
     */
    public static String getEntryName(Object o) {
        return CacheGuard.opaqueValue() < 0 ? ((TapAdResp.AdResponseBuilder) o).getBtnName() : null;
    }

    /**
     * Supplies the Parcelable creator used to read UninstalledAdInfo back from a Parcel, or null
     * when WebGuard's value is not positive.
     */
    public static Parcelable.Creator getReader() {
        return WebGuard.opaqueValue() > 0 ? UninstalledAdInfo.CREATOR : null;
    }

    /**
     * This guarded overload takes Resources; the unguarded getString further down takes a Context.
     */
    public static String getString(Object o, int id) {
        return InternalGuard.opaqueValue() > 0 ? ((Resources) o).getString(id) : null;
    }

    public static String getMaterialText(Object o) {
        return JobGuard.opaqueValue() < 0 ? ((TapAdResp.AdResponseData) o).getTitle() : null;
    }

    /**
     * On a non-negative SupportCheck value the presenter is left as it was, with nothing released.
     */
    public static void releaseInterstitial(Object o) {
        if (SupportCheck.opaqueValue() < 0) {
            ((InterstitialPresenter) o).release();
        }
    }

    /**
     * Message.obtain(Message) takes a message from the pool and copies the given message's fields
     * into it, so the two can be recycled separately.
     */
    public static Message obtainMessage(Object o) {
        return InstallBridge.opaqueValue() <= 0 ? Message.obtain((Message) o) : null;
    }

    /**
     * A false result can mean either no connectivity or a blocked guard; callers cannot tell the
     * two apart.
     */
    public static boolean checkConnectivity(Object o) {
        return UtilsCheck.opaqueValue() <= 0 ? ConnectivityUtil.checkConnectivity((ConnectivityManager) o) : false;
    }

    public static boolean listContains(Object o, Object o1) {
        return UtilsGuard.opaqueValue() < 0 ? ((ArrayList) o).contains(o1) : false;
    }

    public static String getTrackerConfigString(Object o) {
        return ReceiverGuard.opaqueValue() <= 0 ? ((ExpTdsTrackerConfig) o).configString : null;
    }

    /**
     * Uses this class's own opaqueValue() as the guard, so the branch depends on the hash computed
     * there.
     */
    public static Configuration getConfiguration(Object o) {
        return opaqueValue() < 0 ? ((Resources) o).getConfiguration() : null;
    }

    /**
     * When InternalGuard's value is not positive this returns false, which a read loop takes as
     * the end of the rows.
     */
    public static boolean moveToNext(Object o) {
        return InternalGuard.opaqueValue() > 0 ? ((Cursor) o).moveToNext() : false;
    }

    /**
     * Returns getCount() of the item list, whereas getCount(Object) further down returns
     * getItemsCount().
     */
    public static int getGroupValue(Object o) {
        return SearchBridge.opaqueValue() >= 0 ? ((ExperimentProto.ItemList) o).getCount() : 0;
    }

    /**
     * Mixes a fixed 32-bit constant by XOR with the hash EntityHashBridge computes for a fixed
     * three-character string. Callers such as getConfiguration use only the sign of the result.
     */
    public static int opaqueValue() {
        return 0xffe53e25 ^ EntityHashBridge.stringHash("\u06e6\u06e1\u06e2");
    }

    /**
     * Returns 0 when the guard blocks; 0 is never a valid resource id, so a lookup with it fails
     * rather than finding a view.
     */
    public static int descriptionTextViewId() {
        return UtilBridge.opaqueValue() > 0 ? R.id.bottomSquareBannerDescriptionTextView : 0;
    }

    public static boolean isOptionEnabled(Object o) {
        return CoreGuard.opaqueValue() >= 0 ? ((TapAdResp.AdResponseBuilder) o).hasCloseButton() : false;
    }

    /**
     * Passes o1 to the callback as the success value. When the guard blocks, the callback is never
     * invoked at all.
     */
    public static void notifyResult(Object o, Object o1) {
        if (ListenerGuard.opaqueValue() > 0) {
            ((Callback) o).onSuccess(o1);
        }
    }

    /**
     * The protobuf builder setter returns the same builder, so the result can be chained; null
     * comes back only when SupportCheck's value is positive.
     */
    public static ExperimentProto.KeyValue.Builder setConfigValue(Object o, Object o1) {
        return SupportCheck.opaqueValue() <= 0 ? ((ExperimentProto.KeyValue.Builder) o).setValue((String) o1) : null;
    }

    public static void notifyComponentListener(Object o, Object o1) {
        if (UtilsCheck.opaqueValue() <= 0) {
            ((Component.Listener) o).onChanged((Component) o1);
        }
    }

    public static StatusUtil.Status getCompletedStatus() {
        return UtilBridge.opaqueValue() >= 0 ? StatusUtil.Status.COMPLETED : null;
    }

    public static TapAdResp.RespHeader getDefaultPayload() {
        return SupportGuard.opaqueValue() >= 0 ? TapAdResp.RespHeader.getDefaultInstance() : null;
    }

    /**
     * Each argument is cast separately, so a wrong type in any position throws before the listener
     * runs.
     */
    public static void notifyTaskEnd(Object o, Object o1, Object o2, Object o3) {
        if (UtilsCheck.opaqueValue() < 0) {
            ((TaskEndListener) o).onTaskEnd((DownloadTask) o1, (EndCause) o2, (Exception) o3);
        }
    }

    public static Parcelable getParcelableExtra(Object o, Object o1) {
        return GuardedCasts.opaqueValue() >= 0 ? ((Intent) o).getParcelableExtra((String) o1) : null;
    }

    /**
     * Cancels the entry with this id in the download cache, but only when ModelGuard's value is
     * zero or more.
     */
    public static void cancelDownload(Object o, int id) {
        if (ModelGuard.opaqueValue() >= 0) {
            ((DownloadCache) o).cancel(id);
        }
    }

    public static ImageInfo getAppIconImage(Object o) {
        return InternalGuard.opaqueValue() >= 0 ? ((AppInfo) o).appIconImage : null;
    }

    /**
     * Adds the string as a data scheme, not a category. Once a scheme is added, the filter matches
     * only intents whose data uses one of its schemes.
     */
    public static void addCategory(Object o, Object o1) {
        if (EntitiesBridge.opaqueValue() >= 0) {
            ((IntentFilter) o).addDataScheme((String) o1);
        }
    }

    /**
     * Forwards network info, state and exception in that order, but only on a strictly positive
     * SupportGuard value.
     */
    public static void notifyNetworkResult(Object o, Object o1, Object o2, Object o3) {
        if (SupportGuard.opaqueValue() > 0) {
            ((NetworkListener) o).onResult((NetworkInfo) o1, (NetworkState) o2, (Exception) o3);
        }
    }

    public static Context getContext(Object o) {
        return AccessGuard.opaqueValue() >= 0 ? ((Host) o).getContext() : null;
    }

    public static boolean checkList(Object o) {
        return ConnectionGuard.opaqueValue() <= 0 ? ListCheck.check((List) o) : false;
    }

    /**
     * TypedArray.getIndex maps a position from 0 to getIndexCount() - 1 onto the attribute index
     * actually set. Callers therefore loop over positions and switch on the result.
     */
    public static int getAttrIndex(Object o, int index) {
        return AccessGuard.opaqueValue() > 0 ? ((TypedArray) o).getIndex(index) : 0;
    }

    /**
     * The three-argument form reaches CommonListener.onError; the four-argument overload further
     * down goes to a download callback instead.
     */
    public static void notifyError(Object o, int code, Object o1) {
        if (DispatchBridge.opaqueValue() <= 0) {
            ((CommonListener) o).onError(code, (String) o1);
        }
    }

    /**
     * Decodes pairs of characters through an index alphabet and XORs the bytes with a generated key.
     */
    public static String decode(String encoded) {
        int i = 0;
        // Both strings start from a value UtilBridge supplies and grow in the loop below.
        String alphabet = UtilBridge.initialString();
        String key = UtilBridge.initialString();
        // Fifteen rounds. Each appends the text of the round number to the alphabet, and appends
        // to the key an int made by XOR of a random draw, scaled by 10 and truncated, with the
        // round number.
        for (int index = 0; index < 15; index++) {
            alphabet = ViewBridge.bufferToString(InstallBridge.append(InstallBridge.append(new StringBuffer(),
                    alphabet), NumberTextBridge.intToString(index)));
            key = ViewBridge.bufferToString(DispatchBridge.appendInt(InstallBridge.append(new StringBuffer(),
                    key), (int) (ReceiverBridge.random() * 10) ^ index));
        }
        while (length(alphabet) > 0) {}
        // Two input characters make one output byte, so the buffer starts at half the encoded
        // length.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(length(encoded) / 2);
        // Steps by two characters. The first character's position in the alphabet becomes the high
        // four bits and the second's the low four: positions 3 and 10 give 3 << 4 | 10 = 58. write
        // keeps only the low eight bits of that int.
        for (int index = 0; index < length(encoded); index += 2) {
            writeByte(stream,
                    SearchBridge.indexOf(alphabet, EntitiesBridge.charAt(encoded, index)) << 4
                    | SearchBridge.indexOf(alphabet, EntitiesBridge.charAt(encoded, index + 1)));
        }
        byte[] bytes = AdConstants.toByteArray(stream);
        int length = bytes.length;
        int keyLength = length(key);
        // Each byte is XORed with the key character at i % keyLength, so the key repeats over
        // longer data: with a 20-character key, byte 25 uses key character 5.
        for (; i < length; i++) {
            bytes[i] ^= EntitiesBridge.charAt(key, i % keyLength);
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * Future.isDone is true after normal completion, an exception or a cancellation alike.
     */
    public static boolean isDone(Object o) {
        return PermissionGuard.opaqueValue() < 0 ? ((Future) o).isDone() : false;
    }

    public static String requestExtra1(Object o) {
        return DispatchBridge.opaqueValue() < 0 ? ((AdRequest) o).extra1 : null;
    }

    /**
     * This guarded length is what decode uses. When JobGuard's value is positive it returns 0, and
     * decode's pair loop then ends before writing any byte.
     */
    public static int length(Object o) {
        return JobGuard.opaqueValue() <= 0 ? ((String) o).length() : 0;
    }

    /**
     * dismissAllowingStateLoss dismisses even after the host has saved its state, accepting that
     * the dismissal may be lost on restore.
     */
    public static void dismissSafely(Object o) {
        if (QueueGuard.opaqueValue() <= 0) {
            ((DialogFragment) o).dismissAllowingStateLoss();
        }
    }

    public static void writeByte(Object o, int value) {
        if (DataGuard.opaqueValue() >= 0) {
            ((ByteArrayOutputStream) o).write(value);
        }
    }

    /**
     * Builds a string from a slice of shorts, each XORed with the key.
     */
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        // A negative count fails here, at the array allocation. offset + count must also stay
        // within data, or the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Each short is XORed with the int key and cast to char, which keeps the low 16 bits.
            // Example: data {0x49, 0x68} with key 1 gives 0x48 and 0x69, the string "Hi".
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static boolean removeAllFromList(Object o, Object o1) {
        return UtilsCheck.opaqueValue() <= 0 ? ((ArrayList) o).removeAll((Collection) o1) : false;
    }

    public static Looper getLooper(Object o) {
        return InternalGuard.opaqueValue() >= 0 ? ((Handler) o).getLooper() : null;
    }

    public static int getMetricCount(Object o) {
        return BaseGuard.opaqueValue() >= 0 ? ((TapAdResp.AdResponseData) o).getImageCount() : 0;
    }

    /**
     * okhttp reports -1 for an unknown length; the blocked case returns 0L, which reads like an
     * empty body.
     */
    public static long contentLength(Object o) throws IOException {
        return ReceiverGuard.opaqueValue() < 0 ? ((RequestBody) o).contentLength() : 0L;
    }

    public static int getWhat(Object o) {
        return UtilsCheck.opaqueValue() <= 0 ? ((Message) o).what : 0;
    }

    /**
     * Reads the current value of the atomic counter, or 0L when CacheGuard's value is positive.
     */
    public static long getAtomicLong(Object o) {
        return CacheGuard.opaqueValue() <= 0 ? ((AtomicLong) o).get() : 0L;
    }

    public static int getCoverImageViewId() {
        return ConnectivityGuard.opaqueValue() <= 0 ? R.id.portraitSplashCoverImageView : 0;
    }

    public static boolean isPopupShowing(Object o) {
        return BaseGuard.opaqueValue() > 0 ? ((PopupView) o).isShowing() : false;
    }

    /**
     * Reads the carrier field of the request header.
     */
    public static String getHeaderValue(Object o) {
        return ListenerGuard.opaqueValue() > 0 ? ((TapAdReq.RequestHeader) o).getCarrier() : null;
    }

    /**
     * Marks the breakpoint file for this id as dirty in the store, when QueueGuard's value is zero
     * or below.
     */
    public static void discardBreakpoint(Object o, int id) {
        if (QueueGuard.opaqueValue() <= 0) {
            ((BreakpointStore) o).markFileDirty(id);
        }
    }

    public static ReportBuilder setReportEnabled(Object o, boolean enabledValue) {
        return ConnectivityGuard.opaqueValue() <= 0 ? ((ReportBuilder) o).setEnabled(enabledValue)
                : null;
    }

    public static void setStrokeWidth(Object o, float width) {
        if (EntityHashBridge.opaqueValue() >= 0) {
            ((Paint) o).setStrokeWidth(width);
        }
    }

    /**
     * Builds a dynamic proxy that sends every call on the listed interfaces to the handler's
     * invoke. The arguments are class loader, interface array and handler, in that order.
     */
    public static Object createProxy(Object o, Object o1, Object o2) {
        return ReceiverBridge.opaqueValue() <= 0
                ? Proxy.newProxyInstance((ClassLoader) o, (Class[]) o1, (InvocationHandler) o2) : null;
    }

    /**
     * MeasureSpec packs the mode into the top two bits of the int and the size into the remaining
     * bits.
     */
    public static int makeMeasureSpec(int size, int mode) {
        return ConnectivityGuard.opaqueValue() <= 0 ? View.MeasureSpec.makeMeasureSpec(size, mode) : 0;
    }

    /**
     * Formatter.formatFileSize turns a byte count into short human-readable text for the given
     * context's locale.
     */
    public static String formatSize(Object o, long sizeBytes) {
        return FilterGuard.opaqueValue() <= 0 ? Formatter.formatFileSize((Context) o, sizeBytes) : null;
    }

    /**
     * Returns the protobuf enum's wire number, not its ordinal.
     */
    public static int getBidTypeNumber(Object o) {
        return UtilsGuard.opaqueValue() <= 0 ? ((TapAdReq.BidType) o).getNumber() : 0;
    }

    public static int skipFrameLayoutId() {
        return FileGuard.opaqueValue() < 0 ? R.id.landscapeSplashSkipFrameLayout : 0;
    }

    public static DownloadPresenter.DownloadState getErrorState() {
        return InstallGuard.opaqueValue() <= 0 ? DownloadPresenter.DownloadState.ERROR : null;
    }

    /**
     * A null result can mean a missing key, a key mapped to null, or a blocked guard.
     */
    public static Object mapGet(Object o, Object o1) {
        return FilterGuard.opaqueValue() <= 0 ? ((HashMap) o).get(o1) : null;
    }

    /**
     * Returns the win notice URL list from the response builder.
     */
    public static List getEntryItems(Object o) {
        return InstallBridge.opaqueValue() < 0 ? ((TapAdResp.AdResponseBuilder) o).getWinNoticeUrlsList() : null;
    }

    public static Object performRequest(Object o, Object o1, Object o2, Object o3, Object o4) throws ServiceException,
            IOException, JSONException {
        // Sends the request with the method, URL string and two maps, in that order. Any
        // ServiceException, IOException or JSONException from the client passes straight through.
        return CoreGuard.opaqueValue() >= 0
                ? ((HttpClient) o)
                .request((RequestMethod) o1, (String) o2, (Map) o3, (Map) o4) : null;
    }

    /**
     * MessageDigest.digest finishes the hash and resets the digest for reuse.
     */
    public static byte[] digest(Object o) {
        return CacheGuard.opaqueValue() < 0 ? ((MessageDigest) o).digest() : null;
    }

    public static int getTaskId(Object o) {
        return GuardedCasts.opaqueValue() >= 0 ? ((DownloadTask) o).getTaskId() : 0;
    }

    public static ExperimentProto.KeyValue.Builder setConfigKey(Object o, Object o1) {
        return InternalGuard.opaqueValue() >= 0 ? ((ExperimentProto.KeyValue.Builder) o).setKey((String) o1) : null;
    }

    /**
     * Stores the string in the value store, when EntityHashBridge's value is zero or more.
     */
    public static void putStoreValue(Object o, Object o1) {
        if (EntityHashBridge.opaqueValue() >= 0) {
            ((ValueStore) o).put((String) o1);
        }
    }

    public static long getStatsTotal(Object o) {
        return UtilBridge.opaqueValue() > 0 ? ((StatsRecord) o).getTotal() : 0L;
    }

    /**
     * Every method from here down to state() returns the fixed value -1. A caller testing it with
     * < 0 or <= 0 always takes the call path, and one testing > 0 or >= 0 never does.
     */
    public static int accessGuard() { return -1; }

    public static int arrayGate() { return -1; }

    public static int check() { return -1; }

    public static int checkAccessor() { return -1; }

    public static int checkFlag() { return -1; }

    public static int checkState() { return -1; }

    public static int currentCount() { return -1; }

    public static int flag() { return -1; }

    public static int gate() { return -1; }

    public static int gateState() { return -1; }

    public static int getCode() { return -1; }

    public static int getFlag() { return -1; }

    public static int getFlag2() { return -1; }

    public static int getGuardKey() { return -1; }

    public static int getObjectFlag() { return -1; }

    public static int getSeed() { return -1; }

    public static int getState() { return -1; }

    public static int guard() { return -1; }

    public static int guardValue() { return -1; }

    public static int guardValue10() { return -1; }

    public static int listFlag() { return -1; }

    public static int mode() { return -1; }

    public static int opaqueSign() { return -1; }

    public static int probe() { return -1; }

    public static int probeInfo() { return -1; }

    public static int readSeed() { return -1; }

    public static int seedValue() { return -1; }

    public static int size() { return -1; }

    public static int state() { return -1; }

    /**
     * This and the other short-array decoders with the same parameters, readChars included, all
     * pass their arguments unchanged to StringDecoder.fromShorts and differ only in name.
     */
    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeName(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String readSlice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String tagOf(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Overloads decode(String); a short-array argument list selects this version.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Unguarded counterparts of length(Object). These always return the real length, or throw when
     * the argument is not a String.
     */
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static int stringLength(Object text) {
        return ((String) text).length();
    }

    public static int textLength(Object text) {
        return ((String) text).length();
    }

    public static int getLength(Object text) {
        return ((String) text).length();
    }

    public static int parseLength(Object text) {
        return ((String) text).length();
    }

    public static int lookup(Object text) {
        return ((String) text).length();
    }

    /**
     * Unguarded counterpart of writeByte. Only the low eight bits of value are written.
     */
    public static void write(Object stream, int value) {
        ((ByteArrayOutputStream) stream).write(value);
    }

    public static void writeTo(Object stream, int value) {
        ((ByteArrayOutputStream) stream).write(value);
    }


    /**
     * Unguarded counterpart of digest(Object); it also finishes and resets the digest.
     */
    public static byte[] getDigestBytes(Object messageDigest) {
        return ((MessageDigest) messageDigest).digest();
    }

    /**
     * Four arguments reach DownloadCallback.onRequestFailure, while the three-argument notifyError
     * goes to CommonListener.onError.
     */
    public static void notifyError(Object callback, Object networkInfo, Object taskInfo, Object exception) {
        ((com.tapsdk.tapad.internal.download.callback.DownloadCallback) callback).onRequestFailure((NetworkInfo) networkInfo, (DownloadTaskInfo) taskInfo, (Exception) exception);
    }

    /**
     * Reads the same extra1 field as requestExtra1, but without any guard.
     */
    public static String getToken(Object adRequest) {
        return ((AdRequest) adRequest).extra1;
    }

    /**
     * Removes the entry under this key from the preference store.
     */
    public static void removePref(Object preferenceStore, Object key) {
        ((com.tapsdk.tapad.internal.prefs.PreferenceStore) preferenceStore).remove((String) key);
    }

    /**
     * resolve and getDefaultText both read a string resource through the Context and differ only
     * in name.
     */
    public static String resolve(Object context, int resId) {
        return ((Context) context).getString(resId);
    }

    public static String getDefaultText(Object context, int resId) {
        return ((Context) context).getString(resId);
    }

    public static String getText(Object resources, int resId) {
        return ((Resources) resources).getString(resId);
    }

    /**
     * StringBuilder.append returns the same builder, so calls can chain.
     */
    public static StringBuilder appendChar(Object builder, char value) {
        return ((StringBuilder) builder).append(value);
    }

    /**
     * Writes the whole body into a fresh okio Buffer, then reads it back as UTF-8 text. An
     * IOException from writeTo propagates to the caller.
     */
    public static String bodyToString(Object requestBody) throws IOException {
        Buffer buffer = new Buffer();
        ((RequestBody) requestBody).writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * When the first argument is typed as Context at compile time, Java picks this overload over
     * getString(Object, int) as the more specific one.
     */
    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static DownloadPresenter.DownloadState defaultState() {
        return DownloadPresenter.DownloadState.DEFAULT;
    }

    /**
     * Returns PAUSED, the same constant as getPausedState.
     */
    public static DownloadPresenter.DownloadState getDefaultState() {
        return DownloadPresenter.DownloadState.PAUSED;
    }

    public static DownloadPresenter.DownloadState downloadingState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    /**
     * Returns DEFAULT, the same constant as defaultState and getState3.
     */
    public static DownloadPresenter.DownloadState getDownloading() {
        return DownloadPresenter.DownloadState.DEFAULT;
    }

    public static DownloadPresenter.DownloadState getPausedState() {
        return DownloadPresenter.DownloadState.PAUSED;
    }

    /**
     * Returns ERROR, as readyState and getErrorState do.
     */
    public static DownloadPresenter.DownloadState alternateIdleState() {
        return DownloadPresenter.DownloadState.ERROR;
    }

    /**
     * Returns STARTED, the same constant as getOtherState.
     */
    public static DownloadPresenter.DownloadState getPendingState() {
        return DownloadPresenter.DownloadState.STARTED;
    }

    /**
     * Returns DOWNLOADING, as downloadingState, getTargetState and targetState do.
     */
    public static DownloadPresenter.DownloadState getFinishedState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static DownloadPresenter.DownloadState readyState() {
        return DownloadPresenter.DownloadState.ERROR;
    }

    public static DownloadPresenter.DownloadState getOtherState() {
        return DownloadPresenter.DownloadState.STARTED;
    }

    public static DownloadPresenter.DownloadState getState3() {
        return DownloadPresenter.DownloadState.DEFAULT;
    }

    public static DownloadPresenter.DownloadState getTargetState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    public static DownloadPresenter.DownloadState targetState() {
        return DownloadPresenter.DownloadState.DOWNLOADING;
    }

    /**
     * This and the next eight accessors all read appIconImage directly, like getAppIconImage but
     * without its InternalGuard check.
     */
    public static ImageInfo getAppIcon(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo getIcon(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo getIconImage(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo getImage(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo getImageUrl(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo getLogo(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo getUrl(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo iconOf(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static ImageInfo imageInfoOf(Object appInfo) {
        return ((AppInfo) appInfo).appIconImage;
    }

    public static String readChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    /**
     * Returns the SKIPPABLE reward state.
     */
    public static RewardPresenter.RewardState completeState() {
        return RewardPresenter.RewardState.SKIPPABLE;
    }

    public static String getSubTitle(Object adData) {
        return ((TapAdResp.AdResponseData) adData).getSubTitle();
    }

    public static List getVideos(Object adData) {
        return ((TapAdResp.AdResponseData) adData).getVideoList();
    }

    public static int getApkUrlCount(Object appData) {
        return ((TapAdResp.AppData) appData).getApkUrlsCount();
    }

    public static int titleId() {
        return R.id.landscapeTitleTextView;
    }

    /**
     * Returns -1, like the fixed-value methods above.
     */
    public static int itemCount() { return -1; }

    public static long getTotalBytes(Object response) {
        return ((MeasuredResponse) response).getTotalBytes();
    }

    /**
     * Returns getItemsCount(), whereas getGroupValue returns getCount() on the same type.
     */
    public static int getCount(Object itemList) {
        return ((ExperimentProto.ItemList) itemList).getItemsCount();
    }

    public static List groupsListOf(Object experiment) {
        return ((ExperimentProto.Experiment) experiment).getGroupsList();
    }

    /**
     * Fetches an object typed by the token, passing the URL and two maps. Because the method
     * declares Exception, anything fetchObject throws reaches the caller unchanged.
     */
    public static Object invoke(Object apiClient, Object typeToken, Object url, Object params, Object headers) throws Exception {
        return ((ApiClient) apiClient).fetchObject((TypeToken) typeToken, (String) url, (Map) params, (Map) headers);
    }

    public static void notifyCountdownFinished(Object presenter) {
        ((InterstitialPresenter) presenter).onCountdownFinished();
    }

    /**
     * Gets the Context held by a popup builder through PopupBuilder's static helper.
     */
    public static Context unwrap(Object builder) {
        return PopupBuilder.readContext(builder);
    }

    /**
     * Overwrites the path field of the API data with the given string.
     */
    public static void setPath(Object apiData, Object path) {
        ((ApiData) apiData).path = (String) path;
    }
}
