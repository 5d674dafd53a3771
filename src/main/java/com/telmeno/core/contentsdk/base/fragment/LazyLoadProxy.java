/*
 * Tracks created, visible and needFetch state for one fragment and turns changes to the user
 * visible hint into onVisible, onInvisible and a single lazyFetchData call. The owning fragment
 * must call markCreated once its view and activity exist, and must call onUserVisibleHintChanged
 * from setUserVisibleHint. syncVisibleHint re-enters that path when the fragment resumes.
 */
package com.telmeno.core.contentsdk.base.fragment;

import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;

public abstract class LazyLoadProxy {

    private Fragment fragment;

    private Boolean visible = false;
    protected Boolean created = false;
    protected Boolean needFetch = true;

    public LazyLoadProxy(Fragment fragment) {
        this.fragment = fragment;
    }

    private void tryFetchData() {
        long start = System.currentTimeMillis();
        // A fetch runs only when all three flags hold. needFetch is cleared after the call, so
        // later visible hints never fetch again. If lazyFetchData throws, needFetch stays true and
        // a later true hint retries.
        if (created && visible && needFetch) {
            lazyFetchData();
            needFetch = false;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1697798501726L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * Re-applies the user visible hint when the fragment resumes.
     */
    public void syncVisibleHint() {
        long start = System.currentTimeMillis();
        // A false hint is not re-sent, so resuming a fragment that is not visible neither calls
        // onInvisible nor fetches.
        if (fragment.getUserVisibleHint()) {
            fragment.setUserVisibleHint(true);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * Marks that both the fragment's view and its activity have been created.
     */
    public void markCreated() {
        long start = System.currentTimeMillis();
        // No fetch is attempted here. A fragment that was already visible before creation loads
        // only on the next true hint, such as the one onResume re-sends.
        created = true;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * this function must be called in Fragment.setUserVisibleHint(boolean isVisibleToUser)
     */
    public void onUserVisibleHintChanged() {
        long start = System.currentTimeMillis();
        // Before creation, visible is still recorded but onVisible is skipped; tryFetchData also
        // refuses because created is false.
        if (fragment.getUserVisibleHint()) {
            visible = true;
            if (created) {
                onVisible();
            }
            tryFetchData();
        } else {
            // onInvisible is called on every false hint, even when the fragment was never visible
            // or not yet created; two false hints in a row give two calls.
            visible = false;
            onInvisible();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798501726L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public abstract void onVisible();

    public abstract void onInvisible();

    public abstract void lazyFetchData();
}
