/*
 * Declares how a channel's content fragment is loaded and told to refresh.
 */
package com.syvetor.basis.componentprovider

import android.content.Context
import androidx.fragment.app.Fragment
import unnamed.Callback1
import unnamed.ChannelParams

/** Content pages by channel (the review-mode news tabs). */
interface IContentProvider {
    /**
     * The fragment arrives through the callback, not as a return value.
     */
    fun loadChannelFragment(context: Context?, channel: String?, params: ChannelParams, callback: Callback1<Fragment, Unit>)

    fun setFragmentRefresh(fragment: Fragment, needRefresh: Boolean, refreshType: Int)
}
