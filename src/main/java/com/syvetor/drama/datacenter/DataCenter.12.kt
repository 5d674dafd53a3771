package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode
import com.syvetor.drama.datacenter.DramaItem.Episode
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.model.UserInfo.ConfigInfo
import com.syvetor.drama.model.UserInfo.ConfigInfo.RecommendDrama
import com.syvetor.drama.model.UserInfo.MemberInfo
import com.syvetor.drama.model.UserInfo.ViewDramaDetail
import com.syvetor.drama.model.UserInfo.WithdrawInfo
import com.syvetor.drama.model.WithdrawData
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.Callback1
import unnamed.Callback2
import unnamed.JsonCacheStore
import unnamed.TaskRunner
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList

class DataCenter {
    private var dramaHistory: List<ViewDramaDetail>? = null
    private var configInfo: ConfigInfo? = null
    private var lastRefreshTime: Long = 0

    private var carouselInfo: MemberInfo? = null
    private var expValue: Int = 0
    private var currentPage: Int = 0
    private var retryCount: Int = 0

    private var withdrawInfos: List<WithdrawInfo>? = null

    private var levelCode: Int = 0
    private val listeners = CopyOnWriteArrayList<Callback1<Boolean, Unit>>()

    fun requestUserMovieTicket(callback: Callback2<Int, Int, Unit>) {
        val requestR2 = JSONObject()
        requestR2.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val response = JsonCacheStore.get(requestR2)
        try {
            if (response != null) {
                val userInfo = JSON.parseObject<UserInfo?>(
                    response, UserInfo::class.java
                )
                if (userInfo != null) {
                    retryCount = userInfo.currMovieTicket
                    currentPage = userInfo.totalMovieTicket
                }
            }
        } catch (ignored: Exception) {
        }
        awaitFreshness(1800000, object : Callback1<Boolean, Unit> {
            override fun invoke(extra: Boolean) {
                callback.invoke(retryCount, currentPage)
            }
        })
    }

    fun requestDramaListHistoryOnlyID(newestIDCallBack: Callback1<String?, Unit>) {
        if (dramaHistory != null && dramaHistory!!.isNotEmpty() && dramaHistory!!.get(0).mDramaId != null) {
            newestIDCallBack.invoke(dramaHistory!!.get(0).mDramaId)
            return
        }
        getDramaList(callback = object : Callback1<Boolean, Unit> {
            override fun invoke(extra: Boolean) {
                val viewDramaDetails = dramaHistory
                if (viewDramaDetails != null && !viewDramaDetails.isEmpty()) {
                    if (viewDramaDetails[0].mDramaId != null) {
                        newestIDCallBack.invoke(viewDramaDetails[0].mDramaId)
                        return
                    }
                }
                newestIDCallBack.invoke(null)
            }
        })
    }

    fun requestDramaDetailKS(episode: DramaEpisode, callback: Callback1<DramaItem, Unit>) {
        val item = DramaItem()
        item.mDramaSourceType = TYPE_SECONDARY
        item.gzKSDrama = episode
        val episodeInfo = episode.tubeData
        if (episodeInfo != null) {
            // 观看记录在短剧列表加载完成后再补充到 item 中
            getDramaList(callback = object : Callback1<Boolean, Unit> {
                override fun invoke(extra: Boolean) {
                    val viewDramaDetails = dramaHistory
                    if (viewDramaDetails != null) {
                        val info = episodeInfo
                        val dramaItem = item
                        outer@ for (detail in viewDramaDetails) {
                            if (info.dramaId.toString() == detail.mDramaId) {
                                dramaItem.mLastViewNo = detail.mLastViewNo
                                dramaItem.mLastViewTime = detail.mLastViewTime
                                dramaItem.mUnlockEpisodes = detail.mUnLockEpisodes
                                dramaItem.mFinishEpisodes = detail.mFinishEpisodes
                                dramaItem.mFinishedMaxNum = detail.mViewOrder
                                dramaItem.mReceiveFinishAwardNo = detail.mReceiveFinishAwardNo

                                val set: MutableSet<Episode> = TreeSet<Episode>()
                                for (i in 0..<info.episodeCount) {
                                    val episode = Episode.create(i + 1, true)
                                    set.add(episode)
                                }

                                val unLockEpis: MutableSet<Episode> = TreeSet<Episode>()
                                if (dramaItem.mUnlockEpisodes != null) {
                                    for (e in dramaItem.mUnlockEpisodes!!) {
                                        val ints = e.split(*arrayOf<String>())
                                        if (ints.isEmpty()) {
                                            // ignore
                                        } else if (ints.size > 1) {
                                            var i = 0
                                            try {
                                                i = ints[0].toInt()
                                                val j = ints[1].toInt()
                                                while (i <= j) {
                                                    unLockEpis.add(Episode.create(i, false))
                                                    i++
                                                }
                                            } catch (ee: Exception) {
                                                // ignore
                                            }
                                        } else {
                                            try {
                                                unLockEpis.add(Episode.create(ints[0].toInt(), false))
                                            } catch (e: Exception) {
                                                // ignore
                                            }
                                        }
                                    }
                                }

                                // 已显式解锁的局
                                for (i in 1..dramaItem.mUnlockedMaxNum) {
                                    unLockEpis.add(Episode.create(i, false))
                                }

                                set.removeAll(unLockEpis)
                                set.addAll(unLockEpis)
                                dramaItem.mEpisodes = set.toMutableList()


                                if (dramaItem.mFinishEpisodes != null) {
                                    for (str in dramaItem.mFinishEpisodes) {
                                        val ints = str.split(*arrayOf<String>())
                                        if (ints.isEmpty()) {
                                            // ignore
                                        } else if (ints.size > 1) {
                                            try {
                                                var index = ints[0].toInt()
                                                val last = ints[1].toInt()
                                                while (index <= last) {
                                                    dramaItem.mEpisodes[index - 1].mFinished = true
                                                    index++
                                                }
                                            } catch (ee: Exception) {
                                                // ignore
                                            }
                                        } else {
                                            try {
                                                dramaItem.mEpisodes[ints[0].toInt() - 1].mFinished = true
                                            } catch (e: Exception) {
                                                // ignore
                                            }
                                        }
                                    }
                                }
                                break@outer
                            }
                        }

                    }
                }
            })
        }
        TaskRunner.post(object : Runnable {
            override fun run() {
                callback.invoke(item)
            }
        })
    }

