package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.TimeUtil
import com.syvetor.vipgift.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.Callback1
import unnamed.Callback2
import unnamed.JsonCacheStore
import unnamed.TaskRunner

class DataCenter {

    companion object {
        private const val INTERVAL_30_SECONDS = 30000L
        private const val MAX_TIME = Long.MAX_VALUE
        const val TYPE_TWO = 2
        private const val MIN_TIME = Long.MIN_VALUE
        private const val INTERVAL_10_MINUTES = 600000L

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter {
            return dataCenter
        }
    }

    private var currentKey: String? = null

    private var dramaSourceType: Int? = null

    private var dramaIndex: DramaItem? = null

    private var itemCount: Int = 0

    private var configInfo: UserInfo.ConfigInfo? = null

    private var sequence: Int? = null

    private var withdrawInfoList: List<UserInfo.WithdrawInfo>? = null

    private var userLevel: Int = 0

    private var lastRefreshTime: Long = 0

    private var statusInfo: UserInfo.StatusInfo? = null

    private var memberInfo: UserInfo.MemberInfo? = null

    private var episodeCount: Int = 0

    private var userExp: Long = 0

    private val isRequesting = AtomicBoolean()

    private var expireTime: Long = 0

    private val isRefreshing = AtomicBoolean()

    fun getUserMemberInfo(): UserInfo.MemberInfo.UserMemberInfo? {
        return memberInfo?.userMemberInfo
    }

    fun reportPlayEvent(
        item: DramaItem,
        l: Long,
        i: Int,
        i1: Int,
        s: String,
        s1: String,
        i2: Int,
        ii: Callback1<in Int?, Unit>?,
        ii1: Callback1<in String?, Unit>?
    ) {
        LogUtils.log(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + l
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i1
        )
        DramaNetModel.getInstance().reportEvent(
            l,
            i,
            i1,
            s,
            s1,
            i2
            ,
            {
                handleItemResponse(i1, item, ii1, ii, it)
            }, {
                handleLoadError(ii1, it)
            }
        )
    }

    fun getEpisodeBalanceAward(ii: Callback1<in Double?, Unit>) {
        if (configInfo != null) {
            ii(configInfo?.episodeBalanceAward)
            return
        }
        requestUserInfo {
            configInfo?.let { ii(it.episodeBalanceAward) }
        }
    }

    fun findCurrentMaxWithdrawInfo(
        iii1i: MovieTicketBalanceBean,
        ii: Callback1<in UserInfo.WithdrawInfo?, Unit>
    ) {
        awaitLoadState(Long.MAX_VALUE) {
            getUserExpAndLevel(findCurrentMaxWithdrawInfoCallback(ii, iii1i))
        }
    }

    fun getUserMode(ii: Callback1<in String?, Unit>) {
        if (currentKey != null) {
            ii(currentKey)
            return
        }
        requestUserInfo {
            if (currentKey != null) {
                ii(currentKey)
            } else {
                ii(null)
            }
        }
    }

    fun searchDrama(s: String, ii: Callback1<in List<DramaItem?>?, Unit>) {
        val list: List<DramaItem> = ArrayList()
        loadDramaList(1800000, searchDramaCallback(s, list, ii))
    }

    fun needShowNewUserRedPocket(l: Callback2<in Boolean?, in Int?, Unit>) {
        val obj = JSONObject()
        obj.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        JsonCacheStore.get(obj)?.let {
            try {
                JSON.parseObject(it, UserInfo::class.java)?.let { info ->
                    sequence = info.firstUnlockAwardStatus
                    itemCount = info.withdrawGuide
                }
            } catch (ignored: Exception) {
            }
        }
        if (sequence != null) {
            if (sequence?.toInt() == 1) l(true, itemCount) else l(false, itemCount)
            return
        }
        requestUserInfo {
            sequence?.let {
                if (sequence == 1) l(true, itemCount) else l(
                    false,
                    itemCount
                )
            }
        }
    }

    fun requestUserStatisticalData(ii: Callback1<in UserInfo.UserStatisticalData?, Unit>) {
        requestStatisticalData {
            TaskRunner.post {
                userStatisticalData?.let { ii(it) }
            }
        }
    }

    fun checkMemberStatus(ii: Callback1<in Boolean?, Unit>?) {
        memberUserWhetherItWorks(Long.MAX_VALUE, ii)
    }

    fun getGlobalAdAwardTicket(ii: Callback1<in Int?, Unit>) {
        if (configInfo != null) {
            ii(configInfo?.globalAdAwardTicket)
            return
        }
        requestUserInfo {
            configInfo?.let { ii(it.globalAdAwardTicket) }
        }
    }

    fun setDramaIndex(i1l: DramaItem?) {
        dramaIndex = i1l
    }

    fun getDramaIndex(): DramaItem? {
        return dramaIndex
    }

    fun memberUserWhetherItWorks(l: Long, ii: Callback1<in Boolean?, Unit>?) {
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        awaitLoadState(l) {
            if (configInfo != null) {
                val userMemberInfo = memberInfo?.userMemberInfo
                if (userMemberInfo == null) {
                    TaskRunner.post {
                        ii?.let { callback -> callback(false) }
                    }
                } else {
                    val type = userMemberInfo.memberType
                    // Member type 20 counts as active without checking the expire time
                    if (type == 20) {
                        isMemberValid = true
                        TaskRunner.post {
                            ii?.let { callback -> callback(true) }
                        }
                    } else if (type == 0) {
                        TaskRunner.post {
                            ii?.let { callback -> callback(false) }
                        }
                        if (isMemberValid) {
                            refreshWithDrawable {}
                            isMemberValid = false
                        }
                    } else if (TimeUtil.getInstance().currentTime < userMemberInfo.expireTime) {
                        isMemberValid = true
                        TaskRunner.post {
                            ii?.let { callback -> callback(true) }
                        }
                    } else {
                        TaskRunner.post {
                            ii?.let { callback -> callback(false) }
                        }
                    }
                }
            }
        }
    }

    fun getPlayUrl(i: Int, i1: Int, i2: Int, ii: Callback1<in String?, Unit>) {
        fetchPlayUrl(i, i1, i2, null, ii)
    }

}
