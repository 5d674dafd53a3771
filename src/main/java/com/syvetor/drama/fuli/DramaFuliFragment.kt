/*
 * Hosts a child page fragment: each time the current page value is observed, a fragment is built
 * through ARouter with that value and a true flag, then placed in the container. Back presses go
 * to the latest child, and a child that is a CommonWebViewFragment gets a FuliWebCallback once it
 * starts.
 */
package com.syvetor.drama.fuli

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.util.isFragmentUnavailable
import com.syvetor.vipgift.StringDecoder
import com.syvetor.web.CommonWebViewFragment

class DramaFuliFragment : LayoutBaseFragment() {

    private var fuliFragment: LayoutBaseFragment? = null

    override fun layoutResID(): Int {
        return R.layout.gz_drama_fuli_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every emission, so each new value replaces the child and overwrites
        // fuliFragment; a null navigation result adds nothing, and any other type fails the cast.
        DramaRouterPath.observeCurrentPage {
            fuliFragment = ARouter.getInstance().build(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), it).withBoolean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation() as LayoutBaseFragment?
            fuliFragment?.let { fragment ->
                addFragment(fragment)
            }
        }
    }


    override fun onBackPressed(): Boolean {
        // Returns false, leaving back handling to the host, while no child has been created.
        return fuliFragment?.onBackPressed() ?: false
    }

    private fun addFragment(fragment: LayoutBaseFragment) {
        if (isFragmentUnavailable(this, parentFragment)) {
            return
        }
        //增加web回调
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)
                    // Compared with the fragment captured for this call, so only that child
                    // receives the web callback; the false argument limits the listener to direct
                    // children.
                    if (fragment == f && f is CommonWebViewFragment) {
                        f.mQuanWebView.setCallback(FuliWebCallback())
                    }
                }
            }, false
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            .commitAllowingStateLoss()
    }
}
