/*
 * Decorates a DownloadListener: each of the four events is re-posted through
 * TaskRunner.runOnUiThread to the wrapped listener with the same arguments.
 */
package com.syvetor.basis.net.download.update;

import java.io.File;

import unnamed.DownloadListener;
import unnamed.TaskRunner;

/** Hands a download's events to a listener on the main thread. */
public class DownloadCallbackWrapper implements DownloadListener {
    /**
     * Fixed at construction. The wrapper filters nothing, so every event reaches this listener.
     */
    private final DownloadListener listener;

    public DownloadCallbackWrapper(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDownloadStart() {
        TaskRunner.runOnUiThread(listener::onDownloadStart);
    }

    @Override
    public void onDownloadProgress(long downloadedBytes, long totalBytes) {
        // The counts are captured per call, so each posted task reports the numbers of its own
        // event.
        TaskRunner.runOnUiThread(() -> listener.onDownloadProgress(downloadedBytes, totalBytes));
    }

    @Override
    public void onDownloadSuccess(File targetFile) {
        TaskRunner.runOnUiThread(() -> listener.onDownloadSuccess(targetFile));
    }

    @Override
    public void onDownloadFailed(Throwable throwable) {
        TaskRunner.runOnUiThread(() -> listener.onDownloadFailed(throwable));
    }
}