    fun getCarouselDramas(callback: Callback1<List<RecommendDrama>?, Unit>) {
        if (configInfo == null) {
            getDramaList(callback = object : Callback1<Boolean, Unit> {
                override fun invoke(extra: Boolean) {
                    callback.invoke(carouselInfo?.mCarouselDramas)
                }
            })
        } else {
            callback.invoke(if (carouselInfo == null) null else carouselInfo!!.mCarouselDramas)
        }
    }

    fun loadWithdrawInfo(
        callback: Callback1<WithdrawData?, Unit>?,
        errorCallback: Callback1<String?, Unit>?
    ) {
        DramaNetModel.getInstance().requestHistory(
            { response: JSONObject ->
                val data = JSON.parseObject(response.toString(), WithdrawData::class.java)
                callback?.invoke(data)
            },
            { error: VolleyError ->
                errorCallback?.invoke(error.message)
            })
    }

    fun nextBalanceCouldWithDrawInfo(withdrawInfoFun: Callback1<WithdrawInfo?, Unit>) {
        awaitLoad(-1, object : Callback1<Boolean, Unit> {
            override fun invoke(extra: Boolean) {
                getUserExpAndLevel(object : Callback2<Long, Int, Unit> {
                    override fun invoke(exp: Long, level: Int) {
                        withdrawInfoFun.invoke(withdrawInfos?.firstOrNull())
                    }
                })
            }
        })
    }

    fun getViewFinishEpisodeRatio(callback: Callback1<Double, Unit>) {
        if (configInfo != null) {
            callback.invoke(configInfo!!.mViewFinishEpisodeRatio)
            return
        }
        getDramaList(callback = object : Callback1<Boolean, Unit> {
            override fun invoke(extra: Boolean) {
                val info = configInfo
                if (info != null) {
                    callback.invoke(info.mViewFinishEpisodeRatio)
                }
            }
        })
    }

    fun currentBalanceCouldWithDraw(callback: Callback1<Boolean, Unit>) {
        currentBalanceCouldWithDrawInfo(object : Callback1<WithdrawInfo?, Unit> {
            override fun invoke(extra: WithdrawInfo?) {
                callback.invoke(extra != null)
            }
        })
    }

    fun requestDramaDetail(dramaId: String, callback: Callback1<DramaItem, Unit>) {
        val ids: MutableList<String> = ArrayList()

        ids.add(dramaId)
        requestDramaDetails(ids, object : Callback1<List<DramaItem>, Unit> {
            override fun invoke(extra: List<DramaItem>) {
                if (extra.isNotEmpty()) {
                    callback.invoke(extra[0])
                }
            }
        })
    }

    fun refreshWithDrawable(callback: Callback1<Boolean, Unit>?) {
        refreshAfter(1000, callback)
    }

    companion object {
        private const val THIRTY_SECONDS_MS = 30000L
        private const val MAX_TIME = Long.MAX_VALUE
        const val TYPE_SECONDARY = 2
        private const val MIN_TIME = Long.MIN_VALUE
        private const val TEN_MINUTES_MS = 600000L

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter {
            return dataCenter
        }
    }
}
