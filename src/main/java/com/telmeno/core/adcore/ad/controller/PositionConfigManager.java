/*
 * Fetches ad position configurations over the network through PositionConfigNetController and
 * turns each response into callbacks for the requester. For a position config, a cloud response
 * either clears that position's cache or defers to the cached bean when the server asks for the
 * previous strategy. A network failure falls back to the cache unless the request skips it. Every
 * position config handed to the caller passes through dispatchConfig, which copies parent-level
 * fields onto each ad and bid item. Separate entry points fetch the product-to-position mapping,
 * the high-eCPM tiers and the preload settings, each parsed from JSON with fastjson.
 */
package com.telmeno.core.adcore.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.PreLoadBean;
import com.telmeno.core.adcore.ad.loader.AdPreloadHelper;
import com.telmeno.core.adcore.ad.loader.cache.PositionConfigCache;
import com.telmeno.core.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.telmeno.core.adcore.ad.loader.config.ConfigIpProvider;
import com.telmeno.core.adcore.core.AdCoreSwitch;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AlgStrategyManager;
import unnamed.PositionConfigCallback;
import unnamed.LogUtils2;

public class PositionConfigManager {
    private static final String logTag =  StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    private static volatile PositionConfigManager instance;
    private final PositionConfigNetController netController;
    private final Context context;

    private final AdPreloadHelper positionLoader;
    private PositionConfigManager(Context context) {
        // Keeps only the application context, so the process-wide singleton does not hold on to
        // whatever Activity or Service first called getInstance.
        this.context = context.getApplicationContext();
        netController = new PositionConfigNetController(this.context);
        positionLoader = new AdPreloadHelper();
    }

