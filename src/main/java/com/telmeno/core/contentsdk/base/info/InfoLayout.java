package com.telmeno.core.contentsdk.base.info;

import com.telmeno.core.contentsdk.base.ContentListener;

import java.util.List;

/**
 * Receives the fragment factory of a news feed and its channel ids once the feed is loaded.
 */
public interface InfoLayout extends ContentListener {

    void onLoaded(ContentFragmentFactory factory, List<String> channelIds);
}
