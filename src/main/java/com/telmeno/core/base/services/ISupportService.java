package com.telmeno.core.base.services;

import android.content.Context;

import com.telmeno.core.base.common.ad.SceneAdPath;

/** Withdraw screen and general dialogs offered by the support module. */
public interface ISupportService {
    void launchWithdrawActivity(Context context);

    void LaunchGeneralDialog(Context context, int type, String title, SceneAdPath path);

    /** Stands in while no support module is registered: does nothing. */
    class EmptyService implements ISupportService {
        @Override
        public void launchWithdrawActivity(Context context) {
        }

        @Override
        public void LaunchGeneralDialog(Context context, int type, String title, SceneAdPath path) {
        }
    }
}
