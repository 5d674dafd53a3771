/*
 * Embeds a content page under a balance header and a withdraw button. On view creation it wires
 * the withdraw click and shows the loading view. It then reads the global unlock episode count and
 * the unlock status from DataCenter. With those it asks the drama service for a page fragment,
 * puts that fragment into container_layout, and hides the loading view. On each resume it passes
 * resume and visibility on to the child page and asks the presenter for the balance, which returns
 * through balanceInfoCallback into amountTv.
 */
package com.syvetor.drama.home.kuaishou

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.home.DramaHomeHost
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.UserSession

internal class DramaKSHomeFragment : BasePresenterFragment<DramaKSHomePresenter>(),
    DramaKSHomeView, DramaHomeHost {
    private var ksTubePageFragment: Fragment? = null
    private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Lazy keeps the first lookup, so reading these before the view exists stores null for the
     * rest of the fragment's life, and a recreated view is never looked up again.
     */
    private val amountTv: TextView? by lazy {
        view?.findViewById(R.id.amount_tv)
    }

    /**
     * 去提现
     */
    private val withdrawTv: TextView? by lazy {
        view?.findViewById(R.id.withdraw_tv)
    }

    private val containerLayout: View? by lazy {
        view?.findViewById(R.id.container_layout)
    }

    private val pageLoadingView: View? by lazy {
        view?.findViewById(R.id.page_loading)
    }

    /**
     * Binds this fragment as the presenter's view so that balance results can come back through
     * balanceInfoCallback.
     */
    override fun newBasePresenter(): DramaKSHomePresenter {
        presenter = DramaKSHomePresenter()
        presenter.setView(this)
        return presenter
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_ks_home_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        showLoading()
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Only a page that was built and added gets the resume, because the reference stays null
        // until requestData commits it.
        ksTubePageFragment?.takeIf {
            it.isAdded == true
        }?.apply {
            onResume()
            setUserVisibleHint(true)
        }

        // The balance is fetched on every resume, so the amount shown is refreshed each time the
        // screen comes back.
        presenter.requestBalanceInfo()
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun initView() {
        withdrawTv?.setOnClickListener { view ->
            DramaRouterPath.jumpToWithDraw(activity)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun requestData() {
        DataCenter.getInstance().unlockEpisodeConfigInfo { globalUnlockEpisode ->
            DataCenter.getInstance().checkUnlockStatus {
                //已开通VIP，一张短剧可以一直解锁
                var unlockEpisode = globalUnlockEpisode
                // When the unlock status is true, a configured count such as 3 becomes
                // Int.MAX_VALUE, which passes no practical episode limit to the page.
                if (it) {
                    unlockEpisode = Int.MAX_VALUE
                }

                try {
                    // The item callback opens the play screen only when both the item and the
                    // context are non-null.
                    ComponentManager.getInstance().getDramaKsService().getKsContentPage(
                        context,
                        UserSession.getInstance().user.userId,
                        unlockEpisode,
                        1
                    ) { item ->
                        item?.let {
                            context?.apply {
                                DramaPlayActivity.openKsDrama(this, it)
                            }
                        }
                    }.let {
                        ksTubePageFragment = it.fragment
                        ksTubePageFragment?.let {
                            // commitAllowingStateLoss lets the replace go through even when the
                            // nested callbacks finish after the fragment's state has been saved.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.container_layout, it).commitAllowingStateLoss()
                        }
                    }
                } catch (e: Exception) {
                }

                // This runs whether or not building the page throws, so the loading view is
                // cleared either way.
                hideLoading()
            }
        }
    }

    override fun balanceInfoCallback(balanceInfo: UserInfo.BalanceInfo) {
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        amountTv?.text = balanceInfo.showBalance
    }

    override fun showLoading() {
        pageLoadingView?.isVisible = true
    }

    override fun hideLoading() {
        pageLoadingView?.isVisible = false
    }

    /**
     * Gives 0 when the container view cannot be found.
     */
    override fun getDramaDataTop(): Int {
        containerLayout?.apply {
            return this.top
        }
        return 0
    }
}
