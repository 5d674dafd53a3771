/*
 * Fetches a remote content configuration for one content id and hands it, by its platform string,
 * to the module that presents the pending target. Callers chain setContentId, setActivity and one
 * target setter, then call execute. The network controller calls back onResponse or
 * onErrorResponse on this same object. dispatchConfig chooses a branch first by the target's
 * runtime type and then by platform, and turns any platform not matched for that type into an
 * error for the target's own listener. The setters' state is read only when a callback runs, so
 * changing it while a request is in flight changes where the result goes.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.ContentListener;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.ContentConfigPlatform;
import com.telmeno.core.contentsdk.base.module.ActivityContentModule;
import com.telmeno.core.contentsdk.base.module.ActivityLauncherModule;
import com.telmeno.core.contentsdk.base.module.ContentLoaderModule;
import com.telmeno.core.contentsdk.base.module.LoaderCreatorModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.module.SceneModule;
import com.telmeno.core.contentsdk.base.network.ContentNetworkController;

import unnamed.ContentRequest;
import unnamed.RequestConfig;

class ContentLoadTask implements Response.Listener<ContentConfig>, Response.ErrorListener {

    private final ContentNetworkController networkController;
    private final Context appContext;

    private String contentId;
    private Activity activity;
    // One of ContentRequest, RequestConfig or ContentInfo2
    private Object pendingTarget;

    ContentLoadTask(Context appContext) {
        this.networkController = new ContentNetworkController(appContext);
        // Keeps the application context rather than the given one, and only info targets use it;
        // the network controller above still receives the original context.
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * Requests the config for whatever contentId was set last, through requestAfterLogin; the
     * result arrives at this task's onResponse or onErrorResponse.
     */
    void execute() {
        networkController
                .getContentConfig(contentId)
                .setSuccessListener(this)
                .setErrorListener(this)
                .requestAfterLogin();
    }

    /**
     * Feed targets (ContentRequest) accept two platforms, video targets (RequestConfig) three and
     * info targets (ContentInfo2) two. A platform that is valid only for video, paired with a feed
     * target, falls to the feed else branch and is reported as an error. If pendingTarget is null,
     * no branch runs and nothing is reported.
     */
    public void dispatchConfig(ContentConfig config) {
        String platform = config.platform;
        if (pendingTarget instanceof ContentRequest) {
            ContentRequest request = (ContentRequest) pendingTarget;

            // Each test calls equals on the constant's value, so a null platform fails every test
            // and ends in the error branch.
            if (ContentConfigPlatform.XIAOMAN.getPlatform().equals(platform)) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(ActivityLauncherModule.class)
                        .launch(activity, request, config);
            } else if (ContentConfigPlatform.CSJ_NOVEL.getPlatform().equals(platform)) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(ActivityContentModule.class)
                        .launch(activity, request, config);
            } else {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // An unmatched platform is both shown as a toast and routed through
                // onErrorResponse, so the target's listener also learns of the failure.
                AppLog.toastError(message);
                onErrorResponse(new VolleyError(message));
            }

        } else if (pendingTarget instanceof RequestConfig) {
            RequestConfig requestConfig = (RequestConfig) pendingTarget;

            if (ContentConfigPlatform.CSJ_VIDEO.getPlatform().equals(platform)) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(ContentLoaderModule.class)
                        .requestContent(activity, requestConfig, config);
            } else if (ContentConfigPlatform.KS_VIDEO.getPlatform().equals(platform)) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                // This platform and the next share SceneModule.showContent; only their debug log
                // lines differ.
                ModuleRegistry.getModule(SceneModule.class)
                        .showContent(activity, requestConfig, config);
            } else if (ContentConfigPlatform.KS_SHOP.getPlatform().equals(platform)) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(SceneModule.class)
                        .showContent(activity, requestConfig, config);
            } else {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.toastError(message);
                onErrorResponse(new VolleyError(message));
            }

        } else if (pendingTarget instanceof ContentInfo2) {
            ContentInfo2 contentInfo = (ContentInfo2) pendingTarget;

            if (ContentConfigPlatform.BAIDU.getPlatform().equals(platform)) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                // Info targets are loaded with appContext rather than activity, so this branch
                // does not depend on setActivity.
                ModuleRegistry.getModule(LoaderCreatorModule.class)
                        .loadInfo(appContext, contentInfo, config);
            } else if (ContentConfigPlatform.CSJ_INFO.getPlatform().equals(platform)) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                ModuleRegistry.getModule(ContentLoaderModule.class)
                        .loadInfo(appContext, contentInfo, config);
            } else {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.toastError(message);
                onErrorResponse(new VolleyError(message));
            }
        }
    }

    ContentLoadTask setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    ContentLoadTask setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * All three target setters write the same field, so only the last one called before execute
     * decides the dispatch branch and the error listener.
     */
    ContentLoadTask setInfoTarget(ContentInfo2 target) {
        this.pendingTarget = target;
        return this;
    }

    ContentLoadTask setFeedTarget(ContentRequest target) {
        this.pendingTarget = target;
        return this;
    }

    ContentLoadTask setVideoTarget(RequestConfig target) {
        this.pendingTarget = target;
        return this;
    }

    @Override
    public void onResponse(ContentConfig response) {
        dispatchConfig(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error gets a fixed decoded message; otherwise the error's own message is passed
        // on, which for dispatch failures is the text built in dispatchConfig.
        String message = error == null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : error.getMessage();
        // Each target type exposes its listener through a different getter; for a null or unknown
        // target callback stays null and the failure goes unreported.
        ContentListener callback = null;
        if (pendingTarget instanceof ContentRequest) {
            callback = ((ContentRequest) pendingTarget).getListener();
        } else if (pendingTarget instanceof RequestConfig) {
            callback = ((RequestConfig) pendingTarget).getSource();
        } else if (pendingTarget instanceof ContentInfo2) {
            callback = ((ContentInfo2) pendingTarget).getLayout();
        }
        if (callback != null) {
            callback.onLoadedError(message);
        }
    }
}
