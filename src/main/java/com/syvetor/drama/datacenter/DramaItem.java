/*
 * DramaItem is one drama record read from and written to JSON through fastjson field annotations.
 * It wraps one of two sources, a DramaInfo in gzdpDrama or a DramaEpisode in gzKSDrama. The
 * accessors check gzdpDrama first, then gzKSDrama, then fall back to a fixed default. Per-episode
 * state lives in the nested Episode list. copyOf derives finishedNum and finishedMaxNum from that
 * list instead of copying them. Episode numbers are 1-based while list positions are 0-based, so
 * lookups subtract one.
 */
package com.syvetor.drama.datacenter;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.DramaInfo;

public class DramaItem {
    /**
     * Fields marked serialize = false are left out when writing JSON but are still filled when
     * parsing. Fields that also set deserialize = false are ignored in both directions.
     */
    @JSONField(serialize = false)
    public Integer localIndex;
    @JSONField(name = "heatNum")
    public long heatNum;
    @JSONField(name = "lastViewTime")
    public String lastViewTime;
    @JSONField(name = "viewOrder")
    public int viewOrder;
    @JSONField(serialize = false)
    public String tempKey;
    @JSONField(serialize = false)
    public String tempTag;
    @JSONField(name = "heatType")
    public int heatType;
    @JSONField(name = "isFinishedMaxNum")
    public int finishedMaxNum;
    @JSONField(name = "indexUnlock")
    public int indexUnlock;
    @JSONField(name = "episode")
    public List<Episode> episodes;
    @JSONField(name = "gzdpDrama")
    public DramaInfo gzdpDrama;
    @JSONField(name = "unLockEpisodes")
    public List<String> unlockEpisodes;
    @JSONField(name = "isFinishedNum")
    public int finishedNum;
    @JSONField(name = "lastViewNo")
    public int lastViewNo;
    @JSONField(name = "gzType")
    public int gzType;
    @JSONField(name = "gzKSDrama")
    public DramaEpisode gzKSDrama;
    @JSONField(name = "finishEpisodes")
    public List<String> finishEpisodes;
    @JSONField(name = "dramaSourceType")
    public int dramaSourceType = 1;
    @JSONField(name = "receiveFinishAwardNo")
    public int receiveFinishAwardNo = -1;
    /** Display state of the home lists (tab, tag and label from the status config), not parsed */
    @JSONField(serialize = false, deserialize = false)
    public int tabIndex;
    @JSONField(serialize = false, deserialize = false)
    public String tag;
    @JSONField(serialize = false, deserialize = false)
    public String label;
    /** Unlock value of the drama from the status config, and the episode to resume at (0: not known yet) */
    @JSONField(serialize = false, deserialize = false)
    public int unlockValue;
    @JSONField(serialize = false, deserialize = false)
    public int episodeNo;

    /**
     * Folds a hash into the range 0 to 9999 through abs and then modulo, for example -98765
     * becomes 98765 and then 8765.
     */
    public static long hashToId(int hashCode) {
        return Math.abs(hashCode) % 10000;
    }

    /**
     * gzdpDrama goes through DramaInfo.copy and the episodes are copied one by one, but
     * unlockEpisodes, finishEpisodes and gzKSDrama are assigned by reference and so are shared
     * with the source. localIndex, the temp fields and the display fields are not carried over and
     * keep their defaults. When the source heatNum is 0, the copied DramaInfo and its title are
     * dereferenced, so both must be present.
     */
    public static DramaItem copyOf(DramaItem other) {
        DramaItem copyItem = new DramaItem();
        copyItem.gzdpDrama = DramaInfo.copy(other.gzdpDrama);
        if (other.heatNum == 0) {
            copyItem.heatNum = hashToId(copyItem.gzdpDrama.title.hashCode());
        } else {
            copyItem.heatNum = other.heatNum;
        }
        copyItem.heatType = other.heatType;
        copyItem.lastViewNo = other.lastViewNo;
        copyItem.lastViewTime = other.lastViewTime;
        copyItem.unlockEpisodes = other.unlockEpisodes;
        copyItem.finishEpisodes = other.finishEpisodes;
        copyItem.indexUnlock = other.indexUnlock;
        copyItem.gzType = other.gzType;
        copyItem.receiveFinishAwardNo = other.receiveFinishAwardNo;
        if (other.episodes != null) {
            List<Episode> episodes = new ArrayList<>();
            for (Episode episode : other.episodes) {
                episodes.add(Episode.copyOf(episode));
            }
            copyItem.episodes = episodes;
        }
        // These counts are recomputed from the copied episodes, so they must run after the
        // episodes have been assigned. With no episode list, both counts are 0.
        copyItem.finishedNum = copyItem.countFinished();
        copyItem.finishedMaxNum = copyItem.getMaxFinishedEpisode();
        copyItem.viewOrder = other.viewOrder;
        copyItem.gzKSDrama = other.gzKSDrama;
        copyItem.dramaSourceType = other.dramaSourceType;
        return copyItem;
    }

