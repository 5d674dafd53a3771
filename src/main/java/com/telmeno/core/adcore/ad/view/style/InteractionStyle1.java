/*
 * Renders an interstitial native ad in layout ssdk_interction_style_1 by mapping each content slot
 * to a view id in mAdContainer, with an extra countdown text view. The nested BannerRender picks
 * the media area for each ad. An ad with more than one image URL gets up to three cropped
 * thumbnails, built at runtime inside a LinearLayout. Any other ad goes to an AdvancedBannerRender
 * that draws into the big-image container. initBannerRender wires both containers into one
 * BannerRender, and each later render call decides which container is filled and shown.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.telmeno.core.adcore.ad.view.banner_render.BaseBannerRender;

import java.util.List;

import unnamed.BaseNativeAdRender;
import unnamed.DimenConverter;
import unnamed.ImageLoaderHelper;
import unnamed.ViewVisibilityUtils;

/**
 * 插屏广告样式
 */

public class InteractionStyle1 extends BaseInteractionRender{
    /**
     * Upper bound on thumbnails in the multi-image row; with five image URLs, only the first three
     * are shown.
     */
    private static final int MAX_SMALL_IMG_COUNT = 3;

    public InteractionStyle1(Context context, ViewGroup feedContainer) {
        super(context, feedContainer);
    }

    /**
     * Looks up both media containers and gives them to one BannerRender. The small-image view is
     * cast to LinearLayout because renderSmallImgLayout sets LinearLayout.LayoutParams on its
     * children, so that id must be a LinearLayout or the cast throws ClassCastException.
     */
    @Override
    protected void initBannerRender() {
        long startTime = System.currentTimeMillis();
        setBannerRender(new InteractionStyle1.BannerRender(getBannerContainer(),(LinearLayout) mAdContainer.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int layout = R.layout.ssdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layout;
    }

    /**
     * Clicks go to the title image view, not to the action button returned by getBtnTV.
     */
    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = mAdContainer.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return clickView;
    }

    /**
     * This is the big-image container, which initBannerRender passes as the target of the
     * single-image AdvancedBannerRender.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = mAdContainer.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return container;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView adTagIV = mAdContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adTagIV;
    }

    /**
     * This style has no icon or standalone banner image view; media is drawn inside the two banner
     * containers instead.
     */
    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView desTV = (TextView) mAdContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return desTV;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV = (TextView) mAdContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return btnTV;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView titleTV = (TextView) mAdContainer.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return titleTV;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeBtn = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return closeBtn;
    }

    /**
     * The text view for the interstitial countdown, looked up by id like the other slots.
     */
    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView countdownTV = (TextView) mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return countdownTV;
    }

    /**
     * Holds both media containers for the life of the style and decides, on each render, which one
     * to fill.
     */
    private static class BannerRender extends BaseBannerRender {

        private ViewGroup simpleBannerContainer;
        private LinearLayout multBannerContainer;
        /**
         * Display options are fetched once per renderer and reused for every thumbnail load.
         */
        private DisplayImageOptions mImageLoaderOpt = ImageLoaderHelper.getImageLoaderConfig();

        public BannerRender(ViewGroup simpleBannerContainer, LinearLayout multBannerContainer) {
            this.simpleBannerContainer = simpleBannerContainer;
            this.multBannerContainer = multBannerContainer;
        }

        /**
         * Handles the single-image case with a new AdvancedBannerRender over the big container: it
         * sets image style 1, renders, then makes the container visible. A new delegate is built
         * on every call, so no renderer state carries from one ad to the next.
         */
        private void renderBigImgLayout(BaseNativeAdRender<?> baseNativeAdRender) {
            long startTime = System.currentTimeMillis();
            AdvancedBannerRender bannerRender = new AdvancedBannerRender(simpleBannerContainer);
            bannerRender.setImageStyle(1);
            bannerRender.render(baseNativeAdRender);
            ViewVisibilityUtils.show(simpleBannerContainer);
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Builds one ImageView per non-empty URL among the first MAX_SMALL_IMG_COUNT entries. For
         * example, four URLs with the second one empty give two thumbnails, from the first and
         * third. Returns without drawing when the container was not found.
         */
        private void renderSmallImgLayout(BaseNativeAdRender<?> baseNativeAdRender) {
            long startTime = System.currentTimeMillis();
            if (multBannerContainer == null) {
                long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Removes thumbnails from an earlier render so that repeated calls do not stack
            // images.
            multBannerContainer.removeAllViews();
            // The list is read again here; render only calls this method after checking that the
            // list is non-null and has more than one entry.
            List<String> imgUrls = baseNativeAdRender.getImageUrls();
            int maxCount = Math.min(imgUrls.size(), MAX_SMALL_IMG_COUNT);
            for (int i = 0; i < maxCount; i ++) {
                String imgUrl = imgUrls.get(i);
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageView smallImgIV = new ImageView(multBannerContainer.getContext());
                    smallImgIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    smallImgIV.setBackgroundColor(multBannerContainer.getContext().getResources().getColor(R.color.ssdk_naive_interction_ad_img_bg));
                    // The view is added before its layout params are read. addView with no params
                    // gives the child default LinearLayout params, which the next line casts and
                    // edits; read earlier, they would be null.
                    multBannerContainer.addView(smallImgIV);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) smallImgIV.getLayoutParams();
                    // Each thumbnail fills the row height and is 104dp wide, with 2.5dp of margin
                    // on the left and 2dp on the right, converted to pixels for the current
                    // screen.
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    params.width = DimenConverter.dp2px(104.0f);
                    params.setMargins(DimenConverter.dp2px(2.5f),0, DimenConverter.dp2px(2.0f),0);
                    smallImgIV.setLayoutParams(params);
                    // Universal Image Loader fetches the URL asynchronously and sets the bitmap on
                    // the view later, so the loop does not wait for downloads.
                    ImageLoader.getInstance().displayImage(imgUrl, smallImgIV, mImageLoaderOpt);
                }
            }
            ViewVisibilityUtils.show(multBannerContainer);
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        /**
         * Chooses the layout by image count. Two or more URLs use the thumbnail row, while a null
         * list, an empty list or a single URL falls back to the big image. A null ad draws
         * nothing.
         */
        @Override
        public void render(BaseNativeAdRender<?> baseNativeAdRender) {
            long startTime = System.currentTimeMillis();
            if (baseNativeAdRender != null) {
                List<String> imgUrlList = baseNativeAdRender.getImageUrls();
                if (imgUrlList != null && imgUrlList.size() > 1) {
                    renderSmallImgLayout(baseNativeAdRender);
                } else {
                    renderBigImgLayout(baseNativeAdRender);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed>1697798495671L)System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
