/*
 * Base fragment that holds back a one-time data load until its view and its activity both exist
 * and it is visible to the user, and that reports visibility changes to subclasses. Lifecycle
 * callbacks feed two flags into an inner LazyLoadProxy: once view creation and activity creation
 * have both happened, in either order, the proxy is marked created. setUserVisibleHint then drives
 * the visible and invisible callbacks and the fetch, and onResume re-sends a true hint so the
 * proxy checks again after a resume. Every callback except onActivityCreated also reports to the
 * Sensors Data fragment tracking helper. Every callback times itself and prints only when the
 * elapsed milliseconds exceed a fixed constant.
 */
package com.telmeno.core.contentsdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class LazyLoadFragment extends Fragment {

    /**
     * Set by onViewCreated. Together with mActivityCreate it lets whichever of the two callbacks
     * runs second mark the proxy created, whatever order the framework uses.
     */
    private boolean mViewCreate = false;
    private boolean mActivityCreate = false;

    /**
     * Called when the fragment becomes visible to the user
     */
    @Keep
    public abstract void onVisible();

    /**
     * Called when the fragment becomes invisible to the user
     */
    @Keep
    public abstract void onInvisible();

    /**
     * Loads data once, the first time the fragment is created and visible
     *
     * @see #onVisible()
     */
    @Keep
    public abstract void lazyFetchData();

    /**
     * Adapter that routes the proxy's abstract callbacks back to this fragment's abstract methods,
     * so subclasses implement only onVisible, onInvisible and lazyFetchData and never touch the
     * proxy's state.
     */
    private LazyLoadProxy lazyLoadProxyFragment = new LazyLoadProxy(LazyLoadFragment.this) {
        @Override
        public void onVisible() {
            long start = System.currentTimeMillis();
            LazyLoadFragment.this.onVisible();
            long duration = System.currentTimeMillis() - start;
            // The duration is printed only above the fixed constant; below it the timing code has
            // no effect on behaviour.
            if (duration > 1697798501726L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onInvisible() {
            long start = System.currentTimeMillis();
            LazyLoadFragment.this.onInvisible();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501726L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void lazyFetchData() {
            long start = System.currentTimeMillis();
            LazyLoadFragment.this.lazyFetchData();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501726L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        mActivityCreate = true;
        // If the view does not exist yet, the marking is left to onViewCreated. Marking alone
        // starts no fetch; the next true visible hint does.
        if (mViewCreate) {
            lazyLoadProxyFragment.markCreated();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        long start = System.currentTimeMillis();
        super.onResume();
        // When the hint is true, this calls setUserVisibleHint(true) again, which reaches
        // onUserVisibleHintChanged. So onVisible fires on each resume, and a fetch still waiting
        // since creation can run now.
        lazyLoadProxyFragment.syncVisibleHint();
        FragmentTrackHelper.trackFragmentResume(this);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        mViewCreate = true;
        // Mirror of onActivityCreated: whichever callback comes second marks the proxy created.
        if (mActivityCreate) {
            lazyLoadProxyFragment.markCreated();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        long start = System.currentTimeMillis();
        super.setUserVisibleHint(isVisibleToUser);
        // This must follow the super call, because the proxy reads getUserVisibleHint and must see
        // the new value rather than the old one.
        lazyLoadProxyFragment.onUserVisibleHintChanged();
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        long start = System.currentTimeMillis();
        super.onHiddenChanged(hidden);
        // Hide and show only reach the tracker; they do not change the proxy's visible flag or
        // call onVisible or onInvisible.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        long start = System.currentTimeMillis();
        super.onPause();
        // Pausing does not call onInvisible; only a false visible hint does.
        FragmentTrackHelper.trackFragmentPause(this);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