    /**
     * Counts the entries whose locked flag is false; a null list gives 0.
     */
    public int getUnlockedCount() {
        int count = 0;
        if (this.episodes != null) {
            for (Episode episode : this.episodes) {
                if (!episode.locked) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * When both sources are set, the DramaInfo value wins. When gzKSDrama is used, its info must
     * be non-null.
     */
    public int getAwardNo() {
        if (this.gzdpDrama != null) {
            return this.gzdpDrama.current;
        } else if (this.gzKSDrama != null) {
            return this.gzKSDrama.info.awardNo;
        } else {
            return 0;
        }
    }

    /**
     * Returns -1 when neither source is set, so callers can tell a missing id from a real one.
     */
    public long getDramaId() {
        if (this.gzdpDrama != null) {
            return this.gzdpDrama.id;
        } else if (this.gzKSDrama != null) {
            return this.gzKSDrama.info.dramaId;
        } else {
            return -1;
        }
    }

    /**
     * Returns the DramaInfo description if it has one, otherwise the DramaEpisode dramaName,
     * otherwise an empty string.
     */
    public String getDramaName() {
        if (this.gzdpDrama != null && this.gzdpDrama.description != null) {
            return this.gzdpDrama.description;
        }
        if (this.gzKSDrama != null && this.gzKSDrama.info != null && this.gzKSDrama.info.dramaName != null) {
            return this.gzKSDrama.info.dramaName;
        }
        return "";
    }

    /**
     * Scans the episode list for the highest index among finished entries. For example, finished
     * episodes 2 and 5 give 5, and no finished entries give 0.
     */
    public int getMaxFinishedEpisode() {
        int maxFinishedEpisode = 0;
        if (this.episodes != null) {
            for (Episode episode : this.episodes) {
                if (episode.finished && episode.index > maxFinishedEpisode) {
                    maxFinishedEpisode = episode.index;
                }
            }
        }
        return maxFinishedEpisode;
    }

    /**
     * Same scan as the finished case, but over locked entries; it returns 0 when none are locked.
     */
    public int getMaxLockedEpisode() {
        int maxLockedEpisode = 0;
        if (this.episodes != null) {
            for (Episode episode : this.episodes) {
                if (episode.locked && episode.index > maxLockedEpisode) {
                    maxLockedEpisode = episode.index;
                }
            }
        }
        return maxLockedEpisode;
    }

    /**
     * Maps the 1-based number to a list slot, so 1 reads element 0. A number of 0 or below, or one
     * past the list size, returns null instead of throwing.
     */
    public Episode getEpisode(int index) {
        if (this.episodes == null || index - 1 < 0 || this.episodes.size() <= index - 1) {
            return null;
        }
        return this.episodes.get(index - 1);
    }

    /**
     * For a DramaInfo source the total is the length of the local list. For a DramaEpisode source
     * it is the count that source reports, which can differ from the local list.
     */
    public int getEpisodeTotal() {
        if (this.gzdpDrama != null) {
            if (this.episodes == null) {
                return 0;
            }
            return this.episodes.size();
        } else if (this.gzKSDrama != null) {
            return this.gzKSDrama.info.episodeTotal;
        } else {
            return 0;
        }
    }

    /**
     * Returns the DramaInfo title, or the DramaEpisode dramaCode, or an empty string.
     */
    public String getDramaCode() {
        if (this.gzdpDrama != null) {
            return this.gzdpDrama.title;
        } else if (this.gzKSDrama != null) {
            return this.gzKSDrama.info.dramaCode;
        } else {
            return "";
        }
    }

    /**
     * The number is 1-based and no range check is made, so it must lie within the list. A null
     * list reports the episode as unlocked.
     */
    public boolean isEpisodeLocked(int episode) {
        if (this.episodes != null) {
            return this.episodes.get(episode - 1).locked;
        }
        return false;
    }

    /**
     * Returns the DramaInfo coverImage if present, otherwise the DramaEpisode title, otherwise an
     * empty string.
     */
    public String getTitle() {
        if (this.gzdpDrama != null && this.gzdpDrama.coverImage != null) {
            return this.gzdpDrama.coverImage;
        }
        if (this.gzKSDrama != null && this.gzKSDrama.info != null && this.gzKSDrama.info.title != null) {
            return this.gzKSDrama.info.title;
        }
        return "";
    }

    public int countFinished() {
        int count = 0;
        if (this.episodes != null) {
            for (Episode episode : this.episodes) {
                if (episode.finished) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public String toString() {
        // Builds a debug string from the drama, heat, last-view, unlock and episode fields, with
        // StringDecoder.decode supplying the text between them.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.gzdpDrama + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.heatNum + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lastViewNo + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lastViewTime + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.unlockEpisodes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.indexUnlock + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.episodes + '}';
    }

    /**
     * Episodes are ordered by their boxed index, so sorting a list puts them in episode-number
     * order.
     */
    public static class Episode implements Comparable<Episode> {
        @JSONField(name = "isFinished")
        public boolean finished;
        @JSONField(name = "episodeIndex")
        public Integer index;
        @JSONField(name = "isLock")
        public boolean locked;

        @JSONField(name = "episode")
        public String episodeLabel;

        @Override
        public int compareTo(Episode episode) {
            return this.index.compareTo(episode.index);
        }

        /**
         * Builds an unfinished episode whose label is built around the number. Its finished flag
         * keeps the default false.
         */
        public static Episode create(int index, boolean locked) {
            Episode episode = new Episode();
            episode.index = index;
            episode.episodeLabel = StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{});
            episode.locked = locked;
            return episode;
        }

        /**
         * Copies all four fields into a new instance, so changing the copy leaves the source
         * episode unchanged.
         */
        public static Episode copyOf(Episode episode) {
            Episode copyEpisode = new Episode();
            copyEpisode.index = episode.index;
            copyEpisode.episodeLabel = episode.episodeLabel;
            copyEpisode.locked = episode.locked;
            copyEpisode.finished = episode.finished;
            return copyEpisode;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + index + StringDecoder.decode(new byte[]{}, new byte[]{}) + locked + '}';
        }
    }
}
