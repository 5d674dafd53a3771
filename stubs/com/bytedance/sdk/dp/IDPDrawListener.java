/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.IDPDrawListener: vertical video feed callbacks,
 * all optional.
 */
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {

    public void onDPRefreshFinish() {
    }

    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPPageChange(int position) {
    }

    /** By default passes on to {@link #onDPPageChange(int)}. */
    public void onDPPageChange(int position, Map<String, Object> extra) {
        onDPPageChange(position);
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoOver(Map<String, Object> extra) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }

    public void onDPClose() {
    }
}
