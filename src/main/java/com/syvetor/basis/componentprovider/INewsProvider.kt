/*
 * Declares loading a news page's channel tabs and one channel's fragment.
 */
package com.syvetor.basis.componentprovider

import android.content.Context
import androidx.fragment.app.Fragment
import com.syvetor.basis.componentprovider.toggle.bean.NewsChannelBean
import unnamed.Callback1
import unnamed.Callback2

/** News pages of the content SDK. */
interface INewsProvider {
    /**
     * Tabs come back through the callback as a list of any element type.
     */
    fun loadNewsTabs(context: Context?, request: NewsChannelBean, callback: Callback1<List<*>, Unit>)

    /**
     * The callback gets the fragment and a Runnable that reloads its data.
     */
    fun loadNewsFragment(context: Context?, contentPosId: String?, channel: String?, needRefresh: Boolean, style: Int, callback: Callback2<Fragment, Runnable, Unit>)
}
