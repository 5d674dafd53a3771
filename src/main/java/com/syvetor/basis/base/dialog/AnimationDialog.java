/*
 * Wraps a Dialog so that its content animates in and out. show starts the in animation. dismiss
 * starts the out animation and posts callDismiss on a main-thread handler after the animation's
 * duration, so the real Dialog.dismiss runs only inside callDismiss. The dismissing flag and the
 * single posted runnable keep repeated dismiss calls from stacking. show clears both, so a dialog
 * shown again mid-exit stays up.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.syvetor.basis.R;

/**
 * A dialog showing the layout of {@link #getLayoutResource()}; its content plays {@link #getInAnimation()} when shown
 * and {@link #getOutAnimation()} before it goes. Every way out ends in {@link #callDismiss()}, which subclasses
 * extend to run their close callbacks.
 */
public abstract class AnimationDialog extends Dialog {

    /**
     * Used by both default animation sets.
     */
    private static final long ANIMATION_DURATION = 200L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending delayed dismiss.
     */
    private final Runnable dismissRunnable = this::callDismiss;
    private View contentView;
    private boolean dismissing;

    public AnimationDialog(@NonNull Context context) {
        this(context, R.style.basis_animation_dialog);
    }

    public AnimationDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    /**
     * Called once the content view is set: find views, set listeners.
     */
    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ViewGroup content = findViewById(android.R.id.content);
        // The first child of the content frame is the root of the inflated layout. If there is
        // none, contentView stays null and both animations are skipped.
        contentView = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
        init();
    }

    @Nullable
    protected AnimationSet getInAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // Grows the content from 80% to full size around its own centre (0.5 of its width and
        // height) while it fades in.
        set.addAnimation(new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(ANIMATION_DURATION);
        return set;
    }

    @Nullable
    protected AnimationSet getOutAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.addAnimation(new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.setDuration(ANIMATION_DURATION);
        // Keeps the faded, shrunk state after the animation ends, so the content does not snap
        // back to full size before the window goes.
        set.setFillAfter(true);
        return set;
    }

    @Override
    public void show() {
        super.show();
        // A show during an exit resets the flag and cancels the pending runnable; otherwise the
        // earlier delayed dismiss would close the freshly shown dialog.
        dismissing = false;
        handler.removeCallbacks(dismissRunnable);
        AnimationSet in = getInAnimation();
        if (contentView != null) {
            contentView.clearAnimation();
            if (in != null) {
                contentView.startAnimation(in);
            }
        }
    }

    @Override
    public void dismiss() {
        // A dialog that is not showing has nothing to animate. It goes straight to Dialog.dismiss
        // and bypasses callDismiss and any subclass hooks there.
        if (!isShowing()) {
            super.dismiss();
            return;
        }
        // A second dismiss while the out animation runs is ignored, so only one delayed dismiss is
        // ever queued.
        if (dismissing) {
            return;
        }
        AnimationSet out = getOutAnimation();
        if (out == null || contentView == null) {
            callDismiss();
            return;
        }
        dismissing = true;
        contentView.startAnimation(out);
        // For the default out set the delay comes to 200 ms, matching the animation so the window
        // goes once it has faded.
        handler.postDelayed(dismissRunnable, out.computeDurationHint());
    }

    /**
     * Dismisses at once, without the out animation.
     */
    public void dismissNoAnimation() {
        // Cancels any pending delayed dismiss. clearAnimation drops the filled-after exit state,
        // so the content is not left faded if the dialog is shown again.
        handler.removeCallbacks(dismissRunnable);
        if (contentView != null) {
            contentView.clearAnimation();
        }
        callDismiss();
    }

    /**
     * Takes the dialog down; subclasses extend it (calling super) to act when the dialog goes.
     */
    protected void callDismiss() {
        // Removing the runnable here means a direct call, for example from dismissNoAnimation or a
        // subclass, leaves no second dismiss queued.
        handler.removeCallbacks(dismissRunnable);
        dismissing = false;
        super.dismiss();
    }
}
