package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Transparent layer over a web page that holds native feed ads at the places the page asks for. Touches reach an ad
 * only where it is shown and clickable; everywhere else they fall through to the page below.
 */
public class FeedAdContainerView extends FrameLayout {

    private final Set<View> clickableAds = new HashSet<>();
    private final int[] location = new int[2];
    private final Rect hitRect = new Rect();

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds an ad's container, width px wide (or full width when not positive), hidden until it is placed. */
    public void attachAdView(int width, ViewGroup adView) {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView.setVisibility(INVISIBLE);
        addView(adView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Places an ad at (x, y) px in window coordinates, shown or not, taking touches or not. */
    public void updateAdPosition(ViewGroup adView, int x, int y, boolean visible, boolean clickable) {
        if (adView.getParent() != this) {
            return;
        }
        getLocationInWindow(location);
        adView.setX(x - location[0]);
        adView.setY(y - location[1]);
        adView.setVisibility(visible ? VISIBLE : INVISIBLE);
        if (clickable) {
            clickableAds.add(adView);
        } else {
            clickableAds.remove(adView);
        }
    }

    /** Takes an ad's container away; when it was shown the layer is laid out again. */
    public void removeAdView(ViewGroup adView, boolean wasShown) {
        clickableAds.remove(adView);
        if (adView != null && adView.getParent() == this) {
            removeView(adView);
            if (wasShown) {
                requestLayout();
            }
        }
    }

    @Override
    public void removeAllViews() {
        clickableAds.clear();
        super.removeAllViews();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !hitsClickableAd(ev.getX(), ev.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean hitsClickableAd(float x, float y) {
        for (View ad : clickableAds) {
            if (ad.getVisibility() != VISIBLE) {
                continue;
            }
            ad.getHitRect(hitRect);
            if (hitRect.contains((int) x, (int) y)) {
                return true;
            }
        }
        return false;
    }
}
