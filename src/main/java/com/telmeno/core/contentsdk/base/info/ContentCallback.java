package com.telmeno.core.contentsdk.base.info;

import java.util.List;

/**
 * Receives the content items of one category, or the error that stopped them.
 */
public interface ContentCallback {

    void onLoadedContent(String category, List<ContentInfo> data);

    void onLoadedContentError(String message);
}
