package com.syvetor.basis.componentprovider.syh;

import com.syvetor.basis.componentprovider.syh.bean.AdErrorInfo;

/**
 * Ad listener that also hears the end of a video and a show failure with its error info.
 */
public class AdListenerAdapter extends AdListener {
    public void onVideoFinished() {
    }

    public void onAdShowFailed(AdErrorInfo info) {
    }
}
