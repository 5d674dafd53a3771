/*
 * Adds close-button handling for feed ads on top of the base native ad render. After the base
 * class takes the data, the close button is shown and given a click listener. On click, the
 * listener removes the ad container from its parent and may also remove that parent, depending on
 * the parent's class name. It then tells the ad's listener that the ad was closed and reports the
 * click to analytics.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.IAdListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ViewVisibilityUtils;

public abstract class BaseFeedRender extends BaseNativeAdRender {

    public BaseFeedRender(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * 设置渲染数据
     */
    @Override
    public void setNativeDate(unnamed.BaseNativeAdRender<?> nativeAdData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeAdData);
        View closeBtn = getCloseBtn();
        // With null data the button is left as it was, neither shown nor given a click listener.
        if (nativeAdData != null && closeBtn != null) {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(v -> {
                long clickStartTime = System.currentTimeMillis();
                ViewGroup parent = (ViewGroup) mAdContainer.getParent();
                if (parent != null) {
                    try {
                        String className = parent.getClass().getName();
                        // The parent is removed as well only when its runtime class name equals
                        // one of these four names; any other parent stays in place.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(className)) {
                            // A failure while removing the parent is ignored, so the container
                            // detach and close callback below still run.
                            ViewVisibilityUtils.detachFromParent(parent);
                        }
                    } catch (Exception e) {
                    }
                }
                try {
                    // Failures while detaching are ignored so the close callback and click
                    // tracking still happen.
                    ViewVisibilityUtils.detachFromParent(mAdContainer);
                } catch (Exception e) {
                }
                // The data captured when the listener was set is used here; a null listener simply
                // skips the close callback.
                IAdListener adListener = nativeAdData.getAdListener();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                // The click is reported to Sensors Data analytics after the ad is already removed,
                // so tracking happens even if the close callback did nothing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long clickElapsed = System.currentTimeMillis() - clickStartTime;
                if (clickElapsed > 1697798495668L) {
                    System.out.println(clickElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
