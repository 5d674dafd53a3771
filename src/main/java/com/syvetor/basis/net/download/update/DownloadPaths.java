package com.syvetor.basis.net.download.update;

import android.content.Context;

import com.syvetor.basis.utils.AppContextHolder;

import java.io.File;

import unnamed.DownloadTaskBuilder;

/** Downloads kept in a named folder of the app's files; a requested name (often the URL) becomes its last path part. */
public class DownloadPaths implements DownloadTaskBuilder.PathProvider {
    private final String dirPath;

    public DownloadPaths(String dirPath) {
        this.dirPath = dirPath;
    }

    /** The folder {@code dirPath} under the app's external files (its internal files when there are none). */
    public static File getDirectory(String dirPath) {
        Context context = AppContextHolder.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return dirPath == null || dirPath.isEmpty() ? root : new File(root, dirPath);
    }

    /** The file name for a requested name: its last path segment without a query. */
    public static String getFileName(String name) {
        String fileName = name == null ? "" : name;
        int query = fileName.indexOf('?');
        if (query >= 0) {
            fileName = fileName.substring(0, query);
        }
        fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
        return fileName.isEmpty() ? String.valueOf(System.currentTimeMillis()) : fileName;
    }

    @Override
    public File getDirectory() {
        return getDirectory(dirPath);
    }

    @Override
    public String fileNameFor(String name) {
        return getFileName(name);
    }
}
