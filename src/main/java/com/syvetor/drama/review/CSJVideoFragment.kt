/*
 * Shows a draw widget fragment inside its container once its own view exists. The fragment comes
 * from the draw widget service through a callback. The fragment is kept so that the host can
 * signal pause and resume by telling it that it is hidden or shown. DrawWidgetListener supplies an
 * empty frame as the widget view and ignores every widget event.
 */
package com.syvetor.drama.review

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.R
import unnamed.QuizDrawWidgetHandler

@Route(path = "/Drama/CSJVideoFragment")
class CSJVideoFragment : LayoutBaseFragment() {

    /**
     * Null until the service delivers a fragment, so onVideoPause and onVideoResume do nothing
     * before then.
     */
    private var csjFragment: Fragment? = null

    override fun layoutResID(): Int {
        return R.layout.gz_csj_video_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the container view exists for the transaction.
        buildDrawWidget()
    }

    private fun buildDrawWidget() {
        // The style passed back to the callback is not used.
        ComponentManager.getInstance().getDrawWidgetService().buildDrawWidget(context, true, 2, DrawWidgetListener(), { fragment, style ->
            csjFragment = fragment
            addFragment(fragment)
        })
    }

    private fun addFragment(fragment: Fragment) {
        // replace removes any fragment already in the container, so a second delivery swaps the
        // fragment instead of stacking it. commitAllowingStateLoss avoids an exception when state
        // is already saved, but the change can be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            .commitAllowingStateLoss()
    }

    class DrawWidgetListener : QuizDrawWidgetHandler {

        override fun createView(list: ViewGroup): View {
            // The frame is built from the parent's context but is not attached to the parent here.
            return FrameLayout(list.context)
        }

        override fun onWidgetDestroy() {}

        override fun onWidgetEvent(index: Int, map: Map<String, Any>?) {}

        override fun onWidgetShow(map: Map<String, Any>) {
        }

        override fun onWidgetClick(map: Map<String, Any>) {
        }

        override fun onWidgetClose(list: Map<String, Any>?) {
        }

        override fun bindWidget(view: View, sceneGroupCodes: List<String>, scene: Int, adType: Int, style: QuizDrawWidgetHandler.WidgetStyle, map: Map<String, Any>) {
        }
    }

    fun onVideoPause(){
        if(csjFragment != null){
            // Calls the hook directly instead of hiding the fragment through a transaction, so its
            // isHidden flag and lifecycle state stay unchanged.
            csjFragment?.onHiddenChanged(true)
        }
    }

    fun onVideoResume(){
        if(csjFragment != null){
            csjFragment?.onHiddenChanged(false)
        }
    }
}
