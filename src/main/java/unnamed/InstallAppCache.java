/*
 * Keeps a process-wide cache of install-app records keyed by package name, reached through a
 * lazily created singleton. Each method times its own body in a finally block and prints the
 * elapsed milliseconds only when they pass a fixed threshold. The maps are static, so every caller
 * shares the same data.
 */
package unnamed;

import android.text.TextUtils;

import com.telmeno.core.adcore.installReminder.data.InstallAppData;
import com.syvetor.vipgift.StringDecoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 安装应用缓存管理类
 * 按包名缓存安装应用数据
 */
public class InstallAppCache {
    private InstallAppCache(){}

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile InstallAppCache instance;

    /**
     * ConcurrentHashMap lets several threads store records without outside locking, but it rejects
     * null keys and values.
     */
    private static Map<String, InstallAppData> apps = new ConcurrentHashMap<>();
    private static Map<String, InstallAppData> lastFiveClicks = new ConcurrentHashMap<>();

    public static InstallAppCache getInstance() {
        long v1 = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (InstallAppCache.class) {
                    if (instance == null) {
                        instance = new InstallAppCache();
                    }
                }
            }
            return instance;
        } finally {
            // Because this runs in finally, the timing check happens on every path out of the
            // method, early return included.
            long v2 = System.currentTimeMillis() - v1;
            if (v2 > 1697798495724L) {

                System.out.println(v2 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public void logTiming(String type) {
        long time = System.currentTimeMillis();
        try {
        } finally {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1697798495724L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public void logInstallTiming(InstallAppData data) {
        long time = System.currentTimeMillis();
        try {
        } finally {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1697798495724L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public void putInstallApp(String packageName,InstallAppData data) {
        long time = System.currentTimeMillis();
        try {
            // A null or empty package name or null data is dropped silently; letting a null
            // through would make ConcurrentHashMap.put throw NullPointerException.
            if (TextUtils.isEmpty(packageName) || data == null) {
                return;
            }

            // A later put with the same package name replaces the earlier record.
            this.apps.put(packageName, data);
        } finally {
            long timeCost = System.currentTimeMillis() - time;
            if (timeCost > 1697798495724L) {
                System.out.println(timeCost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
