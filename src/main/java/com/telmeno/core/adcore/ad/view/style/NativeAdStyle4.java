/*
 * Binds a native ad into a feed layout that has a row of image views, loading one ad image URL
 * into each child. setNativeDate calls the superclass's setNativeDate first, then finds the
 * multi-image container in mAdContainer and fills it through initImgLayout using the shared
 * ImageLoader singleton. The getters map the base renderer's view slots onto ids in the style-4
 * layout. The tag, banner container, banner image and button slots return null for this style. The
 * whole ad container is the click target.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;

import java.util.List;

import unnamed.BaseNativeAdRender;
import unnamed.ImageLoaderHelper;
import unnamed.ViewVisibilityUtils;

public class NativeAdStyle4 extends BaseFeedRender {

    public NativeAdStyle4(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }


    /**
     * Fills the container's children in index order from images. A null or empty list hides the
     * whole container and returns before any child is touched. Otherwise, each child with an index
     * below min is shown and given its URL, and every later child is made invisible.
     */
    private void initImgLayout(LinearLayout imageContainer, List<String> images) {
        long startTime = System.currentTimeMillis();
        if (images == null || images.isEmpty()) {
            ViewVisibilityUtils.hide(imageContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495682L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Only as many images as both the list and the container allow are loaded. With 3 URLs and
        // 4 children, min is 3: children 0 to 2 load URLs 0 to 2, and child 3 is made invisible.
        // With 5 URLs and 3 children, min is 3 and URLs 3 and 4 are never used.
        final int min = Math.min(images.size(), imageContainer.getChildCount());
        for (int i = 0; i < imageContainer.getChildCount(); i++) {
            // Every child of the container must be an ImageView, or this cast throws
            // ClassCastException.
            ImageView imgView = (ImageView) imageContainer.getChildAt(i);
            if (i < min) {
                ViewVisibilityUtils.show(imgView);
                ImageLoader.getInstance().displayImage(images.get(i),
                        imgView,
                        ImageLoaderHelper.getImageLoaderConfig());
            } else {
                // INVISIBLE rather than GONE keeps the unused child's layout space, so the filled
                // images keep their positions in the row.
                imgView.setVisibility(View.INVISIBLE);
            }
        }
        // Shown after the loop so that a container hidden by an earlier bind with an empty list
        // becomes visible again.
        ViewVisibilityUtils.show(imageContainer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The superclass binding runs first, and the image row is filled afterwards. A layout without
     * multiple_img_container skips the image step instead of failing.
     */
    @Override
    public void setNativeDate(BaseNativeAdRender<?> dataRender) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(dataRender);
        LinearLayout imageContainer = mAdContainer.findViewById(R.id.multiple_img_container);
        if (imageContainer != null) {
            initImgLayout(imageContainer, dataRender.getImageUrls());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns null, so this style supplies no ad-tag image view to the base renderer.
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdContainer.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView textView = mAdContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null ;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * findViewById returns null for an id that is not present, so the getters here depend on this
     * layout being the one inside mAdContainer.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int resId = R.layout.ssdk_native_ad_style_4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return resId;
    }


    /**
     * Returns the ad container itself, so a click anywhere on the card counts. It is the container
     * passed to the constructor.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = mAdContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return container;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View findViewById = mAdContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495682L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return findViewById;
    }

}
