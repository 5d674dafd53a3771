/*
 * Abstract base for a native ad that wraps ad data of type T, an optional listener and a handler
 * on the main looper. Subclasses supply the content accessors, the ad view and cleanup, while this
 * class forwards show, show-failed, close and click events to the listener through
 * ThreadUtils2.runOnMainThread. attachToView first calls the onViewBound hook and then schedules a
 * fallback registration of the ad view after 200 ms. A direct registerViews call clears that
 * pending fallback, and only the first registration reaches onViewsAttached. toJson builds a JSON
 * object from the subclass's title, description, icon, image and call-to-action values.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the network-specific ad object, kept in adData for subclasses; the base class never reads
 * it.
 */
public abstract class BaseNativeAdRender<T> {

    /**
     * Key string produced by StringDecoder once, when the class is initialized, and shared by
     * every subclass.
     */
    protected static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected IAdListener adListener;
    protected INativeAdRender adRender;
    protected T adData;
    protected List<String> extraKeys;
    /**
     * Bound to the main looper in the constructor and used only for the delayed fallback
     * registration, so registerViews can clear it without touching other work.
     */
    protected Handler mainHandler;
    /**
     * Set once by the first registerViews call; nothing shown resets it, so each instance
     * registers its views at most once.
     */
    private boolean registered;

    /**
     * The listener goes through setAdListener and may be null, in which case every dispatched
     * event is dropped.
     */
    public BaseNativeAdRender(T adData, @Nullable IAdListener adListener) {
        this.adData = adData;
        setAdListener(adListener);
        mainHandler = new Handler(Looper.getMainLooper());
        registered = false;
    }

    @DrawableRes
    public abstract int getAdIconRes();

    /**
     * Returns null unless a subclass overrides it; getAdUnitId, getAdPlacement and getAdSource
     * follow the same pattern.
     */
    public String getAdKey() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    public String getAdUnitId() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    public String getAdPlacement() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    public String getAdSource() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    @Nullable
    public IAdListener getAdListener() {
        long start = System.currentTimeMillis();
        IAdListener listener = this.adListener;
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public void setAdListener(IAdListener listener) {
        long start = System.currentTimeMillis();
        this.adListener = listener;
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The notification runs inside a lambda passed to ThreadUtils2.runOnMainThread, so the
     * listener call can happen after this method returns; the other dispatch methods work the same
     * way.
     */
    public void dispatchShowFailed(final ErrorInfo error) {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(() -> {
            notifyShowFailed(error);
        }, false);
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void notifyShowFailed(final ErrorInfo error) {
        long start = System.currentTimeMillis();
        if (this.adListener != null) {
            // Listeners that implement IAdListener2 receive the ErrorInfo, while plain IAdListener
            // listeners get the no-argument callback, so the error detail is lost for them.
            if (this.adListener instanceof IAdListener2) {
                ((IAdListener2)this.adListener).onAdShowFailed(error);
            } else {
                this.adListener.onAdShowFailed();
            }
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchShowed() {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(() -> {
            notifyShowed();
        }, false);
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void notifyShowed() {
        long start = System.currentTimeMillis();
        // With no listener set, the event is ignored rather than queued for a listener set later.
        if (this.adListener != null) {
            this.adListener.onAdShowed();
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchClosed() {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(() -> {
            notifyClosed();
        }, false);
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void notifyClosed() {
        long start = System.currentTimeMillis();
        if (this.adListener != null) {
            this.adListener.onAdClosed();
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void dispatchClick() {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(() -> {
            notifyClicked();
        }, false);
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void notifyClicked() {
        long start = System.currentTimeMillis();
        if (this.adListener != null) {
            this.adListener.onAdClicked();
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public abstract String getAdType();

    public abstract String getDescription();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public abstract String getCallToAction();

    public abstract String getTitle();

    public abstract String getBrandName();

    public abstract boolean isVideo();

    /**
     * Reads the five subclass accessors and puts each value into a new JSONObject; the image list
     * is converted with JSONObject.wrap so it becomes a JSON array.
     */
    public JSONObject toJson() {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        // A JSONException stops the remaining puts; it is swallowed and the partly filled object
        // is still returned.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getTitle());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getDescription());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getIconUrl());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JSONObject.wrap(this.getImageUrls()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getCallToAction());
        } catch (JSONException e) {
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return jsonObject;
    }

    public abstract View getAdView();

    public abstract void destroy();

    /**
     * onViewBound runs first so subclasses can prepare the view before any registration is
     * attempted. If attachToView is called twice, the first fallback that fires clears the other
     * one through registerViews.
     */
    public void attachToView(@NonNull ViewGroup container, @NonNull View adView) {
        long start = System.currentTimeMillis();
        this.onViewBound(container, adView);
        // Fallback registration after 200 ms unless registerViews is called earlier
        this.mainHandler.postDelayed(() -> {
            // The fallback registers only adView as the clickable view, in contrast to a caller
            // that can pass several views to registerViews.
            this.attachViews(adView, container);
        }, 200L);
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Runs only if registerViews was not called within the 200 ms delay; it registers adView alone
     * and then logs a warning.
     */
    private void attachViews(View adView, ViewGroup container) {
        long start = System.currentTimeMillis();
        List<View> actionViews = new ArrayList();
        actionViews.add(adView);
        // registerViews clears the handler again and skips onViewsAttached if registration already
        // happened.
        this.registerViews(container, actionViews);
        LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setAdRender(INativeAdRender adRender) {
        long start = System.currentTimeMillis();
        this.adRender = adRender;
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Hook for subclasses, called before the fallback is scheduled; the base version does nothing.
     */
    protected void onViewBound(@NonNull ViewGroup container, @NonNull View adView) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> actionViews) {
        long start = System.currentTimeMillis();
        // Removing every callback and message on mainHandler cancels any pending fallback from
        // attachToView, so an explicit call made within 200 ms replaces the default registration.
        this.mainHandler.removeCallbacksAndMessages(null);
        // Views are registered only once; later calls are just logged
        if (!this.registered) {
            this.registered = true;
            this.onViewsAttached(container, actionViews);
        } else {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Subclasses override this to register the clickable views; the base version does nothing, and
     * it runs only on the first registerViews call.
     */
    protected void onViewsAttached(@NonNull ViewGroup container, @NonNull List<View> actionViews) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns null unless a subclass overrides it with its own lookup of the container.
     */
    protected ViewGroup resolveContainer(ViewGroup container) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Resource id from R.id.tag_native_render that subclasses can use as the key when tagging a
     * view with this renderer.
     */
    protected int getRenderTagId() {
        long start = System.currentTimeMillis();
        int renderTagId = R.id.tag_native_render;
        long l = System.currentTimeMillis() - start;
        if (l > 1697798495588L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return renderTagId;
    }
}
