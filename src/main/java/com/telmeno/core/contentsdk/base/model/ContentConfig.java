/*
 * Serializable settings for one content placement: platform and type strings, several ids, ad slot
 * ids that fastjson maps from differently named JSON keys, channel ids and a session id.
 * getChannelId turns the first channel id into an int, falling back to 1090. getSessionId creates
 * a unique id on first use and keeps it; setSessionId replaces it.
 */
package com.telmeno.core.contentsdk.base.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

import java.io.Serializable;
import java.util.List;

import unnamed.ReportParamsBuilder;

public class ContentConfig implements Serializable {
    public String platform;
    public String type;
    public String prdId;
    public String sourceId;
    public String style;
    public String audienceId;
    public String promoteId;
    public String stgId;
    /**
     * fastjson reads and writes this field under the given JSON key instead of the Java field
     * name. The next four annotated fields work the same way.
     */
    @JSONField(name = "baseBannerAdvertisingId")
    public String csjAdCodeBannerId;     // 穿山甲广告 banner 广告位 ID
    @JSONField(name = "incentiveAdvertisingId")
    public String csjAdCodeExciteId;     // 穿山甲广告 激励 广告位 ID
    @JSONField(name = "homeScreenInsertAdvertisingId")
    public String csjAdCodeInsertId;     // 穿山甲广告 插屏 广告位 ID
    @JSONField(name = "feedAdvertisingIdBetweenChapters")
    public String csjAdCodeMidId;        // 穿山甲广告 feed流广告 广告位ID
    @JSONField(name = "feedAdvertisingIdBeforeChapters")
    public String csjAdCodePreId;        // 穿山甲广告 feed流广告 广告位ID

    public String contentPosName;   // 内容广告名称
    public String contentPosId;     // 内容广告id
    public String adPosId;          // 广告id
    public List<String> channelIds;
    private String mSessionId; // 会话ID，为空时在 getSessionId() 中生成

    // 取 channelIds 的第一项，缺失或无法解析时返回默认值 1090
    public int getChannelId() {
        long start = System.currentTimeMillis();
        String channelId = "1090";
        // Only the first entry is used: for ["42","7"] the result is 42. For ["","5"] the empty
        // first entry gives 1090, and 5 is never read.
        if (channelIds != null && !channelIds.isEmpty()) {
            channelId = channelIds.get(0);
        }
        // Also catches a null first element, since TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(channelId)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501729L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1090;
        }
        try {
            // Text that is not a plain int, such as "abc", " 12" or "3000000000" (beyond the int
            // range), throws here and ends in the default 1090 below.
            int id = Integer.parseInt(channelId);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501729L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return id;
        } catch (Exception e) {
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501729L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1090;
    }

    public String getSessionId() {
        long start = System.currentTimeMillis();
        // Null and empty are both treated as unset. After the first generation, the same id is
        // returned on every call until setSessionId changes it.
        if (TextUtils.isEmpty(mSessionId)) {
            mSessionId = ReportParamsBuilder.generateUniqueId();
        }
        String tmp = mSessionId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501729L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    public void setSessionId(String sessionId) {
        long start = System.currentTimeMillis();
        // Setting null or "" makes the next getSessionId call generate a fresh id.
        mSessionId = sessionId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501729L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
