/*
 * Hosts a minimal BasePresenterFragment2 subclass in an AppCompatActivity. A presenter that
 * appends the name of each call to a list records the order in which the base class drives it as
 * the activity moves through its lifecycle.
 */
package com.syvetor.drama.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.drama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BasePresenter;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterFragmentTest {

    /**
     * The list records calls in the order they arrive; every call comes on the main thread.
     */
    static final class RecordingPresenter implements BasePresenter {
        final List<String> calls = new ArrayList<>();

        @Override
        public void resume() {
            calls.add("resume");
        }

        @Override
        public void pause() {
            calls.add("pause");
        }

        @Override
        public void destroy() {
            calls.add("destroy");
        }
    }

    /**
     * A fragment must be a public class with a public no-argument constructor so that the fragment
     * manager can recreate it.
     */
    public static final class TestFragment extends BasePresenterFragment2<RecordingPresenter> {
        @Override
        protected int layoutResID() {
            // The root view's id is checked below as base_content_main, so the base class wraps
            // this layout in its own container.
            return R.layout.basis_transparent_activity;
        }

        @Override
        protected RecordingPresenter newBasePresenter() {
            return new RecordingPresenter();
        }

        @Override
        public void lazyFetchData() {
            // Fetching goes through getPresenter, so the presenter already exists when the lazy
            // fetch runs.
            getPresenter().calls.add("fetch");
        }
    }

    @Test
    public void presenterFollowsTheFragmentLifecycle() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        TestFragment fragment = new TestFragment();
        // commitNow synchronously moves the fragment up to the activity's resumed state.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertNotNull(fragment.getView());
        assertEquals(R.id.base_content_main, fragment.getView().getId());
        assertSame(activity, fragment.getHostActivity());
        RecordingPresenter presenter = fragment.getPresenter();
        // On first display the presenter is resumed and the lazy fetch runs after it, once.
        assertEquals(Arrays.asList("resume", "fetch"), presenter.calls);

        controller.pause();
        // A pause and a resume each map to exactly one presenter call, and the fetch does not run
        // again.
        controller.resume();
        assertEquals(Arrays.asList("resume", "fetch", "pause", "resume"), presenter.calls);

        // Stop adds no call of its own; destroy follows the final pause.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("resume", "fetch", "pause", "resume", "pause", "destroy"), presenter.calls);
    }
}
