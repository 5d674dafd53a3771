/*
 * When a download finishes, posts one auto-cancelling notification titled with the file's name.
 * Tapping it opens the intent AppPackageUtils builds for that file.
 */
package com.syvetor.basis.net.download.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.io.File;

import unnamed.AppPackageUtils;
import unnamed.ChannelConfig;
import unnamed.DownloadRequest;
import unnamed.DownloadTaskBuilder;
import unnamed.NotificationHelper;

/** Posts a notification for a finished download; tapping it opens the package installer on the file. */
public class NotificationInstallCreator implements DownloadTaskBuilder.InstallCreator {

    @Override
    public void onDownloaded(Context context, DownloadRequest request, File file) {
        if (context == null) {
            return;
        }
        // The channel id is the package name and the channel name is the app's label, so all
        // downloads share one channel.
        ChannelConfig channel = new ChannelConfig(context.getPackageName(), String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
        // The hash of the file name is both this request code and the notification id below. A
        // second download of the same file name therefore replaces the first one's notification
        // and refreshes its intent instead of adding another.
        PendingIntent install = PendingIntent.getActivity(context, file.getName().hashCode(),
                AppPackageUtils.buildFileIntent(context, file), flags | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channel.id) : new Notification.Builder(context);
        // Uses the platform's download-done icon when the app has no icon.
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_sys_download_done)
                .setContentTitle(file.getName())
                .setContentIntent(install)
                .setAutoCancel(true);
        NotificationHelper.getInstance(context).notifyDefault(file.getName().hashCode(), channel, builder, false, false);
    }
}
