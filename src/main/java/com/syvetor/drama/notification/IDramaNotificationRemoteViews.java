package com.syvetor.drama.notification;

import android.widget.RemoteViews;

import unnamed.BooleanCallback;

/**
 * The content of the "continue watching" notification: the drama it shows and the push facts reported when it
 * is shown or clicked. {@link #loadAndBind} fills the views and answers whether there is something to show.
 */
public abstract class IDramaNotificationRemoteViews extends RemoteViews {
    public String dramaCode;
    public String subtitle;
    public String tempTag;
    public String pushId;
    public String pushTitle;
    public String pushChannel;

    public IDramaNotificationRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    public abstract void loadAndBind(BooleanCallback<Boolean> callback);
}
