/*
 * Rounds the corners of the image by clipping the view to a rounded-rectangle outline.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a rounded rectangle (covers and posters).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Measured in dp and turned into pixels in the constructor.
     */
    private static final float DEFAULT_RADIUS_DP = 6f;

    private float radius;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // For example, at density 3 the radius is 18 px. It is worked out once, so a later density
        // change is not picked up.
        radius = DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline takes the view's current width and height each time it is computed.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape the shadow, and the image would still draw
        // square corners.
        setClipToOutline(true);
    }
}
