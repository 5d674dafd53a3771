/*
 * Refuses download requests whose URL is null, empty or not http(s).
 */
package com.syvetor.basis.net.download.update;

import android.text.TextUtils;

import unnamed.DownloadRequest;
import unnamed.DownloadTaskBuilder;

/** Lets through requests with an http(s) URL. */
public class DefaultDownloadFilter implements DownloadTaskBuilder.DownloadFilter {

    @Override
    public boolean accept(DownloadRequest request) {
        String url = request.getUrl();
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
