/*
 * Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core.Main), which no registry serves. Only the members the
 * app calls. The query id is issued by the Shuzilm service, which no host here reaches: getQueryID answers on a
 * worker thread with no id (null), as the SDK does when it gets none, and the app's own retry/fallback runs.
 */
package cn.shuzilm.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Main {

    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();
    private static volatile Context appContext;
    private static volatile String apiKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        appContext = context.getApplicationContext();
        apiKey = key;
    }

    public static void setConfig(String key, String value) {
        if (key != null && value != null) {
            CONFIG.put(key, value);
        }
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        if (listener != null) {
            new Thread(() -> listener.handler(null), "shuzilm-query").start();
        }
    }
}
