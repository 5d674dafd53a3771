/*
 * Opens the permission statement screen on the main thread half a second after a request, passing
 * the requested text as an intent extra. scheduleLaunch calls cancel first, which removes any
 * queued launch and posts a sticky cancel event, then stores the text and queues one delayed
 * message. The handler reads the stored text only when that message arrives, so a newer request
 * replaces both the text and the timer of an older one.
 */
package com.telmeno.core.standard;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telmeno.core.adcore.core.AdCoreManager;

import com.syvetor.vipgift.StringDecoder;

import org.greenrobot.eventbus.EventBus;

public class PermissionStatementLauncher {

    private final int messageCode = 1;
    private Handler handler;
    private String pendingText;

    /**
     * Bound to the main looper by the constructor, so the activity start happens on the UI thread
     * whichever thread called scheduleLaunch.
     */
    private class LaunchHandler extends Handler{

        LaunchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == messageCode) {
                Context context = AdCoreManager.getContext();
                Intent cIntent = new Intent();
                // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the activity is
                // started from the context that AdCoreManager returns rather than from an
                // Activity.
                cIntent.addFlags(0x10000000);
                cIntent.setClass(context, PermissionStatementActivity.class);
                String value = pendingText;
                cIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                context.startActivity(cIntent);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1697798495804L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public PermissionStatementLauncher() {
        handler = new LaunchHandler(Looper.getMainLooper());
    }

    public void cancel() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(messageCode);
        // Posted sticky so that a subscriber registering after this call still receives the most
        // recent cancel event.
        EventBus.getDefault().postSticky(new PermissionStatementActivity.CancelEvent());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495805L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleLaunch(String text) {
        long startTime = System.currentTimeMillis();
        cancel();

        pendingText = text;
        // The statement screen is opened on the main thread after a short delay
        final int timeout = 500;
        Message msg = handler.obtainMessage(messageCode);
        handler.sendMessageDelayed(msg, timeout);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495805L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
