/*
 * Manages feed ads shown over a host container view, one ad controller per ad id, driven by JSON
 * commands. loadAd creates or reuses a controller with its own FrameLayout, attaches a listener
 * and starts loading; the listener reports each ad event through the JS callback as one shared
 * JSON object and, once loaded, attaches the container to the host view and reports its size.
 * updatePosition moves a loaded ad's container to coordinates offset by the host view's window
 * position, while showAd and hideAd forward to the controller. updateAdVisibility removes and
 * destroys one controller, and destroy tears down all of them and sets a flag that several
 * callbacks check.
 */
package com.syvetor.web.cocos.feed_display_support;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.AdController;
import com.syvetor.basis.componentprovider.syh.AdListener;
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest;
import com.syvetor.basis.utils.DeviceMetrics;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdDisplayManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Controllers keyed by ad id; loadAd adds entries, updateAdVisibility removes one and destroy
     * clears them all.
     */
    private HashMap<String, AdController> components = new HashMap<>();
    // Whether the ad for a given id has finished loading
    private HashMap<String, Boolean> readyStates = new HashMap<>();
    /**
     * Last visible flag received by updatePosition for each id; when a container is removed it is
     * passed as the touch-support argument, and false is used if no position update has arrived
     * for that id.
     */
    private HashMap<String, Boolean> flagStates = new HashMap<>();

    private FeedAdContainerView containerView;
    private Activity activity;

    /**
     * Host view's window offset, read once in the constructor and added to every position, e.g.
     * with an offset of (40, 100) a converted left/top of (20, 30) places the ad at (60, 130).
     */
    private final int[] windowLocation;
    /**
     * Set only by destroy and never reset; updatePosition, updateAdVisibility, onAdLoaded and
     * onAdFailed return early once it is true.
     */
    private boolean destroyed;

    public FeedAdDisplayManager(FeedAdContainerView containerView, Activity activity) {
        this.containerView = containerView;
        this.activity = activity;
        windowLocation = new int[]{0, 0};
        // The offset is taken only here, so later moves of the host view are not reflected in ad
        // positions.
        containerView.getLocationInWindow(windowLocation);
    }

    /**
     * Places a loaded ad's container at the given dp position, converted to pixels and shifted by
     * the window offset; it does nothing for null data, unknown or not-yet-loaded ids, after
     * destroy, or when the controller has no request or container.
     */
    public void updatePosition(JSONObject data) {
        if (data == null) {
            return;
        }

        int left = DeviceMetrics.dpToPx((float) data.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int top = DeviceMetrics.dpToPx((float) data.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));

        String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean visible = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean supportClick = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The flag is stored before the readiness check, so a value sent while the ad is still
        // loading is kept for later container removal.
        flagStates.put(adId, visible);

        AdController component = components.get(adId);
        // Boolean.TRUE.equals also treats an id with no readiness entry as not ready.
        if (component == null || !Boolean.TRUE.equals(readyStates.get(adId))) {
            return;
        }

        if (destroyed) {
            return;
        }

        AdRequest apiRequest = component.getRequest();
        if (apiRequest == null) {
            return;
        }

        ViewGroup container = apiRequest.getContainer();
        if (container == null) {
            return;
        }

        containerView.updateAdPosition(container, left + windowLocation[0], top + windowLocation[1], visible, supportClick);
    }

    /**
     * Returns true once show has been called on an existing controller, and false for null data,
     * an empty id or an unknown id; it does not check whether the ad has loaded.
     */
    public boolean showAd(JSONObject data) {
        if (data == null) {
            return false;
        }

        final String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }

        final AdController adComponent = components.get(adId);
        if (adComponent == null) {
            return false;
        }

        adComponent.show();

        LogUtils.logi(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return true;
    }

    /**
     * Mirror of showAd that calls hide, with the same false cases.
     */
    public boolean hideAd(JSONObject data) {

        if (data == null) {
            return false;
        }

        final String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }

        final AdController component = components.get(adId);
        if (component == null) {
            return false;
        }

        component.hide();

        LogUtils.logi(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return true;
    }

    /**
     * Returns null when data or the activity is null, otherwise returns the controller after its
     * load has started; results arrive later through the listener and callback.
     */
    public AdController loadAd(JSONObject data, JsCallback callback) throws JSONException {
        if (data == null || activity == null) {
            return null;
        }

        String adId = data.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        int width = DeviceMetrics.dpToPx((float) data.optDouble(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));

        // One object is shared by every callback of this load, and each event adds or overwrites
        // fields on it, so later messages still carry fields written by earlier events.
        final JSONObject json = new JSONObject();
        json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        AdController adComponent = components.get(adId);
        // Readiness is reset on every load, including a reload of an existing id, so
        // updatePosition ignores the id until onAdLoaded runs again.
        readyStates.put(adId, Boolean.FALSE);

        if (adComponent == null) {
            FrameLayout adContainer = new FrameLayout(activity);
            // Bounds are set only for a positive width; otherwise the container keeps its default
            // bounds.
            if (width > 0) {
                adContainer.setLeft(0);
                adContainer.setRight(width);
            }

            AdRequest apiRequest = new AdRequest();
            apiRequest.setActivity(activity);
            apiRequest.setAdId(adId);
            apiRequest.setContainer(adContainer);

            adComponent = ComponentManager.Companion.getInstance().getAdProvider().createAd(apiRequest);
            // Later loads with the same id reuse this controller and its container; only the
            // listener is replaced.
            components.put(adId, adComponent);

            LogUtils.logi(TAG, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
        }

        // Each loadAd call replaces the listener, so events go to the json object and callback of
        // the most recent call for this id.
        adComponent.setListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (destroyed) {
                    return;
                }

                readyStates.put(adId, Boolean.TRUE);

                try {
                    json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {

                }

                LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The callback gets a message as soon as the ad loads and again once its size is
                // known below.
                if (callback != null) {
                    callback.call(json.toString());
                }

                // The controller is looked up again because updateAdVisibility may have removed it
                // while the ad was loading.
                AdController component = components.get(adId);
                if (component == null) {
                    return;
                }

                AdRequest request = component.getRequest();
                if (containerView == null) {
                    return;
                }


                if (request != null) {
                    ViewGroup container = request.getContainer();
                    if (container == null) {
                        return;
                    }

                    // The container is attached to the host first and then emptied, so the ad
                    // renders into a clean container before its width is set; a width of 0 or less
                    // becomes MATCH_PARENT.
                    containerView.attachAdView(width, container);
                    container.removeAllViews();
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    params.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
                    container.setLayoutParams(params);

                    int displayWidth = width;
                    // The captured width is reported below in dp, so a width of 0 is reported as
                    // pxToDp(0) even though the container matches its parent.
                    component.display(activity);

                    // Posting defers the size read until queued view work has run, yet the height
                    // may still be 0, which is handled below.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceMetrics.pxToDp(displayWidth));

                                int height = container.getHeight();
                                if (height <= 0) {
                                    // Height not measured yet: report it once the next layout pass completes
                                    LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // Reports the height after the next layout pass, then
                                    // unregisters whatever listener is stored in the container
                                    // tag, which is itself unless a newer one has replaced it.
                                    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            int height1 = container.getHeight();
                                            try {
                                                json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceMetrics.pxToDp(height1));
                                                LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + displayWidth + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + height1);

                                                if (callback != null) {
                                                    callback.call(json.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }


                                            Object tag = container.getTag();
                                            if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                                container.setTag(null);
                                            }
                                        }
                                    };

                                    // The pending listener is kept in the view tag so a previous one can be replaced
                                    Object listenerTag = container.getTag();
                                    // Any pending listener from an earlier load of this container
                                    // is removed first, so at most one listener per container
                                    // reports a height.
                                    if (listenerTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                        container.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listenerTag);
                                    }

                                    container.setTag(listener);
                                    container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                                } else {
                                    // Height is already measured, so the size message is sent at
                                    // once without a layout listener.
                                    json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceMetrics.pxToDp(height));
                                    LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + displayWidth + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + height);

                                    if (callback != null) {
                                        callback.call(json.toString());
                                    }
                                }
                            } catch (JSONException e) {

                            }
                        }
                    });
                }

            }

            @Override
            public void onAdVisibilityChanged() {
                try {
                    json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {

                }

                if (callback != null) {
                    callback.call(json.toString());
                }

                LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));


                AdController adComponent = components.get(adId);
                if (adComponent == null) {
                    return;
                }

                // Assumes the controller still has its request, which loadAd always sets when it
                // creates one.
                ViewGroup container = adComponent.getRequest().getContainer();
                Boolean flag = flagStates.get(adId);
                boolean supportTouchEvent = flag != null ? flag : false;

                containerView.removeAdView(container, supportTouchEvent);
            }

            @Override
            public void onAdFailed(String s) {
                if (destroyed) {
                    return;
                }

                try {
                    json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(json.toString());
                }

                LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onAdClicked() {

                try {
                    json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(json.toString());
                }

                LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdExposed() {

                try {
                    json.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.call(json.toString());
                }

                LogUtils.logd(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // The listener is set before load is called, so no event from this load is missed.
        adComponent.load();

        return adComponent;
    }

    /**
     * Removes the id's controller from the map, takes its container off the host view and destroys
     * it; the id's readiness and flag entries stay, so a later loadAd for the same id builds a new
     * controller.
     */
    public void updateAdVisibility(JSONObject data) {
        if (destroyed) {
            return;
        }

        final String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (components == null) {
            return;
        }
        AdController component = components.remove(adId);
        if (component != null) {
            ViewGroup container = component.getRequest().getContainer();
            Boolean flag = flagStates.get(adId);
            boolean supportTouchEvent = flag != null ? flag : false;

            containerView.removeAdView(container, supportTouchEvent);
            component.destroy();
        }
    }

    /**
     * The flag is set first so listener callbacks that arrive afterwards return early, then every
     * controller is destroyed and the map cleared; containerView becomes null, so this object is
     * not meant to be used again.
     */
    public void destroy() {
        destroyed = true;
        if (containerView != null) {
            containerView.removeAllViews();
        }
        containerView = null;

        if (components != null) {
            for (AdController component : components.values()) {
                component.destroy();
            }
            components.clear();
        }
    }
}
