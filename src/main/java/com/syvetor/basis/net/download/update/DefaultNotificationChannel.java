package com.syvetor.basis.net.download.update;

import android.os.Environment;

import com.syvetor.basis.utils.AppContextHolder;

import java.io.File;

import unnamed.DownloadTaskBuilder;

/** The default place of an app download: the app's own Downloads folder, files named as DownloadPaths names them. */
public class DefaultNotificationChannel implements DownloadTaskBuilder.PathProvider {

    @Override
    public File getDirectory() {
        File dir = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : new File(AppContextHolder.getContext().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
    }

    @Override
    public String fileNameFor(String name) {
        return DownloadPaths.getFileName(name);
    }
}
