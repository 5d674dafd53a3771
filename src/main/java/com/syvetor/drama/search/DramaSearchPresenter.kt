/*
 * Mediates between a drama search screen and the data layer: it reads and writes the stored search
 * history, asks DataCenter for matches and recommendations, logs each search and its result count
 * to AnalyticsEvents, and hands results to the view callbacks. History work runs off the main
 * thread, through an io scheduler or TaskRunner. destroy disposes the two tracked subscriptions
 * and clears view, after which later callbacks do nothing.
 */
package com.syvetor.drama.search

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsEvents
import unnamed.AppCacheStore
import unnamed.BasePresenter
import unnamed.TaskRunner

class DramaSearchPresenter(private var view: DramaSearchView? = null) :
    BasePresenter {

    private var recordDisposable: Disposable? = null
    private var tipDisposable: Disposable? = null

    override fun pause() {

    }

    override fun resume() {

    }

    override fun destroy() {
        recordDisposable?.dispose()
        tipDisposable?.dispose()
        view = null
    }

    /**
     * Reads the stored list on an io thread and delivers it to the view on the Android main
     * thread.
     */
    fun loadSearchRecords() {
        recordDisposable = Observable.create<List<String>> {
            it.onNext(AppCacheStore.getStringList())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.searchRecordListCallback(it)
            }
    }

    fun searchDramaTips(keyWord: String) {
        // Disposing the previous tip subscription first means a late result for an older keyword
        // is dropped once a newer keyword arrives.
        tipDisposable?.dispose()
        // Blank input, including whitespace only, clears the tips without querying or logging.
        if (keyWord.isBlank()) {
            view?.searchDramaTipCallback(listOf())
            return
        }
        // The source type logged here comes from StringDecoder rather than from the caller, unlike
        // searchDrama.
        AnalyticsEvents.trackSearch(keyWord, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        tipDisposable =
            Observable.create<List<DramaItem>> { DataCenter.getInstance().searchDramaList(keyWord) { list -> it.onNext(list) } }
                .subscribe {
                    AnalyticsEvents.trackSearchResult(keyWord, StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.size)
                    view?.searchDramaTipCallback(it)
                }
    }

    /**
     * Clears history by overwriting the stored list with an empty one.
     */
    fun clearSearchHistory() {
        TaskRunner.execute {
            AppCacheStore.saveStringList(listOf())
        }
    }

    fun loadRecommendations() {
        DataCenter.getInstance().loadDramaList(
            bestSeeCallback = {
                view?.allSeeDramaListCallback(it)
            },
            guestLikeCallback = {
                view?.guestYouLikeDramaListCallback(it)
            }
        )
    }

    fun saveHistory(items: List<String>) {
        TaskRunner.execute { AppCacheStore.saveStringList(items) }
    }

    /**
     * No subscription is kept here, so destroy cannot cancel this callback; a result only reaches
     * a view that is still set.
     */
    fun searchDrama(keyword: String, sourceType: String) {
        if (keyword.isBlank()) {
            view?.searchDramaResultCallback(listOf())
            return
        }
        AnalyticsEvents.trackSearch(keyword, sourceType)
        DataCenter.getInstance().searchDramaList(keyword) { dramaList ->
            AnalyticsEvents.trackSearchResult(keyword, sourceType, dramaList.size)
            view?.searchDramaResultCallback(dramaList)
        }
    }

}
