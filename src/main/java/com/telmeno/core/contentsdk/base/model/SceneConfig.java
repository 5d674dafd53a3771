/*
 * Serializable record of one scene's ids and ad slot ids. It exposes public fields plus getters
 * that return each field unchanged. Each getter copies the field to a local, times itself against
 * a fixed constant and returns the copy, so reading the field directly gives the same value.
 */
package com.telmeno.core.contentsdk.base.model;

import com.syvetor.vipgift.StringDecoder;

import java.io.Serializable;

//  场景配置
public class SceneConfig implements Serializable {
    public String sceneId;
    public String platformName;
    public String placeId;      // 场景的广告位id
    public String id;           // 唯一id
    public String adInsertId;   // 插屏广告
    public String adId;

    /**
     * No getter supplies a default: a field that was never set comes back as null.
     */
    public String getAdId() {
        long start = System.currentTimeMillis();
        String var = adId;
        long duration = System.currentTimeMillis() - start;
        // Printing happens only above the fixed constant; otherwise the getter is a plain read.
        if (duration > 1697798501730L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public String getAdInsertId() {
        long start = System.currentTimeMillis();
        String var = adInsertId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501730L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public String getId() {
        long start = System.currentTimeMillis();
        String var = id;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501730L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public String getPlaceId() {
        long start = System.currentTimeMillis();
        String var = placeId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501730L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    /**
     * The name is returned as stored; nothing here checks it against the ContentPlatform
     * constants.
     */
    public String getPlatformName() {
        long start = System.currentTimeMillis();
        String var = platformName;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501730L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public String getSceneId() {
        long start = System.currentTimeMillis();
        String var = sceneId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501730L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }
}
