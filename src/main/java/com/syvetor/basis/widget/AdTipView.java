package com.syvetor.basis.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.R;

/**
 * A tip line shown for a few seconds at the top of an activity while its ad is on screen.
 */
public class AdTipView extends FrameLayout {

    private static final long SHOW_DURATION = 3000L;

    private final Activity activity;
    private final TextView tipTv;
    private String positionId;
    private final Runnable removeRunnable = () -> WidgetUtils.removeFromParent(this);

    public AdTipView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.basis_ad_tip_view, this, true);
        tipTv = findViewById(R.id.ad_tip_text);
    }

    /**
     * Sets the tip of the ad of {@code positionId}; {@code onClick} (may be null) runs when the tip is tapped.
     */
    public void bind(String positionId, String tip, @Nullable Runnable onClick) {
        this.positionId = positionId;
        tipTv.setText(tip);
        setOnClickListener(onClick == null ? null : v -> onClick.run());
    }

    /**
     * Shows the tip over the activity when it was bound to the ad of {@code positionId}, and hides it after a while.
     */
    public void show(String positionId) {
        if (!TextUtils.equals(this.positionId, positionId) || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        WidgetUtils.removeFromParent(this);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        removeCallbacks(removeRunnable);
        postDelayed(removeRunnable, SHOW_DURATION);
    }
}
