/*
 * Collects the settings for an ad popup through a fluent builder and leaves the step that turns
 * them into a Popup to a subclass's a(). Each setter stores one value on this object and returns
 * this cast to T, so calls can be chained on the concrete subclass. Values are read back through
 * static read* accessors that take an untyped Object, and the instance getters route through those
 * same accessors. The context is shared state: the dp-based setHeight and n, and the layout
 * inflation in m, read it when they are called. So it must already be set, by the constructor or
 * by attachActivity. Per-view click handlers and attach listeners live in SparseArrays keyed by
 * view id, created on first use.
 */
package com.tapsdk.tapad.geometry;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.core.view.ViewHost;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge.CallBridge;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.interceptor.ReflectiveCasts;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.popup.core.PopupController;

/**
 * T is the concrete builder type that every chaining method returns through an unchecked (T) this
 * cast. A subclass must therefore pass itself as T; otherwise a caller that assigns the result
 * gets a ClassCastException at its own call site. Delegate only bounds the type held by the
 * PopupController.
 */
public abstract class PopupBuilder<T, Delegate extends BasePopup<?, ?>> implements ViewHost {
    private int minWidth;
    private int paddingTop;
    private float translationX;
    private float translationY;
    public int windowWidth;
    public int windowHeight;
    private Drawable background;
    private long duration;
    private int maxWidth;
    private int paddingLeft;
    private int exitAnim;
    private int minHeight;
    private int maxHeight;
    private int enterAnim;
    private DownloadPresenter presenter;
    private View contentView;
    /**
     * Within this class these two are written only by the five-argument a(View, ...) overload, so
     * they stay null when the content view is set any other way.
     */
    public Point sizeParams;
    public Bounds marginParams;
    private View headerView;
    private Lifecycle lifecycle;
    private PopupController<Delegate> delegate;
    /**
     * Unlike touchOutside and backPressDismiss, which start true, this primitive starts false. It
     * changes only through a(Lifecycle, boolean).
     */
    private boolean cancelable;
    private View anchorView;
    private View rootView;
    private AdInfo adInfo;
    private RelativeLayout container;
    private AdDialog.CloseListener closeListener;
    private AdDialog.KeyListener keyListener;
    private AdDialog.ShowListener showListener;
    private AdDialog.DismissListener dismissListener;
    private AdDialog.TouchListener touchListener;
    /**
     * This array is separate from the single gravity below. a(int...) fills the array and c(int)
     * sets the single value, and neither affects the other.
     */
    private int[] gravities;
    private AdDialog.PopupClickHandler clickHandler;
    private SparseArray<AdDialog.PopupClickHandler> viewCallbacks;
    private int[] viewIds;
    private AdDialog.AttachListener attachListener;
    private AdDialog.PopupTextSetter textSetter;
    private SparseArray<AdDialog.AttachListener> viewListeners;
    private int yOffset = 0;
    private int xOffset = 0;
    /**
     * Width and height start as the negative LayoutParams sentinels, MATCH_PARENT for width and
     * WRAP_CONTENT for height, rather than pixel counts. The presets and the dp setters overwrite
     * each other, and the last call wins.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    // 弹窗背后的背景透明度
    private float dimAmount = 0.5F;
    private boolean touchOutside = true;
    private boolean backPressDismiss = true;
    // 全局上下文
    private Context context;

    /**
     * Leaves context null, so setHeight, n and m must not be called until attachActivity has set
     * one.
     */
    protected PopupBuilder() {
    }

    protected PopupBuilder(Context context) {
        this.context = context;
    }

    /**
     * Every read* accessor casts its argument to the raw PopupBuilder type and reads the field
     * directly. Passing any other type throws ClassCastException, and passing null throws
     * NullPointerException.
     */
    public static AdDialog.ShowListener readShowListener(Object builder) {
        return ((PopupBuilder) builder).showListener;
    }

    public static AdDialog.AttachListener readAttachListener(Object builder) {
        return ((PopupBuilder) builder).attachListener;
    }

    public static RelativeLayout readContainer(Object builder) {
        return ((PopupBuilder) builder).container;
    }

    public static int readXOffset(Object builder) {
        return ((PopupBuilder) builder).xOffset;
    }

    public static View readRootView(Object builder) {
        return ((PopupBuilder) builder).rootView;
    }

