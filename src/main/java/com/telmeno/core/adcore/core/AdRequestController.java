/*
 * Keeps the statistics for one ad position's load cycle in a single reused AdEventRecord and
 * reports it through AdStatisticsReporter at request start, at load request and when an ad is
 * ready. initRequest and startRequest give the record a fresh request id and start time; loadAd
 * stamps request times, the current loader's eCPM and an expiry, then reports. The success and
 * error handlers store the outcome and go through onLoadFinished, which computes the next fetch
 * index and, unless a first 500 response holds it back, clears the started and requested flags and
 * dispatches. Those two flags tell startTiming, through prepareRequest, whether a new id and a new
 * loadAd pass are needed, while startUptimeMillis keeps the first timing start until reset.
 */
package com.telmeno.core.adcore.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.AdLoadController;
import com.telmeno.core.adcore.ad.loader.AdLoadPlaceholder;
import com.telmeno.core.adcore.ad.loader.AdLoadContext;
import com.telmeno.core.adcore.ad.statistics.bean.AdStatisticsRecord;
import com.telmeno.core.adcore.ad.statistics.bean.AdEventRecord;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.IdGenerator;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStatisticsReporter;
import unnamed.LogUtils2;

/**
 * Not thread-confined by design: only started and requested are atomic, while the record and
 * startUptimeMillis are plain fields written from several methods.
 */
class AdRequestController {
    /**
     * Tag used for every debug and verbose log line written here.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed to updateAdState by handleCallback; an idle state only marks the global config as in
     * use and never starts a request.
     */
    public static final int STATE_IDLE = 0;
    /**
     * Passed to updateAdState by loadAd, where it starts a request when no id exists, and written
     * straight into the record by setStateReady.
     */
    public static final int STATE_ACTIVE = 1;

    private final String adPosId;
    /**
     * The one record for this position; every request reuses it, so fields not overwritten keep
     * the previous request's values.
     */
    private final AdEventRecord statisticsBean;
    /**
     * Set by startRequest once an id exists and cleared by onLoadFinished on dispatch; loadAd and
     * prepareRequest read it to decide whether a new id is needed.
     */
    private final AtomicBoolean started;
    /**
     * Set by loadAd once a request id exists and cleared with started in onLoadFinished;
     * prepareRequest reloads when it is false.
     */
    private final AtomicBoolean requested;
    /**
     * Null means no timing start is recorded; startTiming sets it once, reset clears it, and
     * markStageTime falls back to the current uptime while it is null.
     */
    private Long startUptimeMillis;

    /**
     * The position id goes into the record at once, so reports made before fillPositionConfig
     * still carry it; both flags start false.
     */
    AdRequestController(String adPosId) {
        this.adPosId = adPosId;
        statisticsBean = new AdEventRecord();
        statisticsBean.setAdPosId(adPosId);
        started = new AtomicBoolean(false);
        requested = new AtomicBoolean(false);
    }

