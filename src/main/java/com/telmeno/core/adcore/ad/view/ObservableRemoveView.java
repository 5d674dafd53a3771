package com.telmeno.core.adcore.ad.view;

import android.content.Context;
import android.view.View;

/** An empty marker view that tells its listener when it is taken off its window (its parent went away). */
public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener onRemoveListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onRemoveListener != null) {
            onRemoveListener.onRemove();
        }
    }
}