    /**
     * Returns null until the first a(int, PopupClickHandler) call creates the array. The result is
     * raw, so callers cast its elements themselves.
     */
    public static SparseArray readViewCallbacks(Object builder) {
        return ((PopupBuilder) builder).viewCallbacks;
    }

    public static AdDialog.PopupClickHandler readClickHandler(Object builder) {
        return ((PopupBuilder) builder).clickHandler;
    }

    public static int readYOffset(Object builder) {
        return ((PopupBuilder) builder).yOffset;
    }

    public static PopupController readDelegate(Object builder) {
        return ((PopupBuilder) builder).delegate;
    }

    public static View readAnchorView(Object builder) {
        return ((PopupBuilder) builder).anchorView;
    }

    public static Lifecycle readLifecycle(Object builder) {
        return ((PopupBuilder) builder).lifecycle;
    }

    public static int readPaddingLeft(Object builder) {
        return ((PopupBuilder) builder).paddingLeft;
    }

    public static float readTranslationY(Object builder) {
        return ((PopupBuilder) builder).translationY;
    }

    public static int[] readViewIds(Object builder) {
        return ((PopupBuilder) builder).viewIds;
    }

    public static int readWidth(Object builder) {
        return ((PopupBuilder) builder).width;
    }

    public static int readMinWidth(Object builder) {
        return ((PopupBuilder) builder).minWidth;
    }

    public static float readDimAmount(Object builder) {
        return ((PopupBuilder) builder).dimAmount;
    }

    public static int[] readGravities(Object builder) {
        return ((PopupBuilder) builder).gravities;
    }

    public static int readPaddingTop(Object builder) {
        return ((PopupBuilder) builder).paddingTop;
    }

    public static boolean readCancelable(Object builder) {
        return ((PopupBuilder) builder).cancelable;
    }

    public static boolean readTouchOutside(Object builder) {
        return ((PopupBuilder) builder).touchOutside;
    }

    public static Context readContext(Object builder) {
        return ((PopupBuilder) builder).context;
    }

    public static AdDialog.CloseListener readCloseListener(Object builder) {
        return ((PopupBuilder) builder).closeListener;
    }

    public static AdDialog.TouchListener readTouchListener(Object builder) {
        return ((PopupBuilder) builder).touchListener;
    }

    public static View readContentView(Object builder) {
        return ((PopupBuilder) builder).contentView;
    }

    public static DownloadPresenter readPresenter(Object builder) {
        return ((PopupBuilder) builder).presenter;
    }

    public static AdDialog.KeyListener readKeyListener(Object builder) {
        return ((PopupBuilder) builder).keyListener;
    }

    public static int readMinHeight(Object builder) {
        return ((PopupBuilder) builder).minHeight;
    }

    public static View readHeaderView(Object builder) {
        return ((PopupBuilder) builder).headerView;
    }

    public static long readDuration(Object builder) {
        return ((PopupBuilder) builder).duration;
    }

    public static boolean readBackPressDismiss(Object builder) {
        return ((PopupBuilder) builder).backPressDismiss;
    }

    public static int readMaxHeight(Object builder) {
        return ((PopupBuilder) builder).maxHeight;
    }

    public static int readGravity(Object builder) {
        return ((PopupBuilder) builder).gravity;
    }

    public static float readTranslationX(Object builder) {
        return ((PopupBuilder) builder).translationX;
    }

    public static int readExitAnim(Object builder) {
        return ((PopupBuilder) builder).exitAnim;
    }

    /**
     * Like readViewCallbacks, this stays null until a(int, AttachListener) registers the first
     * listener.
     */
    public static SparseArray readViewListeners(Object builder) {
        return ((PopupBuilder) builder).viewListeners;
    }

    public static Drawable readBackground(Object builder) {
        return ((PopupBuilder) builder).background;
    }

    public static int readMaxWidth(Object builder) {
        return ((PopupBuilder) builder).maxWidth;
    }

    public static AdDialog.DismissListener readDismissListener(Object builder) {
        return ((PopupBuilder) builder).dismissListener;
    }

    public static int readHeight(Object builder) {
        return ((PopupBuilder) builder).height;
    }

    public static AdInfo readAdInfo(Object builder) {
        return ((PopupBuilder) builder).adInfo;
    }

    /**
     * The instance getters add nothing over the static readers, so a value read either way is the
     * same field.
     */
    public AdDialog.TouchListener getTouchListener() {
        return readTouchListener(this);
    }

