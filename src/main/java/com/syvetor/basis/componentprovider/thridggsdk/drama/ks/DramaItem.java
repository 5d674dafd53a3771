package com.syvetor.basis.componentprovider.thridggsdk.drama.ks;

/**
 * A Kuaishou short drama (tube) as the content SDK lists it.
 */
public class DramaItem {
    public long authorId;
    public String authorName;
    public long tubeId;
    public String tubeName;
    public int totalEpisodeCount;
    public long playCount;
    public String coverUrl;
    public boolean isFinished;
    public int freeEpisodeCount;
    public int unlockEpisodeCount;
    /** The SDK's own channel data of this drama, handed back when its page is opened. */
    public Object channelData;
}
