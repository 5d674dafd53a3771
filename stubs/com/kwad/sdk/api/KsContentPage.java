/*
 * Stand-in for the Kuaishou content SDK's KsContentPage (com.kwad.sdk.api), which no registry serves: the play
 * page of one short drama. getFragment() shows the current episode as text; resuming it enters the page and
 * starts the episode, pausing it pauses both, a tap finishes the episode and moves to the next one. Episodes past
 * freeEpisodeCount + unlockEpisodeCount are locked when the page was given a free count. Only the members the
 * app calls.
 */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.TubeTextFragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class KsContentPage {

    /** Length the stand-in gives every episode, in ms. */
    static final long EPISODE_DURATION_MS = 60_000L;

    private final KSTubeChannelData tube;
    private final TubeTextFragment fragment = new TubeTextFragment();
    private PageListener pageListener;
    private VideoListener videoListener;
    private int episode = 1;
    private boolean entered;
    private boolean playing;

    /** The page whose episode played last (KsAdSDK.pauseCurrentPlayer/resumeCurrentPlayer act on it). */
    private static WeakReference<KsContentPage> current = new WeakReference<>(null);

    KsContentPage(KSTubeChannelData tube) {
        this.tube = tube;
        fragment.setHost(new TubeTextFragment.Host() {
            @Override
            public List<String> lines() {
                ContentItem item = current();
                return Collections.singletonList(tube.tubeName + " · " + item.tubeData.episodeNumber + "/"
                        + tube.totalEpisodeCount + (item.tubeData.isLocked ? " (locked)" : ""));
            }

            @Override
            public void onLineClick(int index) {
                next();
            }

            @Override
            public void onResumed() {
                ContentItem item = current();
                current = new WeakReference<>(KsContentPage.this);
                playing = true;
                if (!entered) {
                    entered = true;
                    if (pageListener != null) pageListener.onPageEnter(item);
                    if (videoListener != null) videoListener.onVideoPlayStart(item);
                } else {
                    if (pageListener != null) pageListener.onPageResume(item);
                    if (videoListener != null) videoListener.onVideoPlayResume(item);
                }
            }

            @Override
            public void onPaused() {
                ContentItem item = current();
                if (playing && videoListener != null) videoListener.onVideoPlayPaused(item);
                playing = false;
                if (pageListener != null) pageListener.onPagePause(item);
            }
        });
    }

    /**
     * The fragment shows the current episode as one line of text instead of the video the SDK's
     * page plays, and a tap on that line stands for the episode ending.
     */
    public Fragment getFragment() {
        return fragment;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    static void pauseCurrent() {
        KsContentPage page = current.get();
        if (page != null && page.playing) {
            page.playing = false;
            if (page.videoListener != null) page.videoListener.onVideoPlayPaused(page.current());
        }
    }

    static void resumeCurrent() {
        KsContentPage page = current.get();
        if (page != null && !page.playing && page.fragment.isResumed()) {
            page.playing = true;
            if (page.videoListener != null) page.videoListener.onVideoPlayResume(page.current());
        }
    }

    private ContentItem current() {
        ContentItem item = new ContentItem();
        item.id = tube.tubeId * 1000 + episode;
        item.position = episode - 1;
        // In this stub every episode gets the same fixed length, and the id is tubeId * 1000 +
        // episode (tube 7, episode 3 gives 7003), not an id the SDK supplies.
        item.videoDuration = EPISODE_DURATION_MS;
        TubeData data = new TubeData();
        data.authorId = tube.authorId;
        data.authorName = tube.authorName;
        data.tubeId = tube.tubeId;
        data.tubeName = tube.tubeName;
        data.episodeNumber = episode;
        data.totalEpisodeCount = tube.totalEpisodeCount;
        data.playCount = tube.playCount;
        data.coverUrl = tube.coverUrl;
        data.isFinished = tube.isFinished;
        data.freeEpisodeCount = tube.freeEpisodeCount;
        data.unlockEpisodeCount = tube.unlockEpisodeCount;
        data.isLocked = tube.freeEpisodeCount > 0 && episode > tube.freeEpisodeCount + tube.unlockEpisodeCount;
        item.tubeData = data;
        return item;
    }

    /**
     * onVideoPlayError is never called in this stub, while the SDK reports playback errors through
     * it.
     */
    private void next() {
        ContentItem done = current();
        if (videoListener != null) videoListener.onVideoPlayCompleted(done);
        if (episode >= tube.totalEpisodeCount) return;
        if (pageListener != null) pageListener.onPageLeave(done);
        episode++;
        playing = true;
        ContentItem item = current();
        if (pageListener != null) pageListener.onPageEnter(item);
        if (videoListener != null) videoListener.onVideoPlayStart(item);
        fragment.refresh();
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** One episode on the page. */
    public static class ContentItem {
        public long id;
        public int position;
        public long videoDuration;
        public TubeData tubeData;
    }

    /** The drama and episode an item belongs to. */
    public static class TubeData {
        public long authorId;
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