    public AdDialog.AttachListener getAttachListener() {
        return readAttachListener(this);
    }

    public AdDialog.KeyListener getKeyListener() {
        return readKeyListener(this);
    }

    public PopupController<Delegate> getDelegate() {
        return readDelegate(this);
    }

    public View getAnchorView() {
        return readAnchorView(this);
    }

    public int getMaxHeight() {
        return readMaxHeight(this);
    }

    public int getMinHeight() {
        return readMinHeight(this);
    }

    public int getMaxWidth() {
        return readMaxWidth(this);
    }

    public int getExitAnimation() {
        return readExitAnim(this);
    }

    public int getPaddingLeft() {
        return readPaddingLeft(this);
    }

    public int getYOffset() {
        return readYOffset(this);
    }

    public int getWidth() {
        return readWidth(this);
    }

    public float getTranslationX() {
        return readTranslationX(this);
    }

    public boolean isTouchOutside() {
        return readTouchOutside(this);
    }

    public boolean isBackPressDismiss() {
        return readBackPressDismiss(this);
    }

    public boolean isCancelable() {
        return readCancelable(this);
    }

    /**
     * The size presets store the negative LayoutParams constants. They replace any pixel size set
     * earlier by setHeight or n, and a later setHeight or n replaces them in turn.
     */
    public T matchParentHeight() {
        height = ViewGroup.LayoutParams.MATCH_PARENT;
        return (T) this;
    }

    public T matchParentWidth() {
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        return (T) this;
    }

    public T wrapContentHeight() {
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return (T) this;
    }

