/*
 * Turns one content item's settings and a channel id string into Baidu content-ad request objects
 * for the SDK. The constructor captures a ContentInfo2, a ContentConfig and the channel id. Each
 * call to buildAdRequest or buildWebAdRequestParam reads those inputs afresh and assembles a
 * CPUAdRequest or a CPUWebAdRequestParam through the SDK builders. The other accessors hand single
 * values from the same inputs to callers. The fields are final and set once, so every call works
 * from the same three objects.
 */
package com.telmeno.core.contentsdk.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.info.AdEventListener;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

final class BaiduAdRequestFactory {

    private final ContentInfo2 contentInfo;
    private final ContentConfig contentConfig;
    /**
     * Kept as a string and parsed by getChannelType on every call, so a non-numeric id only shows
     * up there, as the 1090 fallback.
     */
    private final String channelId;

    BaiduAdRequestFactory(@NonNull ContentInfo2 contentInfo, @NonNull ContentConfig contentConfig, @NonNull String channelId) {
        this.contentInfo = contentInfo;
        this.contentConfig = contentConfig;
        this.channelId = channelId;
    }


    /**
     * Returns contentInfo.isCacheable(), the same flag both builders pass to setLpDarkMode, so it
     * reports the dark-mode value the requests will carry.
     */
    boolean isLpDarkMode() {
        long enterTime = System.currentTimeMillis();
        boolean result = contentInfo.isCacheable();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    CPUAdRequest buildAdRequest() {
        long enterTime = System.currentTimeMillis();
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        // Both builders use the same id source, so the plain and web requests carry one user id.
        builder.setCustomUserId(BaiduUtils.getOrCreateId());

        // The font size follows the item's text size through getFontSize, while the web request
        // below always uses REGULAR.
        builder.setLpFontSize(getFontSize());
        builder.setLpDarkMode(contentInfo.isCacheable());


        // 1080 is the local channel, 1090 gets list scene 19
        int channelType = getChannelType();
        if (channelType == 1080) {
            builder.setCityIfLocalChannel(contentInfo.getLabel());
        }else if (channelType == 1090) {
            builder.setListScene(19);
        }
        // TextUtils.isEmpty treats null and "" alike, so in both cases no sub-channel is set and
        // the SDK default stays.
        if (!TextUtils.isEmpty(contentInfo.getTitle())) {
            builder.setSubChannelId(contentInfo.getTitle());
        }

        CPUAdRequest request =  builder.build();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    ContentConfig getContentConfig() {
        long enterTime = System.currentTimeMillis();
        ContentConfig result =   contentConfig;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike buildAdRequest, this always passes the label as the city whatever the channel type,
     * fixes the font size at REGULAR and sets no list scene.
     */
    CPUWebAdRequestParam buildWebAdRequestParam() {
        long enterTime = System.currentTimeMillis();
        String userId = BaiduUtils.getOrCreateId();
        boolean isDarkMode = contentInfo.isCacheable();
        String currentCity = contentInfo.getLabel();

        CPUWebAdRequestParam.Builder builder =
                new CPUWebAdRequestParam.Builder()
                        .setCustomUserId(userId)//用户id
                        .setLpFontSize(CpuLpFontSize.REGULAR)//落地页文字标题字号
                        .setLpDarkMode(isDarkMode) //设置落地页是否为暗黑模式
                        .setCityIfLocalChannel(currentCity);

        if (!TextUtils.isEmpty(contentInfo.getTitle())) {
            builder.setSubChannelId(contentInfo.getTitle());
        }

        CPUWebAdRequestParam request = builder.build();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;

    }


    /**
     * Passes contentInfo.getCount() through unchanged, with no bounds check.
     */
    int getRequestCount() {
        long enterTime = System.currentTimeMillis();
        int result =  contentInfo.getCount();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only SMALL and LARGE change the result; every other text size stays REGULAR. A null text
     * size makes the enum switch throw NullPointerException.
     */
    CpuLpFontSize getFontSize() {
        long enterTime = System.currentTimeMillis();
        CpuLpFontSize fontSize = CpuLpFontSize.REGULAR;
        switch (contentInfo.getTextSize()) {
            case SMALL:
                fontSize = CpuLpFontSize.SMALL;
                break;
            case LARGE:
                fontSize = CpuLpFontSize.LARGE;
                break;
        }
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fontSize;
    }

    AdEventListener getEventListener() {
        long enterTime = System.currentTimeMillis();
        // The listener is whatever contentInfo.getStyle() returns, with no null check.
        AdEventListener result =  contentInfo.getStyle();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501762L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    String getSourceId() {
        long enterTime = System.currentTimeMillis();
        // Reads the public sourceId field of the config given to the constructor.
        String result =  contentConfig.sourceId;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Falls back to 1090 when the channel id is not a number
    int getChannelType() {
        long enterTime = System.currentTimeMillis();
        int value;
        try {
            // parseInt throws NumberFormatException for null, "", "abc" or a value past the int
            // range such as "3000000000", and the catch turns all of these into 1090.
            value =  Integer.parseInt(this.channelId);
        } catch (Exception e) {
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501761L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // buildAdRequest gives this fallback list scene 19.
            return 1090;
        }
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    int getPageSize() {
        long enterTime = System.currentTimeMillis();
        // The page size is contentInfo.getMaxSize(), passed through without a check.
        int result =  contentInfo.getMaxSize();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501761L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
