/*
 * Turns accelerometer readings into a single shake callback, inside a LinearLayout that shows a
 * shake icon. Every constructor inflates the layout and looks up the icon. setOnShakeListener
 * stores the listener and registers this view for accelerometer events. onSensorChanged keeps only
 * samples at least 55 ms apart and derives a rate of change from the per-axis deltas. Strong
 * readings go to dispatchShake, which notifies the listener at most once, clears it and calls
 * ApiCompat.stopSensor. startShakeAnimation is separate and only drives a looping frame animation
 * on the icon.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapsdk.tapad.core.codec.ReflectiveCallHelper;
import com.tapsdk.tapad.bridge.GuardedCalls;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedCasts;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.impression.AdCallDispatcher;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.web.WebGate;
import com.tapsdk.tapad.popup.core.view.PopupViewHelper;
import com.tapsdk.tapad.stub.activity.ActivityApiHelper;

public class ShakeView extends LinearLayout implements SensorEventListener {
    // 摇晃检测阈值
    private static final int SHAKE_THRESHOLD = 250;
    // 两次检测的时间间隔
    private static final int MIN_SAMPLE_INTERVAL_MS = 55;
    // 两次摇晃回调之间的最小间隔
    private static final int SHAKE_WINDOW_MS = 1024;
    // 编码后的系统服务名
    private static final short[] ENCODED_SERVICE_NAME = {2393, 2383, 2372, 2393, 2373, 2392};
    /**
     * lastShakeTime gates dispatchShake and lastSampleTime gates onSensorChanged; each holds the
     * clock value of the last event it accepted.
     */
    private long lastShakeTime = 0;
    private long lastSampleTime = 0;
    // 传感器
    SensorManager sensorManager = null;
    Sensor accelerometer = null;
    // 重力加速度x、y和z轴的分量
    private float lastX = 0;
    private float lastY = 0;
    private float lastZ = 0;

    // UI相关
    private ImageView icon;

    public ShakeView(Context context) {
        super(context);
        initViews();
    }

    public ShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ShakeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public interface OnShakeListener {
        /**
         * 回调
         */
        void onShake(double acceleration);
    }

    private OnShakeListener listener;

    private void initViews() {
        View root = AdBridgeKt.inflate(CallBridge.getContext(this), ObjectCastHelper.getViewId(), this);
        // icon must be found here, since startShakeAnimation later binds its animation to this
        // field.
        icon = (ImageView) ReceiverHelper2.findView(root, ObjectCallBridge.getLayoutId());
    }

    /**
     * 设置摇晃监听
     */
    public void setOnShakeListener(OnShakeListener listener) {
        // Each call fetches the manager and registers again without unregistering first;
        // stopSensor later passes the same manager and sensor to unregisterListener.
        this.listener = listener;
        //获取传感器管理器实例
        sensorManager = (SensorManager) ActivityApiHelper.getSystemService(CallBridge.getContext(this),
                ReflectiveBridge.decode(ENCODED_SERVICE_NAME, 0, 6, 2346));
        //根据传感器类型设置传感器
        accelerometer = WebGate.getDefaultSensor(sensorManager, Sensor.TYPE_ACCELEROMETER);
        //注册监听器
        GuardedCasts.registerListener(sensorManager, this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the sensor is stopped here; the listener stays set, unlike release.
        ApiCompat.stopSensor(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 系统自动调用
    }

    /**
     * 关闭传感器
     */
    public void stopSensor() {
        // Both fields are nulled after unregistering, so a second call skips the block and does
        // nothing.
        if (sensorManager != null && accelerometer != null) {
            PopupViewHelper.unregisterListener(sensorManager, this, accelerometer);
            sensorManager = null;
            accelerometer = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Once the listener is cleared by a shake or by release, every later event returns here.
        if (this.listener == null || event == null) {
            return;
        }
        long currentTime = ReflectiveCallHelper.getCurrentTimeMillis();
        long timeInterval = currentTime - lastSampleTime;
        // Samples closer than 55 ms are dropped without updating lastSampleTime, so the next
        // interval is measured from the last accepted sample, never below 55 ms.
        if (timeInterval < MIN_SAMPLE_INTERVAL_MS) {
            return;
        }
        float[] values = AdBridgeKt.getValues(event);
        // 获取x、y和z轴的坐标
        if (values.length < 3) {
            return;
        }
        this.lastSampleTime = currentTime;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // x、y和z轴的变化值
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        // 更新x、y和z轴的坐标
        lastX = x;
        lastY = y;
        lastZ = z;
        // 计算加速度
        double acceleration = ReceiverHelper.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) * 1000.0 / timeInterval;
        // 当加速度的值达到指定的阈值时，计为检测到一次晃动
        if (acceleration < SHAKE_THRESHOLD) {
            return;
        }
        dispatchShake(acceleration);
    }

    private void dispatchShake(final double acceleration) {
        long currentTime = ReflectiveCallHelper.getCurrentTimeMillis();
        // Within 1024 ms of the last accepted shake, nothing is dispatched; lastShakeTime is set
        // before the listener check, so the window starts even when no listener is present.
        if (currentTime - lastShakeTime < SHAKE_WINDOW_MS) {
            return;
        }
        lastShakeTime = currentTime;
        // 调用摇晃回调方法
        final OnShakeListener currentListener = this.listener;
        if (currentListener == null) {
            return;
        }
        GuardedCalls.notifyShake(currentListener, acceleration);
        // Clearing the listener makes detection one-shot: onSensorChanged returns early afterwards
        // until setOnShakeListener is called again.
        this.listener = null;
        ApiCompat.stopSensor(this);
    }

    public void startShakeAnimation() {
        // Five frames lasting 200, 100, 100, 100 and 200 ms give a 700 ms cycle; the first, third
        // and fifth frames all use the id from Logger.getImageId.
        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        Resources res = DownloadAdBridge.getResources(this);
        Drawable drawable = SafeCalls.getDrawable(res, Logger.getImageId());
        GuardedCalls.addFrame(mAnimationDrawable, drawable, 200);
        Resources res2 = DownloadAdBridge.getResources(this);
        Drawable drawable2 = SafeCalls.getDrawable(res2, GuardedCalls.getResourceId());
        GuardedCalls.addFrame(mAnimationDrawable, drawable2, 100);
        Resources res3 = DownloadAdBridge.getResources(this);
        Drawable drawable3 = SafeCalls.getDrawable(res3, Logger.getImageId());
        GuardedCalls.addFrame(mAnimationDrawable, drawable3, 100);
        Resources res4 = DownloadAdBridge.getResources(this);
        Drawable drawable4 = SafeCalls.getDrawable(res4, AdCallDispatcher.getDrawableId());
        GuardedCalls.addFrame(mAnimationDrawable, drawable4, 100);
        Resources res5 = DownloadAdBridge.getResources(this);
        Drawable drawable5 = SafeCalls.getDrawable(res5, Logger.getImageId());
        GuardedCalls.addFrame(mAnimationDrawable, drawable5, 200);
        //true 只播放一次， false循环播放
        PopupViewHelper.setOneShot(mAnimationDrawable, false);
        AdCallDispatcher.bind(this.icon, mAnimationDrawable);
        DownloadHelper.start(mAnimationDrawable);
    }


    /**
     * 移除摇晃监听.
     */
    public void release() {
        // The listener is cleared before the sensor is stopped, so any event that still arrives
        // returns early in onSensorChanged.
        this.listener = null;
        ApiCompat.stopSensor(this);
    }

}
