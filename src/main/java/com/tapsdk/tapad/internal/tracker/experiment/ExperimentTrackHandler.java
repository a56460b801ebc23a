package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.internal.tracker.experiment.codec.HexDigest;
import com.tapsdk.tapad.internal.tracker.experiment.codec.Lz4Codec;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ParcelCodec;
import com.tapsdk.tapad.internal.tracker.experiment.codec.UrlBuilder;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessageList;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TrackerEvent;
import com.tapsdk.tapad.internal.tracker.experiment.helper.ExperimentReport;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The experiment tracker, on ExperimentThread's looper. Each event becomes an ExpTrackMessage in a
 * pending list that is kept in a file; the list goes out in batches, one post per config, as an
 * lz4-compressed ExperimentProto.Experiment (its groups the logs, its items the common params)
 * to the config's endpoint. A batch that fails stays pending for the next flush.
 */
public class ExperimentTrackHandler extends Handler {
    private static final int MSG_TRACK = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MSG_CONFIG = 3;
    private static final int MSG_ATTACH = 4;
    /**
     * A flush starts at once when this many logs are pending, otherwise after FLUSH_DELAY_MILLIS.
     */
    private static final int BATCH_SIZE = 20;
    private static final long FLUSH_DELAY_MILLIS = 15000L;
    private static final String CACHE_FILE = "tapad_exp_track";
    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");

    private final String trackerId = UUID.randomUUID().toString();
    private final List<ExpTrackMessage> pending = new ArrayList<>();
    private PublishSubject<TrackerEvent> subject;
    private Context context;
    private OkHttpClient client;

    public ExperimentTrackHandler(Looper looper) {
        super(looper);
    }

    public void setSubject(PublishSubject<TrackerEvent> subject) {
        this.subject = subject;
    }

    /**
     * Takes the application for the cache file; on the tracker's thread, like every change to the
     * pending list, the logs a previous run left pending are read back and their flush scheduled.
     */
    public void attach(Application application) {
        sendMessage(obtainMessage(MSG_ATTACH, application));
    }

    private void onAttach(Application application) {
        // Every Experiment's callback attaches the same tracker; the cache is read once.
        if (context != null) {
            return;
        }
        context = application;
        pending.addAll(0, loadPending());
        if (!pending.isEmpty()) {
            scheduleFlush();
        }
    }

    public String getTrackerId() {
        return trackerId;
    }

    public long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * The params every log of the config carries: the device facts the config read when it was
     * built, under the report keys, and the config's own params.
     */
    public Map<String, String> buildParams(ExpTdsTrackerConfig config) {
        Map<String, String> params = new HashMap<>();
        putIfSet(params, ExperimentReport.keyOsVersion, config.osVersion);
        putIfSet(params, ExperimentReport.keyNetwork, config.network);
        putIfSet(params, ExperimentReport.keyModel, config.model);
        putIfSet(params, ExperimentReport.keyLocale, config.locale);
        putIfSet(params, ExperimentReport.keyRegion, config.region);
        putIfSet(params, ExperimentReport.keyAppVersion, config.appVersion);
        putIfSet(params, ExperimentReport.keySdkVersion, config.version);
        params.putAll(config.params);
        return params;
    }

    /**
     * Called from ExperimentThread.applyConfig on any thread; the log is queued on this handler.
     */
    public void trackEvent(ExpTdsTrackerConfig config, Map<String, String> params) {
        ExpTrackMessage message = new ExpTrackMessage(config, buildParams(config),
                new HashMap<>(params), currentTimeSeconds());
        sendMessage(obtainMessage(MSG_TRACK, message));
    }

    /**
     * Asks for the config's pending logs to go out now.
     */
    public void sendConfigMessage(ExpTdsTrackerConfig config) {
        sendMessage(obtainMessage(MSG_CONFIG, config));
    }

    /**
     * Asks for the config's pending logs to go out after delayMillis.
     */
    public void postConfig(ExpTdsTrackerConfig config, long delayMillis) {
        sendMessageDelayed(obtainMessage(MSG_CONFIG, config), delayMillis);
    }

    public void scheduleFlush() {
        if (!hasMessages(MSG_FLUSH)) {
            sendEmptyMessageDelayed(MSG_FLUSH, FLUSH_DELAY_MILLIS);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TRACK:
                processMessage((ExpTrackMessage) msg.obj);
                break;
            case MSG_FLUSH:
                flush(null);
                break;
            case MSG_CONFIG:
                flush(((ExpTdsTrackerConfig) msg.obj).configKey());
                break;
            case MSG_ATTACH:
                onAttach((Application) msg.obj);
                break;
            default:
                break;
        }
    }

    /**
     * Adds one log to the pending list, tells the event subject, and starts or schedules a flush.
     */
    public void processMessage(ExpTrackMessage message) {
        pending.add(message);
        savePending();
        if (subject != null) {
            subject.onNext(new TrackerEvent(message.tdsTrackerConfig.name, message.tdsTrackerConfig.tag,
                    new HashMap<String, Object>(message.logContentsMap)));
        }
        if (pending.size() >= BATCH_SIZE) {
            flushNow();
        } else {
            scheduleFlush();
        }
    }

