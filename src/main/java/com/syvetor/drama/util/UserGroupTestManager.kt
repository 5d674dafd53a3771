/*
 * Keeps a single shared set of user grouping settings, each loaded lazily from AppCacheStore, and
 * checks whether the current user's code from CheckCodeUtils.computeSeedCode() appears in each
 * one. Every getter answers from its field and only asks AppCacheStore while the field is null.
 * Every setter updates the field and writes non-null values through to AppCacheStore. Each group
 * check passes a getter's value to matchesGroupList. checkGroupLimit caches both its boolean
 * answer and a parsed limit, and getGroupLimit reads that limit with 30 as the fallback.
 */
package com.syvetor.drama.util

import android.text.TextUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.AppCacheStore
import unnamed.CheckCodeUtils

/**
 * 用户分组测试工具类
 */
class UserGroupTestManager private constructor() {
    
    /**
     * The lazy delegate creates the one instance on first access, and both the instance property
     * and getInstance() return that same object.
     */
    companion object {
        /**
         * 单例实例 - 懒加载、线程安全
         */
        private val userGroupTestManager by lazy { UserGroupTestManager() }

        /**
         * Renaming the getter to instance() keeps it from clashing on the JVM with the
         * getInstance() function declared below.
         */
        @get:JvmName("instance")
        val instance: UserGroupTestManager
            get() = userGroupTestManager

        fun getInstance(): UserGroupTestManager = userGroupTestManager
    }
    
    // 匹配到的分组限制值，未匹配时按30处理
    private var groupLimit: Int? = null
    
    private var channelCode: String? = null

    // 是否启用
    private var enabled = true

    /**
     * For these cached fields, null means not loaded yet. If AppCacheStore also returns null, the
     * getter asks the store again on the next call.
     */
    private var cachedRegion: String? = null

    private var cachedPlatform: String? = null

    private var cachedAdTag: String? = null

    private var cachedSourceId: String? = null

    private var cachedUserTag: String? = null

    private var cachedGroupTag: String? = null

    // 缓存是否匹配到分组限制
    private var cachedGroupFlag: Boolean? = null

    // 设备ID
    private var deviceId: String? = null

    // 应用版本
    private var appVersion: String? = null

    // 来源
    private var sourceTag: String? = null
    
