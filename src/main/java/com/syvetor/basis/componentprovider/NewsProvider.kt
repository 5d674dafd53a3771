package com.syvetor.basis.componentprovider

import android.content.Context
import androidx.fragment.app.Fragment
import com.syvetor.basis.componentprovider.toggle.bean.NewsChannelBean
import com.syvetor.basis.utils.AppContextHolder
import com.telmeno.core.contentsdk.baidu.BaiduInfoFragment
import com.telmeno.core.contentsdk.base.info.ContentInfo2
import com.telmeno.core.contentsdk.base.network.ContentNetworkController
import unnamed.Callback1
import unnamed.Callback2

/**
 * The review-mode news pages over the content SDK's Baidu news: a page's tabs are the channels of the content
 * config the content back end gives for the page's title; a channel's page is the SDK's Baidu news fragment of
 * its content position, which loads its own config, and reloads its news on refresh.
 */
class NewsProvider : INewsProvider {

    override fun loadNewsTabs(context: Context?, request: NewsChannelBean, callback: Callback1<List<*>, Unit>) {
        ContentNetworkController(context ?: AppContextHolder.getContext()).getContentConfig(request.title)
            .setSuccessListener { config -> callback(config?.channelIds ?: emptyList<String>()) }
            .requestAfterLogin()
    }

    override fun loadNewsFragment(
        context: Context?, contentPosId: String?, channel: String?, needRefresh: Boolean, style: Int,
        callback: Callback2<Fragment, Runnable, Unit>
    ) {
        val fragment = BaiduInfoFragment()
        fragment.loadInfo(ContentInfo2.builder(contentPosId).build())
        callback(fragment, Runnable { fragment.requestData() })
    }
}
