/*
 * Base for native ad views that adds a countdown display and an image-style hook to the base
 * native render. The constructor sets up a text countdown renderer when the subclass supplies a
 * countdown TextView, and renderCountdownTime forwards each tick to it. initBannerRender builds
 * the banner renderer over the banner container and applies the style from getImageStyle only when
 * it is non-zero. Toggling the download guide and setting data add no behavior of their own here.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.CountTextRenderer;
import unnamed.CountdownRenderer;

public abstract class BaseInteractionRender extends BaseNativeAdRender implements IInteractionAdRender {
    /**
     * Null when no countdown TextView was found, and in that case countdown ticks are dropped.
     */
    private CountdownRenderer mCountdownRender;

    public BaseInteractionRender(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // This runs inside the constructor, so any override of getCountdownTV executes before the
        // subclass's own field initializers and constructor body.
        initCountdownRender();
    }

    @AdvancedBannerRender.ImageStyle
    protected int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        AdvancedBannerRender adRender = new AdvancedBannerRender(getBannerContainer());
        int styleInt = getImageStyle();
        // A non-zero style such as one returned by a subclass is set on the renderer, while the
        // default 0 leaves the renderer with its own style.
        if (styleInt != 0) {
            adRender.setImageStyle(styleInt);
        }
        setBannerRender(adRender);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected void initCountdownRender() {
        long startTime = System.currentTimeMillis();
        TextView countdownTV = getCountdownTV();
        if (countdownTV != null) {
            setCountdownTimeRender(new CountTextRenderer(countdownTV));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 渲染广告倒计时
     */
    @Override
    public void renderCountdownTime(int timeSec) {
        long startTime = System.currentTimeMillis();
        if (mCountdownRender != null) {
            // timeSec is passed through unchanged, and how it is shown is left to the renderer.
            mCountdownRender.render(timeSec);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Package-private so code in this package can swap the countdown display, and passing null
     * turns countdown rendering off.
     */
    void setCountdownTimeRender(CountdownRenderer render) {
        long startTime = System.currentTimeMillis();
        mCountdownRender = render;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置渲染数据
     */
    @Override
    public void setNativeDate(unnamed.BaseNativeAdRender<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        // Only delegates to the base class, so no countdown or style state is reset when new data
        // arrives.
        super.setNativeDate(nativeAdData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