    /**
     * 检查当前用户是否在给定的分组列表中
     */
    fun matchesGroupList(userGroup: String?): Boolean {
        // Null or empty input returns false before the user's code is computed.
        if (userGroup == null || TextUtils.isEmpty(userGroup)) {
            return false
        }
        
        // The user's code is compared as its decimal string, so it must equal a whole token
        // exactly.
        val userGroupId: String = CheckCodeUtils.computeSeedCode().toString()
        
        // Any exception while building the regex or splitting is treated as no match.
        try {
            // 分割分组配置并检查是否包含当前用户的分组标识
            val groupIds = userGroup.split(Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Trailing empty tokens are dropped, and membership is exact string equality. For
            // tokens ["12", "345"], a code of 12 matches but a code of 1234 does not.
            return userGroupId in groupIds
        } catch (e: Exception) {
            // 忽略解析异常
            return false
        }
    }
    
    /**
     * Splits the device ID value into entries, and the entries into parts. It looks for an entry
     * whose first part equals the user's code and parses its second part as the limit.
     */
    fun checkGroupLimit(): Boolean {
        // The flag is set on every path below, so after the first call the device ID and code are
        // never read again for this instance.
        cachedGroupFlag?.let {
            return it
        }
        // This first call may load the device ID from AppCacheStore, and the later call at the
        // next step then reuses the field.
        if (getDeviceId() == null) {
            cachedGroupFlag = false
            return false
        }

        val userId = getDeviceId()
        if (userId != null) {
            if (userId.isEmpty()) {
                cachedGroupFlag = false
                return false
            }

            val userGroupId = CheckCodeUtils.computeSeedCode().toString()
            // 查找与当前用户分组匹配的配置项，并读取其限制值
            val groups = userId.split(*arrayOf<String>())
            for (group in groups) {
                val parts = group.split(*arrayOf<String>())
                // An entry needs at least two parts, and its first part must equal the code. Extra
                // parts beyond the second are ignored.
                if (parts.size > 1 && userGroupId == parts[0]) {
                    try {
                        // The flag is set before parsing. If parts[1] is not an integer, for
                        // example "abc", toInt throws, groupLimit keeps its old value and the loop
                        // moves on. The flag then ends as false at the end of the method unless a
                        // later entry parses.
                        cachedGroupFlag = true
                        groupLimit = parts[1].toInt()
                        return true
                    } catch (e: Exception) {
                        // 忽略解析异常
                    }
                }
            }
        }
        // Reached when the device ID is empty after loading or no entry matched and parsed.
        cachedGroupFlag = false
        return false
    }
    
    /**
     * 始终返回true
     */
    fun isAlwaysEnabled(): Boolean = true

    /**
     * The checks short-circuit in the order region, platform, ad, channel. Only the checks that
     * run may trigger a store read.
     */
    fun isAnyGroup(): Boolean = isRegionGroup() || isPlatformGroup() || isAdGroup() || isChannelGroup()
    
    /**
     * 检查用户是否在地区组
     */
    fun isRegionGroup(): Boolean = matchesGroupList(getRegion())

    /**
     * 获取是否启用
     */
    fun isEnabledFlag(): Boolean = enabled

    /**
     * 获取是否启用
     */
    fun isEnabled(): Boolean = enabled

    /**
     * 检查用户是否在来源组
     */
    fun isSourceGroup(): Boolean = matchesGroupList(getSourceId())

    /**
     * 检查用户是否在来源标签组
     */
    fun isSourceTagGroup(): Boolean = matchesGroupList(getSourceTag())

    /**
     * 获取应用版本
     */
    fun getAppVersion(): String? {
        // If AppCacheStore returns null, the field stays null and the store is queried again on
        // the next call.
        if (appVersion == null) {
            appVersion = AppCacheStore.getAppVersion()
        }
        return appVersion
    }

    /**
     * 检查用户是否在广告组
     */
    fun isAdGroup(): Boolean = matchesGroupList(getAdTag())

    /**
     * 检查用户是否在实验组（分组标签）
     */
    fun isExperimentGroup(): Boolean = matchesGroupList(getGroupTag())

    /**
     * 检查用户是否在应用版本组
     */
    fun isAppVersionGroup(): Boolean = matchesGroupList(getAppVersion())

    /**
     * 获取地区
     */
    fun getRegion(): String? {
        // The other getters below follow the same load-once pattern, each with its own
        // AppCacheStore accessor.
        if (cachedRegion == null) {
            cachedRegion = AppCacheStore.getCachedTokenValue()
        }
        return cachedRegion
    }

    /**
     * 获取广告组
     */
    fun getAdTag(): String? {
        if (cachedAdTag == null) {
            cachedAdTag = AppCacheStore.getCookie()
        }
        return cachedAdTag
    }

    /**
     * 获取分组标签
     */
    fun getGroupTag(): String? {
        if (cachedGroupTag == null) {
            cachedGroupTag = AppCacheStore.getTempValue()
        }
        return cachedGroupTag
    }

    /**
     * 获取来源组
     */
    fun getSourceId(): String? {
        if (cachedSourceId == null) {
            cachedSourceId = AppCacheStore.getSessionId()
        }
        return cachedSourceId
    }

    /**
     * 获取来源标签
     */
    fun getSourceTag(): String? {
        if (sourceTag == null) {
            sourceTag = AppCacheStore.getUserName()
        }
        return sourceTag
    }

    /**
     * 检查用户是否在平台组
     */
    fun isPlatformGroup(): Boolean = matchesGroupList(getPlatform())

    /**
     * 获取渠道码
     */
    fun getChannelCode(): String? {
        if (channelCode == null) {
            channelCode = AppCacheStore.getUrl()
        }
        return channelCode
    }

    /**
     * 设置地区
     */
    fun setRegion(cachedRegion: String?) {
        // Passing null clears only the in-memory value and leaves the stored value in place, so
        // the next getRegion call reloads the old stored value. All setters below behave the same
        // way.
        this.cachedRegion = cachedRegion
        if (cachedRegion != null) {
            AppCacheStore.setCachedToken(cachedRegion)
        }
    }

    /**
     * 设置启用状态
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * 设置广告组
     */
    fun setAdTag(cachedAdTag: String?) {
        this.cachedAdTag = cachedAdTag
        if (cachedAdTag != null) {
            AppCacheStore.setAccessCookie(cachedAdTag)
        }
    }

    /**
     * 设置用户标签
     */
    fun setUserTag(cachedUserTag: String?) {
        this.cachedUserTag = cachedUserTag
        if (cachedUserTag != null) {
            AppCacheStore.setDeviceKey(cachedUserTag)
        }
    }

    /**
     * 检查用户是否在用户标签组
     */
    fun isUserTagGroup(): Boolean = matchesGroupList(getUserTag())

    /**
     * 内购页实验组（客服弹窗）：分组标签命中
     */
    fun isCustomerDialogGroup(): Boolean = matchesGroupList(getGroupTag())

    /**
     * This is the same check as isCustomerDialogGroup and isExperimentGroup: the group tag list is
     * tested against the user's code.
     */
    fun isTestGroup(): Boolean = isCustomerDialogGroup()

    /**
     * 内购页挽留实验组：与分组限制同一判断
     */
    fun isStayTestGroup(): Boolean = checkGroupLimit()

    /**
     * 协议勾选版本：应用版本命中
     */
    fun isProtocolCheckVersion(): Boolean = isAppVersionGroup()

    /**
     * 支付失败后再次挽留：用户标签命中
     */
    fun isRetryPayEnabled(): Boolean = isUserTagGroup()

    /**
     * 检查用户是否在渠道组
     */
    fun isChannelGroup(): Boolean = matchesGroupList(getChannelCode())

    /**
     * 获取 用户组 的限制
     */
    fun getGroupLimit(): Int = groupLimit ?: 30

    /**
     * 设置分组标签
     */
    fun setGroupTag(cachedGroupTag: String?) {
        this.cachedGroupTag = cachedGroupTag
        if (cachedGroupTag != null) {
            AppCacheStore.setTempValue(cachedGroupTag)
        }
    }

    /**
     * 设置来源组
     */
    fun setSourceId(cachedSourceId: String?) {
        this.cachedSourceId = cachedSourceId
        if (cachedSourceId != null) {
            AppCacheStore.setSessionId(cachedSourceId)
        }
    }

    /**
     * 获取用户标签
     */
    fun getUserTag(): String? {
        if (cachedUserTag == null) {
            cachedUserTag = AppCacheStore.getDeviceKey()
        }
        return cachedUserTag
    }

    /**
     * 设置应用版本
     */
    fun setAppVersion(appVersion: String?) {
        this.appVersion = appVersion
        if (appVersion != null) {
            AppCacheStore.setAppVersion(appVersion)
        }
    }

    /**
     * 设置来源标签
     */
    fun setSourceTag(sourceTag: String?) {
        this.sourceTag = sourceTag
        if (sourceTag != null) {
            AppCacheStore.setUserName(sourceTag)
        }
    }

    /**
     * 设置渠道码
     */
    fun setChannelCode(channelCode: String?) {
        this.channelCode = channelCode
        if (channelCode != null) {
            AppCacheStore.setUrl(channelCode)
        }
    }

    /**
     * 设置设备ID
     */
    fun setDeviceId(deviceId: String?) {
        // The cached result of checkGroupLimit is not reset here. A result computed before this
        // call keeps being returned.
        this.deviceId = deviceId
        if (deviceId != null) {
            AppCacheStore.setAccessKey(deviceId)
        }
    }

    /**
     * 获取设备ID
     */
    fun getDeviceId(): String? {
        if (deviceId == null) {
            deviceId = AppCacheStore.getAccessKey()
        }
        return deviceId
    }

    /**
     * 获取平台
     */
    fun getPlatform(): String? {
        if (cachedPlatform == null) {
            cachedPlatform = AppCacheStore.getDailyToken()
        }
        return cachedPlatform
    }

    /**
     * 设置平台
     */
    fun setPlatform(cachedPlatform: String?) {
        this.cachedPlatform = cachedPlatform
        if (cachedPlatform != null) {
            AppCacheStore.setToken(cachedPlatform)
        }
    }
}
