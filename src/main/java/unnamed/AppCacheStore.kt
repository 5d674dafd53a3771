/*
 * Persists app settings, session values, counters and per-day view statistics in three named MMKV
 * stores, each fetched from MmkvManager on every call. Strings such as tokens, cookie, URL,
 * referer, session id, device key, app version, the agreement flag and the device hash go in one
 * store. Counters, expiry time, sign-in date, a string list and JSON-serialized gift and page view
 * records go in a second, and per-drama episode timestamps in a third. When a store is
 * unavailable, writers return silently and readers return null, zero, an empty list or a stated
 * fallback.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.syvetor.basis.net.NetworkUtils2
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.MmkvManager
import com.syvetor.basis.utils.date.DateFormatUtils
import com.syvetor.basis.utils.date.DateStyle
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import java.util.Date

// MMKV-backed storage for tokens, counters and view records
object AppCacheStore {
    /**
     * Store names and keys are decoded once, when the object is first initialized; each setter and
     * its getter must use the same key and the same store, or values written by one are never seen
     * by the other.
     */
    private val userStoreName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val giftRecordKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val pageRecordKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val settingsStoreName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val sessionIdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val appVersionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val deviceKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val accessKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val cachedTokenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val lastTimestampKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val timestampMapName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Prepended to the caller's key, so every counter gets its own entry; incrementCount and
     * getCountFor must build the key the same way.
     */
    private val countKeyPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val stringListKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val signedDateKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val expireTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val tempKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val urlKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val cookieKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val userNameKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val dailyTokenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val tokenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val agreementAcceptedKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val deviceHashKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val refererKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Saves the current hash so that a later isDeviceChanged call has something to compare
     * against; until this runs, that check reports a change.
     */
    fun saveDeviceHash() {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(deviceHashKey, NetworkUtils2.computeDeviceHash(AppContextHolder.getContext()))
    }

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so the new expiry is one hour after now, not one hour after
     * the previous expiry.
     */
    fun extendExpireOneHour() {
        setExpireTime(System.currentTimeMillis() + 60 * 60 * 1000)
    }

    fun setLastTimestamp(value: Long) {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return
        store.encode(lastTimestampKey, value)
    }

    /**
     * Read-modify-write of the JSON record. For example, lastTime yesterday, todayCount 5 and
     * totalCount 20 become todayCount 1, totalCount 21 and lastTime now. A missing or unparsable
     * record starts from a new GiftRecord and overwrites what was stored.
     */
    fun recordGiftView() {
        var record = getGiftRecord()
        if (record == null) {
            record = GiftRecord()
        }
        val today = record.todayCount
        val total = record.totalCount
        // DateUtils.isToday checks against the device's current local day, so the daily count
        // restarts at 1 on the first view after local midnight.
        if (DateUtils.isToday(record.lastTime)) {
            record.todayCount = today + 1
        } else {
            record.todayCount = 1
        }
        record.totalCount = total + 1
        record.lastTime = System.currentTimeMillis()
        writeGiftRecord(record)
    }

    fun setAppVersion(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(appVersionKey, value)
    }

    fun setCachedToken(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(cachedTokenKey, value)
    }

    fun setTempValue(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(tempKey, value)
    }

    /**
     * True only when markSignedToday wrote today's date; both sides format with
     * DateStyle.YYYY_MM_DD, so plain string equality works. A missing date (null) gives false.
     */
    fun isRecordedToday(): Boolean {
        val last = getLastDate()
        return DateFormatUtils.format(Date(), DateStyle.YYYY_MM_DD) == last
    }

    fun setSessionId(value: String) {
        MmkvManager.getInstance().getMmkv(settingsStoreName)?.encode(sessionIdKey, value)
    }

    /**
     * Falls back to the current time both when the store is missing and when nothing was saved, so
     * callers cannot tell "never set" from "set just now".
     */
    fun getLastTimestamp(): Long {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return System.currentTimeMillis()
        return store.decodeLong(lastTimestampKey, System.currentTimeMillis())
    }

    fun getDeviceKey(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(deviceKey, null)
    }

    fun setUrl(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(urlKey, value)
    }

    /**
     * Replaces the whole stored record with its JSON form; getGiftRecord parses the same key back.
     */
    private fun writeGiftRecord(record: GiftRecord) {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return
        store.encode(giftRecordKey, JSON.toJSONString(record))
    }

    fun getUrl(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(urlKey, null)
    }

    fun getUserName(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(userNameKey, null)
    }

    fun setAccessKey(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(accessKey, value)
    }

    /**
     * Returns an empty list when the store is missing, nothing is stored, or parsing throws; lists
     * written by saveStringList round-trip as a JSON array.
     */
    fun getStringList(): List<String> {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return emptyList()
        val raw = store.decodeString(stringListKey, "")
        if (!TextUtils.isEmpty(raw)) {
            try {
                return JSON.parseArray(raw, String::class.java)
            } catch (_: Exception) {
            }
        }
        return emptyList()
    }

    fun getAppVersion(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(appVersionKey, null)
    }

    fun setAccessCookie(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(cookieKey, value)
    }

    fun setUserName(value: String) {
        MmkvManager.getInstance().getMmkv(settingsStoreName)?.encode(userNameKey, value)
    }

    /**
     * Reads through getCountFor, then writes prefix + key with one added. A missing entry counts
     * as 0, so the first call stores 1; a stored 4 becomes 5.
     */
    fun incrementCount(key: String) {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return
        val current = getCountFor(key)
        store.encode(countKeyPrefix + key, current + 1)
    }

    fun setDeviceKey(value: String) {
        MmkvManager.getInstance().getMmkv(settingsStoreName)?.encode(deviceKey, value)
    }

    fun setDailyToken(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(dailyTokenKey, value)
    }

    fun getSessionId(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(sessionIdKey, null)
    }

    fun getAccessKey(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(accessKey, null)
    }

    fun setExpireTime(value: Long) {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return
        store.encode(expireTimeKey, value)
    }

    /**
     * Saves the date as a formatted string rather than a timestamp, so isRecordedToday can compare
     * by equality.
     */
    fun markSignedToday() {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return
        val today = DateFormatUtils.format(Date(), DateStyle.YYYY_MM_DD)
        store.encode(signedDateKey, today)
    }

    /**
     * Any parse exception is swallowed and reported as no record, so recordPageView then starts
     * fresh and overwrites the stored value.
     */
    private fun readPageRecord(): PageViewRecord? {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return null
        try {
            val raw = store.decodeString(pageRecordKey, "")
            if (!TextUtils.isEmpty(raw)) {
                return JSON.parseObject(raw, PageViewRecord::class.java)
            }
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * A stored 0, or a missing store, means no expiry has been set. In that case one hour from now
     * is persisted through extendExpireOneHour and returned; for example, now = 1,000,000 returns
     * 4,600,000.
     */
    fun getExpireTime(): Long {
        val store = MmkvManager.getInstance().getMmkv(userStoreName)
        var expiresAt = store?.decodeLong(expireTimeKey, 0L) ?: 0L
        if (expiresAt == 0L) {
            extendExpireOneHour()
            expiresAt = System.currentTimeMillis() + 60 * 60 * 1000
        }
        return expiresAt
    }

    private fun writePageRecord(record: PageViewRecord) {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return
        store.encode(pageRecordKey, JSON.toJSONString(record))
    }

    /**
     * Same daily/total counting as recordGiftView, kept under a separate key with its own JSON
     * record type.
     */
    fun recordPageView() {
        var record = readPageRecord()
        if (record == null) {
            record = PageViewRecord()
        }
        val today = record.todayCount
        val total = record.totalCount
        if (DateUtils.isToday(record.lastTime)) {
            record.todayCount = today + 1
        } else {
            record.todayCount = 1
        }
        record.totalCount = total + 1
        record.lastTime = System.currentTimeMillis()
        writePageRecord(record)
    }

    /**
     * Returns the stored todayCount as is; the reset to 1 on a new day happens only inside
     * recordPageView.
     */
    fun getPageViewTodayCount(): Int {
        val record = readPageRecord() ?: return 0
        return record.todayCount
    }

    fun getDailyToken(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(dailyTokenKey, null)
    }

    fun getTempValue(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(tempKey, null)
    }

    fun setAgreed(accepted: Boolean) {
        MmkvManager.getInstance().getMmkv(settingsStoreName)?.encode(agreementAcceptedKey, accepted)
    }

    fun getLastDate(): String? {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return null
        return store.decodeString(signedDateKey, null)
    }

    /**
     * key is the caller's suffix; unset counters and a missing store both read as 0.
     */
    fun getCountFor(key: String): Long {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return 0L
        return store.decodeLong(countKeyPrefix + key, 0L)
    }

    fun saveStringList(value: List<String>) {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return
        store.encode(stringListKey, JSON.toJSONString(value))
    }

    fun getCookie(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(cookieKey, null)
    }

    fun getReferer(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(refererKey, null)
    }

    fun setReferer(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(refererKey, value)
    }

    fun getCachedTokenValue(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(cachedTokenKey, null)
    }

    fun getToken(): String? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeString(tokenKey, null)
    }

    fun setToken(value: String) {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return
        store.encode(tokenKey, value)
    }

    /**
     * Also used by recordGiftView; returns null for a missing store, an empty value or JSON that
     * fails to parse.
     */
    fun getGiftRecord(): GiftRecord? {
        val store = MmkvManager.getInstance().getMmkv(userStoreName) ?: return null
        try {
            val raw = store.decodeString(giftRecordKey, "")
            if (!TextUtils.isEmpty(raw)) {
                return JSON.parseObject(raw, GiftRecord::class.java)
            }
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Reports a change when the store is unavailable or when the stored string does not contain
     * the current hash. This is a substring check through contains, not equality.
     */
    fun isDeviceChanged(): Boolean {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return true
        val current = NetworkUtils2.computeDeviceHash(AppContextHolder.getContext())
        val stored = store.decodeString(deviceHashKey, "")
        return !stored.contains(current)
    }

    /**
     * An unset flag reads as true because of the default passed to decodeBool; null comes back
     * only when the store is unavailable, so callers must handle it separately.
     */
    fun isAgreed(): Boolean? {
        val store = MmkvManager.getInstance().getMmkv(settingsStoreName) ?: return null
        return store.decodeBool(agreementAcceptedKey, true)
    }

    /**
     * Returns 0 for a missing store, a null item or gzdpDrama, or no saved entry. A saved
     * timestamp is returned only when its episode part equals drama.current, so a timestamp stored
     * for a different episode also yields 0.
     */
    fun getTimestampByEpisode(item: DramaItem?): Long {
        val map = MmkvManager.getInstance().getMmkv(timestampMapName) ?: return 0
        if (item == null) return 0
        val drama = item.gzdpDrama ?: return 0
        val cached = map.decodeString(drama.id.toString(), "")
        if (TextUtils.isEmpty(cached) || cached == null) {
            return 0
        }
        val parts = cached.split(*arrayOf<String>(), ignoreCase = true, limit = 0)
        if (parts[0] == drama.current.toString()) {
            // A timestamp part that is not a valid number falls back to 0 instead of throwing.
            return try {
                parts[1].toLong()
            } catch (_: Exception) {
                0
            }
        }
        return 0
    }

    // Stored under the drama id as "<current>,<timestamp>"
    fun saveTimestampByEpisode(item: DramaItem?, timestamp: Long) {
        // Keyed only by drama id, so each drama holds a single entry and saving for a new episode
        // replaces the previous episode's timestamp.
        val map = MmkvManager.getInstance().getMmkv(timestampMapName) ?: return
        if (item == null) return
        val drama = item.gzdpDrama ?: return
        val key = drama.id.toString()
        val value = "${drama.current},$timestamp"
        map.encode(key, value)
    }
}
