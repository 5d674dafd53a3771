/*
 * Shows the unlock prompt for one episode, with the drama's title set to a given code, and logs
 * which of the three runnables fires. The tests check the title line, including how a long code is
 * cut, and that open and close each close the dialog and run only their own runnable. The member
 * runnable is wired but no test clicks anything that would run it.
 */
package com.syvetor.drama.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DramaItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DramaInfo;

/** The "unlock this episode" prompt of a locked episode: retry the unlock, or close and keep the lock. */
@RunWith(RobolectricTestRunner.class)
public class UnlockDramaDialogTest {

    private final List<String> ran = new ArrayList<>();

    private UnlockDramaDialog showFor(String dramaCode, DramaItem.Episode episode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DramaItem item = new DramaItem();
        item.gzdpDrama = new DramaInfo();
        // The code passed in becomes the drama title, which the dialog places at the start of its
        // content line.
        item.gzdpDrama.title = dramaCode;
        UnlockDramaDialog dialog = new UnlockDramaDialog(activity);
        dialog.setOpenRunnable(() -> ran.add("open"));
        dialog.setCloseRunnable(() -> ran.add("close"));
        dialog.setGotoMemberRunnable(() -> ran.add("member"));
        // The final argument, 1, is passed through as given; these tests do not check what it
        // affects.
        dialog.show(item, episode, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void openRetriesTheUnlockAfterTheDialogGoes() {
        DramaItem.Episode episode = DramaItem.Episode.create(3, true);
        UnlockDramaDialog dialog = showFor("AB12", episode);

        TextView content = dialog.findViewById(R.id.tv_title_content);
        // The content line is the drama title, one space, then the episode's own label.
        assertEquals("AB12 " + episode.episodeLabel, content.getText().toString());

        dialog.findViewById(R.id.iv_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("open"), ran);
    }

    @Test
    public void closeKeepsTheLockAndALongDramaCodeIsCut() {
        DramaItem.Episode episode = DramaItem.Episode.create(5, true);
        // A ten-character code exposes the cut: the expected prefix keeps the first seven
        // characters directly followed by the space. Only the prefix is checked, so the label
        // after it is not pinned.
        UnlockDramaDialog dialog = showFor("ABCDEFGHIJ", episode);

        TextView content = dialog.findViewById(R.id.tv_title_content);
        assertTrue(content.getText().toString().startsWith("ABCDEFG "));

        dialog.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The list holds only "close", so closing did not retry the unlock or open the member
        // page.
        assertEquals(List.of("close"), ran);
    }
}
