/*
 * Obtains a device fingerprint from the FMAgent SDK and hands it to callers through callbacks,
 * with a persisted value and a delayed fallback for when the SDK is slow. init configures the SDK
 * and runs its init and onEvent on a background thread. Both the SDK callback and that direct
 * onEvent result flow into notifyResult, which serves queued listeners once on the main thread.
 * requestFingerprint either answers at once from in-memory or recently stored values, or queues
 * the callback behind a delay stored by saveTimestamp. The result pairs, cachedFingerprint,
 * pendingListeners and the two AtomicBoolean flags are static state shared by all these paths.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.TDOption;
import cn.tongdun.android.shell.inter.FMCallback;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 设备指纹工具
 */
public class DeviceFingerprint {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    //onEvent 结果
    public static Pair<String, Integer> onEventResult;
    //init 结果
    public static Pair<String, Integer> initResult;
    //指纹结果来源
    public static final int SOURCE_NONE = -1;
    /**
     * Marks a result that came from the SDK's asynchronous callback; SOURCE_INIT marks the value
     * returned by the direct FMAgent.onEvent call made after init.
     */
    public static final int SOURCE_EVENT = 0;
    public static final int SOURCE_INIT = 1;
    //开始请求的时间
    public static long startTime = SystemClock.elapsedRealtime();
    //临时缓存结果
    private static String cachedFingerprint;
    //接口回调列表
    private static final List<FingerprintCallback> pendingListeners = new CopyOnWriteArrayList<>();
    //是否有返回结果
    private static final AtomicBoolean resultDelivered = new AtomicBoolean(false);

    /**
     * 指纹结果回调接口
     */
    public interface FingerprintCallback {
        /**
         * Receives the delivered fingerprint, which may be empty when the fallback or an immediate
         * answer finds no value; calls made by the fallback and by notifyResult arrive on the main
         * thread.
         */
        void onResult(String fingerprint);
    }

    //仅上报第一次的
    private static final AtomicBoolean eventReported = new AtomicBoolean(false);