    public T wrapContentWidth() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return (T) this;
    }

    /**
     * Subclasses turn the state gathered here into the popup. Nothing in this class calls it, so
     * all setters must run before it.
     */
    public abstract Popup a();

    public T setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return (T) this;
    }

    /**
     * With a single int argument, Java picks this overload over the varargs a(int...) and over
     * a(long). So a(5) sets the x offset, a(5L) sets the duration, and a(new int[]{5}) sets the
     * gravities.
     */
    public T a(int xOffset) {
        this.xOffset = xOffset;
        return (T) this;
    }

    /**
     * The array is created only when the first handler is registered, so the readers keep
     * returning null for builders that never register one.
     */
    public T a(int viewId, AdDialog.PopupClickHandler handler) {
        if (readViewCallbacks(this) == null) {
            viewCallbacks = new SparseArray<>();
        }
        CallBridge.putSparse(readViewCallbacks(this), viewId, handler);
        return (T) this;
    }

    /**
     * Kept apart from the click-handler array, so one view id can carry both a click handler and
     * an attach listener.
     */
    public T a(int viewId, AdDialog.AttachListener listener) {
        if (readViewListeners(this) == null) {
            viewListeners = new SparseArray<>();
        }
        CallBridge.putSparse(readViewListeners(this), viewId, listener);
        return (T) this;
    }

    /**
     * Reached only with a long argument such as 3000L; an int literal resolves to a(int) and
     * changes the x offset instead.
     */
    public T a(long duration) {
        this.duration = duration;
        return (T) this;
    }

    /**
     * This and a(Lifecycle, boolean) both overwrite the lifecycle, so the last of the two calls
     * decides which lifecycle is kept.
     */
    public T a(Lifecycle lifecycle, PopupController<Delegate> delegate) {
        this.delegate = delegate;
        this.lifecycle = lifecycle;
        return (T) this;
    }

    public T a(Lifecycle lifecycle, boolean cancelable) {
        this.lifecycle = lifecycle;
        this.cancelable = cancelable;
        return (T) this;
    }

    public T a(Drawable background) {
        this.background = background;
        return (T) this;
    }

    public T a(View contentView) {
        this.contentView = contentView;
        return (T) this;
    }

    @Override
    public T setContentView(View contentView) {
        // Routes through a(View), so it leaves sizeParams and marginParams as they were.
        return a(contentView);
    }

    /**
     * Example: a(v, 300, 200, 16, 24) stores Point(300, 200) and Bounds(16, 0, 0, 24), with left
     * in the first slot, top in the last and zeros between.
     */
    public T a(View contentView, int windowWidth, int windowHeight, int left, int top) {
        this.contentView = contentView;
        sizeParams = new Point(windowWidth, windowHeight);
        marginParams = new Bounds(left, 0, 0, top);
        return (T) this;
    }

    public T a(RelativeLayout container) {
        this.container = container;
        return (T) this;
    }

    public T a(AdDialog.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return (T) this;
    }

    public T a(AdDialog.PopupClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        return (T) this;
    }

    public T a(AdDialog.ShowListener showListener) {
        this.showListener = showListener;
        return (T) this;
    }

    public T a(AdDialog.TouchListener touchListener) {
        this.touchListener = touchListener;
        return (T) this;
    }

    public T a(AdDialog.AttachListener attachListener) {
        this.attachListener = attachListener;
        return (T) this;
    }

    public T a(AdDialog.KeyListener keyListener) {
        this.keyListener = keyListener;
        return (T) this;
    }

    public T a(DownloadPresenter presenter) {
        this.presenter = presenter;
        return (T) this;
    }

    public T setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        return (T) this;
    }

    public T a(boolean touchOutside) {
        this.touchOutside = touchOutside;
        return (T) this;
    }

    /**
     * Varargs keeps the array reference as passed. If a caller hands in its own int[], later
     * changes to that array show up here.
     */
    public T a(int... gravities) {
        this.gravities = gravities;
        return (T) this;
    }

    /**
     * Not chainable. It replaces the context used by later setHeight, n and m calls. Only a
     * presenter already set is bound to the activity, so call a(DownloadPresenter) first.
     */
    public void attachActivity(Activity activity) {
        context = activity;
        DownloadPresenter downloadPresenter = readPresenter(this);
        if (downloadPresenter != null) {
            ReflectiveBridge.bindActivity(downloadPresenter, activity);
        }
    }

    public AdInfo getAdInfo() {
        return readAdInfo(this);
    }

    /**
     * b is overloaded by parameter type. b(5) resolves to b(int) and sets the enter animation, and
     * b(5f) sets translationY. Pass a float literal when a translation is meant.
     */
    public T b(float dy) {
        translationY = dy;
        return (T) this;
    }

    public T b(int enterAnim) {
        this.enterAnim = enterAnim;
        return (T) this;
    }

    public T setHeaderView(View headerView) {
        this.headerView = headerView;
        return (T) this;
    }

    public T b(boolean backPressDismiss) {
        this.backPressDismiss = backPressDismiss;
        return (T) this;
    }

    /**
     * b() with no arguments stores an empty array, not null, because no zero-argument b exists.
     */
    public T b(int... ids) {
        viewIds = ids;
        return (T) this;
    }

    public int getXOffset() {
        return readXOffset(this);
    }

    /**
     * Same overload rule as b: c(int) sets the gravity, so only a float argument sets
     * translationX.
     */
    public T c(float dx) {
        translationX = dx;
        return (T) this;
    }

    public T c(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    /**
     * Returns void, so unlike the other setters it cannot sit in the middle of a chain.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public long getDuration() {
        return readDuration(this);
    }

    // 传入的高度按dp换算为像素
    public T setHeight(int height) {
        this.height = ReflectiveCasts.dpToPx(readContext(this), height);
        return (T) this;
    }

    public T setRootView(View rootView) {
        this.rootView = rootView;
        return (T) this;
    }

    public Drawable getBackground() {
        return readBackground(this);
    }

    /**
     * Padding is stored as given, with no dp conversion. The same holds for the min and max sizes
     * set by setMinWidth, setMinHeight, g(int) and i(int).
     */
    public T e(int paddingTop) {
        this.paddingTop = paddingTop;
        return (T) this;
    }

    public AdDialog.CloseListener getCloseListener() {
        return readCloseListener(this);
    }

    public T setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return (T) this;
    }

    /**
     * The no-argument g returns the click-handler array, while g(int) sets maxHeight. Only the
     * parameter list tells them apart.
     */
    public SparseArray<AdDialog.PopupClickHandler> g() {
        return readViewCallbacks(this);
    }

    @Override
    public SparseArray<AdDialog.PopupClickHandler> getViewCallbacks() {
        return g();
    }

    public T g(int maxHeight) {
        this.maxHeight = maxHeight;
        return (T) this;
    }

    public T setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        return (T) this;
    }

    public int[] getGravities() {
        return readGravities(this);
    }

    public View getContentView() {
        return readContentView(this);
    }

    public T i(int maxWidth) {
        this.maxWidth = maxWidth;
        return (T) this;
    }

    public RelativeLayout getContainer() {
        return readContainer(this);
    }

    public T j(int exitAnim) {
        this.exitAnim = exitAnim;
        return (T) this;
    }

    public View getView() {
        return readRootView(this);
    }

    public T k(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return (T) this;
    }

    public Context getContext() {
        return readContext(this);
    }

    public T l(int yOffset) {
        this.yOffset = yOffset;
        return (T) this;
    }

    public float getDimAmount() {
        return readDimAmount(this);
    }

    // 根据布局id加载视图并交给构建器
    public T m(int layoutId) {
        // Needs the context set, like setHeight. The layout is inflated with no parent view.
        LayoutInflater inflater = ReflectionBridge.obtainInflater(readContext(this));
        View view = ObjectCastHelper.inflate(inflater, layoutId, null);
        // The inflated view is passed with this builder to CallBridge.resolveView, and whatever
        // that returns is cast to T. The chain continues on that returned object.
        return (T) CallBridge.resolveView(this, view);
    }

    public DownloadPresenter getPresenter() {
        return readPresenter(this);
    }

    // 传入的宽度按dp换算为像素
    public T n(int width) {
        // Same rule as setHeight: needs a context, and the pixel result replaces any width preset.
        this.width = ReflectiveCasts.dpToPx(readContext(this), width);
        return (T) this;
    }

    public int getGravity() {
        return readGravity(this);
    }

    public int getHeight() {
        return readHeight(this);
    }

    public float getTranslationY() {
        return readTranslationY(this);
    }

    public Lifecycle getLifecycle() {
        return readLifecycle(this);
    }

    public View getHeaderView() {
        return readHeaderView(this);
    }

    public SparseArray<AdDialog.AttachListener> getViewListeners() {
        return readViewListeners(this);
    }

    public int[] getViewIds() {
        return readViewIds(this);
    }

    public int getPaddingTop() {
        return readPaddingTop(this);
    }

    public int getMinWidth() {
        return readMinWidth(this);
    }

    public AdDialog.DismissListener getDismissListener() {
        return readDismissListener(this);
    }

    public AdDialog.PopupClickHandler getClickHandler() {
        return readClickHandler(this);
    }

    public AdDialog.ShowListener getShowListener() {
        return readShowListener(this);
    }

    /**
     * Unlike the other getters, this reads the field directly, which yields the same value a
     * reader would.
     */
    public int getEnterAnim() {
        return enterAnim;
    }

    public AdDialog.PopupAttacher getClickListener() {
        return readClickHandler(this);
    }

    public AdDialog.AdConfigHolder getConfig() {
        return readDismissListener(this);
    }

    /**
     * A null holder clears the dismiss listener. Otherwise the holder is wrapped in a
     * DismissListener that forwards onDialog. Either way it replaces any listener set by
     * a(DismissListener), and a later a(DismissListener) replaces it in turn.
     */
    public T applyConfig(final AdDialog.AdConfigHolder holder) {
        dismissListener = holder == null ? null : new AdDialog.DismissListener() {
            @Override
            public void onDialog(AdDialog dialog) {
                holder.onDialog(dialog);
            }
        };
        return (T) this;
    }

    public T setCloseListener(AdDialog.CloseListener closeListener) {
        this.closeListener = closeListener;
        return (T) this;
    }

    public T setTextSetter(AdDialog.PopupTextSetter textSetter) {
        this.textSetter = textSetter;
        return (T) this;
    }

    /**
     * The named setters from here on only forward to the short overloads, so each shares the rules
     * of its target.
     */
    public T setPresenter(DownloadPresenter presenter) {
        return a(presenter);
    }

    public T setTouchOutside(boolean touchOutside) {
        return a(touchOutside);
    }

    public T setTranslationX(float dx) {
        return c(dx);
    }

    public T setViewWithMargin(View contentView, int windowWidth, int windowHeight, int left, int top) {
        return a(contentView, windowWidth, windowHeight, left, top);
    }

    /**
     * Goes through n, so the width is converted from dp, needs a context and replaces any width
     * preset.
     */
    public T setWidth(int width) {
        return n(width);
    }

    /**
     * Forwards to a(int), the same overload that a bare int argument selects.
     */
    public T setXOffset(int xOffset) {
        return a(xOffset);
    }

    /**
     * Forwards to l(int), the only method that writes yOffset.
     */
    public T setYOffset(int yOffset) {
        return l(yOffset);
    }
}
