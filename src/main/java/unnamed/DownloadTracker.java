/*
 * Keeps a process-wide singleton that enqueues files with the system DownloadManager and listens
 * through two receivers registered on the application context: one for a download-complete
 * broadcast and one for a package broadcast. enqueueDownloadAsync runs the enqueue on a new
 * thread; when a non-empty tag is given it is stored against the download id, added to
 * pendingTags, and also added to installTags if install tracking is requested. Each receiver
 * removes its entry when its broadcast arrives and then calls releaseIfIdle, which unregisters
 * both receivers, clears all state and drops the singleton once both lists are empty, so the next
 * getInstance builds a fresh tracker.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PackageUtils2;
import com.syvetor.basis.utils.ToastUtils2;
import com.syvetor.vipgift.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTracker {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed tracker
     * to other threads.
     */
    private static volatile DownloadTracker instance ;
    private Context appContext ;
    private DownloadManager downloadManager ;
    /**
     * Tags of downloads not yet reported complete; a synchronized list because the enqueue thread
     * adds to it while the receivers remove from it.
     */
    private List<String> pendingTags ;
    /**
     * The install receiver looks up the broadcast package name in this list, so an entry only
     * clears when the tag equals that package name.
     */
    private List<String> installTags ;
    /**
     * Maps each enqueued id to its tag so the completion receiver knows which tag to drop; entries
     * stay until releaseResources clears the map.
     */
    private ConcurrentHashMap<Long , String> tagByDownloadId ;
    private BroadcastReceiver installReceiver ;
    private BroadcastReceiver completeReceiver ;
    /**
     * Relative path under the app's external files directory, built once when the class loads.
     */
    private static final String downloadSubdir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});

    private DownloadTracker(Context context) {
        // The application context is kept so the singleton does not hold on to the caller's
        // component and the receivers can outlive it.
        appContext = context.getApplicationContext() ;
        pendingTags = Collections.synchronizedList(new ArrayList<>()) ;
        installTags = Collections.synchronizedList(new ArrayList<>()) ;
        tagByDownloadId = new ConcurrentHashMap<>() ;
        // Receivers are registered as soon as the tracker exists, before any download is enqueued.
        registerReceivers() ;
    }

    /**
     * Only the first caller's context is used; later calls get the same tracker until it is
     * released.
     */
    public static DownloadTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadTracker.class) {
                if (instance == null) {
                    instance = new DownloadTracker(context) ;
                }
            }
        }
        return instance ;
    }

    private void registerReceivers() {
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The scheme-specific part of the data URI, i.e. the text after the scheme, is
                    // taken as the package name.
                    String packageName = intent.getData().getSchemeSpecificPart() ;
                    if (installTags.contains(packageName)) {
                        PackageUtils2.onPackageInstalled(context, packageName) ;
                        installTags.remove(packageName) ;
                        releaseIfIdle() ;
                    }
                }
            }
        } ;
        IntentFilter filter = new IntentFilter() ;
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(installReceiver, filter);

        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                    // Reads -1 when the extra is absent.
                    long downloadId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) ;
                    DownloadManager.Query query = new DownloadManager.Query() ;
                    query.setFilterById(downloadId) ;
                    Cursor cursor = null ;
                    String packageName = null ;
                    try {
                        // Any exception from the query or the cursor is printed and leaves
                        // packageName null, so file handling is skipped but the tag is still
                        // cleared below.
                        cursor = downloadManager.query(query) ;
                        if (cursor.moveToFirst()) {
                            // Reads one column of the first matching row and passes it to
                            // handleDownloadedFile.
                            packageName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (packageName != null) {
                        AppContextHolder.handleDownloadedFile(packageName , appContext);
                    }

                    // Runs whether or not the query succeeded, so a finished download leaves
                    // pendingTags even when no file name was read.
                    String tag = tagByDownloadId.get(downloadId) ;
                    pendingTags.remove(tag) ;
                    releaseIfIdle() ;
                }
            }
        } ;
        appContext.registerReceiver(completeReceiver , new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Unregisters both receivers and clears the tag state, then nulls the singleton so the next
     * getInstance registers fresh receivers.
     */
    private void releaseResources() {
        appContext.unregisterReceiver(installReceiver) ;
        appContext.unregisterReceiver(completeReceiver) ;
        pendingTags.clear() ;
        installTags.clear() ;
        tagByDownloadId.clear() ;
        instance = null ;
    }

    /**
     * Releases right away, whatever downloads or installs are still pending.
     */
    public static void destroyInstance() {
        if (instance != null) {
            instance.releaseResources() ;
        }
    }

    // Tears the tracker down once no download or install is being watched.
    private void releaseIfIdle() {
        if (pendingTags.isEmpty() && installTags.isEmpty()) {
            releaseResources() ;
        }
    }

    /**
     * Returns at once; the enqueue and any failure toast happen on a new thread, so the tag
     * appears in pendingTags only after that thread runs.
     */
    public void enqueueDownloadAsync(final String fileName ,
                                     final String url ,
                                     final String tag ,
                                     final boolean trackInstall) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(fileName , url , tag , trackInstall) ;
            }
        }).start() ;
    }

    private void enqueueDownload(final String fileName ,
                                 String url ,
                                 String tag ,
                                 boolean trackInstall) {
        // Fetched lazily on the first enqueue and reused afterwards.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url) ;
            DownloadManager.Request request = new DownloadManager.Request(uri) ;
            // A null fileName becomes the current time in milliseconds; the fixed suffix is then
            // appended if the name lacks it.
            String destFileName = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName ;
            if (!destFileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                destFileName += StringDecoder.decode(new byte[]{}, new byte[]{}) ;
            }
            // Removes any earlier file at the same destination before the new request is enqueued.
            File existedFile = appContext.getExternalFilesDir(downloadSubdir + File.separator + destFileName) ;
            if (existedFile.exists()) {
                existedFile.delete() ;
            }
            request.setDestinationInExternalFilesDir(appContext , downloadSubdir , destFileName) ;
            request.setDescription((fileName == null ? "" : fileName) + StringDecoder.decode(new byte[]{}, new byte[]{})) ;
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) ;
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{})) ;
            request.allowScanningByMediaScanner() ;
            request.setVisibleInDownloadsUi(true) ;

            long downloadId = downloadManager.enqueue(request) ;
            // Untagged downloads are enqueued but never tracked, so they neither keep the tracker
            // alive nor trigger its release.
            if (!TextUtils.isEmpty(tag)) {
                tagByDownloadId.put(downloadId , tag) ;
                pendingTags.add(tag) ;
                if (trackInstall) {
                    installTags.add(tag) ;
                }
            }
        } catch (Exception e) {
            // The failure toast is posted to the main looper because this code runs on the
            // background thread started by enqueueDownloadAsync.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeToast(appContext , fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) , Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
