package com.telmeno.core.contentsdk.baidu;

import android.view.View;

/**
 * A Baidu content page: the view the feed is shown in, and a way to ask the feed for new content.
 */
interface BaiduContentPanel {

    View getContentView();

    void requestData();
}
