/*
 * Forwards content change notifications to one optional listener and skips notifications whose Uri
 * is null. The Handler given to the constructor sets the thread onChange runs on, as with any
 * ContentObserver. setListener replaces any earlier listener, and passing null stops forwarding.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.syvetor.vipgift.StringDecoder;

public class UriObserver extends ContentObserver {

    private ChangeListener listener;

    /**
     * Receives the selfChange flag and a Uri that is never null.
     */
    interface ChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }

    public UriObserver(Handler handler) {
        super(handler);
    }

    public void setListener(ChangeListener newListener) {
        long start = System.currentTimeMillis();
        listener = newListener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long start = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // With no listener set or a null Uri the change is dropped after the superclass call.
        if (listener != null && uri != null) {
            listener.onUriChanged(selfChange, uri);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495785L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
