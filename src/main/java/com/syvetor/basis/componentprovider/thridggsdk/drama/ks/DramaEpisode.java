package com.syvetor.basis.componentprovider.thridggsdk.drama.ks;

/**
 * One episode of a Kuaishou short drama shown in a content page.
 */
public class DramaEpisode {
    public String id;
    public int position;
    public long videoDuration;
    public EpisodeInfo tubeInfo;
    /** The SDK's own content item of this episode. */
    public Object contentItem;
    /** The drama of the episode as the app's drama records keep it (DramaItem reads it). */
    public Info info;

    /** The drama's record: its id, code and names, its episode count and the award episode. */
    public static class Info {
        public long dramaId;
        public String dramaCode;
        public String dramaName;
        public String title;
        public int episodeTotal;
        public int awardNo;
    }

    /** The drama the episode belongs to and the episode's place in it. */
    public static class EpisodeInfo {
        public String authorId;
        public String authorName;
        public long tubeId;
        public String tubeName;
        public int episodeNumber;
        public int totalEpisodeCount;
        public long playCount;
        public String coverUrl;
        public boolean isFinished;
        public boolean isLocked;
        public int freeEpisodeCount;
        public int unlockEpisodeCount;
    }
}
