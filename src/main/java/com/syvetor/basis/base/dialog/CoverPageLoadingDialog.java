package com.syvetor.basis.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * A {@link LoadingV2Dialog} whose window covers the whole page, so nothing under it can be touched while it loads.
 */
public class CoverPageLoadingDialog extends LoadingV2Dialog {

    public CoverPageLoadingDialog(@NonNull Context context, String hint, boolean cancelable,
                                  boolean canceledOnTouchOutside) {
        super(context);
        setHint(hint);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows the given text as the hint line.
     */
    public void showDesc(String desc) {
        setHint(desc);
    }
}
