package com.telmeno.core.base.common.storage;

import android.os.Environment;

/**
 * The public storage folders the ad core writes to.
 */
public final class StorageDirs {

    /** Downloads (the type DownloadManager's public destination takes). */
    public static final String DOWNLOAD_DIR_TYPE = Environment.DIRECTORY_DOWNLOADS;

    private StorageDirs() {
    }
}