    /**
     * Clears only the timeout and the timing start; the request id, flags and other record fields
     * stay, so the next startTiming records a new start against the same record.
     */
    void reset() {
        long startMillis = System.currentTimeMillis();
        statisticsBean.setTimeout(0L);
        startUptimeMillis = null;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live record itself, so callers see, and may change, the values later reports
     * send.
     */
    AdEventRecord getStatisticsBean() {
        long startMillis = System.currentTimeMillis();
        AdEventRecord bean = statisticsBean;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bean;
    }

    /**
     * Writes the active state directly, without going through updateAdState, so no request id is
     * created here.
     */
    void setStateReady() {
        long startMillis = System.currentTimeMillis();
        statisticsBean.setState(STATE_ACTIVE);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The phase is used only in the log. With startUptimeMillis at 5000 this returns 5000 for any
     * phase; with it null, the current uptime is returned but not stored, so two calls return
     * different values.
     */
    long markStageTime(String phase) {
        long startMillis = System.currentTimeMillis();
        Long uptimeMillis = startUptimeMillis;
        long startTime = uptimeMillis != null ? uptimeMillis : SystemClock.uptimeMillis();
        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + phase + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * The scene is applied before the statistics check, so it changes even when statistics are
     * off; a null or empty phase keeps the previous scene.
     */
    void initRequest(String phase) {
        long startMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(phase)) {
            statisticsBean.setAdScene(phase);
        }
        if (!AdCoreManager.getConfig().isStatisticsEnabled()) {
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Base for the load time that loadAd logs as requestTime minus startTime.
        statisticsBean.setStartTime(SystemClock.uptimeMillis());
        // Clearing expire and first-request times lets loadAd set both afresh for this request,
        // since it fills them only when null.
        statisticsBean.setState(-1);
        statisticsBean.setExpireTime(null);
        statisticsBean.setFirstRequestTime(null);

        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The id is assigned before the report, so the request-start report carries the new id.
        startRequest();

        AdStatisticsReporter.reportRequestStart(statisticsBean);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * posId and methodName are used only for logging; the position id stored in the record comes
     * from the constructor.
     */
    void startTiming(AdWorker adWorker,String posId, String methodName) {
        long startMillis = System.currentTimeMillis();
        if (!AdCoreManager.getConfig().isStatisticsEnabled()) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 准备请求
        prepareRequest(adWorker);

        // Only the first call after construction or reset stores a start; later calls log the
        // current uptime next to the kept start and leave it unchanged.
        if (startUptimeMillis == null) {
            long startTime = SystemClock.uptimeMillis();
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + methodName + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
            startUptimeMillis = startTime;
        } else {
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + methodName + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + startUptimeMillis);
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recomputes the priority index from the given chain and reports the ad as ready, with no
     * check of request id or statistics setting.
     */
    void onAdReady(AdLoadController loadController) {
        long startMillis = System.currentTimeMillis();
        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatchAd(loadController);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An error with code 701 returns at once: no record field changes and no dispatch.
     */
    void handleLoadError(AdWorker adWorker, AdLoader loader, ErrorInfo errorInfo) {
        long startMillis = System.currentTimeMillis();
        if (errorInfo != null && errorInfo.getCode() == 701) {
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without a request id or with statistics off, the failure is only logged and neither
        // onLoadFinished nor dispatch runs.
        if (statisticsBean.getRequestId() != null && AdCoreManager.getConfig().isStatisticsEnabled()) {
            // 请求失败：更新指标
            if (loader != null) {
                // The loader's eCPM is copied even on failure, so the report shows what the loader
                // held.
                statisticsBean.setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
                statisticsBean.setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
            }
            statisticsBean.setSuccess(false);
            // With a null errorInfo, code and message keep whatever the reused record already
            // held.
            if (errorInfo != null) {
                statisticsBean.setErrorCode(errorInfo.getCode());
                statisticsBean.setErrorMessage(errorInfo.getMessage());
            }

            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFinished(adWorker);
        } else {
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same gate as the error path: a request id and statistics enabled, or only a log line.
     */
    void handleLoadSuccess(AdWorker adWorker, AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        if (statisticsBean.getRequestId() != null && AdCoreManager.getConfig().isStatisticsEnabled()) {
            // 填充当前广告赋值
            if (loader != null) {
                statisticsBean.setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
                statisticsBean.setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
            }

            // 请求成功
            statisticsBean.setSuccess(true);
            // Setting the response code to 200 means onLoadFinished's 500 branch cannot hold back
            // this dispatch.
            statisticsBean.setErrorType(0);
            statisticsBean.setResponseCode(200);
            statisticsBean.setErrorMessage("");

            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFinished(adWorker);
        } else {
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始广告请求
     */
    void loadAd(AdLoader loader, AdWorkerParams params) {
        // loadAd is reached directly and from startLoad; it records when a load request goes out
        // and reports it, doing nothing past the state update when no request id exists.
        long startMillis = System.currentTimeMillis();
        String adScene = resolveScene(params);
        // With the core initialized and no id yet, this runs initRequest, which creates the id
        // checked next.
        updateAdState(STATE_ACTIVE, adScene);

        // The id is still null here only if updateAdState skipped initRequest or initRequest
        // returned early with statistics off; then nothing is stamped or reported.
        if (statisticsBean.getRequestId() == null) {
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Marks that a load request went out under the current id, so prepareRequest will not
        // reload until onLoadFinished clears it.
        requested.set(true);
        // 标记发送请求时间
        long startTime = SystemClock.uptimeMillis();
        statisticsBean.setRequestTime(startTime);
        // The first request time survives retries under one id until initRequest clears it.
        if (statisticsBean.getFirstRequestTime() == null) {
            statisticsBean.setFirstRequestTime(startTime);
        }
        // Example: initRequest stored a start of 1000 and the request goes out at 1800, giving a
        // load time of 800.
        long loadTime = statisticsBean.getRequestTime() - statisticsBean.getStartTime();
        long fetchIndex = statisticsBean.getFetchIndex();

        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetchIndex);
        // 当前广告展示信息
        if (loader != null) {
            statisticsBean.setHasAd(true);
            statisticsBean.setAdEcpm(loader.getStatisticsAdBean().getAdEcpm());
            statisticsBean.setAdEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            // 当前无广告展示
            statisticsBean.setHasAd(false);
        }
        // The expiry is computed once per request, because initRequest is what clears it.
        if (statisticsBean.getExpireTime() == null) {
            statisticsBean.setExpireTime(statisticsBean.calculateExpireTime());
        }
        // After onLoadFinished clears started, the old id is still present, so initRequest did not
        // run; this swaps in a new id while leaving the start and first-request times as they
        // were.
        if (started.compareAndSet(false, true)) {
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 需要开始请求
            startRequest();
        }

        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reported after the new id, if any, is set, so the report uses the id of the request
        // being sent.
        AdStatisticsReporter.reportLoadRequest(statisticsBean);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * bean must not be null. Copies the position's naming, strategy and crowd fields into the
     * record; the platform scene comes from the caller.
     */
    void fillPositionConfig(PositionConfigBean bean, String platformScene) {
        long startMillis = System.currentTimeMillis();
        // Restores the constructor's position id in case the shared record was changed through
        // getStatisticsBean.
        statisticsBean.setAdPosId(adPosId);
        statisticsBean.setAdPosName(bean.getAdPosName());
        statisticsBean.setAdPositionType(bean.getAdPositionType());
        statisticsBean.setAdPositionTypeName(bean.getAdPositionTypeName());
        statisticsBean.setVAdPosId(bean.getVAdPosId());
        statisticsBean.setVadPosName(bean.getVadPosName());
        statisticsBean.setStgId(bean.getStgId());
        statisticsBean.setStgName(bean.getStgName());
        statisticsBean.setCrowdId(bean.getCrowdId());
        statisticsBean.setPlatformScene(platformScene);
        PositionConfigBean.PositionConfigItem lastItem = null;
        // A null or empty config list gives a priority of 0.
        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            // 仅仅保存最后一个
            lastItem = bean.getAdConfig().get(bean.getAdConfig().size() - 1);
        }
        int priority = lastItem != null ? lastItem.getPriorityS() : 0;
        statisticsBean.setPriorityS(priority);

        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the current request id, which is null until startRequest first runs and changes on
     * every later startRequest.
     */
    String getAdId() {
        long startMillis = System.currentTimeMillis();
        String requestId = statisticsBean.getRequestId();
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * reset sets this back to 0.
     */
    void setRequestTimeout(long timeout) {
        long startMillis = System.currentTimeMillis();
        statisticsBean.setTimeout(timeout);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始请求
     */
    private void startRequest() {
        // Each call overwrites the record's id with a new one, so later reports belong to a new
        // request.
        long startMillis = System.currentTimeMillis();
        String requestId = IdGenerator.generateUniqueId();
        statisticsBean.setRequestId(requestId);

        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + statisticsBean.getRequestId());
        // Setting started here keeps loadAd's compareAndSet from generating a second id right
        // after prepareRequest or initRequest.
        started.set(true);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the idle state, so the global config is marked in use but no request is started,
     * whatever the id.
     */
    void handleCallback(String scene) {
        long startMillis = System.currentTimeMillis();
        updateAdState(STATE_IDLE, scene);

        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记广告准备
     */
    private void updateAdState(int state, String adScene) {
        // Does nothing unless the global config exists and the core is initialized.
        long startMillis = System.currentTimeMillis();
        // 当前请求状态
        AdConfig globalConfig = AdCoreManager.getConfig();
        if (globalConfig != null && AdCoreManager.isInitialized()) {
            // Marked in use for both idle and active states.
            globalConfig.setInUse(true);
            // isEmpty treats null and an empty id the same, so either starts a new request on an
            // active state.
            if (state == STATE_ACTIVE && TextUtils.isEmpty(statisticsBean.getRequestId())) {
                // 需要刷新广告请求
                initRequest(adScene);
            }
        }

        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按照优先级量增加，从小到大开始请求
     *
     * @return fetchIndex，
     * [0,..) 开始只请其下标，
     * -1 已经在请求或者展示、不需要在发送新的请求；
     * -2 容器为空，不需要请求广告
     */
    int pickPriorityIndex(AdLoadController loadController) {
        // The chain is walked from the head along getNext. Example: head index 0 neither loading
        // nor ready, next index 1 ready, gives 1; a chain that ends with neither loading nor ready
        // gives -1.
        long startMillis = System.currentTimeMillis();
        LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        int result = -1;

        // A null chain gives -1 here, while an empty chain after unwrapping gives -2.
        if (loadController == null) {
            LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        // Only a head with fetch index 0 that is an AdLoadContext is replaced by its inner
        // controller.
        loadController = unwrapAd(loadController);
        if (loadController == null) {
            LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        AdLoadController currentLoadController = loadController;
        // A placeholder head gives -1 without walking the chain.
        if (currentLoadController instanceof AdLoadPlaceholder) {
            LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        do {
            int currentFetchIndex = currentLoadController.getFetchIndex();
            LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + currentFetchIndex);
            // 是否正在加载
            if (currentLoadController.isLoading()) {
                result = currentLoadController.getFetchIndex();
                LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                break;
            }
            // 是否需要排除
            boolean isEnd = currentLoadController.getNext() == null;
            boolean isSkip = currentLoadController.isExcluded();
            if (isEnd && isSkip) {
                LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costMillis = System.currentTimeMillis() - startMillis;
                if (costMillis > 1697798495699L) {
                    System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (currentLoadController.isReady()) {
                result = currentLoadController.getFetchIndex();
                LogUtils2.logVerbose(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                break;
            }
            // A node neither loading nor ready is passed over; running off the end leaves result
            // at -1.
            currentLoadController = currentLoadController.getNext();
        } while (currentLoadController != null);

        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Called only after a handler has stored the outcome; computes the next fetch index and
     * decides whether this result is dispatched.
     */
    private void onLoadFinished(AdWorker adWorker) {
        long startMillis = System.currentTimeMillis();
        int responseCode = statisticsBean.getResponseCode();
        boolean shouldDispatch = true;
        // A 500 response with a record key is held back once: the first time, the record is marked
        // handled and no dispatch happens; a second 500 on the same record dispatches.
        if (responseCode == 500) {
            String recordKey = statisticsBean.getRecordKey();
            if (!TextUtils.isEmpty(recordKey)) {
                AdStatisticsRecord record = adWorker.getStatisticsRecord(recordKey);
                // 首次出现 500 时只标记记录，不分发
                if (!record.isHandled()) {
                    record.setHandled(true);
                    shouldDispatch = false;
                }
            }
        }
        // Stored even when dispatch is held back, so the record keeps the next index either way.
        statisticsBean.setNextFetchIndex(findNextFetchIndex(adWorker.getLoadController()));
        if (shouldDispatch) {
            // Clearing both flags makes the next startTiming run prepareRequest's full path: a new
            // id and a new loadAd pass.
            requested.set(false);
            started.set(false);
            dispatchAd(adWorker.getLoadController());
        } else {
            LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Three cases: not started gives a new id and a load; started but not requested gives a load
     * under the current id; both set does nothing.
     */
    private void prepareRequest(AdWorker adWorker) {
        long startMillis = System.currentTimeMillis();
        boolean isStarted = started.get();
        boolean isRequested = requested.get();
        if (!isStarted || !isRequested) {
            if (!isStarted) {
                LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                startRequest();
            } else {
                LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The loader and params come from the worker, so loadAd sees the worker's current ad
            // and scene.
            startLoad(adWorker.getAdLoader(), adWorker.getParams());
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchAd(AdLoadController loadController) {
        long startMillis = System.currentTimeMillis();
        // The priority index is stored before the report so that the ready report carries it.
        statisticsBean.setPriorityIndex(pickPriorityIndex(loadController));
        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatisticsReporter.reportAdReady(statisticsBean);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null params give a null scene, which initRequest treats as no change to the stored scene.
     */
    private String resolveScene(AdWorkerParams params) {
        long startMillis = System.currentTimeMillis();
        String adScene = params != null ? params.getAdScene() : null;
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adScene;
    }

    /**
     * 查找下一个需要请求的下标
     *
     * @return -1 无需请求，-2 容器为空
     */
    private int findNextFetchIndex(AdLoadController loadController) {
        // Walks the chain for the first node that neither is ready nor is requesting nor has
        // failed. Example: index 0 requesting, 1 failed, 2 idle gives 2; a ready node first gives
        // -1.
        long startMillis = System.currentTimeMillis();
        LogUtils2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int result = -1;
        // As in pickPriorityIndex, a null chain gives -1 and an empty chain after unwrapping gives
        // -2.
        if (loadController == null) {
            LogUtils2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdLoadController currentLoadController = unwrapAd(loadController);
        if (currentLoadController == null) {
            LogUtils2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costMillis = System.currentTimeMillis() - startMillis;
            if (costMillis > 1697798495699L) {
                System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        do {
            LogUtils2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoadController.getFetchIndex());
            // Reaching a ready node stops the walk with -1, because an ad is available without
            // another request.
            if (currentLoadController.isReady()) {
                LogUtils2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoadController.getFetchIndex());
                break;
            }
            // Nodes that are requesting or have failed are skipped; if every node is skipped the
            // result stays -1.
            if (currentLoadController.isRequesting()) {
                currentLoadController = currentLoadController.getNext();
            } else {
                if (!currentLoadController.isLoadFailed()) {
                    result = currentLoadController.getFetchIndex();
                    LogUtils2.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    break;
                }
                currentLoadController = currentLoadController.getNext();
            }
        } while (currentLoadController != null);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * loadController must not be null; both callers check that first. The inner controller
     * returned may be null, which both callers turn into -2.
     */
    private AdLoadController unwrapAd(AdLoadController loadController) {
        long startMillis = System.currentTimeMillis();
        if (loadController.getFetchIndex() == 0 && loadController instanceof AdLoadContext) {
            loadController = ((AdLoadContext) loadController).getInnerController();
        }
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadController;
    }

    /**
     * The only path from prepareRequest into loadAd; the log line marks that the load came from a
     * timing start.
     */
    private void startLoad(AdLoader loader, AdWorkerParams params) {
        long startMillis = System.currentTimeMillis();
        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(loader, params);
        long costMillis = System.currentTimeMillis() - startMillis;
        if (costMillis > 1697798495699L) {
            System.out.println(costMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
