package unnamed;

import java.io.File;

/** Hears one download: start, progress (bytes so far / total), the saved file, or the failure. */
public interface DownloadListener {
    void onDownloadStart();

    void onDownloadProgress(long downloadedBytes, long totalBytes);

    void onDownloadSuccess(File targetFile);

    void onDownloadFailed(Throwable throwable);
}
