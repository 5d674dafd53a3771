/*
 * Tests the CSJ play fragment in two ways. First, the listener it builds for a drama is called
 * directly with null player arguments, and a callback that logs every event into a shared list
 * records what reaches the activity. Then the fragment is hosted in a real FragmentActivity, which
 * checks the top margins it applies and what it writes to MMKV when it is removed before any
 * episode has played. The first two tests never attach the fragment, so they exercise only the
 * listener's decisions.
 */
package com.syvetor.drama.play.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.drama.util.DimenUtils;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.play.DramaPlayActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DramaDetailListener;
import unnamed.DramaInfo;

/** The CSJ player's listener: locked episodes are held back from the player, and the last episode's end tells the activity. */
@RunWith(RobolectricTestRunner.class)
public class CSJDramaPlayFragmentTest {

    private final List<String> told = new ArrayList<>();

    /**
     * The fixture has three episodes with only the third locked, and its total is set to 3, so
     * index 3 is also the last episode.
     */
    private DramaItem threeEpisodesThirdLocked() {
        DramaItem item = new DramaItem();
        item.gzdpDrama = new DramaInfo();
        item.gzdpDrama.total = 3;
        item.episodes = new ArrayList<>(Arrays.asList(
                DramaItem.Episode.create(1, false),
                DramaItem.Episode.create(2, false),
                DramaItem.Episode.create(3, true)));
        return item;
    }

    private DramaDetailListener listenerFor(DramaItem item) {
        CSJDramaPlayFragment fragment = new CSJDramaPlayFragment();
        fragment.setDramaPlayCallBack(new DramaPlayActivity.DramaPlayCallback() {
            // Each callback method logs a distinct label, so any unexpected call shows up in the
            // list assertions.
            @Override public void onUnlockRequested(DramaItem.Episode episode) { told.add("unlock " + episode.index); }
            @Override public void onUnlockCancelled() { told.add("cancelled"); }
            @Override public void onDramaUnlocked(DramaItem drama) { told.add("over " + drama.localIndex); }
            @Override public void onDramaLoaded(DramaItem drama) { told.add("loaded"); }
            @Override public void onPageChanged(int position) { told.add("page " + position); }
            @Override public void onPlayEpisode(int position) { told.add("play " + position); }
            @Override public void onEpisodeSelected(int position) { told.add("selected " + position); }
            @Override public void onRetryClick() { told.add("retry"); }
            @Override public void onMovieTicketUsed(DramaItem.Episode episode) { told.add("ticket " + episode.index); }
            @Override public void onGotoMemberPage() { told.add("member"); }
            @Override public void closeOnClick() { told.add("close"); }
        });
        // The listener is taken from a fragment that was never added to an activity, so it relies
        // only on the item and the callback.
        return fragment.requestDramaDetailOnIGZDPDramaListener(item);
    }

    @Test
    public void lockedEpisodesAreHeldBackFromThePlayer() {
        DramaDetailListener listener = listenerFor(threeEpisodesThirdLocked());

        // The second argument is the episode index. Indices 1 and 2 are unlocked and return false,
        // while 3 is locked and returns true. The other arguments are null, so the decision rests
        // on the index and the item alone.
        assertFalse(listener.isNeedBlock(null, 1, null));
        assertFalse(listener.isNeedBlock(null, 2, null));
        assertTrue(listener.isNeedBlock(null, 3, null));
    }

    @Test
    public void onlyTheLastEpisodesEndTellsTheActivityTheDramaIsOver() {
        DramaItem item = threeEpisodesThirdLocked();
        DramaDetailListener listener = listenerFor(item);

        // A localIndex of 2 against a total of 3 is not the last episode, so completing it must
        // log nothing.
        item.localIndex = 2;
        listener.onDPVideoCompletion(null);
        assertTrue(told.isEmpty());

        // A localIndex of 3 equals the total of 3, so completion calls onDramaUnlocked with the
        // item, which logs "over 3".
        item.localIndex = 3;
        listener.onDPVideoCompletion(null);
        assertEquals(List.of("over 3"), told);
    }

    @Test
    public void hostedThePlayerPlacesTheArrowAndTheEpisodeBelowTheTop() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CSJDramaPlayFragment fragment = new CSJDramaPlayFragment();
        // commitNow with a RESUMED max lifecycle creates the view synchronously. The two-second
        // idle then lets delayed posts that set layout params run.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The expected margin is read from the same dimension resource, so the assertion does not
        // depend on screen density.
        int top = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_16);
        for (int id : new int[] {R.id.iv_arrow, R.id.top_drama_episode}) {
            // The cast requires both views to sit directly in FrameLayout parents.
            assertEquals(top, ((FrameLayout.LayoutParams) fragment.requireView().findViewById(id).getLayoutParams()).topMargin);
        }
    }

    @Test
    public void leavingBeforeAnyEpisodePlaysKeepsNoWatchPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CSJDramaPlayFragment fragment = new CSJDramaPlayFragment();
        // The fragment is attached with its default lifecycle, without the RESUMED cap that the
        // previous test set.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        DramaItem item = threeEpisodesThirdLocked();
        item.gzdpDrama.id = 41L;
        try {
            // The drama id of 41 is the key under which the watch record is read back below.
            fragment.requestDramaDetailResult(item);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } catch (RuntimeException hiddenNotificationService) {
            // the continue-watching notification stops at its hidden service name (see DramaNotificationTest)
        }
        // Removing the fragment runs its teardown, which writes the record before any episode has
        // played.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        // the episode and a watch position of 0, not the time since the device started
        assertEquals(item.gzdpDrama.current + ",0", MmkvManager.getInstance().getMmkv("").decodeString("41", ""));
    }
}
