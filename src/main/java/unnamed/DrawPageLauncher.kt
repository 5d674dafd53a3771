package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams

/**
 * Shows the content SDK's draw (vertical video) page inside a fragment: the page's widget takes the fragment's
 * view (a container with an id) as its place.
 */
class DrawPageLauncher private constructor(
    private val host: Fragment,
    private val enableRefresh: Boolean,
    private val progressBarStyle: Int
) {

    fun show() {
        val container = host.view as? ViewGroup ?: return
        if (container.id == android.view.View.NO_ID || !host.isAdded) {
            return
        }
        val widget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .enableRefresh(enableRefresh)
                .progressBarStyle(progressBarStyle)
        ) ?: return
        host.childFragmentManager.beginTransaction()
            .replace(container.id, widget.fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun create(fragment: Fragment, enableRefresh: Boolean, progressBarStyle: Int): DrawPageLauncher {
            return DrawPageLauncher(fragment, enableRefresh, progressBarStyle)
        }
    }
}
