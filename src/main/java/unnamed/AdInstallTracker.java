/*
 * Keeps a saved set of advertised packages that were not installed when their ad statistics were
 * recorded, and reports an install for each once it appears on the device. track adds a record,
 * and scheduleWorker wakes a dedicated handler thread. checkPending then sweeps the map on that
 * thread and re-posts itself every minute until the map is empty. The map is loaded from MMKV in
 * the constructor and written back as JSON after each sweep, and startChecks resumes sweeping for
 * records restored at startup.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdInstallTracker {
    /**
     * Keyed by package name, so a later record for the same package replaces the earlier one.
     * Callers of track write it, and checkPending reads it on the worker thread.
     */
    private final Map<String, InstallRecord> pending = new ConcurrentHashMap<>();
    private final MMKV store;
    private static final String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The holder class is initialised on the first getInstance call, so the tracker and its MMKV
     * load are created lazily, once, under the JVM's class-init locking.
     */
    private static class InstanceHolder {
        private static final AdInstallTracker instance = new AdInstallTracker();
    }

    public static AdInstallTracker getInstance() {
        long startTime = System.currentTimeMillis();
        AdInstallTracker result = InstanceHolder.instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A blank stored string or a null parse result leaves pending empty. Nothing is scheduled
     * here, so restored entries are swept only after startChecks is called.
     */
    private AdInstallTracker() {
        store = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String saved = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(saved)) {
            Map<String, InstallRecord> map =
                    GsonUtils.fromJson(saved, new TypeToken<Map<String, InstallRecord>>() {}.getType());
            if (map != null) {
                pending.putAll(map);
            }
        }
    }

    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Hands persistence to TaskExecutor instead of writing inline.
     */
    private void scheduleSave() {
        long startTime = System.currentTimeMillis();
        TaskExecutor.getInstance().execute(this::save);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Each save writes the entire map, not a delta, including an empty map once every record is
     * resolved.
     */
    private void save() {
        long startTime = System.currentTimeMillis();
        store.encode(cacheKey, GsonUtils.toJson(pending));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A handler thread that runs one fixed task, with at most one queued run at a time.
     */
    private static class DelayedWorker extends HandlerThread {
        private Handler handler;
        private final Runnable task;

        public DelayedWorker(Runnable task) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        /**
         * Called once per instance, because Thread.start throws on a second call. getLooper blocks
         * until the new thread's looper exists, so the Handler posts to this thread, not the
         * caller's.
         */
        private void ensureStarted() {
            long startTime = System.currentTimeMillis();
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1697798495589L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void schedule(long delayMs) {
            long startTime = System.currentTimeMillis();
            // A null token clears every queued callback and message, so a new schedule replaces an
            // earlier delayed run instead of adding a second one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMs);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1697798495589L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Created on the first scheduleWorker call and reused. checkPending dereferences it, which
     * works because checkPending runs only as this worker's task.
     */
    private DelayedWorker worker;

    /**
     * The worker is started even when pending is empty, but an immediate sweep (delay 0) is queued
     * only when there is something to check, and it replaces any pending one-minute retry.
     */
    private void scheduleWorker() {
        long startTime = System.currentTimeMillis();
        do {
            if (worker == null) {
                worker = new DelayedWorker(this::checkPending);
                worker.ensureStarted();
            }
            if (pending.isEmpty()) {
                break;
            }
            LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            worker.schedule(0l);
        } while (false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Expired records are dropped without a report. Installed packages are reported when they
     * carry statistics JSON and are then dropped, and the rest stay. Example: three records, one
     * expired, one installed and one absent, leave one entry and a retry in 60 * 1000 = 60000 ms.
     */
    private void checkPending() {
        long startTime = System.currentTimeMillis();
        do {
            if (pending.isEmpty()) {
                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
            LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AdCoreManager.isDebug()) {
                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pending);
            }
            final Iterator<String> iterator = pending.keySet().iterator();
            final List<String> installed = new ArrayList<>();
            while (iterator.hasNext()) {
                final String packageName = iterator.next();
                if (pending.get(packageName).isExpired()) {
                    LogUtils2.logInfo(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    installed.add(packageName);
                    continue;
                }
                boolean appInstalled = AppUtils.isAppInstalled(packageName);
                if (appInstalled) {
                    LogUtils2.logInfo(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String str = pending.get(packageName).getStatisticsJson();
                    if (str != null) {
                        // The JSON is the ad statistics bean stored by addPending, and setting
                        // install to true turns it into the install report.
                        StatisticsAdBean statisticsObj = GsonUtils.fromJson(str, StatisticsAdBean.class);
                        //上报安装激活
                        statisticsObj.setInstall(true);
                        AdStatisticsReporter.reportUnitRequest(statisticsObj);
                    }
                    installed.add(packageName);
                } else {
                    LogUtils2.logInfo(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            for (final String packageName : installed) {
                pending.remove(packageName);
            }
            // Runs after every sweep, even when nothing was removed.
            scheduleSave();

            if (!pending.isEmpty()) {
                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Re-posts this same task, so sweeps repeat each minute until every package is
                // installed or expired.
                worker.schedule(60 * 1000L);
            } else {
                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } while (false);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A package already installed at ad time is not tracked and never gets an install report.
     * Otherwise the record is stored and a sweep is queued, and the new entry reaches MMKV only
     * through that sweep's save.
     */
    private void addPending(AdStatRecord record) {
        long startTime = System.currentTimeMillis();
        do {
            InstallRecord rec = new InstallRecord();
            String packageName = record.getPackageName();
            if (AppUtils.isAppInstalled(packageName)) {
                LogUtils2.logInfo(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
            rec.setPackageName(packageName);
            rec.setCreatedTime(record.getCreatedTime());
            rec.setStatisticsJson(GsonUtils.toJson(record.bean));
            pending.put(packageName, rec);
            scheduleWorker();
        } while (false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing, and creates no worker thread, when the install check flag is off or nothing is
     * pending.
     */
    public void startChecks() {
        long startTime = System.currentTimeMillis();
        do {
            if (!AdCoreManager.getParams().isInstallCheckEnabled()) {
                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
            if (pending.isEmpty()) {
                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
            scheduleWorker();
        } while (false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null record or a disabled install check flag is ignored without any error.
     */
    public void track(AdStatRecord record) {
        long startTime = System.currentTimeMillis();
        do {
            if (!AdCoreManager.getParams().isInstallCheckEnabled()) {
                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
            if (record == null) {
                break;
            }
            addPending(record);
        } while (false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495590L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
