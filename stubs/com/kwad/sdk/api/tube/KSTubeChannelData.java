/*
 * Stand-in for the Kuaishou content SDK's KSTubeChannelData (com.kwad.sdk.api.tube), which no registry serves:
 * one short drama ("tube") of the catalogue. Only the fields the app reads.
 */
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {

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

    @Override
    public String toString() {
        return "KSTubeChannelData{" + tubeId + ", " + tubeName + ", " + totalEpisodeCount + " episodes}";
    }
}
