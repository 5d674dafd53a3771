/*
 * Renders an interstitial ad whose only click target is a bottom button that pulses continuously,
 * and whose countdown row is replaced by a title image once the count runs out. The constructor
 * runs after the base constructor, so mAdContainer is already available when the button, countdown
 * row and title image are looked up and cached. The getters map the base render's view slots onto
 * this layout's ids and return null for the icon, title and banner image. setNativeDate lets the
 * base class fill its views first, then puts the call-to-action text on the button.
 * initCountdownRender attaches the inner renderer, which updates the countdown text or switches
 * views.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;

import unnamed.BaseNativeAdRender;
import unnamed.TextRenderer;

public class InteractionStyle12 extends BaseInteractionRender {
    private TextView mBottomBtn;
    private LinearLayout llCountdownTitle;
    private ImageView sceneTitleIv;

    public InteractionStyle12(Context context, ViewGroup container) {
        super(context, container);
        mBottomBtn = mAdContainer.findViewById(R.id.bottom_btn);

        this.llCountdownTitle = mAdContainer.findViewById(R.id.ll_countdown_title);
        this.sceneTitleIv = mAdContainer.findViewById(R.id.scene_title_iv);

        // Scales from 90% to 100% in both axes around the view's centre, because both pivots are
        // 0.5 relative to the view itself.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // REVERSE with INFINITE repeats gives a steady pulse of 0.9 to 1.0 and back to 0.9; each
        // leg takes 200 ms, so one full cycle lasts 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        mBottomBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_12;
    }

    @Override
    public ImageView getIconIV() {
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getBtnTV() {
        return mAdContainer.findViewById(R.id.bottom_btn);
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // This is the button cached in the constructor, so the layout must contain bottom_btn for
        // the @NonNull contract to hold.
        return mBottomBtn;
    }

    @Override
    protected int getImageStyle() {
        return 1;
    }

    @Override
    public void setNativeDate(BaseNativeAdRender<?> nativeAdRender) {
        super.setNativeDate(nativeAdRender);
        // With a null render, the button keeps its current text.
        if(nativeAdRender != null ){
            mBottomBtn.setText(nativeAdRender.getCallToAction());
        }
    }

    @Override
    protected void initCountdownRender() {
        setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));
    }

    /**
     * It is an inner class rather than a static one so that render can reach the outer
     * llCountdownTitle and sceneTitleIv fields.
     */
    private class CountdownTimeRender extends TextRenderer {

        CountdownTimeRender(TextView textView) {
            super(textView);
        }

        @Override
        public void render(int data) {
            TextView textView = getTextView();
            if (textView != null) {
                if (data > 0) {
                    // The remaining count is passed as the single argument to the decoded format
                    // pattern.
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), data));
                } else {
                    // A count of zero or below hides the countdown row and shows the title image
                    // instead. A repeated call only sets the same visibility again.
                    llCountdownTitle.setVisibility(View.GONE);
                    sceneTitleIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
