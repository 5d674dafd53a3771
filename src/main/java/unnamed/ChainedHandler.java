package unnamed;

import android.content.Context;

// A link of a chain of responsibility: handles a launch command itself or hands it to the next link
public abstract class ChainedHandler {
    private ChainedHandler next;

    public void setNext(ChainedHandler next) {
        this.next = next;
    }

    public boolean handle(Context context, String content) {
        if (canHandleLocally(context, content)) {
            return true;
        }
        return next != null && next.handle(context, content);
    }

    public abstract boolean canHandleLocally(Context context, String content);
}
