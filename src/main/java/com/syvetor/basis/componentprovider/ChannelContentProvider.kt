/*
 * Passes each channel request to the news service's one-tab builder, with the position id and name
 * copied into a ContentPosInfo. setFragmentRefresh adds a lifecycle observer that, from the second
 * resume on, detaches and re-attaches the fragment so its view is built again.
 */
package com.syvetor.basis.componentprovider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import unnamed.Callback1
import unnamed.ChannelParams
import unnamed.ContentPosInfo

/**
 * A channel's content page is the content SDK service's one-tab news page of that channel. A page set to refresh
 * loads its content again each time it comes back into view.
 */
class ChannelContentProvider : IContentProvider {

    override fun loadChannelFragment(context: Context?, channel: String?, params: ChannelParams, callback: Callback1<Fragment, Unit>) {
        val posInfo = ContentPosInfo().apply {
            contentPosId = params.contentPosId
            contentPosName = params.contentPosName
        }
        ComponentManager.getInstance().getNewsService().buildNewsOneTab(context, channel, posInfo, callback)
    }

    /**
     * When no refresh is wanted, no observer is added and the fragment is left as it is.
     */
    override fun setFragmentRefresh(fragment: Fragment, needRefresh: Boolean, refreshType: Int) {
        if (!needRefresh) {
            return
        }
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            private var shown = false
            // The detach and attach pair itself produces another resume. This flag swallows that
            // resume so it does not trigger yet another rebuild and loop forever.
            private var reattaching = false

            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_RESUME) {
                    return
                }
                if (reattaching) {
                    reattaching = false
                    return
                }
                // The first resume only marks the page as shown. The rebuild is skipped once the
                // manager's state is saved, because a commit at that point would throw.
                if (shown && fragment.isAdded && !fragment.parentFragmentManager.isStateSaved) {
                    reattaching = true
                    fragment.parentFragmentManager.beginTransaction().detach(fragment).commit()
                    fragment.parentFragmentManager.beginTransaction().attach(fragment).commit()
                }
                shown = true
            }
        })
    }
}
