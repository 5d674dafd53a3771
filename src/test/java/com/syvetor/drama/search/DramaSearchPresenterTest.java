/*
 * Three separate checks on search. The first runs the DataCenter search step directly on a fixed
 * list and reads its callback after the main looper runs. The second gives the presenter a blank
 * query and reads what a recording view received. The third fills the search history tag layout to
 * ten records and adds one more. Each test builds its own objects, so no state passes between
 * them.
 */
package com.syvetor.drama.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.view.SearchFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import unnamed.DramaInfo;

/**
 * Searching: DataCenter's search step (DataCenterSearchDrama1, which searchDramaList runs over the loaded drama
 * list) keeps the dramas whose title holds the query and hands them on on the main thread; the presenter answers a
 * blank query with an empty list at once, as its code does. (The full list comes from the content SDK service,
 * not in the build yet, so the list is given here.)
 */
@RunWith(RobolectricTestRunner.class)
public class DramaSearchPresenterTest {

    /**
     * Only searchDramaResultCallback is recorded, and only its latest list is kept. If result is
     * still null, no result callback arrived.
     */
    static final class RecordingView implements DramaSearchView {
        final AtomicReference<List<? extends DramaItem>> result = new AtomicReference<>();

        @Override
        public void searchRecordListCallback(List<String> searchRecordList) {
        }

        @Override
        public void searchDramaTipCallback(List<? extends DramaItem> dataList) {
        }

        @Override
        public void searchDramaResultCallback(List<? extends DramaItem> dataList) {
            result.set(dataList);
        }

        @Override
        public void guestYouLikeDramaListCallback(List<? extends DramaItem> dataList) {
        }

        @Override
        public void allSeeDramaListCallback(List<? extends DramaItem> dataList) {
        }
    }

    /**
     * Only gzdpDrama's id and title are set, which are the two fields the title search and the
     * assertions read.
     */
    private static DramaItem drama(long id, String title) {
        DramaItem item = new DramaItem();
        item.gzdpDrama = new DramaInfo();
        item.gzdpDrama.id = id;
        item.gzdpDrama.title = title;
        return item;
    }

    @Test
    public void aTitleSearchedForIsFound() {
        AtomicReference<List<? extends DramaItem>> found = new AtomicReference<>();
        // Query "Moon" is found in "Full Moon Night" and "Moonlight" but not in "Sun Rise" or
        // "Rain". The expected result is therefore ids 2 and 3, in their input order.
        new com.syvetor.drama.datacenter.DataCenterSearchDrama1("Moon", new ArrayList<>(), list -> {
            found.set(list);
            return Unit.INSTANCE;
        }).invoke(Arrays.asList(drama(1, "Sun Rise"), drama(2, "Full Moon Night"), drama(3, "Moonlight"), drama(4, "Rain")));
        // If the main looper is not run, the posted callback never fires and found stays null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(found.get());
        assertEquals(2, found.get().size());
        assertEquals(2L, found.get().get(0).gzdpDrama.id);
        assertEquals(3L, found.get().get(1).gzdpDrama.id);
    }

    @Test
    public void aBlankQueryAnswersAnEmptyListAtOnce() {
        RecordingView view = new RecordingView();
        // The view is read straight after the call, with no looper run in between.
        new DramaSearchPresenter(view).searchDrama("   ", "search");
        assertNotNull(view.result.get());
        assertTrue(view.result.get().isEmpty());
    }

    @Test
    public void aSearchRecordedBeforeTheHistoryIsShownKeepsTenRecords() {
        SearchFlowLayout records = new SearchFlowLayout(RuntimeEnvironment.getApplication());
        List<String> history = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            history.add("record " + i);
        }
        // The history now holds ten records, the count the assertions below keep.
        records.setTagList(history);

        // The add must succeed, leave the size at ten and put "new" first, so one older record
        // gives way.
        assertTrue(records.addTag("new"));
        assertEquals(10, records.getTagList().size());
        assertEquals("new", records.getTagList().get(0));
    }
}
