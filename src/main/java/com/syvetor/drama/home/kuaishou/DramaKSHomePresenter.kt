/*
 * Keeps a nullable view and passes balance results from DataCenter on to it. setView has to come
 * before requestBalanceInfo, and after destroy any results are dropped.
 */
package com.syvetor.drama.home.kuaishou

import com.syvetor.drama.datacenter.DataCenter
import unnamed.BasePresenter

class DramaKSHomePresenter : BasePresenter {
    private var view: DramaKSHomeView? = null

    override fun pause() {

    }

    override fun resume() {}
    override fun destroy() {
        view = null
    }


    fun requestBalanceInfo() {
        // The view is read when the callback fires, so a result that arrives after destroy goes
        // nowhere.
        DataCenter.getInstance().getBalanceInfo {
            getView()?.balanceInfoCallback(it)
        }
    }

    /**
     * IView set with
     */
    fun setView(view: DramaKSHomeView?) {
        this.view = view
    }

    /**
     * get the attached view, null after destroy
     */
    fun getView(): DramaKSHomeView? {
        return this.view
    }
}
