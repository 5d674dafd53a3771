/*
 * Part of the stand-in for the Pangle content ("DP") SDK: the drama player widget. When first shown it reports
 * onDPRequestStart -> onDPRequestSuccess (or onDPRequestFail for an unknown drama), then for each episode
 * onDPPageChange -> isNeedBlock (-> showAdIfNeeded, playing once its Callback fires) -> onDPVideoPlay; an episode
 * "plays" for EPISODE_MS, then onDPVideoCompletion -> onDPVideoOver and the next episode follows. Hiding the fragment
 * pauses (onDPVideoPause), showing it again continues (onDPVideoContinue).
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

final class DPDramaWidget implements IDPWidget, DPContentFragment.Host {
    /**
     * Every episode runs a fixed 60,000 ms, and seekTo reports that as the duration, whereas the
     * SDK uses each video's real length.
     */
    static final long EPISODE_MS = 60_000L;
    static final int ERROR_NO_DRAMA = -3;

    private final long dramaId;
    private final DPDrama drama;
    private final IDPDramaListener listener;
    private final DPContentFragment fragment = new DPContentFragment(this);
    private final Runnable completion = this::onEpisodeCompleted;
    private int index;
    private boolean started;
    private boolean playing;
    private boolean paused;
    private boolean locked;
    private boolean destroyed;

    DPDramaWidget(DPWidgetDramaDetailParams params) {
        dramaId = params.id;
        drama = DramaCatalogue.find(params.id);
        DPDramaDetailConfig config = params.detailConfig;
        listener = config != null && config.listener != null ? config.listener : new IDPDramaListener() {
        };
        index = Math.max(1, params.index);
        if (drama != null) {
            index = Math.min(index, drama.total);
        }
    }

    private Map<String, Object> extra() {
        return DramaCatalogue.describe(drama, index);
    }

    @Override
    public CharSequence text() {
        if (drama == null) {
            return "Drama " + dramaId + " not found";
        }
        return drama.title + "\nEpisode " + index + " / " + drama.total + (locked ? "\n(locked)" : "");
    }

    @Override
    public View header(Context context, ViewGroup parent) {
        return null;
    }

    @Override
    public void onShown(boolean first) {
        if (destroyed) {
            return;
        }
        if (first) {
            started = true;
            listener.onDPRequestStart(null);
            if (drama == null) {
                listener.onDPRequestFail(ERROR_NO_DRAMA, "drama not found", null);
                return;
            }
            listener.onDPRequestSuccess(Collections.singletonList(extra()));
            play(index);
        } else if (paused) {
            paused = false;
            playing = true;
            listener.onDPVideoContinue(extra());
            DPMain.postDelayed(completion, EPISODE_MS);
        }
    }

    @Override
    public void onHidden() {
        if (playing) {
            DPMain.cancel(completion);
            playing = false;
            paused = true;
            listener.onDPVideoPause(extra());
        }
    }

    @Override
    public void onTap() {
    }

    private void play(final int episode) {
        DPMain.cancel(completion);
        playing = false;
        paused = false;
        index = episode;
        drama.index = episode;
        Map<String, Object> extra = extra();
        listener.onDPPageChange(episode, extra);
        locked = listener.isNeedBlock(drama, episode, extra);
        fragment.update();
        if (locked) {
            listener.showAdIfNeeded(drama, () -> DPMain.post(() -> {
                if (!destroyed && locked && index == episode) {
                    locked = false;
                    startEpisode();
                }
            }), extra);
            return;
        }
        startEpisode();
    }

    private void startEpisode() {
        playing = true;
        fragment.update();
        listener.onDPVideoPlay(extra());
        DPMain.postDelayed(completion, EPISODE_MS);
    }

    private void onEpisodeCompleted() {
        if (destroyed || !playing) {
            return;
        }
        playing = false;
        listener.onDPVideoCompletion(extra());
        listener.onDPVideoOver(extra());
        if (index < drama.total) {
            play(index + 1);
        }
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setCurrentPage(int page) {
        setCurrentDramaIndex(page + 1);
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentDramaIndex(int episode) {
        if (drama == null || episode < 1 || episode > drama.total || destroyed) {
            return;
        }
        if (started) {
            play(episode);
        } else {
            index = episode;
        }
    }

    @Override
    public void scrollToTop() {
        setCurrentDramaIndex(1);
    }

    @Override
    public void refresh() {
        if (started && drama != null && !destroyed) {
            play(index);
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (!playing) {
            return;
        }
        long at = Math.max(0, Math.min(positionMs, EPISODE_MS));
        listener.onDPSeekTo((int) EPISODE_MS, at);
        DPMain.cancel(completion);
        DPMain.postDelayed(completion, EPISODE_MS - at);
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void backRefresh() {
        fragment.update();
    }

    @Override
    public void destroy() {
        destroyed = true;
        playing = false;
        DPMain.cancel(completion);
    }
}
