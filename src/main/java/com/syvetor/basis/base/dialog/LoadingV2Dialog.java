/*
 * Shows a loading card whose hint and image can be set before or after the dialog is created.
 * setHint and setImageUrl store the value, then showHint and showImage push it to the views.
 * Before onCreate the views are still null, so nothing is pushed; onCreate then applies the stored
 * values. An empty image URL shows the spinner; any other URL hides the spinner and loads the
 * image with Glide.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.syvetor.basis.R;

/**
 * A small loading card: a spinner (or the image of {@link #setImageUrl(String)}) over an optional hint line.
 */
public class LoadingV2Dialog extends Dialog {

    @ColorRes
    private final int cardColor;
    private String hint = "";
    private String imageUrl;
    private View card;
    private View progress;
    private ImageView image;
    private TextView hintTv;

    public LoadingV2Dialog(@NonNull Context context) {
        // Colour 0 means the card keeps the background colour from its layout.
        this(context, 0);
    }

    /**
     * @param cardColor the card's background color (a color resource); 0 keeps the default
     */
    public LoadingV2Dialog(@NonNull Context context, @ColorRes int cardColor) {
        super(context, R.style.basis_loading_dialog);
        this.cardColor = cardColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basis_loading_v2_dialog);
        card = findViewById(R.id.loading_v2_card);
        progress = findViewById(R.id.loading_v2_progress);
        image = findViewById(R.id.loading_v2_image);
        hintTv = findViewById(R.id.loading_v2_hint);
        // Only a GradientDrawable background can be recoloured this way. mutate gives this card
        // its own drawable state, so other users of the same drawable keep their colour.
        if (cardColor != 0 && card.getBackground() instanceof GradientDrawable) {
            GradientDrawable background = (GradientDrawable) card.getBackground().mutate();
            background.setColor(ContextCompat.getColor(getContext(), cardColor));
        }
        showHint();
        showImage();
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        showHint();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        showImage();
    }

    private void showHint() {
        // Before onCreate the view is null; the hint stays in the field and onCreate applies it.
        if (hintTv == null) {
            return;
        }
        hintTv.setText(hint);
        // TextUtils.isEmpty treats null and an empty string alike, so both hide the hint line.
        hintTv.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
    }

    private void showImage() {
        if (image == null) {
            return;
        }
        // Only one of spinner and image is visible at a time, chosen by whether a URL is set.
        if (TextUtils.isEmpty(imageUrl)) {
            image.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // Loading through the application context ties the request to the app rather than to
            // the dialog's activity.
            Glide.with(getContext().getApplicationContext()).load(imageUrl).into(image);
        }
    }
}
