/*
 * Keeps per-platform credentials (app key, secure key, partner, app id) for the whole process and
 * saves them as one JSON map in an MMKV store. The single instance reads and parses the stored
 * JSON once, when it is first created. Each getter looks up the entry keyed by platform plus
 * platform type and returns the caller's default when that entry or its field is missing or empty.
 * update replaces the in-memory map and writes it back as JSON, so later getters and the next
 * process start see the new keys.
 */
package com.telmeno.core.contentsdk.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.model.ContentPlatform;
import com.telmeno.core.contentsdk.base.model.ContentPlatformKey;
import com.telmeno.core.contentsdk.base.model.ContentPlatformType;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import unnamed.MmkvProvider;

public final class PlatformKeyStore {

    /**
     * The store is opened as part of construction, so the first getInstance() call pays for
     * opening it.
     */
    private final MMKV storage = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * The JSON is parsed with fastjson against a Gson TypeToken type; the map can be null, which
     * every getter checks before looking it up.
     */
    private Map<String, ContentPlatformKey> platformKeys = JSON.parseObject(
            storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
            new TypeToken<Map<String, ContentPlatformKey>>() {
            }.getType()
    );

    private PlatformKeyStore() {
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static PlatformKeyStore instance;

    public static PlatformKeyStore getInstance() {
        long enterTime = System.currentTimeMillis();
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from building it twice.
        if (instance == null) {
            synchronized (PlatformKeyStore.class) {
                if (instance == null) {
                    instance = new PlatformKeyStore();
                }
            }
        }
        PlatformKeyStore result = instance;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppKey(@ContentPlatform String platform,
                            @ContentPlatformType String platformType,
                            String defaultKey) {
        long enterTime = System.currentTimeMillis();
        // The key is the two strings joined with no separator, so platform "ab" with type "c" and
        // platform "a" with type "bc" both look up "abc".
        ContentPlatformKey platformKey = this.platformKeys == null ? null : this.platformKeys.get(platform + platformType);
        // A null or empty appKey falls back to defaultKey, which is returned as given even when it
        // is null.
        if (platformKey == null || TextUtils.isEmpty(platformKey.appKey)) {
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501725L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultKey;
        }
        String result =  platformKey.appKey;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppSecureKey(@ContentPlatform String platform,
                                  @ContentPlatformType String platformType,
                                  String defaultKey) {

        long enterTime = System.currentTimeMillis();
        // The same key and fallback rules as getAppKey apply, here to appSecureKey.
        ContentPlatformKey platformKey = this.platformKeys == null ? null : this.platformKeys.get(platform + platformType);
        if (platformKey == null || TextUtils.isEmpty(platformKey.appSecureKey)) {
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501725L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultKey;
        }
        String result =  platformKey.appSecureKey;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppPartner(@ContentPlatform String platform,
                                @ContentPlatformType String platformType,
                                String defaultKey) {
        long enterTime = System.currentTimeMillis();
        // The same lookup as the other getters, here returning appPartner or the default.
        ContentPlatformKey platformKey = this.platformKeys == null ? null : this.platformKeys.get(platform + platformType);
        if (platformKey == null || TextUtils.isEmpty(platformKey.appPartner)) {
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501725L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultKey;
        }
        String result =  platformKey.appPartner;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAppId(@ContentPlatform String platform,
                           @ContentPlatformType String platformType,
                           String defaultKey) {
        long enterTime = System.currentTimeMillis();
        // The same lookup as the other getters, here returning appId or the default.
        ContentPlatformKey platformKey = this.platformKeys == null ? null : this.platformKeys.get(platform + platformType);
        if (platformKey == null || TextUtils.isEmpty(platformKey.appId)) {
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501725L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultKey;
        }
        String result =  platformKey.appId;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void update(Map<String, ContentPlatformKey> platformKeys) {
        long enterTime = System.currentTimeMillis();
        // The given map object itself becomes the lookup table, so getters see it from the next
        // call onward.
        this.platformKeys = platformKeys;
        // Writing the same map as JSON lets the next instance, for example after a restart, load
        // these keys at construction.
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(platformKeys));
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
