/*
 * List row that shows ad placeholders, keeping one BannerAdLoader per StringHolder that is created
 * the first time it is shown and reused afterwards. showItem hides every other child and asks the
 * loader to load again. release frees all loaders and drops the map along with the remove
 * listener.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.InfoItem;
import unnamed.StringHolder;

public final class ContentBaiduInfoItemXmView extends RelativeLayout {
    public ContentBaiduInfoItemXmView(Context context) {
        this(context, null);
    }

    public ContentBaiduInfoItemXmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentBaiduInfoItemXmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loaders keyed by placeholder; release clears the map and sets it to null.
     */
    private Map<InfoItem, BannerAdLoader> mItemViews = new HashMap<>();

    // shows the ad view of the placeholder and hides the other children
    public void showItem(StringHolder placeHolder) {
        if (placeHolder == null) {
            return;
        }
        BannerAdLoader loader = mItemViews.get(placeHolder);
        if (loader == null) {
            // A new loader takes the remove listener set at this moment; a later setRemoveListener
            // does not reach loaders that already exist.
            loader = new BannerAdLoader(this, placeHolder);
            loader.setCallback(mRemoveListener);
            mItemViews.put(placeHolder, loader);
        }

        View adView = loader.getAdView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The placeholder's own ad view keeps its visibility, and children that are already
            // invisible are left as they are.
            if (adView != child && child != null && child.getVisibility() != View.INVISIBLE) {
                child.setVisibility(View.INVISIBLE);
            }
        }
        // Called for cached loaders as well as new ones, so each showing asks for another load.
        loader.retryLoad();
    }

    private ItemRemoveListener  mRemoveListener;
     public void setRemoveListener(ItemRemoveListener callback) {
        mRemoveListener = callback;
    }
    
    public void release() {
        if (mItemViews != null) {
            for (InfoItem item : mItemViews.keySet()) {
                BannerAdLoader loader = mItemViews.get(item);
                if (loader != null) {
                    loader.release();
                }
            }
            mItemViews.clear();
            mItemViews = null;
        }
        mRemoveListener = null;
    }

     /**
      * Receives the item that a loader asks to remove; the fragment's listener removes only
      * StringHolder items.
      */
     public interface ItemRemoveListener {
         void onItemRemoved(InfoItem ii);
    }
}
