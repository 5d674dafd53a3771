/*
 * Wraps one ad worker that loads a banner into the given container for the item named by the
 * holder's value. Loading starts only through retryLoad. Once loaded, the banner is shown at once,
 * and once shown, the container's last child is kept as the ad view. Closing the ad hands the
 * holder to the removal callback, and release drops the worker, the view and the callback.
 */
package com.telmeno.core.contentsdk.baidu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import unnamed.AdListenerAdapter;
import unnamed.StringHolder;
import unnamed.ViewVisibilityUtils;

public final class BannerAdLoader {
    /**
     * Compared with a strict greater-than, so loads run while the counter is 0 through 5, which
     * allows six loads in all.
     */
    private static final int MAX_RETRY_COUNT = 5;
    private int retryCount;
    private AdWorker adWorker;
    private View adView;
    private ContentBaiduInfoItemXmView.ItemRemoveListener callback;

    public BannerAdLoader(final ViewGroup container, final StringHolder holder) {
        AdWorkerParams awp = new AdWorkerParams();
        awp.setBannerContainer(container);
        final Activity ac = ActivityUtils.getActivityByContext(container.getContext());
        // Without an activity the worker stays null, so retryLoad does nothing for this loader.
        if (ac == null) {
            return;
        }
        this.adWorker = new AdWorker(ac, new SceneAdRequest(holder.getValue()), awp);
        this.adWorker.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                BannerAdLoader.this.adWorker.show(ac);
            }

            @Override
            public void onAdClosed() {
                // Passes back the holder given at construction, so the listener can tell which
                // item to remove.
                if (BannerAdLoader.this.callback != null) {
                    BannerAdLoader.this.callback.onItemRemoved(holder);
                }

            }

            @Override
            public void onAdShowed() {
                // Guards against a show event that arrives after release has cleared the worker.
                if (BannerAdLoader.this.adWorker == null) {
                    return;
                }
                AdWorkerParams awp = BannerAdLoader.this.adWorker.getAdWorkerParams();
                ViewGroup container = awp == null ? null : awp.getBannerContainer();
                if (container != null) {
                    // The banner is the last child added to the container
                    BannerAdLoader.this.adView = container.getChildAt(container.getChildCount() - 1);
                }
            }
        });
    }

    public void release() {
        if (this.adWorker != null) {
            this.adWorker.destroy();
            this.adWorker = null;
        }
        this.adView = null;
        this.callback = null;
    }

    public void setCallback(ContentBaiduInfoItemXmView.ItemRemoveListener callback) {
        this.callback = callback;
    }

    public View getAdView() {
        return this.adView;
    }

    public void retryLoad() {
        if (this.adView == null) {
            // Example: a counter of 5 passes the check, becomes 6 and loads, and the next call
            // sees 6 > 5 and returns. The counter is never reset, even after a banner is shown.
            if (this.retryCount > MAX_RETRY_COUNT || this.adWorker == null) {
                return;
            }

            ++this.retryCount;
            this.adWorker.load();
        } else {
            // Once a banner exists, no new load is made and the kept view is only made visible
            // again.
            ViewVisibilityUtils.show(this.adView);
        }

    }
}