    /**
     * Sends every pending log now, one post per config, on the tracker's thread.
     */
    public void flushNow() {
        removeMessages(MSG_FLUSH);
        sendEmptyMessage(MSG_FLUSH);
    }

    private void flush(String configKey) {
        Map<String, List<ExpTrackMessage>> batches = new LinkedHashMap<>();
        for (ExpTrackMessage message : pending) {
            String key = message.tdsTrackerConfig.configKey();
            if (configKey == null || configKey.equals(key)) {
                List<ExpTrackMessage> batch = batches.get(key);
                if (batch == null) {
                    batch = new ArrayList<>();
                    batches.put(key, batch);
                }
                batch.add(message);
            }
        }
        boolean failed = false;
        for (List<ExpTrackMessage> batch : batches.values()) {
            if (post(batch.get(0).tdsTrackerConfig, batch)) {
                pending.removeAll(batch);
            } else {
                failed = true;
            }
        }
        savePending();
        if (failed) {
            scheduleFlush();
        }
    }

    /**
     * One post of a batch, tried up to the config's retry count; true once the endpoint took it.
     */
    private boolean post(ExpTdsTrackerConfig config, List<ExpTrackMessage> batch) {
        byte[] raw = encode(batch);
        byte[] body = Lz4Codec.compress2(raw);
        Request request = new Request.Builder()
                .url(System.getProperty("tapad.server") != null // a server on this machine
                        ? System.getProperty("tapad.server") + "/logstores/" + config.tag + "/shards/lb"
                        : UrlBuilder.buildUrl("https", config.name + "." + config.endpoint,
                        "/logstores/" + config.tag + "/shards/lb"))
                .header("x-log-compresstype", "lz4")
                .header("x-log-bodyrawsize", String.valueOf(raw.length))
                .header("Content-MD5", HexDigest.digestToHex(body).toUpperCase())
                .post(RequestBody.create(PROTOBUF, body))
                .build();
        for (int attempt = 0; attempt < Math.max(1, config.retryCount); attempt++) {
            try {
                Response response = client(config).newCall(request).execute();
                boolean sent = response.isSuccessful();
                response.close();
                if (sent) {
                    return true;
                }
            } catch (IOException e) {
                ErrorLogger.logError(e);
            }
        }
        return false;
    }

    /**
     * A batch as one Experiment: each log a group (its time as the count, its contents and common
     * params as items), the first log's common params as the experiment's items, the device as the
     * source.
     */
    static byte[] encode(List<ExpTrackMessage> batch) {
        ExpTdsTrackerConfig config = batch.get(0).tdsTrackerConfig;
        ExperimentProto.Experiment.ExperimentBuilder experiment = ExperimentProto.Experiment.newBuilder();
        for (ExpTrackMessage message : batch) {
            ExperimentProto.ItemList.Builder log = ExperimentProto.ItemList.newBuilder()
                    .setCount((int) message.createTime);
            for (Map.Entry<String, String> entry : message.logContentsMap.entrySet()) {
                log.addItem(ExperimentProto.KeyValue.newBuilder()
                        .setKey(entry.getKey()).setValue(String.valueOf(entry.getValue())).build());
            }
            experiment.addGroups(log.build());
        }
        for (Map.Entry<String, String> entry : batch.get(0).logCommonParams.entrySet()) {
            experiment.addItems(ExperimentProto.KeyValue2.newBuilder()
                    .setKey(entry.getKey()).setValue(String.valueOf(entry.getValue())).build());
        }
        if (config.deviceId != null) {
            experiment.setSource(config.deviceId);
        }
        return experiment.build().toByteArray();
    }

    private OkHttpClient client(ExpTdsTrackerConfig config) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (config.timeout > 0) {
                builder.callTimeout(config.timeout, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        return client;
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }

    private File cacheFile() {
        return context == null ? null : new File(context.getFilesDir(), CACHE_FILE);
    }

    /**
     * Writes the pending logs, dropping the oldest ones while they are larger than the newest
     * config's maxCacheSize.
     */
    private void savePending() {
        File file = cacheFile();
        if (file == null) {
            return;
        }
        byte[] data = ParcelCodec.marshall(new ExpTrackMessageList(pending));
        int limit = pending.isEmpty() ? 0 : pending.get(pending.size() - 1).tdsTrackerConfig.maxCacheSize;
        while (limit > 0 && data.length > limit && !pending.isEmpty()) {
            pending.remove(0);
            data = ParcelCodec.marshall(new ExpTrackMessageList(pending));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            ErrorLogger.logError(e);
        }
    }

    private List<ExpTrackMessage> loadPending() {
        File file = cacheFile();
        List<ExpTrackMessage> messages = new ArrayList<>();
        if (file == null || !file.exists()) {
            return messages;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int count = in.read(data, read, data.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            ExpTrackMessageList list = ParcelCodec.unmarshall(data, ExpTrackMessageList.CREATOR);
            for (Iterator<ExpTrackMessage> it = list.messages.iterator(); it.hasNext(); ) {
                ExpTrackMessage message = it.next();
                if (message.tdsTrackerConfig != null) {
                    messages.add(message);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        return messages;
    }
}
