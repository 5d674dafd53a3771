package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.NativeAdLayFactory;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseNativeAdRender;
import unnamed.LogUtils2;

/**
 * Loads and shows one ad of one ad network slot ({@link PositionConfigBean.PositionConfigItem}) of a
 * position. Loaders of a position form a chain: a loader that fails hands over to the next one
 * ({@link #loadNext()}); the last one reports the failure to the listener.
 */
public abstract class AdLoader {
    public static final String AD_LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected Context context;
    protected Application application;
    protected AdSource source;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    protected IAdListener adListener;
    protected AdWorkerParams params;
    protected String sessionId;
    protected String positionId;
    protected String sceneAdId;
    protected int adStyle;
    protected int positionType;
    protected int property;
    protected StatisticsAdBean mStatisticsAdBean;
    protected BaseNativeAdRender<?> nativeAdData;

    public boolean loadSucceed;
    public String targetCSJPrimeId;
    public int randomCsjSeqId;

    /** Waiting time (ms) the position's strategy gives this loader's network before it must answer. */
    protected long bestWaiting;

    private AdLoader nextLoader;
    AdLoadController parentAdLoaderStratifyGroup;
    private double ecpm;
    ErrorInfo loadError;
    private ErrorInfo showError;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener adListener, AdWorkerParams params, String sessionId) {
        this.context = context;
        Application app = AdCoreManager.getApplication();
        if (app == null && context != null) {
            app = (Application) context.getApplicationContext();
        }
        this.application = app;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.params = params;
        this.sessionId = sessionId;
        this.mStatisticsAdBean = new StatisticsAdBean();
        if (positionConfigItem != null) {
            this.positionId = positionConfigItem.getAdId();
            this.sceneAdId = positionConfigItem.getAdPositionID();
            this.adStyle = positionConfigItem.getAdStyle();
            this.positionType = positionConfigItem.getAdPositionType();
        }
        mStatisticsAdBean.setSessionId(sessionId);
        mStatisticsAdBean.setPlacementId(positionId);
        mStatisticsAdBean.setAdPosId(sceneAdId);
        if (source != null) {
            mStatisticsAdBean.setSourceId(source.getSourceType());
        }
    }

    /** Starts the request: initialises the network's SDK first when needed. */
    public void load() {
        if (source != null && !source.isReady()) {
            source.init(context, AdCoreManager.getParams());
        }
        loadAfterInit();
    }

    /** Requests the ad from the network once its SDK is ready. */
    protected abstract void loadAfterInit();

    /** Shows the loaded ad. */
    public void show(Activity activity) {
        doShow(activity);
    }

    protected abstract void doShow(Activity activity);

    /** This loader failed: try the next loader of the chain, or report the failure when none is left. */
    protected void loadNext() {
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            adListener.onAdFailed(loadError == null ? null : loadError.getMessage());
        }
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    /** The group of loaders of this loader's position, or null when the loader was made on its own. */
    public AdLoadController getParentAdLoaderStratifyGroup() {
        return parentAdLoaderStratifyGroup;
    }

    protected void loadFailStat(String message) {
        loadFailStat(-1, message);
    }

    protected void loadFailStat(int code, String message) {
        loadError = new ErrorInfo(code, message);
        LogUtils2.logError(AD_LOG_TAG, positionId + message);
    }

    protected void showFailStat(String message) {
        showError = new ErrorInfo(-1, message);
        LogUtils2.logError(AD_LOG_TAG, positionId + message);
    }

    /** The eCPM (yuan) the network reported for the loaded ad. */
    protected void setCurADSourceEcpmPrice(double price) {
        this.ecpm = price;
        mStatisticsAdBean.setAdEcpm(price);
        mStatisticsAdBean.setAdEcpmReveal(price);
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getEcpmByProperty() {
        return getEcpm();
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getPriorityS() {
        return positionConfigItem == null ? 0 : positionConfigItem.getPriorityS();
    }

    /** The slot's weight among slots of equal priority. */
    public long getWeightL() {
        return positionConfigItem == null ? 0 : positionConfigItem.getWeightL();
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    protected AdSourceType getAdSourceType() {
        return null;
    }

    protected boolean isVideo() {
        return false;
    }

    public boolean isSupportCache() {
        return false;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public boolean isBiddingMode() {
        return false;
    }

    /** Hooks for reporting the advertiser of a shown ad. */
    protected void setAdvertisersEvent() {
    }

    protected Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    protected void biddingECPMWin(AdLoader winner) {
    }

    protected void biddingECPMLoss(AdLoader winner) {
    }

    protected void onResume() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    public void destroy() {
        adListener = null;
        nativeAdData = null;
    }

    /** Lets a loader wrap the layout chosen for its native ad. */
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    protected IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return render;
    }

    /** Renders the native ad into the banner container of the request with the slot's style. */
    protected void renderNativeView() {
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (nativeAdData == null || container == null) {
            return;
        }
        INativeAdRender render = wrapperRender(NativeAdLayFactory.getNativeAdRender(adStyle, container.getContext(), container, nativeAdData));
        render.setNativeDate(nativeAdData);
        container.removeAllViews();
        container.addView(render.getAdContainer());
    }

    /** Renders the native ad as an interstitial over the Activity's content. */
    protected void renderNativeInteraction(Activity activity) {
        if (nativeAdData == null || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        IInteractionAdRender render = wrapperRender(NativeAdLayFactory.getInteractionRender(adStyle, activity, content, nativeAdData));
        render.setNativeDate(nativeAdData);
        content.addView(render.getAdContainer());
    }

    /** The user id the network passes back in its server-side reward callback. */
    protected String makeRewardCallbackUserid() {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        WxUserLoginResult user = userService == null ? null : userService.getWxUserInfo();
        return user == null ? null : user.getUserId();
    }

    protected String makeRewardCallbackExtraData() {
        return makeRewardCallbackExtraData(false);
    }

    /** Extra data of the reward callback: which request, slot and position the reward belongs to. */
    protected String makeRewardCallbackExtraData(boolean withEcpm) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("positionId", positionId);
            json.put("sceneAdId", sceneAdId);
            if (withEcpm) {
                json.put("ecpm", getEcpm());
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    protected void debugToast(String message) {
        if (AdCoreManager.isDebug() && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
