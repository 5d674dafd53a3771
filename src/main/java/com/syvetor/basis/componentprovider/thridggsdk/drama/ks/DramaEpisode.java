package com.syvetor.basis.componentprovider.thridggsdk.drama.ks;

/**
 * One episode of a Kuaishou short drama shown in a content page. The content SDK service fills it from the SDK's
 * content item; the drama screens also build one for a drama the server lists (id, title, cover only).
 */
public class DramaEpisode {
    public long id;
    public int position;
    /** Length of the episode's video, in ms. */
    public long duration;
    public EpisodeInfo episodeInfo;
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
        public String coverImage;
    }

    /** The drama the episode belongs to and the episode's place in it. */
    public static class EpisodeInfo {
        /** The drama's id as the server lists it. */
        public long id;
        /** The drama's id in the content SDK (the tube id). */
        public long dramaId;
        public String title;
        public String description;
        public String coverUrl;
        public long authorId;
        public String authorName;
        /** Number of this episode in its drama, from 1. */
        public int episodeNo;
        /** Index of the episode kept by the drama screens. */
        public int localIndex;
        public String episodeCode;
        public int totalEpisodeCount;
        public long playCount;
        public boolean isFinished;
        public boolean locked;
        public int freeEpisodeCount;
        public int unlockEpisodeCount;
    }
}
