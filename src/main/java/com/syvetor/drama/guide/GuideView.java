package com.syvetor.drama.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvetor.drama.R;

import unnamed.BooleanCallback;
import unnamed.DramaHolder;

/**
 * The new-user guide overlay: dims the screen and offers a "look more" button. The button reports true, a tap on
 * the dimmed area reports false, to the look-more listener.
 */
public class GuideView extends FrameLayout {

    private final TextView lookMoreView;
    private BooleanCallback<Boolean> onLookMoreListener;
    private DramaHolder dramaHolder;

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.gz_guide_mask));
        setVisibility(GONE);
        lookMoreView = new TextView(context);
        lookMoreView.setText(R.string.gz_guide_look_more);
        lookMoreView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(lookMoreView, params);
        lookMoreView.setOnClickListener(v -> report(true));
        setOnClickListener(v -> report(false));
    }

    public void setOnLookMoreListener(BooleanCallback<Boolean> listener) {
        onLookMoreListener = listener;
    }

    /** The event or item the guide is shown for. */
    public void setDramaHolder(DramaHolder holder) {
        dramaHolder = holder;
    }

    /** Shows the guide, fading it in. */
    public void show() {
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(200L).start();
    }

    private void report(boolean lookMore) {
        setVisibility(GONE);
        if (onLookMoreListener != null) {
            onLookMoreListener.onResult(lookMore);
        }
    }
}
