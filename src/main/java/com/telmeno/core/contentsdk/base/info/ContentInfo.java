/*
 * Describes one feed item for display: text and image fields, counts and a score, download details
 * for items that need an app, and its kinds through getType and getInfoType. It has two callbacks,
 * onClick and onImpression, each taking the view the item is shown in.
 */
package com.telmeno.core.contentsdk.base.info;

import android.view.View;

import com.telmeno.core.contentsdk.base.ContentType;

import java.util.List;

/**
 * One item of a content feed (an article, a picture set, a video or an ad).
 */
public interface ContentInfo {

    List<String> getImageUrls();

    String getAppPackageName();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    String getAppPublisher();

    String getAppVersion();

    String getAuthor();

    int getCommentCount();

    String getLabel();

    String getTitle();

    ContentType getType();

    String getUpdateTime();

    int getVideoDuration();

    boolean needDownloadApp();

    String getBrandName();

    int getPlayCount();

    long getScore();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getImageUrl();

    String getHotWord();

    InfoType getInfoType();

    void onClick(View view);

    void onImpression(View view);
}
