/*
 * Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdDislike ("not interested" callbacks).
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
