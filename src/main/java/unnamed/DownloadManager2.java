/*
 * download() screens a request and claims its URL in a shared set, then hands the work to
 * BackgroundExecutor2, where run() streams the response into a ".part" file beside the target and
 * renames it once complete. The set of running URLs is the only shared state; it is locked on
 * itself, and run() releases its URL in a finally block whether the transfer succeeded or failed.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.utils.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads a file over HTTP on the background executor into the builder's folder, telling the builder's callback
 * of progress and the end; a finished file goes to the builder's install creator. A URL already downloading is
 * not started twice.
 */
public class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    private final Set<String> running = new HashSet<>();

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    public void download(DownloadRequest request, DownloadTaskBuilder builder) {
        if (request == null || builder == null || builder.getPathProvider() == null) {
            return;
        }
        if (builder.getFilter() != null && !builder.getFilter().accept(request)) {
            return;
        }
        synchronized (running) {
            // Set.add returns false when the URL is already present, so a second call for the same
            // URL returns quietly while the first is still running.
            if (!running.add(request.getUrl())) {
                return;
            }
        }
        BackgroundExecutor2.getInstance().execute(() -> run(request, builder));
    }

    private void run(DownloadRequest request, DownloadTaskBuilder builder) {
        DownloadListener callback = builder.getCallback();
        DownloadTaskBuilder.PathProvider paths = builder.getPathProvider();
        File dir = paths.getDirectory();
        File target = new File(dir, paths.fileNameFor(request.getName()));
        // Bytes go to "<name>.part" first, so an unfinished file never sits under the final name.
        File part = new File(dir, target.getName() + ".part");
        HttpURLConnection connection = null;
        try {
            if (callback != null) {
                callback.onDownloadStart();
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new java.io.IOException(dir.getAbsolutePath());
            }
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status outside 200-299 becomes a failure carrying the code; for example 404 /
            // 100 is 4.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException(String.valueOf(connection.getResponseCode()));
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (callback != null) {
                        // Without a Content-Length, getContentLengthLong gives -1, so the bytes
                        // read so far are reported as the total.
                        callback.onDownloadProgress(done, total > 0 ? total : done);
                    }
                }
            }
            // An old target is deleted first so the rename has a free destination; a failed delete
            // or rename ends in onDownloadFailed.
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new java.io.IOException(target.getAbsolutePath());
            }
            if (callback != null) {
                callback.onDownloadSuccess(target);
            }
            if (builder.getInstallCreator() != null) {
                Context context = AppContextHolder.getContext();
                builder.getInstallCreator().onDownloaded(context, request, target);
            }
        } catch (Exception e) {
            // Drops the partial file on any failure, including an exception thrown by a callback.
            part.delete();
            if (callback != null) {
                callback.onDownloadFailed(e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Frees the URL so a later call can download it again.
            synchronized (running) {
                running.remove(request.getUrl());
            }
        }
    }
}
