/*
 * Supplies the advertisement interval in milliseconds, backed by a named MMKV store and a single
 * shared instance. A JSON array of interval entries comes in through saveConfig, which applies it
 * to the in-memory cache at once and persists the raw text on a background executor. getIntervalMs
 * rebuilds the cache from that stored JSON when nothing has been applied yet, and otherwise falls
 * back to 12000 ms. A separate integer flag is read lazily and written through synchronously by
 * its getter and setter.
 */
package com.syvetor.main.view;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import unnamed.BackgroundExecutor2;
import unnamed.CheckCodeUtils;

/**
 * Singleton managing the advertisement interval configuration
 */
public class AdIntervalConfig {
    public final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Storage keys
    private static final String INTERVAL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the raw JSON array text that saveRawJson writes and getIntervalMs parses again when
     * the cache is unset.
     */
    private static final String CONFIG_JSON_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the integer behind getStoredFlag and setStoredFlag.
     */
    private static final String FLAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Default interval in milliseconds
    private static final int DEFAULT_INTERVAL_MS = 12000;

    // Cached interval value
    private int intervalMs = -1;
    // Loaded lazily from storage on first read
    private Integer storedFlag = null;

    // MMKV storage instance
    private final MMKV storage;

    /**
     * The holder class is initialised on the first getInstance call, so the store is opened then,
     * and JVM class initialisation creates the instance only once.
     */
    private static final class SingletonHolder {
        private static final AdIntervalConfig INSTANCE = new AdIntervalConfig();
    }

    /**
     * Prevent instantiation
     */
    private AdIntervalConfig() {
        // The one MMKV instance opened here serves every read and write in this class.
        storage = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AdIntervalConfig getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Uses -1 in intervalMs as "not yet applied": it parses the stored JSON only in that state,
     * lets applyConfigList set the cache, and swallows any parse or apply exception so callers
     * always get an int.
     */
    public int getIntervalMs() {
        // 加载interval配置
        if(intervalMs == -1){
            String configJson = storage.decodeString(CONFIG_JSON_KEY, "");
            if(!TextUtils.isEmpty(configJson)){
                try {
                    List<IntervalConfigBean.Entry> configs = JSON.parseArray(configJson, IntervalConfigBean.Entry.class);
                    if (configs != null) {
                        applyConfigList(configs);
                    }
                } catch (Exception e) {
                    // 忽略解析错误
                }
            }
        }
        // The 12000 ms default is returned without being cached, so each call made while nothing
        // matches reads and parses storage again.
        if(intervalMs == -1){
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return DEFAULT_INTERVAL_MS;
        }else{
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + intervalMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return intervalMs;
        }

    }

    public int getStoredFlag() {
        if(storedFlag==null) {
            // A missing key yields -1; the result is cached so later calls skip storage until
            // setStoredFlag replaces it.
            storedFlag = storage.decodeInt(FLAG_KEY, -1);
        }
        return storedFlag;
    }

    /**
     * 保存广告配置列表，同时更新间隔缓存
     * @param configJson 配置JSON字符串
     */
    public void saveConfig(String configJson) {
        // Null or empty input leaves both the cache and the stored JSON untouched.
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        try {
            List<IntervalConfigBean.Entry> configs = JSON.parseArray(configJson, IntervalConfigBean.Entry.class);
            if (configs != null) {
                applyConfigList(configs);
                
            }
        } catch (Exception e) {
            // 忽略解析错误
        }
        // Persisting runs off the calling thread after the cache is updated, so in-process reads
        // see the new interval first; the raw text is stored even when parsing failed.
        BackgroundExecutor2.getInstance().execute(()->{
            saveRawJson(configJson);
        });

    }

    /**
     * 保存setStoredFlag
     */
    public void setStoredFlag(int flag) {
        this.storedFlag = flag;
        // Written synchronously, unlike the config JSON, so the cached and stored flag agree once
        // this returns.
        storage.encode(FLAG_KEY, flag);

    }

    private void saveRawJson(String configJson) {
        try {
            storage.encode(CONFIG_JSON_KEY, configJson);
        } catch (Exception e) {
            // 忽略存储错误
        }
    }

    /**
     * Walks every entry and sets the cache from each entry that has a keyword accepted by
     * CheckCodeUtils.containsCode. The break only leaves that entry's keyword loop, so a later
     * matching entry overwrites an earlier one. With no match, the previous cache value stays.
     */
    private void applyConfigList(List<IntervalConfigBean.Entry> configs) {
        for (IntervalConfigBean.Entry config : configs) {
            String[] keywords = config.getKeys();
            for (String keyword : keywords){
                if(CheckCodeUtils.containsCode(keyword)){
                    // Converts seconds to milliseconds, for example intervalSeconds 15 gives
                    // 15000.
                    intervalMs = config.intervalSeconds * 1000;
                    break;
                }
            }
        }
    }
}