    // When the server asks for the previous strategy, the cached config is used instead of the cloud one.
    private void handleConfigResponse(PositionConfigRequest request, PositionConfigBean cloudConfig) {
        // The cache is cleared on a null response too. The cached bean survives only when the
        // previous strategy is requested, because it is read back a few lines below.
        if (cloudConfig == null || !cloudConfig.isUsePreStg()) {
            PositionConfigCache.clear(request.getPositionId());
        }
        PositionConfigBean useConfigBean = null;
        if (cloudConfig != null) {
            // Marks the bean as coming from the cloud; onConfigError sets the same flag to true
            // for cache fallbacks.
            cloudConfig.setLocalCacheConfig(false);
            if (cloudConfig.isUsePreStg()) {
                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getPositionId());
                // May be null if nothing was cached for this position. In that case the cloud bean
                // itself is dispatched.
                useConfigBean = PositionConfigCache.get(request.getPositionId());
                if (useConfigBean != null) {
                    if (AdCoreSwitch.isPrintEnabled()) {
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(useConfigBean));
                    }
                    useConfigBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The last argument prefers the cached bean and otherwise passes the cloud bean. A null or
        // empty bean makes dispatchConfig report onFail with code -1, so the cache-writing success
        // path below is skipped.
        dispatchConfig(request, new PositionConfigCallback(){

            @Override
            public void onSuccess(PositionConfigBean configBean) {
                // Only beans that checkStrategyUsable accepts are written back to the cache. The
                // caller's callback is notified either way, even with a null bean.
                if (configBean != null && checkStrategyUsable(request, configBean)) {
                    LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    PositionConfigCache.put(request.getPositionId(), configBean);
                }
                if (request.getCallback() != null) {
                    request.getCallback().onSuccess(configBean);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (request.getCallback() != null) {
                    request.getCallback().onFail(errorCode, errorMsg);
                }
            }

        }, useConfigBean != null ? useConfigBean: cloudConfig);
    }

    /**
     * Copies the pool id and name into the position-id and name fields first, because
     * fillItemFields reads those fields from the parent when filling each item. Items get a null
     * product id here. A null list is ignored.
     */
    private void initPositionList(List<? extends PositionConfigBean> positionList) {
        if (positionList != null) {
            for (PositionConfigBean item : positionList) {
                item.setCpAdPosId(item.getAdPoolId());
                item.setVAdPosId(item.getAdPoolId());
                item.setAdPosName(item.getAdPoolName());
                fillItemFields(null, item.getAdPoolId(), item, item.getAdConfig());
                fillItemFields(null, item.getAdPoolId(), item, item.getBidConfigs());
            }
        }
    }

    private void parseHighEcpmConfig(ResponseCallback<HighEcpmPositionConfigBean> callback, JSONObject highEcpmJson) {
        // Assumes highEcpmJson is non-null. If parsing yields null, the tier initialisation is
        // skipped and onSuccess still receives null.
        HighEcpmPositionConfigBean bean = JSON.parseObject(highEcpmJson.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            initPositionList(bean.highPositions);
            initPositionList(bean.midPositions);
            initPositionList(bean.lowPositions);
            initPositionList(bean.fallbackPositions);
        }
        callback.onSuccess(bean);
    }

    private void dispatchConfig(PositionConfigRequest request, PositionConfigCallback callback, PositionConfigBean config) {
        // The algorithm-strategy refresh runs before the callback check, so it happens even when
        // nobody is waiting for the result.
        if (config != null && config.isAlgStrategy()) {
            AlgStrategyManager.getInstance().refresh();
        }
        if (callback == null) {
            return;
        }

        // A null or empty config ends as onFail(-1, ...) and never reaches fillItemFields.
        if (config == null || config.isEmpty()) {
            callback.onFail(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The fallback IP is set on the parent before the items are filled, so every item inherits
        // it through setIp.
        if (TextUtils.isEmpty(config.getIp())) {
            config.setIp(ConfigIpProvider.getInstance().getIp());
        }
        fillItemFields(request.getProductId(), request.getPositionId(), config, config.getAdConfig());
        fillItemFields(request.getProductId(), request.getPositionId(), config, config.getBidConfigs());
        callback.onSuccess(config);
    }

    /**
     * Decides whether a config may be cached. It returns false when the bean uses the previous
     * strategy, or when it is a bid strategy but the request carries no bid position ids. For
     * example, isBidStrategy true with an empty bid id list gives false. The same bean with one
     * bid id gives true.
     */
    private boolean checkStrategyUsable(PositionConfigRequest request, PositionConfigBean config) {
        boolean result = true;
        boolean isBidStrategyForConfig = config.isBidStrategy() && (request.getBidPositionIds() == null || request.getBidPositionIds().size() == 0 );
        boolean useLocalStg = config.isUsePreStg();
        if (useLocalStg || isBidStrategyForConfig) {
            result = false;
        }

        if (LogUtils2.isLoggingEnabled() && !result) {
            if (useLocalStg) {
                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (isBidStrategyForConfig) {
                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Overwrites each item's shared fields with the parent's current values, so items always
     * mirror the parent at dispatch time. A null list is a no-op. Note that the item's max show
     * count comes from the parent's show limit.
     */
    private void fillItemFields(String productKey, String showPositionId, PositionConfigBean parent, List<? extends PositionConfigBean.PositionConfigItem> configList) {
        if (configList == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : configList) {
            item.setVAdPosId(parent.getVAdPosId());
            item.setVadPosName(parent.getVadPosName());
            // productKey is null when called from initPositionList, so high-eCPM items carry no
            // product id.
            item.setAdProductID(productKey);
            item.setAdPositionID(showPositionId);
            item.setStgId(parent.getStgId());
            item.setStgName(parent.getStgName());
            item.setCrowdId(parent.getCrowdId());
            item.setModuleId(parent.getModuleId());
            item.setModuleName(parent.getModuleName());
            item.setCpAdPosId(parent.getCpAdPosId());

            item.setAdPosName(parent.getAdPosName());
            item.setAdPositionType(parent.getAdPositionType());
            item.setAdPositionTypeName(parent.getAdPositionTypeName());
            item.setMaxShowCount(parent.getShowLimit());
            item.setEcpmLimit(parent.getEcpmLimit());


            item.setMuted(parent.getMuted());
            item.setIp(parent.getIp());
            item.setAutoStrategyId(parent.getAutoStrategyId());
            item.setAutoStrategyType(parent.getAutoStrategyType());
            item.setBidStrategyType(parent.getBidStrategyType());
        }
    }

    private void onConfigError(PositionConfigRequest request, VolleyError error) {
       PositionConfigBean useConfigBean = null;
       // With skipCache set, no cached bean is looked up, so the request always fails through the
       // callback below.
       if (!request.isSkipCache()) {
           useConfigBean = PositionConfigCache.get(request.getPositionId());
           LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
       } else {
           LogUtils2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
       }
       // A cache hit is dispatched straight to the request's own callback rather than through the
       // caching wrapper used in handleConfigResponse, so the fallback bean is not written back to
       // the cache.
       if (useConfigBean != null) {
           useConfigBean.setLocalCacheConfig(true);
           Pair<Integer, String> exceptionInfo = buildErrorInfo(error);
           // The reason string joins the numeric error code and the message built by
           // buildErrorInfo.
           useConfigBean.setUseLocalStgReason(exceptionInfo.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + exceptionInfo.second);
           dispatchConfig(request, request.getCallback(), useConfigBean);
       } else {
           Pair<Integer, String> exceptionInfo = buildErrorInfo(error);
           if (request.getCallback() != null) {
              request.getCallback().onFail(exceptionInfo.first, exceptionInfo.second);
           }
       }
    }

    public static PositionConfigManager getInstance(Context context) {
        // The first caller's context wins. Later calls ignore their context argument once the
        // instance exists.
        if (instance == null) {
            synchronized (PositionConfigManager.class) {
                if (instance == null) {
                    instance = new PositionConfigManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Builds the error code and message. The defaults are -1 and the error's class name joined
     * with its message. The instanceof checks run in order: a server error keeps its own code and
     * prefixes the message; a ParseError gets -500 and appends every stack frame; a TimeoutError
     * gets 500 and its message is replaced entirely.
     */
    private Pair<Integer, String> buildErrorInfo(VolleyError error) {
        int errorCode = -1;
        String errorMsg = error.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        if (error instanceof StarbabaServerError) {
            errorCode = ((StarbabaServerError)error).getErrorCode();
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
        } else if (error instanceof ParseError) {
            errorCode = -500;
            StringBuilder builder = new StringBuilder();
            for (StackTraceElement element : error.getStackTrace()) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(element.toString());
            }
            errorMsg = errorMsg + builder.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return new Pair<>(errorCode, errorMsg);
    }


    /**
     * Success is routed to handleConfigResponse and failure to onConfigError. Both paths end by
     * calling the request's callback, if it has one.
     */
    public void requestPositionConfig(PositionConfigRequest request) {
       netController.fetchPositionConfig(request, (cloudStgConfig) -> {
            handleConfigResponse(request, cloudStgConfig);
       }, (error) -> {
            onConfigError(request, error);
       }) ;

    }

    public void requestProdIdMapping(ResponseCallback<List<AdProdID2PosAdIDBean>> callback) {

        netController.fetchProdIdMapping((jsonObject)-> {
            // A missing array in the response is reported as onFail(null), the same result a
            // network error produces, so callers cannot tell the two apart.
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray == null) {
                callback.onFail(null);
            }else {
                List<AdProdID2PosAdIDBean> list = JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class);
                callback.onSuccess(list);
            }

        }, (error) -> {
            callback.onFail(null);
        });
    }


    public void requestHighEcpmConfig(ResponseCallback<HighEcpmPositionConfigBean> callback) {
        // Tier lists are normalised by parseHighEcpmConfig before the callback sees them. A
        // network error passes only its message.
        netController.fetchHighEcpmConfig((jsonObject)-> {
            parseHighEcpmConfig(callback, jsonObject);
        }, (error) -> {
            callback.onFail(error.getMessage());
        });
    }

    public void requestPreLoadConfig(ResponseCallback<PreLoadBean> callback) {
        netController.fetchPreLoadConfig((jsonObject)-> {
            // The whole response object is parsed as the bean. A null parse result is reported as
            // a failure instead of a null success.
            PreLoadBean preLoadBean = JSON.parseObject(jsonObject.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                callback.onSuccess(preLoadBean);
            } else {
                callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, (error) -> {
            callback.onFail(error.getMessage());
        });
    }

}
