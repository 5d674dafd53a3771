package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.EarnProgressResult
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.BackgroundExecutor2
import unnamed.DramaInfo
import unnamed.JsonCacheStore
import unnamed.TaskRunner

public class DataCenter private constructor() {
    private var userExp = 0L
    private var userLevel = 0
    private var episodeCount = 0
    private var configInfo: UserInfo.ConfigInfo? = null
    private var dramaItems: List<UserInfo.DramaViewOrder>? = null
    var ksDramaConfig: com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem? = null
    private var pendingItems: List<DramaInfo>? = null
    private var awardBeans: List<UserInfo.AwardBean>? = null
    
    /**
     * 请求历史剧列表，剧源类型为 TYPE_SECONDARY 时直接回调空列表
     */
    fun requestDramaListHistory(callback: (List<CommonDramaInfo>) -> Unit) {
        getDramaSourceType { type ->
            if (type == TYPE_SECONDARY) {
                TaskRunner.post {
                    callback(ArrayList())
                }
            } else {
                fetchItems(Long.MAX_VALUE, historyCallback(this, callback))
            }
        }
    }
    
    public fun resolveEpisodeNumber(item: CommonDramaInfo): Int {
        if (item.episodeNo > 0) return item.episodeNo
        dramaItems?.forEach { drama ->
            if (item.gzdpDrama != null && drama.dramaId == item.gzdpDrama!!.id.toString() && drama.viewOrder > 0) {
                item.episodeNo = drama.viewOrder
                return drama.viewOrder
            }
            if (item.gzKSDrama != null && drama.dramaId == item.gzKSDrama!!.drama.id.toString() && drama.viewOrder > 0) {
                item.episodeNo = drama.viewOrder
                return drama.viewOrder
            }
        }
        return episodeCount + 1
    }
    
    /**
     * 解锁力度配置信息，取不到配置时回调 0
     */
    public fun unlockEpisodeConfigInfo(callback: (Int) -> Unit) {
        val configInfo = configInfo?.unlockEpisodeConfigInfo
        if (configInfo != null) {
            TaskRunner.post {
                invokeWithChapter(callback, configInfo)
            }
        } else {
            loadWithDefaults { _ ->
                val configInfo1 = this.configInfo?.unlockEpisodeConfigInfo
                if (configInfo1 != null) {
                    TaskRunner.post {
                        callback(configInfo1.unlockChapter)
                    }
                    return@loadWithDefaults
                }
                TaskRunner.post {
                    callback(0)
                }
            }
        }
    }
    
    fun requestEpisodeConfig(callback: (EarnProgressResult) -> Unit) {
        DramaNetModel.instance.requestDramaConfig({ response ->
            parseResponse(this, callback, response)
        }, { error ->
            notifyEarnReceiveFailure(callback, error)
        })
    }
    
    /**
     * 先尝试读取缓存的用户信息中的经验值和等级，读取不到时再请求配置
     */
    public fun getUserExpAndLevel(callback: (Long, Int) -> Unit) {
        val message = JSONObject()
        message.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var userInfo = JsonCacheStore.get(message)
        if (userInfo != null) {
            try {
                val parseObject = JSON.parseObject(userInfo, UserInfo::class.java)
                if (parseObject != null) {
                    userExp = parseObject.userExp
                    userLevel = parseObject.userLevel
                    callback(userExp, parseObject.userLevel)
                    return
                }
            } catch (e: Exception) {
                // 缓存解析失败时改为请求配置
            }
        }
        loadWithDefaults(callback = userExpAndLevelCallback(callback, this))
    }
    
    /**
     * 按热度类型配置组合各类别的剧列表
     */
    public fun requestAllDramaListByHeatType(callback: (List<DramaHeatItem>) -> Unit) {
        val start = SystemClock.elapsedRealtime()
        LogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start)
        loadAllWithDefaults { it ->
            BackgroundExecutor2.getInstance().execute {
                val list = ArrayList<DramaHeatItem>()
                val configs = configInfo?.dramaTypeConfigs
                if (configs != null) {
                    for (config in configs) {
                        if (config != null) {
                            val heatItem = DramaHeatItem()
                            heatItem.type = config.type
                            heatItem.typeName = config.typeName
                            heatItem.items = buildList(config.excludeIds, config.type, config.typeName, config.specialIdxConfigs, it)
                            list.add(heatItem)
                        }
                    }
                }
                TaskRunner.post {
                    LogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (SystemClock.elapsedRealtime() - start))
                    callback(list)
                }
            }
        }
    }
    
    fun containsText(categoryName: String?): Boolean {
        return categoryName?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }
    
    companion object {
        const val TYPE_PRIMARY: Int = 1
        const val TYPE_SECONDARY: Int = 2
        private const val TIMEOUT_MS = 30000L
        private const val UNLIMITED_TIME = Long.MAX_VALUE
        private val dataCenter: DataCenter by lazy { DataCenter() }
        
        val instance: DataCenter
            get() = dataCenter
    }
}
