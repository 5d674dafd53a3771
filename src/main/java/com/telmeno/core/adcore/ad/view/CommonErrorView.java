/*
 * Shows a centred system sync icon in an otherwise empty frame; the host supplies the reload
 * action through the click listener.
 */
package com.telmeno.core.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The error state of the content screens: tapping it asks to load again.
 */
public class CommonErrorView extends FrameLayout {

    private final ImageView retryView;

    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        retryView = new ImageView(context);
        retryView.setImageResource(android.R.drawable.ic_popup_sync);
        addView(retryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        // Only the icon takes the click, not the whole frame; passing a null listener clears it.
        retryView.setOnClickListener(listener);
    }
}
