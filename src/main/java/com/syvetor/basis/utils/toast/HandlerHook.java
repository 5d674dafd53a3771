package com.syvetor.basis.utils.toast;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Wraps a Toast's own handler: on API 25 showing a toast whose window token is gone throws BadTokenException
 * inside the toast's handler; this handler swallows that one failure.
 */
public class HandlerHook extends Handler {

    private final Handler origin;

    public HandlerHook(Handler origin) {
        super(origin.getLooper());
        this.origin = origin;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            origin.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            // the toast's window is gone: nothing to show
        }
    }
}
