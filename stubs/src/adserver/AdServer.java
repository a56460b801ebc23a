/*
 * STAND-IN: not the real ad service. A plain stand-in for the SDK's ad API server and its tracker
 * log endpoint, so that the SDK's jobs run on this machine. It answers from the ads in
 * stubs/ads.json, serves the files in stubs/files, and speaks the SDK's own wire format through
 * the SDK's own classes: its request and response codec, its protobuf messages, and the keys and
 * paths its loaders read from their tables. Point the SDK at it with -Dtapad.server=BASE.
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.TapAdImpl;
import com.tapsdk.tapad.ads.AdConfigLoader;
import com.tapsdk.tapad.ads.AdExposureReporter;
import com.tapsdk.tapad.ads.AdLoader;
import com.tapsdk.tapad.ads.RewardLoader;
import com.tapsdk.tapad.ads.UserActionReporter;
import com.tapsdk.tapad.bridge.ObjectCallBridge;
import com.tapsdk.tapad.constants.AdConstants;
import com.tapsdk.tapad.core.codec.AndroidApiBridge;
import com.tapsdk.tapad.core.codec.StringDecoder;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.apk.info.TapAdHelper;
import com.tapsdk.tapad.internal.bridge3.AdBridgeKt;
import com.tapsdk.tapad.internal.cache.SafeCalls;
import com.tapsdk.tapad.internal.codec.Base64Codec;
import com.tapsdk.tapad.internal.codec.ReflectiveBridge;
import com.tapsdk.tapad.internal.codec2.ApiCallHelper;
import com.tapsdk.tapad.internal.crypto.RequestCodec;
import com.tapsdk.tapad.internal.download.bridge.ApiCompat;
import com.tapsdk.tapad.internal.download.bridge.DownloadAdBridge;
import com.tapsdk.tapad.internal.download.bridge.TypedAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.ObjectCastHelper;
import com.tapsdk.tapad.internal.download.error.DownloadInvokeHelper;
import com.tapsdk.tapad.internal.download.file.DownloadCasts;
import com.tapsdk.tapad.internal.helper.ObjectAccessor;
import com.tapsdk.tapad.internal.impression.BridgeHelper;
import com.tapsdk.tapad.internal.receiver.ReceiverHelper;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.tracker.entities.GuardedAccessors;
import com.tapsdk.tapad.internal.tracker.experiment.codec.Lz4Codec;
import com.tapsdk.tapad.internal.tracker.experiment.codec.ObjectBridge;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;
import com.tapsdk.tapad.internal.tracker.experiment.helper.CallBridge;
import com.tapsdk.tapad.internal.ui.views.permissions.TapAdCallHelper;
import com.tapsdk.tapad.internal.utils.codec.ErrorLogger;
import com.tapsdk.tapad.internal.utils.codec.ReflectionBridge;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdExpoInfo;
import com.tapsdk.tapad.model.entities.AdExpoResult;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;
import com.tapsdk.tapad.model.entities.DefaultImages;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.RewardResult;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.UserActionResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AdServer {
    private static String base;
    private static File dir;
    private static JSONObject data;
    private static final Map<Long, JSONObject> spaces = new HashMap<>();
    private static final Map<String, JSONObject> ads = new HashMap<>();
    private static final Map<String, AdType> kinds = new HashMap<>();
    private static final List<String> hits = new ArrayList<>();
    private static final List<Map<String, String>> logs = new ArrayList<>();
    private static final List<TapAdReq.AdRequestInfo> adRequests = new ArrayList<>();

    /** A request the server turns down: answered with 400 and the message. */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    private AdServer() {
    }

    /** Serves on the loopback address (port 0: a free one) and gives back the base URL; what it records starts empty. */
    public static synchronized String start(int port) throws Exception {
        synchronized (hits) {
            hits.clear();
        }
        synchronized (logs) {
            logs.clear();
        }
        synchronized (adRequests) {
            adRequests.clear();
        }
        dir = new File("stubs/ads.json").isFile() ? new File("stubs") : new File("../stubs");
        data = new JSONObject(new String(Files.readAllBytes(new File(dir, "ads.json").toPath()), StandardCharsets.UTF_8));
        JSONArray list = data.getJSONArray("spaces");
        for (int i = 0; i < list.length(); i++) {
            JSONObject space = list.getJSONObject(i);
            spaces.put(space.getLong("id"), space);
            for (int j = 0; j < space.getJSONArray("ads").length(); j++) {
                JSONObject ad = space.getJSONArray("ads").getJSONObject(j);
                ads.put(ad.getString("trackId"), ad);
                kinds.put(ad.getString("trackId"), AdType.valueOf(space.getString("kind")));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", AdServer::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    /** The requests that arrived so far whose path starts with the prefix, as "METHOD /path?query". */
    public static List<String> hits(String pathPrefix) {
        List<String> found = new ArrayList<>();
        synchronized (hits) {
            for (String hit : hits) {
                if (hit.substring(hit.indexOf(' ') + 1).startsWith(pathPrefix)) {
                    found.add(hit);
                }
            }
        }
        return found;
    }

    /** The ad requests decoded so far, in the order they came. */
    public static List<TapAdReq.AdRequestInfo> adRequests() {
        synchronized (adRequests) {
            return new ArrayList<>(adRequests);
        }
    }

    /** The logs the tracker delivered so far, one map of its contents each. */
    public static List<Map<String, String>> trackerLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in ad server at " + url + "; run the SDK with -Dtapad.server=" + url);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (hits) {
            hits.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        }
        try {
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/files/")) {
                serveFile(exchange, new File(dir, path.substring(1)), exchange.getRequestURI().getQuery());
            } else if (path.startsWith("/track/")) {
                reply(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/logstores/" + BridgeHelper.decode(TapAdImpl.getEncodedStrings(), 39, 7, 459) + "/shards/lb")) {
                trackerLogs(exchange, body);
            } else if (path.startsWith("/apk-info/")) {
                // asked through the SDK's material client, which decrypts every answer
                replyJson(exchange, true, apkInfo(ad(path.substring("/apk-info/".length()))));
            } else if (path.equals(route(AdLoader.AD_PATH))) {
                TapAdReq.AdRequestInfo request = TapAdReq.AdRequestInfo.parseFrom(open(body));
                synchronized (adRequests) {
                    adRequests.add(request);
                }
                reply(exchange, 200, "application/x-protobuf", seal(loadAds(request).toByteArray()));
            } else if (path.equals(route(ErrorLogger.describe(AdConfigLoader.readEncodedTable(), 16, 25, 2081)))) {
                open(body);
                replyJson(exchange, sealed(body), config());
            } else if (path.equals(route(GuardedAccessors.decodeKey(RewardLoader.lookupKeys(), 28, 24, 1500)))) {
                replyJson(exchange, sealed(body), reward(json(open(body))));
            } else if (path.equals(route(TapAdHelper.decode(AdExposureReporter.getKeyTable(), 33, 19, 2176)))) {
                replyJson(exchange, sealed(body), exposure(json(open(body))));
            } else if (path.equals(route(DownloadInvokeHelper.decode(UserActionReporter.getLookupTable(), 334, 23, 1257)))) {
                replyJson(exchange, sealed(body), userActions(json(open(body))));
            } else {
                reply(exchange, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Refused e) {
            reply(exchange, 400, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // a body that is not the JSON the endpoint reads (the message is left out: it names the SDK's keys)
            reply(exchange, 400, "text/plain", "unreadable request".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The URL path of an SDK path, which its clients resolve against the base address. */
    private static String route(String sdkPath) {
        return "/" + sdkPath.replaceFirst("^/+", "");
    }

    // ---- the SDK's codec: EncryptionInterceptor seals request bodies, DecryptInterceptor opens answers

    /** Whether the body came through an encrypting client; the record client sends plain JSON. */
    private static boolean sealed(byte[] body) {
        return body.length > 0 && body[0] != '{';
    }

    /**
     * Opens a sealed body: the SDK's base64 of "mediaId, separator, base64 head, separator,
     * payload", the payload encrypted with the first 32 characters of the media's key.
     */
    private static byte[] open(byte[] body) throws Exception {
        if (!sealed(body)) {
            return body;
        }
        String text = new String(Base64Codec.getInstance().decode(new String(body, StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        int digits = 0;
        while (digits < text.length() && Character.isDigit(text.charAt(digits))) {
            digits++;
        }
        JSONObject media = data.getJSONObject("media");
        if (digits == 0 || digits == text.length() || Long.parseLong(text.substring(0, digits)) != media.getLong("id")) {
            throw new Refused("unknown media");
        }
        String rest = text.substring(digits + 1);
        String payload = rest.substring(rest.indexOf(text.charAt(digits)) + 1);
        try {
            return RequestCodec.decryptToBytes(payload, media.getString("key").substring(0, 32));
        } catch (Exception e) {
            throw new Refused("the request is not sealed with the media's key");
        }
    }

    private static JSONObject json(byte[] body) throws Exception {
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    /** Seals an answer as DecryptInterceptor reads it, with the rest of the media's key. */
    private static byte[] seal(byte[] plain) throws Exception {
        String payload = RequestCodec.encryptToString(plain, data.getJSONObject("media").getString("key").substring(32));
        String text = System.currentTimeMillis() + "." + payload;
        return Base64Codec.getInstance().encode(text.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }

    /** A JsonResult answer, sealed when the request came sealed. */
    private static void replyJson(HttpExchange exchange, boolean sealed, JSONObject value) throws Exception {
        JSONObject result = new JSONObject()
                .put(ObjectAccessor.decode(JsonResult.getEncodedData(), 0, 7, 1078), true)
                .put(ErrorLogger.decode(JsonResult.getEncodedData(), 7, 4, 1838), value);
        byte[] plain = result.toString().getBytes(StandardCharsets.UTF_8);
        reply(exchange, 200, "application/json; charset=utf-8", sealed ? seal(plain) : plain);
    }

    // ---- the endpoints' answers, under the keys the SDK's entities read

    private static JSONObject ad(String trackId) throws Refused {
        JSONObject ad = ads.get(trackId);
        if (ad == null) {
            throw new Refused("unknown ad " + trackId);
        }
        return ad;
    }

    private static TapAdResp.RespHeader loadAds(TapAdReq.AdRequestInfo request) throws Exception {
        if (request.getMedia().getMediaId() != data.getJSONObject("media").getLong("id")) {
            throw new Refused("unknown media " + request.getMedia().getMediaId());
        }
        JSONObject space = spaces.get(request.getImp().getSpaceId());
        if (space == null) {
            throw new Refused("unknown space id " + request.getImp().getSpaceId());
        }
        TapAdResp.Builder response = TapAdResp.RespHeader.newBuilder().setMsg("ok");
        JSONArray list = space.getJSONArray("ads");
        for (int i = 0; i < list.length(); i++) {
            JSONObject ad = new JSONObject(list.getJSONObject(i).toString());
            JSONObject app = ad.optJSONObject("app");
            if (app != null && app.has("apkUrls")) {
                File apk = file(app.getJSONArray("apkUrls").getJSONObject(0).getString("url"));
                app.put("apkSize", apk.length()).put("apkMd5", md5(app, apk));
            }
            response.addAds(((TapAdResp.AdResponseBuilder) message(TapAdResp.AdResponseBuilder.class, ad))
                    .toBuilder().setSpaceId(space.getLong("id")).build());
        }
        return response.build();
    }

    /** A protobuf message from its JSON form in the data file, through the message's own builder. */
    private static Object message(Class<?> type, JSONObject json) throws Exception {
        Object builder = type.getMethod("newBuilder").invoke(null);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            String name = (value instanceof JSONArray ? "add" : "set") + Character.toUpperCase(key.charAt(0)) + key.substring(1);
            for (Method method : builder.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (method.getName().equals(name) && parameters.length == 1 && !Iterable.class.isAssignableFrom(parameters[0])
                        && !com.tapadn.protobuf.GeneratedMessageLite.Builder.class.isAssignableFrom(parameters[0])) {
                    JSONArray items = value instanceof JSONArray ? (JSONArray) value : new JSONArray().put(value);
                    for (int i = 0; i < items.length(); i++) {
                        method.invoke(builder, field(parameters[0], items.get(i)));
                    }
                    break;
                }
            }
        }
        return builder.getClass().getMethod("build").invoke(builder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object field(Class<?> type, Object value) throws Exception {
        if (type == long.class) {
            return ((Number) value).longValue();
        } else if (type == int.class) {
            return ((Number) value).intValue();
        } else if (type == float.class) {
            return ((Number) value).floatValue();
        } else if (type.isEnum()) {
            return Enum.valueOf((Class) type, (String) value);
        } else if (type == String.class) {
            return url((String) value);
        }
        return message(type, (JSONObject) value);
    }

    /** Paths in the data file ("/files/...") become URLs of this server. */
    private static String url(String value) {
        return value.startsWith("/") ? base + value : value;
    }

    private static File file(String url) {
        return new File(dir, url.substring(url.indexOf("/files/") + 1).replaceFirst("\\?.*", ""));
    }

    /** An image as ImageInfo reads it. */
    private static JSONObject image(JSONObject image) throws Exception {
        return new JSONObject()
                .put(ApiCallHelper.decodeString(ImageInfo.getEncodedShorts(), 0, 9, 2540), url(image.getString("imageUrl")))
                .put(TapAdCallHelper.decodeString(ImageInfo.getEncodedShorts(), 9, 5, 380), image.getInt("width"))
                .put(AdBridgeKt.decodeString(ImageInfo.getEncodedShorts(), 14, 6, 3266), image.getInt("height"));
    }

    /** The global config, as AdConfiguration and DefaultImages read it. */
    private static JSONObject config() throws Exception {
        JSONObject config = data.getJSONObject("config");
        JSONObject images = new JSONObject()
                .put(AdBridgeKt.decodeString(DefaultImages.shortData(), 0, 30, 2343), image(config.getJSONObject("horizontalImage")))
                .put(SafeCalls.decodeSafe(DefaultImages.shortData(), 30, 28, 1760), image(config.getJSONObject("verticalImage")));
        return new JSONObject()
                .put(CallBridge.decodeString(AdConfiguration.loadEncodedShorts(), 0, 14, 2524), images)
                .put(ReflectiveBridge.decodeString(AdConfiguration.loadEncodedShorts(), 14, 26, 2180), config.getLong("splashTimeoutMillis"));
    }

    /** Reward verify: valid for a rewarded video ad this server handed out. */
    private static JSONObject reward(JSONObject request) throws Exception {
        String trackId = request.optString(TapAdHelper.decodeKey(RewardLoader.lookupKeys(), 15, 8, 3136));
        return new JSONObject().put(AndroidApiBridge.decodeString(RewardResult.getShortValues(), 0, 7, 2668),
                kinds.get(trackId) == AdType.RewardedAd);
    }

    /** Pre-load check: each track id with status 1 while the ad can be shown, 0 for one unknown here. */
    private static JSONObject exposure(JSONObject request) throws Exception {
        JSONArray trackIds = request.getJSONArray(ReceiverHelper.decode(AdExposureReporter.getKeyTable(), 25, 8, 1670));
        JSONArray infos = new JSONArray();
        for (int i = 0; i < trackIds.length(); i++) {
            infos.put(new JSONObject()
                    .put(StringDecoder.decodeString(AdExpoInfo.loadEncodedShorts(), 0, 8, 344), trackIds.getString(i))
                    .put(ObjectCastHelper.decodeString(AdExpoInfo.loadEncodedShorts(), 8, 11, 907), ads.containsKey(trackIds.getString(i)) ? 1 : 0));
        }
        return new JSONObject().put(TypedAccessors.decodeString(AdExpoResult.loadEncodedShorts(), 0, 7, 752), infos);
    }

    /** User actions: taken when every action's type is one the data file accepts, else refused. */
    private static JSONObject userActions(JSONObject request) throws Exception {
        JSONArray actions = request.getJSONArray(AdConstants.decode(UserActionReporter.getLookupTable(), 323, 11, 1694));
        JSONArray accepted = data.getJSONArray("userActionTypes");
        for (int i = 0; i < actions.length(); i++) {
            int type = actions.getJSONObject(i).getInt(ObjectAccessor.decode(UserActionReporter.getLookupTable(), 289, 11, 2666));
            boolean known = false;
            for (int j = 0; j < accepted.length(); j++) {
                known |= accepted.getInt(j) == type;
            }
            if (!known) {
                throw new Refused("user action type " + type + " is not accepted");
            }
        }
        return new JSONObject()
                .put(ObjectCastHelper.fromChars(UserActionResult.getEncodedChars(), 0, 4, 1328), 0)
                .put(ObjectCallBridge.fromChars(UserActionResult.getEncodedChars(), 4, 7, 1831), actions.length() + " actions taken");
    }

    /** The apk behind an ad's download info url: the ApkInfoDetails that ApkInfoData reads. */
    private static JSONObject apkInfo(JSONObject ad) throws Exception {
        JSONObject app = ad.getJSONObject("app");
        JSONArray urls = new JSONArray();
        for (int i = 0; i < app.getJSONArray("apkUrls").length(); i++) {
            urls.put(new JSONObject().put(GuardedAccessors.decodeKey(ApkUrlInfo.loadEncodedTable(), 0, 3, 1477),
                    url(app.getJSONArray("apkUrls").getJSONObject(i).getString("url"))));
        }
        File apk = file(app.getJSONArray("apkUrls").getJSONObject(0).getString("url"));
        short[] table = ApkInfoDetails.getEncodedData();
        return new JSONObject()
                .put(ReflectionBridge.decode(table, 0, 4, 1896), app.getString("name"))
                .put(DownloadAdBridge.decode(table, 4, 4, 707), apk.length())
                .put(AdBridgeKt.decode(table, 8, 3, 3102), md5(app, apk))
                .put(ObjectCallBridge.decode(table, 11, 12, 518), app.getInt("versionCode"))
                .put(ObjectAccessors.decode(table, 23, 12, 2862), app.getString("version"))
                .put(ApiCompat.decode(table, 35, 10, 2349), app.getString("packageName"))
                .put(ObjectBridge.decode(table, 45, 8, 2354), urls);
    }

    /** Tracker logs: the lz4-compressed ExperimentProto batch the SDK's ExperimentTrackHandler posts. */
    private static void trackerLogs(HttpExchange exchange, byte[] body) throws Exception {
        byte[] raw = Lz4Codec.decompress2(body, Integer.parseInt(exchange.getRequestHeaders().getFirst("x-log-bodyrawsize")));
        for (ExperimentProto.ItemList group : ExperimentProto.Experiment.parseFrom(raw).getGroupsList()) {
            Map<String, String> log = new LinkedHashMap<>();
            for (ExperimentProto.KeyValue item : group.getItemsList()) {
                log.put(item.getKey(), item.getValue());
            }
            synchronized (logs) {
                logs.add(log);
            }
        }
        reply(exchange, 200, "text/plain", new byte[0]);
    }

    // ---- files and plumbing

    /**
     * A file of stubs/files, whole or from the "Range: bytes=N-" the download engine resumes with.
     * A url with "?drop=N" stands for a network that drops: a whole-file answer stops after N bytes,
     * and a second later the connection goes.
     */
    private static void serveFile(HttpExchange exchange, File file, String query) throws Exception {
        if (!file.isFile()) {
            reply(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/html; charset=utf-8";
        long start = 0;
        long end = file.length() - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        boolean partial = matcher != null && matcher.matches();
        if (partial) {
            start = Long.parseLong(matcher.group(1));
            end = matcher.group(2).isEmpty() ? end : Math.min(end, Long.parseLong(matcher.group(2)));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length());
        }
        byte[] bytes = new byte[(int) Math.max(0, end - start + 1)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(start);
            in.readFully(bytes);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (!partial && query != null && query.startsWith("drop=")) {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes, 0, Math.min(bytes.length, Integer.parseInt(query.substring(5))));
            exchange.getResponseBody().flush();
            Thread.sleep(1000);
            exchange.close();
            return;
        }
        reply(exchange, partial ? 206 : 200, type, bytes);
    }

    /** The apk's md5 as the data gives it, else as measured. */
    private static String md5(JSONObject app, File apk) throws Exception {
        return app.has("apkMd5") ? app.getString("apkMd5") : md5(apk);
    }

    /** The md5 of a file; none for a file the server does not have (an apk url it refuses). */
    private static String md5(File file) throws Exception {
        if (!file.isFile()) {
            return "";
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
