/*
 * Presenter for the drama detail page. It passes DataCenter's full drama list to the view set by
 * `attachView`. Because `destroy` clears that view, results that arrive after it are dropped.
 */
package com.syvetor.drama.home

import com.syvetor.drama.datacenter.DataCenter
import unnamed.BasePresenter

/**
 * 番剧页面Presenter
 */
class DramaHomeDetailPresenter : BasePresenter {

    var view: DramaHomeDetailView? = null
        private set

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {
        view = null
    }

    /**
     * 获取所有剧集
     */
    fun requestAllDramaListByHeatType() {
        DataCenter.getInstance()
            .requestAllDramaListByHeatType {
                view?.allDramaListByHeatTypeCallback(it)
            }
    }

    fun attachView(view: DramaHomeDetailView?) {
        this.view = view
    }
}
