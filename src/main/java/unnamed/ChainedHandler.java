package unnamed;

import android.content.Context;

/**
 * One link of a chain of responsibility for launch requests (JSON text): a link handles the request
 * itself when it can, otherwise passes it to the next link.
 */
public abstract class ChainedHandler {
    private ChainedHandler next;

    public void setNext(ChainedHandler next) {
        this.next = next;
    }

    /** Handles the request here or further down the chain; false when no link handled it. */
    public boolean handle(Context context, String request) {
        if (canHandleLocally(context, request)) {
            return true;
        }
        return next != null && next.handle(context, request);
    }

    /** Handles the request if it is meant for this link. */
    public abstract boolean canHandleLocally(Context context, String request);
}
