package com.syvetor.basis.net;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * URLs and common parameters of the app's back end.
 * <p>
 * The back end's host is a setting, never a fixed address: the system property
 * {@code drama.backend.host} (for example {@code -Ddrama.backend.host=http://127.0.0.1:8080});
 * when it is not set the host is {@code http://127.0.0.1:8080}, this machine.
 * {@code drama.backend.althost=true} selects the alternative path set ({@link #useAltHost()}).
 */
public final class NetworkUtils2 {

    /** System property naming the back end's host (scheme, host and port) */
    public static final String HOST_PROPERTY = "drama.backend.host";
    /** Host used when {@link #HOST_PROPERTY} is not set: this machine */
    public static final String DEFAULT_HOST = "http://127.0.0.1:8080";
    /** System property: true selects the alternative path set */
    public static final String ALT_HOST_PROPERTY = "drama.backend.althost";

    private static String sDeviceId;

    private NetworkUtils2() {
    }

    /** The back end's host; the debug flag picks no other host, the setting decides */
    public static String getHost(boolean debug) {
        String host = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            host = DEFAULT_HOST;
        }
        return trimSlash(host);
    }

    public static String getHost(Context context) {
        return getHost(false);
    }

    /** The signed-in user's id (empty before a sign-in) */
    public static String getUserId(Context context) {
        return com.syvetor.basis.utils.ConfigManager.getInstance().getUserId();
    }

    /** The ip or domain name of the back end's host (the setting's host part) */
    public static String getIpDomain(Context context) {
        return android.net.Uri.parse(getHost(context)).getHost();
    }

    public static boolean useAltHost() {
        return Boolean.parseBoolean(System.getProperty(ALT_HOST_PROPERTY, "false"));
    }

    /** Base URL of the web pages and APIs: the host with a trailing slash */
    public static String getBaseUrl(boolean debug) {
        return getHost(debug) + "/";
    }

    public static String buildUrl(boolean debug) {
        return getBaseUrl(debug);
    }

    /** host + service path + function path, joined with single slashes */
    public static String buildUrl(String host, String path, String servicePath, boolean debug) {
        StringBuilder url = new StringBuilder(trimSlash(TextUtils.isEmpty(host) ? getHost(debug) : host));
        appendSegment(url, servicePath);
        appendSegment(url, path);
        return url.toString();
    }

    /** The common head every request carries: device, app and user */
    public static JSONObject getBaseParams(Context context) {
        JSONObject params = new JSONObject();
        try {
            JSONObject head = new JSONObject();
            head.put("deviceId", getDeviceId(context));
            head.put("userId", ConfigManager.getInstance().getUserId());
            if (context != null) {
                head.put("packageName", context.getPackageName());
                try {
                    head.put("versionName", context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (Exception ignored) {
                }
            }
            head.put("platform", "android");
            head.put("sysVersion", android.os.Build.VERSION.RELEASE);
            head.put("timestamp", System.currentTimeMillis());
            params.put("phead", head);
        } catch (JSONException ignored) {
        }
        return params;
    }

    /** The request body as sent: the back end here takes the parameters as plain JSON */
    public static JSONObject encodeParams(JSONObject params, boolean debug) {
        return params == null ? new JSONObject() : params;
    }

    public static String getUrl(String path, String servicePath, boolean debug) {
        return buildUrl(getHost(debug), path, servicePath, debug);
    }

    public static String getUrl(String host, String path, String servicePath, boolean debug) {
        return buildUrl(host, path, servicePath, debug);
    }

    public static String getServiceUrl(String path, String servicePath, boolean debug) {
        return getUrl(path, servicePath, debug);
    }

    /** host (the setting) + service path + function path */
    public static String buildUrl(String path, String servicePath, boolean debug) {
        return getUrl(path, servicePath, debug);
    }

    public static JSONObject getParamJson(Context context) {
        return getBaseParams(context);
    }

    public static JSONObject getParamJsonObject(Context context) {
        return getBaseParams(context);
    }

    public static JSONObject getBaseParamJsonObject(Context context, boolean debug) {
        return getBaseParams(context);
    }

    public static JSONObject getRequestData(JSONObject params, boolean debug) {
        return encodeParams(params, debug);
    }

    public static JSONObject buildRequestBody(JSONObject params, boolean debug) {
        return encodeParams(params, debug);
    }

    public static JSONObject encodeBody(JSONObject params, boolean debug) {
        return encodeParams(params, debug);
    }

    /** A copy of the common parameters, to add a request's own to */
    public static JSONObject newJsonParams(JSONObject commonParams) {
        try {
            return commonParams == null ? new JSONObject() : new JSONObject(commonParams.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static JSONObject wrapParams(JSONObject commonParams) {
        return newJsonParams(commonParams);
    }

    /** The app's own path segment (its package name) */
    public static String getPathSegment(Context context) {
        Context ctx = context != null ? context : AppContextHolder.getContext();
        return ctx != null ? ctx.getPackageName() : "";
    }

    /** A stable id of this install: the Android id, else a random id kept for the process */
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        String id = null;
        Context ctx = context != null ? context : AppContextHolder.getContext();
        if (ctx != null) {
            try {
                id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignored) {
            }
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        sDeviceId = id;
        return id;
    }

    /** The device's sign-in code (its device hash): SignInHelper picks the day's sign-in rule by its last character */
    public static String fetchSignCode(Context context) {
        return computeDeviceHash(context);
    }

    /** A hash of the device id and model (kept by AppCacheStore to see whether the app moved to another device) */
    public static String computeDeviceHash(Context context) {
        String source = getDeviceId(context) + android.os.Build.MANUFACTURER + android.os.Build.MODEL;
        return UUID.nameUUIDFromBytes(source.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    }

    private static void appendSegment(StringBuilder url, String segment) {
        if (TextUtils.isEmpty(segment)) {
            return;
        }
        String s = segment;
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        if (s.isEmpty()) {
            return;
        }
        url.append('/').append(s);
    }

    private static String trimSlash(String host) {
        String h = host;
        while (h.endsWith("/")) {
            h = h.substring(0, h.length() - 1);
        }
        return h;
    }
}
