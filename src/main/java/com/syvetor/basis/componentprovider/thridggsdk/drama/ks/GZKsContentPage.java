package com.syvetor.basis.componentprovider.thridggsdk.drama.ks;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Types of a Kuaishou short-drama content page (the player page and the tube list page).
 */
public final class GZKsContentPage {

    private GZKsContentPage() {
    }

    /** Told when a drama of a tube list page is chosen. */
    public interface PageParams {
        void onDramaClick(DramaItem item);
    }

    /** A created content page. */
    public interface ContentPageHandle {
        Fragment getFragment();
    }

    public interface ContentPageListener {
        void onPageEnter(DramaEpisode dramaEpisode);

        void onPageLeave(DramaEpisode dramaEpisode);

        void onPagePause(DramaEpisode dramaEpisode);

        void onPageResume(DramaEpisode dramaEpisode);
    }

    public interface VideoPlayListener {
        void onVideoPlayCompleted(DramaEpisode dramaEpisode);

        void onVideoPlayError(DramaEpisode dramaEpisode, int what, int extra);

        void onVideoPlayPaused(DramaEpisode dramaEpisode);

        void onVideoPlayResume(DramaEpisode dramaEpisode);

        void onVideoPlayStart(DramaEpisode dramaEpisode);
    }

    /** Decides whether an episode is locked and shows the unlock ad. */
    public interface InteractListener {
        boolean isEpisodeLocked(DramaEpisode dramaEpisode);

        void showAdIfNeeded(Activity activity, DramaEpisode dramaEpisode, RewardCallback callback);

        /** Told the outcome of the unlock ad. */
        interface RewardCallback {
            void onRewardArrived();

            void onRewardFail(int code);
        }
    }
}
