/*
 * Static helpers that cast Object arguments to concrete Android, org.json, reflection and SDK
 * types and make a single call on them. Most calls run only when an int level, read from some
 * other class's static method, passes a comparison with zero. When the comparison fails, the call
 * is skipped and the helper returns null, 0 or false instead. A few helpers compute something
 * themselves: decode turns character pairs into bytes and XORs them, decodeChars XORs shorts with
 * a mask, getField reads a declared field by reflection, and guardLevel XORs a constant with a
 * looked-up value. Many one-line methods near the end only forward to earlier helpers or to
 * StringDecoder.fromShorts.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tapsdk.tapad.AdEventDispatcher;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.engine.config.ConfigCalls;
import com.tapsdk.tapad.engine.config.ConfigState;
import com.tapsdk.tapad.geometry.AdDialog;
import com.tapsdk.tapad.engine.core.PopupFlag;
import com.tapsdk.tapad.engine.core.PopupItem;
import com.tapsdk.tapad.engine.state.StateCalls;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.common.CommonCalls;
import com.tapsdk.tapad.internal.utils.codec.PresenterCalls;
import com.tapsdk.tapad.internal.download.DownloadChain;
import com.tapsdk.tapad.internal.download.DownloadListener;
import com.tapsdk.tapad.internal.download.engine.DownloadUtil;
import com.tapsdk.tapad.internal.download.DownloadTask;
import com.tapsdk.tapad.internal.download.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.support.SupportCalls;
import com.tapsdk.tapad.internal.download.support.connection.ConnectionCalls;
import com.tapsdk.tapad.internal.download.support.dispatch.DispatchCalls;
import com.tapsdk.tapad.internal.download.DownloadDispatcher;
import com.tapsdk.tapad.internal.download.support.file.FileCalls;
import com.tapsdk.tapad.internal.download.support.file.FileState;
import com.tapsdk.tapad.internal.download.support.interceptor.InterceptorCalls;
import com.tapsdk.tapad.internal.download.listener.multiblock.DownloadToggle;
import com.tapsdk.tapad.internal.download.support.listener.ListenerCalls;
import com.tapsdk.tapad.internal.format.StringMapper;
import com.tapsdk.tapad.internal.holder.AdInfoHolder;
import com.tapsdk.tapad.internal.kit.core.KitCalls;
import com.tapsdk.tapad.internal.kit.data.KitDataCalls;
import com.tapsdk.tapad.internal.load.data.LoadResult;
import com.tapsdk.tapad.internal.bridge3.EventReporter;
import com.tapsdk.tapad.internal.query.QueryCalls;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.render.bridge.RenderCalls;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentMessages;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentCalls;
import com.tapsdk.tapad.internal.tracker.experiment.network.NetworkCalls;
import com.tapsdk.tapad.internal.tracker.experiment.codec.NetworkUtils;
import com.tapsdk.tapad.internal.ui.views.PortraitSplashFixedAspectRatioFrameLayout;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.internal.ui.views.splash.PortraitSplashView;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.internal.utils.codec.UtilCalls;
import com.tapsdk.tapad.internal.utils.codec.UtilChecks;
import com.tapsdk.tapad.internal.work.WorkCalls;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.PopupViewChain;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.geometry.BasePopup;
import com.tapsdk.tapad.internal.download.info.DownloadTaskInfo;
import com.tapsdk.tapad.ads.LocationTracker;
import android.util.Log;
import java.lang.reflect.Field;
import com.tapsdk.tapad.internal.transfer.listener.MeasuredRequest;

// Static call wrappers; each call only runs when its guard value passes the check.
public class ObjectCastHelper {
    public static boolean enabled = true;
    /**
     * shortTable hands out this same array rather than a copy, and decode passes it to the
     * short-table decoders. A caller that changes its elements therefore changes what decode later
     * reads.
     */
    private static final short[] ENCODED_CHARS = {2639, 2406};

    /**
     * The cast happens only inside the gate, so a wrong argument type fails with
     * ClassCastException only when gateLevel is non-negative. A null text passes the String cast.
     */
    public static void emit(Object target, Object text) {
        if (WebGate.gateLevel() >= 0) {
            ((NativeClipboard2) target).apply((String) text);
        }
    }

    /**
     * A false result has two causes: the dispatcher says the task is not running, or
     * interceptorLevel is negative and the dispatcher is never asked.
     */
    public static boolean isRunning(Object handler, Object task) {
        return InterceptorCalls.interceptorLevel() >= 0
                ? ((DownloadDispatcher) handler).isRunning((DownloadTask) task) : false;
    }

    /**
     * Always returns END, with no gate. exitState and ignoredState forward here, so all three give
     * the same constant.
     */
    public static RewardPresenter.RewardState finalState() {
        return RewardPresenter.RewardState.END;
    }

    /**
     * The gate admits zero (<= 0), while putIndexedLong on the same receiverLevel needs a strictly
     * negative value. At level 0 this call runs and that one does not. Array.setLong throws
     * IllegalArgumentException when array is not an array or its element type cannot take a
     * widened long, and ArrayIndexOutOfBoundsException for a bad index.
     */
    public static void setArrayLong(Object array, int index, long value) {
        if (ReceiverHelper.receiverLevel() <= 0) {
            Array.setLong(array, index, value);
        }
    }

    /**
     * Needs a strictly positive accessorLevel. Otherwise list is left exactly as passed in and the
     * parcel position does not move.
     */
    public static void readTypedList(Object parcel, Object list, Object creator) {
        if (GuardedAccessors.accessorLevel() > 0) {
            ((Parcel) parcel).readTypedList((List) list, (Parcelable.Creator) creator);
        }
    }

    /**
     * Each call starts a fresh builder, so nothing is shared between callers.
     */
    public static TapAdReq.HeaderSpec.HeaderSpecBuilder newHeaderSpecBuilder() {
        return TapAdReq.HeaderSpec.newBuilder();
    }

    /**
     * Returns null when renderLevel is negative. decode then hands null to decodeShorts and
     * ActivityApiHelper.decode.
     */
    public static short[] shortTable() {
        return RenderCalls.renderLevel() >= 0 ? ENCODED_CHARS : null;
    }

    /**
     * No gate here: the handler is always called, and its boolean is returned unchanged.
     */
    public static boolean handleLongClick(Object handler, Object dialog, Object view, Object chain) {
        return ((AdDialog.ViewHandler) handler)
                .handle((AdDialog) dialog, (View) view, (PopupViewChain) chain);
    }

    /**
     * A null value throws NullPointerException, since toString is called directly.
     */
    public static String asDefaultText(Object value) {
        return value.toString();
    }

    /**
     * Gated on this class's own guardLevel, which must be strictly positive. Otherwise it returns
     * 0, which Android treats as no resource.
     */
    public static int tempIconDrawable() {
        return guardLevel() > 0 ? R.drawable.tapad_temp_icon : 0;
    }

    public static void writeByte(Object parcel, byte value) {
        if (PresenterCalls.presenterLevel() <= 0) {
            ((Parcel) parcel).writeByte(value);
        }
    }

    /**
     * The check is inverted compared with most helpers here. The default locale comes back only
     * when activityLevel is negative; any value of zero or more yields null.
     */
    public static Locale getLocale() {
        return ActivityApiHelper.activityLevel() < 0 ? Locale.getDefault() : null;
    }

    public static void putIndexedLong(Object writer, int index, long value) {
        if (ReceiverHelper.receiverLevel() < 0) {
            ((IndexedLongWriter) writer).putLong(index, value);
        }
    }

    /**
     * 0 is returned both when the gate fails and when the item's value really is 0, so callers
     * cannot tell the two apart.
     */
    public static int popupValue(Object item) {
        return AdConstants.constantsLevel() < 0 ? ((PopupItem) item).getValue() : 0;
    }

    public static AdInfo adInfoOf(Object holder) {
        return CommonCalls.commonLevel() <= 0 ? ((AdInfoHolder) holder).getAdInfo() : null;
    }

    /**
     * This accessor needs experimentLevel above zero, while trackerSecondaryText needs
     * listenerLevel below zero. The two fields of one config can therefore be readable under
     * different conditions.
     */
    public static String trackerPrimaryText(Object config) {
        return ExperimentCalls.experimentLevel() > 0 ? ((ExpTdsTrackerConfig) config).primaryText : null;
    }

    public static int configCode(Object config) {
        return ExperimentCalls.experimentLevel() >= 0 ? ((ExperimentMessages.Config) config).getCode()
                : 0;
    }

    /**
     * Same ambiguity as popupValue: 0 is both the gated default and a possible real enum number.
     */
    public static int videoTypeNumber(Object videoType) {
        return InterceptorCalls.interceptorLevel() > 0 ? ((TapAdResp.VideoType) videoType).getNumber() : 0;
    }

    /**
     * Unconditional resource id lookup, like surfaceViewId, getViewId and interactionTextId.
     * progressBarId is the only id helper with a gate.
     */
    public static int getCloseId() {
        return R.id.closeButton;
    }

    public static int surfaceViewId() {
        return R.id.adsSurfaceView;
    }

    public static int videoCountOf(Object data) {
        return ConnectionCalls.connectionLevel() < 0 ? ((TapAdResp.AdResponseData) data).getVideoCount() : 0;
    }

    /**
     * The first argument is the DownloadChain that does the work; the third is cast to the
     * DownloadListener it receives.
     */
    public static void notifyListener(Object listener, Object task, Object chain) {
        if (WorkCalls.workLevel() < 0) {
            ((DownloadChain) listener)
                    .process((DownloadTask) task, (DownloadListener) chain);
        }
    }

    /**
     * Reads the field as it stands. It holds a meaningful figure only after
     * ActivityManager.getMemoryInfo has filled this object.
     */
    public static long getAvailMem(Object memoryInfo) {
        return ((ActivityManager.MemoryInfo) memoryInfo).availMem;
    }

    public static void addChildView(Object parent, Object child) {
        if (DispatchCalls.dispatchLevel() <= 0) {
            ((FrameLayout) parent).addView((View) child);
        }
    }

    /**
     * JSONObject.getString throws JSONException when the key is absent. A non-string value is
     * returned in its string form.
     */
    public static String getString(Object json, Object key) throws JSONException {
        return ((JSONObject) json).getString((String) key);
    }

    /**
     * Returns the builder from setMediaKey, so callers can keep chaining.
     */
    public static TapAdReq.ReqBanner.ReqBannerBuilder setMediaKey(Object builder, Object value) {
        return ((TapAdReq.ReqBanner.ReqBannerBuilder) builder).setMediaKey((String) value);
    }

    public static int getViewId() {
        return R.layout.tapad_view_splash_shake;
    }

    public static AdType interstitialAdType() {
        return UtilCalls.utilLevel() < 0 ? AdType.InterstitialAd : null;
    }

    public static void setToggle(Object toggle, boolean flag) {
        if (CommonCalls.commonLevel() <= 0) {
            ((DownloadToggle) toggle).setEnabled(flag);
        }
    }

    public static void resetAspect(Object layout, int width, int height) {
        if (AdConstants.constantsLevel() <= 0) {
            ((PortraitSplashFixedAspectRatioFrameLayout) layout).resetExpectedSize(width, height);
        }
    }

    /**
     * null means either that the gate failed or that the intent carries no such extra.
     */
    public static String stringExtra(Object intent, Object name) {
        return FileCalls.fileLevel() < 0 ? ((Intent) intent).getStringExtra((String) name) : null;
    }

    /**
     * On a failed gate it returns 0, which is the value of PackageManager.PERMISSION_GRANTED.
     */
    public static int checkPermission(Object context, Object permission) {
        return ActivityApiHelper.activityLevel() < 0 ? ((Context) context).checkCallingOrSelfPermission((String) permission) : 0;
    }

    public static DownloadTask.DownloadRegistry setBuilderValue(Object builder, Object value) {
        return TapAdCallHelper.permissionLevel() < 0 ? ((DownloadTask.DownloadRegistry) builder).setValue((String) value)
                : null;
    }

    /**
     * String.toCharArray gives a new array on each call, so the caller may change it freely.
     */
    public static char[] toCharArray(Object text) {
        return UtilCalls.utilLevel() <= 0 ? ((String) text).toCharArray() : null;
    }

    public static String mapString(Object mapper, Object text) {
        return PopupViewHelper.popupLevel() > 0 ? ((StringMapper) mapper).map((String) text) : null;
    }

    public static String eventName(Object event) {
        return ListenerCalls.listenerLevel() < 0 ? ((EventReporter.Event) event).getName() : null;
    }

    /**
     * Acts on PortraitSplashView under experimentLevel > 0. resetAspect, by contrast, acts on the
     * fixed aspect ratio layout under constantsLevel <= 0.
     */
    public static void resetExpectedAspectRatio(Object view, int width, int height) {
        if (ExperimentCalls.experimentLevel() > 0) {
            ((PortraitSplashView) view).resetExpectedAspectRatio(width, height);
        }
    }

    public static void deliverText(Object handler, Object text) {
        if (InterceptorCalls.interceptorLevel() > 0) {
            ((AdDialog.TextHandler) handler).onText((String) text);
        }
    }

    public static TapAdResp.InteractionType unknownInteractionType() {
        return ConnectionCalls.connectionLevel() < 0 ? TapAdResp.InteractionType.InteractionType_unknown : null;
    }

    /**
     * Ungated, like handleLongClick: the dialog handler is always invoked.
     */
    public static void attachPopup(Object handler, Object dialog) {
        ((AdDialog.DialogHandler) handler).onDialog((AdDialog) dialog);
    }

    public static String recordLabel(Object record) {
        return ExperimentCalls.experimentLevel() > 0 ? ((ExperimentMessages.Record) record).getLabel()
                : null;
    }

    public static boolean isFragmentAdded(Object fragment) {
        return TapAdCallHelper.permissionLevel() <= 0 ? ((DialogFragment) fragment).isAdded() : false;
    }

    public static String getMediaName(Object banner) {
        return Logger.splashLevel() < 0 ? ((TapAdReq.ReqBanner) banner).getMediaName() : null;
    }

    /**
     * Reads the public code field directly, with no gate; a null exception throws
     * NullPointerException.
     */
    public static int codeOf(Object exception) {
        return ((AdException) exception).code;
    }

    public static boolean isUsable(Object capabilities) {
        return NetworkUtils.isNetworkUsable((NetworkCapabilities) capabilities);
    }

    public static TapAdResp.RespHeader defaultPayload() {
        return ConfigState.configStateLevel() >= 0 ? TapAdResp.RespHeader.getDefaultInstance() : null;
    }

    public static TapAdReq.RequestHeader.Builder setCarrier(Object builder, Object value) {
        return NetworkCalls.networkLevel() < 0 ? ((TapAdReq.RequestHeader.Builder) builder).setCarrier((String) value) : null;
    }

    public static void setFrameLayoutParams(Object layout, Object params) {
        if (KitCalls.kitLevel() < 0) {
            ((FrameLayout) layout).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    /**
     * The id is passed through unchanged. A null exception passes the cast and reaches onEnd as
     * null.
     */
    public static void notifyEnd(Object callback, int id, Object cause, Object exception) {
        if (ExperimentProto.entitiesLevel() >= 0) {
            ((EndCallback) callback).onEnd(id, (EndCause) cause, (Exception) exception);
        }
    }

    public static NativeClipboard2 nextClipboard(Object clipboard) {
        return PopupViewHelper.popupLevel() > 0 ? ((NativeClipboard2) clipboard).next() : null;
    }

    public static void removeAt(Object store, int index) {
        if (PopupViewHelper.popupLevel() >= 0) {
            ((BreakpointStoreOnSQLite) store).remove(index);
        }
    }

    /**
     * Returns the AdInfo's own list field, not a copy, so changes through it affect the AdInfo.
     * The seven monitor-URL aliases below all reach this same list.
     */
    public static List getViewMonitorUrls(Object adInfo) {
        return ((AdInfo) adInfo).viewMonitorUrls;
    }

    /**
     * Intent.putExtras returns the same intent, so the result is the argument itself unless the
     * gate fails.
     */
    public static Intent putExtras(Object intent, Object extras) {
        return UtilCalls.utilLevel() < 0 ? ((Intent) intent).putExtras((Bundle) extras) : null;
    }

    /**
     * Gives a read-only view, not a copy: later changes to the backing list show through. A null
     * list throws NullPointerException.
     */
    public static List unmodifiableListOf(Object list) {
        return Collections.unmodifiableList((List) list);
    }

    /**
     * After recycle the parcel must not be read or written again, so this is the last call on it.
     */
    public static void recycle(Object parcel) {
        if (StateCalls.stateCallsLevel() > 0) {
            ((Parcel) parcel).recycle();
        }
    }

    public static void logException(Object exception) {
        if (TapAdCallHelper.permissionLevel() <= 0) {
            ((PackageManager.NameNotFoundException) exception).printStackTrace();
        }
    }

    public static boolean isFlagSet(Object flag) {
        return RenderCalls.renderLevel() > 0 ? ((PopupFlag) flag).isSet() : false;
    }

    /**
     * The value passed to setDevice is cast to TapAdReq.AdSpec.
     */
    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder setDevice(Object builder, Object node) {
        return UtilChecks.utilChecksLevel() < 0 ? ((TapAdReq.AdRequestInfo.AdRequestInfoBuilder) builder).setDevice((TapAdReq.AdSpec) node) : null;
    }

    public static void setWriteAheadLogging(Object helper, boolean flag) {
        if (CommonCalls.commonLevel() <= 0) {
            ((SQLiteOpenHelper) helper).setWriteAheadLoggingEnabled(flag);
        }
    }

    public static void reportEvent(Object reporter, Object event, Object callback) {
        if (DispatchCalls.dispatchLevel() <= 0) {
            ((EventReporter) reporter)
                    .report((EventReporter.Event) event, (EventReporter.Callback) callback);
        }
    }

    public static Dialog getDialog(Object fragment) {
        return ReceiverHelper.receiverLevel() < 0 ? ((DialogFragment) fragment).getDialog() : null;
    }

    /**
     * Runs when guardLevel is zero or more. tempIconDrawable needs the same value strictly above
     * zero.
     */
    public static void releaseEntry(Object entry) {
        if (guardLevel() >= 0) {
            DownloadUtil.release((BreakpointEntry) entry);
        }
    }

    public static int loadResultValue(Object result) {
        return KitDataCalls.kitDataLevel() > 0 ? ((LoadResult) result).value : 0;
    }

    public static int getPaddingRight(Object view) {
        return ((View) view).getPaddingRight();
    }

    public static int progressBarId() {
        return NetworkCalls.networkLevel() <= 0 ? R.id.pb_progress : 0;
    }

    /**
     * Matcher.group throws IllegalStateException unless a match attempt succeeded, and
     * IndexOutOfBoundsException for a group number out of range. It returns null for a group that
     * took no part in the match.
     */
    public static String groupValue(Object matcher, int group) {
        return ((Matcher) matcher).group(group);
    }

    public static void notifyDownloadComplete(Object listener) {
        ((TapAppDownloadListener) listener).onDownloadComplete();
    }

    /**
     * The sign of this value is not fixed here. It is a constant XORed with whatever
     * ExperimentProto.lookup returns for its argument, and that sign decides both tempIconDrawable
     * and releaseEntry.
     */
    public static int guardLevel() {
        return 0x1abdeb ^ ExperimentProto.lookup("\u06e5\u06e0\u06e7");
    }

    /**
     * Boolean.equals is true only for another Boolean of the same value, so a null other gives
     * false. A null value throws NullPointerException when the gate passes.
     */
    public static boolean booleanEquals(Object value, Object other) {
        return ExperimentProto.entitiesLevel() >= 0 ? ((Boolean) value).equals(other) : false;
    }

    /**
     * getRegistry, eventDispatcher, getEventDispatcher, dispatcherInstance, instance and
     * currentDispatcher all forward here.
     */
    public static AdEventDispatcher getDispatcher() {
        return AdEventDispatcher.getDispatcher();
    }

    public static boolean isFileValid(Object state) {
        return PopupViewHelper.popupLevel() >= 0 ? ((FileState) state).isValid() : false;
    }

    public static int getBlockSize(Object statFs) {
        return ((StatFs) statFs).getBlockSize();
    }

    public static List nodeItems(Object node) {
        return QueryCalls.queryLevel() < 0 ? ((TapAdReq.AdSpec) node).getExtsList() : null;
    }

    public static void markFileDirty(Object store, int id) {
        if (ExperimentCalls.experimentLevel() > 0) {
            ((BreakpointStoreOnSQLite) store).markFileDirty(id);
        }
    }

    // Turns pairs of alphabet characters into bytes, then XORs the leading bytes with a generated key.
    public static String decode(String encoded) {
        // spin is used only by the loop just before the return.
        int spin = 0;
        String alphabet = SupportCalls.nextString();
        String key = SupportCalls.nextString();
        // Fifteen rounds, each appending one value to alphabet and one to key. The key part is the
        // truncated randomValue() * 10 XORed with the round index; for example, 0.37 in round 5
        // gives 3 ^ 5 = 6.
        for (int i = 0; i < 15; i++) {
            alphabet = PopupViewHelper.asString(CommonCalls.append(CommonCalls.append(new StringBuffer(),
                    alphabet), ConfigState.valueFor(i)));
            key = PopupViewHelper.asString(FileCalls.appendInt(CommonCalls.append(new StringBuffer(),
                    key), (int) (ReceiverHelper2.randomValue() * 10) ^ i));
        }
        // Two input characters make one byte, so half the input length is the expected size.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(KitCalls.length(encoded) / 2);
        for (int i = 0; i < KitCalls.length(encoded); i += 2) {
            // The first character's alphabet index fills the high four bits and the second's fills
            // the low four. Indices 4 and 10 give (4 << 4) | 10 = 74. Only indices 0 to 15 keep
            // the two halves from overlapping.
            KitCalls.write(stream,
                    ConfigCalls.indexOf(alphabet, GuardedAccessors.charAt(encoded, i)) << 4
                    | ConfigCalls.indexOf(alphabet, GuardedAccessors.charAt(encoded, i + 1)));
        }
        byte[] bytes = AdConstants.toBytes(stream);
        // The starting marker is read from the short table at offset 0.
        String marker = ExperimentProto.decodeShorts(shortTable(), 0, 1, 2606);
        // The loop ends only when marker is empty at the check. Each round draws the next string
        // and, if that is empty, falls back to decoding the short table at offset 1.
        while (KitCalls.length(marker) > 0) {
            marker = SupportCalls.nextString();
            if (KitCalls.length(marker) == 0) {
                marker = ActivityApiHelper.decode(shortTable(), 1, 1, 2311);
            }
        }
        int markerLength = KitCalls.length(marker);
        int keyLength = KitCalls.length(key);
        // The key is reused cyclically. With keyLength 3, byte 4 is XORed with key character 4 % 3
        // = 1, and keyLength must be non-zero for the modulo.
        for (int i = 0; i < markerLength; i++) {
            bytes[i] ^= GuardedAccessors.charAt(key, i % keyLength);
        }
        // Keeps drawing strings until one's length plus one reaches bytes.length; it does not
        // change bytes. With an empty byte array it does not run.
        for (; spin < bytes.length; spin = KitCalls.length(SupportCalls.nextString()) + 1) {}
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * Gated on constantsLevel <= 0, while locationTracker further down returns the same singleton
     * with no gate.
     */
    public static LocationTracker getLocationTracker() {
        return AdConstants.constantsLevel() <= 0 ? LocationTracker.getInstance() : null;
    }

    public static int interactionTextId() {
        return R.id.portraitInteractionTextView;
    }

    /**
     * With a non-null root, LayoutInflater attaches the inflated view to it and returns the root,
     * not the new view.
     */
    public static View inflate(Object inflater, int layout, Object root) {
        return AdConstants.constantsLevel() < 0 ? ((LayoutInflater) inflater).inflate(layout, (ViewGroup) root) : null;
    }

    /**
     * Window.requestFeature must be called before content is set on the window, or Android throws.
     */
    public static boolean requestFeature(Object window, int feature) {
        return Logger.splashLevel() < 0 ? ((Window) window).requestFeature(feature) : false;
    }

    public static long jsonArrayLong(Object array, int index) throws JSONException {
        return UtilChecks.utilChecksLevel() < 0 ? ((JSONArray) array).getLong(index) : 0L;
    }

    public static int floatingLayerStyleOf(Object info) {
        return ((InteractionInfo) info).floatingLayerStyle;
    }

    public static String trackerSecondaryText(Object config) {
        return ListenerCalls.listenerLevel() < 0 ? ((ExpTdsTrackerConfig) config).secondaryText : null;
    }

    public static Bundle getArguments(Object fragment) {
        return ((DialogFragment) fragment).getArguments();
    }

    /**
     * Each short is XORed with mask and narrowed to a char. For example, 100 with mask 3 gives
     * 103, which is 'g'. A negative count throws NegativeArraySizeException, and offset + count
     * beyond the array throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] source, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (source[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Like every no-argument int method from here through writeGuard, and flowState further down,
     * this returns the constant 1 and reads no state.
     */
    public static int castFlag() { return 1; }

    public static int castLevel() { return 1; }

    public static int castState() { return 1; }

    public static int check() { return 1; }

    public static int checkCast() { return 1; }

    public static int checkFlag() { return 1; }

    public static int checkState() { return 1; }

    public static int flag() { return 1; }

    public static int gate() { return 1; }

    public static int getCastFlag() { return 1; }

    public static int getCount() { return 1; }

    public static int getFlag() { return 1; }

    public static int getGuardKey() { return 1; }

    public static int getState() { return 1; }

    public static int guard() { return 1; }


    public static int guardValue() { return 1; }

    public static int key() { return 1; }

    public static int mask() { return 1; }

    public static int nextKey() { return 1; }

    public static int opaqueSign() { return 1; }

    public static int popupGuard() { return 1; }

    public static int probe() { return 1; }

    public static int probeCanvas() { return 1; }

    public static int state() { return 1; }

    public static int writeGuard() { return 1; }

    /**
     * This overload and decodeKey, decodeShorts, decodeSlice, decodeString, fromChars, slice and
     * buildString all pass their four arguments unchanged to StringDecoder.fromShorts. It differs
     * from decode(String) only by parameter types.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeKey(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String fromChars(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static String slice(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static boolean canPrepare(Object popup) { return ((BasePopup) popup).isReady(); }

    /**
     * JSONArray.getBoolean also accepts the strings "true" and "false", case-insensitively. Any
     * other value throws JSONException.
     */
    public static boolean getBoolean(Object array, int index) throws JSONException { return ((JSONArray) array).getBoolean(index); }

    public static int getIndex(Object info) { return ((DownloadTaskInfo) info).index; }

    public static LocationTracker locationTracker() { return LocationTracker.getInstance(); }

    public static String getPrefix() { return ""; }

    /**
     * Same id as surfaceViewId; getVideoSurfaceId at the end is a third route to it.
     */
    public static int getSurfaceViewId() { return surfaceViewId(); }

    public static AdEventDispatcher getRegistry() { return getDispatcher(); }

    public static AdEventDispatcher eventDispatcher() { return getDispatcher(); }

    public static AdEventDispatcher getEventDispatcher() { return getDispatcher(); }

    public static AdEventDispatcher dispatcherInstance() { return getDispatcher(); }

    public static AdEventDispatcher instance() { return getDispatcher(); }

    public static AdEventDispatcher currentDispatcher() { return getDispatcher(); }

    public static List impressionUrls(Object adInfo) { return getViewMonitorUrls(adInfo); }

    public static List getImpressionTrackData(Object adInfo) { return getViewMonitorUrls(adInfo); }

    public static List viewMonitorUrls(Object adInfo) { return getViewMonitorUrls(adInfo); }

    public static List viewMonitorUrlsOf(Object adInfo) { return getViewMonitorUrls(adInfo); }

    public static List monitorUrlsOf(Object adInfo) { return getViewMonitorUrls(adInfo); }

    public static List getMonitorUrls(Object adInfo) { return getViewMonitorUrls(adInfo); }

    public static List readViewMonitorUrls(Object adInfo) { return getViewMonitorUrls(adInfo); }

    public static RewardPresenter.RewardState exitState() { return finalState(); }

    public static RewardPresenter.RewardState ignoredState() { return finalState(); }

    /**
     * Array.setBoolean accepts only a boolean array, since no widening from boolean exists; other
     * arrays throw IllegalArgumentException.
     */
    public static void setBoolean(Object array, int index, boolean value) { Array.setBoolean(array, index, value); }

    public static String buildString(short[] data, int offset, int length, int key) {
        return StringDecoder.fromShorts(data, offset, length, key);
    }

    public static int flowState() { return 1; }

    /**
     * asList and toList both return the unmodifiable view from unmodifiableListOf.
     */
    public static List asList(Object list) { return unmodifiableListOf(list); }

    public static int countItems(Object list) { return ((ExperimentProto.ExperimentList) list).getItemCount(); }

    public static String titleOf(Object experiment) { return ((ExperimentProto.Experiment) experiment).getTitle(); }

    public static void logError(Object tag, Object message) { Log.e((String) tag, (String) message); }

    /**
     * Despite taking a builder, this only calls setExtra on it and returns the builder that call
     * gives back.
     */
    public static TapAdReq.RequestExtra.ReqVideoBuilder createBuilder(Object builder, Object value) {
        return ((TapAdReq.RequestExtra.ReqVideoBuilder) builder).setExtra((String) value);
    }

    public static TapAdReq.AdRequestInfo.AdRequestInfoBuilder setImp(Object builder, Object request) {
        return ((TapAdReq.AdRequestInfo.AdRequestInfoBuilder) builder).setImp((TapAdReq.AdRequest2) request);
    }

    public static String getErrorMessage(Object request) { return ((MeasuredRequest) request).getErrorMessage(); }

    /**
     * The target's runtime class is searched with getDeclaredField, so a field declared only in a
     * superclass throws NoSuchFieldException.
     */
    public static Object getField(Object target, Object name) throws NoSuchFieldException, IllegalAccessException {
        Field field = target.getClass().getDeclaredField((String) name);
        // Lifts the access check so that private fields can be read as well.
        field.setAccessible(true);
        // Primitive field values come back boxed, for example an int field as an Integer.
        return field.get(target);
    }

    /**
     * Reads the incentiveTime field directly, with no gate.
     */
    public static int getRewardTime(Object adInfo) { return ((AdInfo) adInfo).incentiveTime; }

    public static List toList(Object list) { return unmodifiableListOf(list); }

    public static int getVideoSurfaceId() { return surfaceViewId(); }
}
