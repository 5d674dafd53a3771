/*
 * Supplies default handling for the Baidu content-unit listener callbacks, so subclasses override
 * only the ones they need. The error and load callbacks do nothing beyond a timing check. The
 * dislike and video-download callbacks also write a tagged line through AppLog. Every method reads
 * the clock on entry, measures the elapsed milliseconds at the end and prints them only when they
 * exceed a fixed threshold.
 */
package com.telmeno.core.contentsdk.baidu;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;

import java.util.List;

/**
 * Abstract and package-private, so it is used only through subclasses inside this package; the
 * error code, error text and loaded list passed in here are ignored.
 */
abstract class BaiduAdListener implements NativeCPUManager.CPUAdListener {

    @Override
    public void onAdError(String s, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDisLikeAdClick(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // The string argument of the dislike callback is appended to the decoded message, while
        // the int argument is not logged at all.
        AppLog.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
