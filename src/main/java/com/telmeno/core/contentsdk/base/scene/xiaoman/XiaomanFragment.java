/*
 * Defines a view holder backed by a fragment, which hands out a native Fragment, takes an activity
 * callback, answers back presses and is torn down with destroy. It also provides a placeholder
 * implementation. SimpleXiaomanFragment gives every method a no-op body, except that back presses
 * are reported as not handled and each request for a fragment gets a fresh empty one.
 */
package com.telmeno.core.contentsdk.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AdViewHolder;
import com.telmeno.core.contentsdk.base.LoadingIndicator;

public interface XiaomanFragment  extends AdViewHolder {

    Fragment getNativeFragment();
    void setExtraFunction(ActivityCallback callback);

    boolean backPressed();

    void destroy();

    @Keep
    class SimpleXiaomanFragment implements XiaomanFragment {

        @Override
        public boolean backPressed() {
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501744L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
            // Returning false reports the back press as not handled by this holder.
            return false;
        }

        @Override
        public void destroy() {
            // Nothing is held, so there is nothing to release.
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501744L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }

        @Override
        public Fragment getNativeFragment() {
            long startTime = System.currentTimeMillis();
            // A new blank Fragment is created on each call, so two calls return two distinct
            // instances; keeping and reusing one is up to the caller.
            Fragment nativeFragment = new Fragment();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501744L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
            return nativeFragment;
        }

        @Override
        public void setExtraFunction(ActivityCallback callback) {
            // The callback is not stored, so nothing ever calls back into the activity.
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501744L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }
        @Override
        public void setLoading(LoadingIndicator loading) {
            // setLoading comes from AdViewHolder, and the indicator is ignored here.
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501744L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }
    }
}
