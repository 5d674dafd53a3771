/*
 * Builds a three-tab MainTabAdapter inside a RecyclerView in an activity, lays it out by hand, and
 * checks titles and text colours before and after the selection moves from the first tab to the
 * second. The test changes the tab flags directly and notifies both rows, as the page does on a
 * tap. This shows that the adapter colours each title from its tab's selected flag when the row is
 * bound again.
 */
package com.syvetor.drama.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.drama.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The main page's tab bar (MainTabAdapter over gz_drama_main_tab_item): each tab shows its title, and when the
 * selection moves to another tab that tab takes its selected colour while the old one goes back to unselected.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabAdapterTest {

    /**
     * Each tab gets its own selected colour and a shared grey for unselected, so the colour shows
     * which state was bound; both icons are the home ones, which the test does not check.
     */
    private static MainTab tab(String title, int selectedColor, int unselectedColor) {
        MainTab tab = new MainTab(new Fragment());
        tab.setTitle(title);
        tab.setSelectedColor(selectedColor);
        tab.setUnselectedColor(unselectedColor);
        tab.setSelectedIcon(R.drawable.drama_main_tab_icon_home_selected);
        tab.setUnselectedIcon(R.drawable.drama_main_tab_icon_home_unselected);
        return tab;
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so this is called only after
     * layout.
     */
    private static TextView title(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        return item.findViewById(R.id.drama_tab_text);
    }

    @Test
    public void selectingAnotherTabSwitchesTheColours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        List<MainTab> tabs = Arrays.asList(
                tab("home", Color.RED, Color.GRAY),
                tab("welfare", Color.BLUE, Color.GRAY),
                tab("mine", Color.GREEN, Color.GRAY));
        tabs.get(0).setSelected(true);
        // The span count equals the tab count, so all three tabs fit in one grid row and are all
        // laid out.
        list.setLayoutManager(new GridLayoutManager(activity, tabs.size()));
        MainTabAdapter adapter = new MainTabAdapter();
        list.setAdapter(adapter);
        adapter.setNewData(tabs);
        // Measuring and laying out at 720x200 by hand binds and places the rows before the checks,
        // without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 200);

        // Three children show that every tab was bound.
        assertEquals(3, list.getChildCount());
        assertEquals("welfare", title(list, 1).getText().toString());
        assertEquals(Color.RED, title(list, 0).getCurrentTextColor());
        assertEquals(Color.GRAY, title(list, 1).getCurrentTextColor());

        // the user taps the second tab: the page marks it selected and redraws both tabs
        tabs.get(0).setSelected(false);
        tabs.get(1).setSelected(true);
        // Both changed rows are notified; RecyclerView rebinds only notified items, so the old tab
        // would otherwise keep its selected colour.
        adapter.notifyItemChanged(0);
        adapter.notifyItemChanged(1);
        // Laying out again applies the changes so both rows rebind; idling then runs any posted
        // work.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.GRAY, title(list, 0).getCurrentTextColor());
        assertEquals(Color.BLUE, title(list, 1).getCurrentTextColor());
    }
}
