/*
 * Stand-in for the Baidu Mobile Ads SDK's content feed item com.baidu.mobads.sdk.api.IBasicCPUData (the getters the
 * app reads); CpuFeed builds the stand-in's items.
 */
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    /** "news", "image", "video" or "ad". */
    String getType();

    String getTitle();

    String getAuthor();

    String getLabel();

    String getUpdateTime();

    String getImage();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    int getDuration();

    int getPlayCounts();

    int getCommentCounts();

    double getScore();

    String getHotWord();

    String getBrandName();

    boolean isNeedDownloadApp();

    String getAppPackageName();

    String getAppPublisher();

    String getAppVersion();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();
}