    /**
     * 初始化SDK
     * @param context 应用上下文
     */
    public static void init(Context context) {
        long begin = System.currentTimeMillis();
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Resets the reference point for elapsed-time reports; the SDK callback and the background
        // task both measure from it, and notifyResult captures its value at the moment it is
        // called.
        startTime = SystemClock.elapsedRealtime();

        // 配置SDK参数
        TDOption option = new FMAgent.Builder()
                .production(true)
                .disableInstallPackageList()
                .disableSensor()
                .callback(new FMCallback() {
                    // Runs when the SDK reports a fingerprint. It records the value as the
                    // preferred result for peekFingerprint and routes it to notifyResult. It
                    // persists the value only when it is non-empty, and requests the package list
                    // with it even when it is empty.
                    @Override
                    public void onEvent(String fingerprint) {
                        long eventBegin = System.currentTimeMillis();
                        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + fingerprint);
                        onEventResult = new Pair<>(fingerprint, SOURCE_EVENT);
                        notifyResult(fingerprint, SOURCE_EVENT, startTime);
                        if (!TextUtils.isEmpty(fingerprint)) {
                            MmkvStore.saveSession(fingerprint);
                        }

                        new BlackPkgNetController(context).requestBlackPkgList(fingerprint, null, null);
                        long eventCost = System.currentTimeMillis() - eventBegin;
                        if (eventCost > 1697798495796L) {
                            System.out.println(eventCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).build();

        // 异步初始化
        ThreadUtils2.execute(() -> {
            long taskBegin = System.currentTimeMillis();
            // An init failure is only logged; onEvent is still called afterwards, so its result,
            // possibly empty, still reaches notifyResult as SOURCE_INIT.
            try {
                FMAgent.init(context, option);
            } catch (Exception e) {
                Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
            // Asks the SDK for the fingerprint directly; peekFingerprint uses this value only
            // while no callback result has arrived.
            String fingerprint = FMAgent.onEvent(context);
            Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + fingerprint);
            initResult = new Pair<>(fingerprint, SOURCE_INIT);
            notifyResult(fingerprint, SOURCE_INIT, startTime);
            long taskCost = System.currentTimeMillis() - taskBegin;
            if (taskCost > 1697798495797L) {
                System.out.println(taskCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495797L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取指纹（同步方法）
     */
    public static String getFingerprint() {
        long begin = System.currentTimeMillis();
        // Returns the last delivered value; it stays null until some delivery path sets it, even
        // if the SDK has already produced a result.
        String fingerprint = cachedFingerprint;
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495797L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fingerprint;
    }

    /**
     * 判断指纹结果是否交付回调
     */
    public static boolean isResultDelivered() {
        long begin = System.currentTimeMillis();
        // Reflects only the latest requestFingerprint call, since each call first resets the flag
        // to false.
        boolean delivered = resultDelivered.get();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495797L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delivered;
    }

    /**
     * 请求指纹（回调方式）
     * @param callback 指纹结果回调
     */
    public static void requestFingerprint(final FingerprintCallback callback) {
        long begin = System.currentTimeMillis();
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + callback);
        // Resets the delivery state so this request can be served; a flag left true by an earlier
        // request would otherwise block both notifyResult and the fallback.
        resultDelivered.set(false);
        // A null callback marks the result as delivered and returns. This also stops notifyResult
        // and any pending fallback from serving listeners still queued by earlier requests, until
        // a later request resets the flag.
        if (callback == null) {
            resultDelivered.set(true);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1697798495797L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 尝试获取本地缓存指纹
        String cacheFingerprint = peekFingerprint();
        // peekFingerprint also sends a report whenever an SDK result exists. When it returns
        // empty, a stored fingerprint is used only if its stored timestamp is less than one week
        // old.
        if (TextUtils.isEmpty(cacheFingerprint)) {
            long cachedTimestamp = MmkvStore.getStoredTimestamp();
            // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in an int; for example, a value
            // stored 3 days ago (259,200,000 ms) is used, while one stored 8 days ago is not.
            if (System.currentTimeMillis() - cachedTimestamp < (7 * 24 * 60 * 60 * 1000)) {//1周
                cacheFingerprint = MmkvStore.getStoredString();
                Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheFingerprint);
            } else {
                Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The stored counter is the fallback delay in milliseconds, written by saveTimestamp; 0
        // means no waiting, so the request is answered at once even with an empty value.
        long timestamp = MmkvStore.getStoredCounter();
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp);

        // Waits only when no fingerprint is at hand and a delay is set. With an empty cache and a
        // delay of 3000, the callback is queued and notifyResult has 3000 ms to deliver a
        // non-empty result. After that, the fallback answers with whatever peekFingerprint finds.
        if (TextUtils.isEmpty(cacheFingerprint) && timestamp != 0) {
            pendingListeners.add(callback);
            // 延迟 timestamp 毫秒后如果没有指纹结果，则兜底回调
            ThreadUtils2.postBackgroundDelayed(() -> {
                long checkBegin = System.currentTimeMillis();
                // Skips the fallback when notifyResult or the immediate path has already
                // delivered, or when the queue has been emptied.
                if (resultDelivered.get() || pendingListeners.size() < 1) {
                    long checkCost = System.currentTimeMillis() - checkBegin;
                    if (checkCost > 1697798495797L) {
                        System.out.println(checkCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Delivery runs on the main thread, where notifyResult also delivers, so the two
                // do not interleave; the peek is repeated there to pick up any result that arrived
                // during the delay, which may still be empty.
                ThreadUtils2.postToMain(() -> {
                    long deliverBegin = System.currentTimeMillis();
                    resultDelivered.set(true);
                    cachedFingerprint = peekFingerprint();
                    for (FingerprintCallback pendingCallback : pendingListeners) {
                        pendingCallback.onResult(cachedFingerprint);
                    }
                    Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedFingerprint + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingListeners.size());
                    // Clearing after the loop keeps every queued callback from being called a
                    // second time by a later delivery.
                    pendingListeners.clear();
                    // Reports whether a non-empty value was delivered, together with SOURCE_NONE
                    // and the time elapsed since startTime.
                    ReportHelper.reportTimedFlags(!TextUtils.isEmpty(cachedFingerprint), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
                    long deliverCost = System.currentTimeMillis() - deliverBegin;
                    if (deliverCost > 1697798495797L) {
                        System.out.println(deliverCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long checkCost = System.currentTimeMillis() - checkBegin;
                if (checkCost > 1697798495797L) {
                    System.out.println(checkCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            },timestamp);
        } else {
            // Immediate path: marks the result as delivered and answers on the caller's thread,
            // not the main thread. It also serves any callbacks still queued from earlier
            // requests.
            resultDelivered.set(true);
            cachedFingerprint = cacheFingerprint;
            callback.onResult(cachedFingerprint);
            for (FingerprintCallback pendingCallback : pendingListeners) {
                pendingCallback.onResult(cachedFingerprint);
            }
            pendingListeners.clear();
            ReportHelper.reportTimedFlags(!TextUtils.isEmpty(cachedFingerprint), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
            Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedFingerprint);
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495797L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 回调结果（异步处理）
     * @param fingerprint 指纹
     */
    private static void notifyResult(String fingerprint, int source, long startTime) {
        long begin = System.currentTimeMillis();
        // Both SDK paths post here, so listener delivery and the first-result report happen on the
        // main thread in posting order; the startTime parameter shadows the field and fixes the
        // reference time when the post is made.
        ThreadUtils2.postToMain(() -> {
            long deliverBegin = System.currentTimeMillis();
            // Only a non-empty fingerprint delivers, and only when listeners are waiting and
            // nothing has been delivered yet; an empty SDK result leaves the queue for the delayed
            // fallback.
            if (!TextUtils.isEmpty(fingerprint) && pendingListeners.size() > 0 && !resultDelivered.get()) {
                resultDelivered.set(true);
                cachedFingerprint = fingerprint;
                for (FingerprintCallback pendingCallback : pendingListeners) {
                    pendingCallback.onResult(cachedFingerprint);
                }
                pendingListeners.clear();
                ReportHelper.reportTimedFlags(!TextUtils.isEmpty(cachedFingerprint), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
                Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + fingerprint + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
            }

            // The timing report below is sent once, for whichever result reaches this point first,
            // empty or not, together with that result's source; the flag is never reset.
            if (eventReported.get()) {
                long deliverCost = System.currentTimeMillis() - deliverBegin;
                if (deliverCost > 1697798495797L) {
                    System.out.println(deliverCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            eventReported.set(true);
            ReportHelper.reportTimedLong(false, SystemClock.elapsedRealtime() - startTime, source);
            long deliverCost = System.currentTimeMillis() - deliverBegin;
            if (deliverCost > 1697798495797L) {
                System.out.println(deliverCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495797L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存传入的时间值
     */
    public static void saveTimestamp(long timestamp) {
        long begin = System.currentTimeMillis();
        Logger.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp);
        // Sets the delay that later requestFingerprint calls read through
        // MmkvStore.getStoredCounter; it does not affect a fallback that is already scheduled.
        MmkvStore.setStoredCounter(timestamp);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495797L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 临时获取指纹结果
     */
    private static String peekFingerprint() {
        long begin = System.currentTimeMillis();
        // Prefers the SDK callback result over the direct onEvent result and reports which source
        // supplied it. Returns an empty string, not null, when neither has arrived, though a
        // stored pair's value may itself be empty.
        if (onEventResult != null) {
            ReportHelper.reportTimedFlags(true, onEventResult.second, SystemClock.elapsedRealtime() - startTime);
            String fingerprint = onEventResult.first;
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1697798495797L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fingerprint;
        } else if (initResult != null) {
            ReportHelper.reportTimedFlags(true, initResult.second, SystemClock.elapsedRealtime() - startTime);
            String fingerprint = initResult.first;
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1697798495797L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fingerprint;
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495797L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }
}
