/*
 * Queues file downloads through the system DownloadManager, installs each finished file whose path
 * can be found, and, for downloads marked persistent, launches the app once a matching package
 * broadcast names it. A lazily built singleton registers two broadcast receivers when it is
 * constructed. enqueueInBackground runs enqueueDownload on a new thread, which records the
 * download ID against its package name. The download receiver maps a completed ID back to its
 * package, installs the file and drops that package from downloadNames, while the package receiver
 * launches and drops persistent packages. After each removal, releaseIfIdle tears the singleton
 * down once both lists are empty, so the next getInstance builds and registers anew.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.storage.StorageDirs;
import com.telmeno.core.base.utils.toast.ToastUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 适合APK应用下载的轻量级下载引擎
 * 支持下载管理 下载完成通知 App安装完成监听
 */
public class DownloadTaskManager {

    private BroadcastReceiver downloadReceiver;
    private BroadcastReceiver packageReceiver;

    private volatile static DownloadTaskManager instance;
    /**
     * Assigned only in enqueueDownload, so the completion receiver's query relies on at least one
     * earlier enqueue.
     */
    private DownloadManager downloadManager;
    /**
     * Package names whose downloads are still pending; written on enqueue threads and read by
     * receivers, hence the synchronized wrapper set in the constructor.
     */
    private List<String> downloadNames;
    /**
     * Package names to launch after install; an entry keeps the manager alive past its download's
     * completion until the package receiver sees that package.
     */
    private List<String> persistentNames;
    /**
     * Maps each DownloadManager ID to the package name given at enqueue, so the completion
     * receiver can find which entry of downloadNames to remove.
     */
    private ConcurrentHashMap<Long, String> downloadIdNames;

    private final Context context;

    private DownloadTaskManager(Context context) {
        // The singleton and its receivers outlive any caller, so only the application context is
        // kept and used for registering and unregistering.
        this.context = context.getApplicationContext();
        downloadNames = Collections.synchronizedList(new ArrayList<>());
        persistentNames = Collections.synchronizedList(new ArrayList<>());
        downloadIdNames = new ConcurrentHashMap<>();
        registerReceivers();
    }


    /**
     * Double-checked locking on the volatile field builds at most one live instance. After a
     * teardown sets it to null, the next call builds a fresh one and registers new receivers.
     * While an instance exists, later calls ignore their context argument.
     */
    public static DownloadTaskManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager(context);
                }
            }
        }
        DownloadTaskManager result = instance;
        // 耗时超过阈值时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495734L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void registerReceivers() {
        long startTime = System.currentTimeMillis();
        //广播接收器，当前应用安装完成后通知
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long receiveTime = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The scheme-specific part of the broadcast's data URI is taken as the package
                    // name. Only packages queued as persistent are launched, then removed, so a
                    // second broadcast for the same package does nothing.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (persistentNames.contains(packageName)) {
                        AppPackageUtils.launchApp(context, packageName);
                        persistentNames.remove(packageName);
                        releaseIfIdle();
                    }
                }
                long elapsed = System.currentTimeMillis() - receiveTime;
                if (elapsed > 1697798495733L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Receivers registered without a handler run on the main thread, while the lists they read
        // are filled from worker threads.
        context.registerReceiver(packageReceiver, filter);

        //广播接收器，下载完成后通知
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long receiveTime = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // When the extra is missing the ID is -1, which matches no row, so nothing is
                    // installed and the map lookup below yields null.
                    long downloadId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String filePath = null;
                    try {
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            // On API level 23 and below, one column is read directly as a file
                            // path. Above it, another column is read as a URI string and its path
                            // component is used; a null value leaves filePath null.
                            if (Build.VERSION.SDK_INT <= 23) {
                                filePath =
                                    cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            } else {
                                int fileUriIdx = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String fileUri = cursor.getString(fileUriIdx);
                                if (fileUri != null) {
                                    filePath = Uri.parse(fileUri).getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        filePath = null;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    //安装APK
                    if (filePath != null) {
                        AppPackageUtils.installApk(DownloadTaskManager.this.context,new File(filePath));
                    }
                    // For a download enqueued without a package name, the lookup is null and
                    // nothing is removed. releaseIfIdle still runs, so such a completion tears
                    // everything down when both lists are already empty.
                    String packageName = downloadIdNames.get(downloadId);
                    downloadNames.remove(packageName);
                    // Example: a is queued non-persistent and b persistent. After a completes,
                    // downloadNames is [b]. After b completes it is empty, but persistentNames [b]
                    // keeps the receivers. The package broadcast for b then empties that list and
                    // triggers teardown.
                    releaseIfIdle();
                }
                long elapsed = System.currentTimeMillis() - receiveTime;
                if (elapsed > 1697798495733L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        context.registerReceiver(
            downloadReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495734L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void unregisterAndClear() {
        long startTime = System.currentTimeMillis();
        // Unregisters both receivers, clears all tracking state and nulls the singleton; a later
        // getInstance creates a new instance with fresh receivers.
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadReceiver);
        downloadNames.clear();
        persistentNames.clear();
        downloadIdNames.clear();
        instance = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495734L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void release() {
        long startTime = System.currentTimeMillis();
        // A second call finds instance null and does nothing.
        if (instance != null) {
            instance.unregisterAndClear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495734L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called after each removal from either list; teardown happens only when both lists are empty.
     */
    private void releaseIfIdle() {
        long startTime = System.currentTimeMillis();
        if (downloadNames.isEmpty() && persistentNames.isEmpty()) {
            unregisterAndClear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495734L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once. Each call starts its own thread, so several downloads can be enqueued
     * concurrently, and failure feedback arrives later as a toast.
     */
    public void enqueueInBackground(String name, String url,String packageName, boolean persistent) {
        long startTime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long runTime = System.currentTimeMillis();
                enqueueDownload(name, url,packageName,persistent);
                long elapsed = System.currentTimeMillis() - runTime;
                if (elapsed > 1697798495733L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495734L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void enqueueDownload(String name, String url,String packageName, boolean persistent) {
        long startTime = System.currentTimeMillis();
        if (downloadManager == null) {
            downloadManager =
                (DownloadManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // A null name falls back to the current time in milliseconds. The decoded suffix is
            // appended unless the name already ends with it.
            String fileName = name == null ? String.valueOf(System.currentTimeMillis()) : name;
            if (!fileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fileName = fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            request.setDestinationInExternalPublicDir(
                StorageDirs.DOWNLOAD_DIR_TYPE, fileName);
            request.setDescription((name != null ? name : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // enqueue returns the ID that the completion broadcast later carries. That ID is
            // recorded only when a package name is given, so untracked downloads are still
            // installed but never launched.
            long downloadId = downloadManager.enqueue(request);
            if (!TextUtils.isEmpty(packageName)) {
                downloadIdNames.put(downloadId,packageName);
                downloadNames.add(packageName);
                if (persistent) {
                    persistentNames.add(packageName);
                }
            }
        } catch (Exception e) {
            // Any failure in building or enqueuing the request is reported by a toast posted to
            // the main looper, because this code runs on the worker thread; nothing is added to
            // the lists.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    long runTime = System.currentTimeMillis();
                    ToastUtil.makeText(context, name + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    long elapsed = System.currentTimeMillis() - runTime;
                    if (elapsed > 1697798495733L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495734L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
