/*
 * Defines how a content scene supplies its fragment, attaches an entrance and opens its screen,
 * with a nested default implementation. The default returns a new simple fragment on each
 * getFragment call and leaves the other two operations empty apart from timing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntranceListener;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;

public interface XiaomanEntranceProvider {

    @NonNull
    XiaomanFragment getFragment();

    void attachEntrance(Context parent, XiaomanEntranceListener listener);

    void startActivity(Context from);

    class DefaultEntranceProvider implements XiaomanEntranceProvider {
        @NonNull
        @Override
        public XiaomanFragment getFragment() {
            long startTime = System.currentTimeMillis();
            // A fresh instance is built on every call, so callers never share a fragment.
            XiaomanFragment.SimpleXiaomanFragment simpleXiaomanFragment = new XiaomanFragment.SimpleXiaomanFragment();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501735L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return simpleXiaomanFragment;
        }

        /**
         * The context and listener are ignored and the listener is never called, so a caller
         * waiting on it gets no callback.
         */
        @Override
        public void attachEntrance(Context context, XiaomanEntranceListener listener) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501735L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void startActivity(Context from) {
            // No screen is opened; only the elapsed-time check runs.
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501735L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
