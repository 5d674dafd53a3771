/*
 * Part of the stand-in for the Baidu Mobile Ads SDK: the small content feed the "CPU" union answers from. Each channel
 * has MAX_PAGES pages; every fifth item is an ad, every third a video, the rest articles; images are empty
 * placeholder URLs.
 */
package com.baidu.mobads.sdk.api;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class CpuFeed {
    static final int MAX_PAGES = 5;
    static final int DEFAULT_PAGE_SIZE = 10;

    private CpuFeed() {
    }

    /** Page is 1-based; empty past MAX_PAGES. */
    static List<IBasicCPUData> page(int channelId, int page, int pageSize) {
        List<IBasicCPUData> items = new ArrayList<>();
        if (page < 1 || page > MAX_PAGES) {
            return items;
        }
        int size = pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE;
        for (int i = 0; i < size; i++) {
            // Items are generated here rather than fetched, and numbering runs on across pages.
            // With size 10, page 2 holds n = 11 to 20: 15 and 20 are ads, 12 and 18 are videos.
            int n = (page - 1) * size + i + 1;
            String type = n % 5 == 0 ? "ad" : n % 3 == 0 ? "video" : "news";
            items.add(new Item(type, channelId, n));
        }
        return items;
    }

    private static final class Item implements IBasicCPUData {
        private final String type;
        private final String title;
        private final int n;
        private final String updateTime;

        Item(String type, int channelId, int n) {
            this.type = type;
            this.n = n;
            this.title = ("ad".equals(type) ? "Ad " : "video".equals(type) ? "Video " : "Article ") + channelId + "-" + n;
            // The update time is n hours before the item was built, not a real publish time.
            this.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    .format(new Date(System.currentTimeMillis() - n * 3_600_000L));
        }

        private boolean isAd() {
            return "ad".equals(type);
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getAuthor() {
            return isAd() ? "" : "Author " + (n % 7 + 1);
        }

        @Override
        public String getLabel() {
            return isAd() ? "ad" : "";
        }

        @Override
        public String getUpdateTime() {
            return updateTime;
        }

        @Override
        public String getImage() {
            return "";
        }

        @Override
        public String getThumbUrl() {
            return "";
        }

        @Override
        public List<String> getImageUrls() {
            return Collections.singletonList("");
        }

        @Override
        public List<String> getSmallImageUrls() {
            return Collections.singletonList("");
        }

        @Override
        public int getDuration() {
            return "video".equals(type) ? 60 + n : 0;
        }

        @Override
        public int getPlayCounts() {
            return "video".equals(type) ? n * 100 : 0;
        }

        @Override
        public int getCommentCounts() {
            return n % 13;
        }

        @Override
        public double getScore() {
            return 0;
        }

        @Override
        public String getHotWord() {
            return "";
        }

        @Override
        public String getBrandName() {
            return isAd() ? "Baidu" : "";
        }

        @Override
        public boolean isNeedDownloadApp() {
            return false;
        }

        @Override
        public String getAppPackageName() {
            return "";
        }

        @Override
        public String getAppPublisher() {
            return "";
        }

        @Override
        public String getAppVersion() {
            return "";
        }

        @Override
        public String getAppPrivacyUrl() {
            return "";
        }

        @Override
        public String getAppPermissionUrl() {
            return "";
        }
    }
}
