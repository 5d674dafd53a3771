/*
 * Ignores start, progress and failure; only a successful download leads anywhere.
 */
package com.syvetor.basis.net.download.update;

import com.syvetor.basis.utils.AppContextHolder;

import java.io.File;

import unnamed.DownloadListener;

/** Opens the package installer on the downloaded APK once its download ends. */
public class SilentInstallCallback implements DownloadListener {

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadProgress(long downloadedBytes, long totalBytes) {
    }

    @Override
    public void onDownloadSuccess(File targetFile) {
        // Passes the application context, so handleDownloadedFile starts the installer in a new
        // task. It does nothing if the file no longer exists.
        AppContextHolder.handleDownloadedFile(targetFile.getAbsolutePath(), AppContextHolder.getContext());
    }

    @Override
    public void onDownloadFailed(Throwable throwable) {
    }
}
