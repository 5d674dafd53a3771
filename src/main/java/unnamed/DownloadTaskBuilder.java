package unnamed;

import android.content.Context;

import java.io.File;

/** How DownloadManager2 runs one download: where the file goes, who hears it, what happens to a finished APK, which requests run. */
public class DownloadTaskBuilder {

    /** The folder a download is saved in and the file name a requested name becomes. */
    public interface PathProvider {
        File getDirectory();

        String fileNameFor(String name);
    }

    /** Acts on a finished download (e.g. offers its APK for install). */
    public interface InstallCreator {
        void onDownloaded(Context context, DownloadRequest request, File file);
    }

    /** Decides whether a request is downloaded at all. */
    public interface DownloadFilter {
        boolean accept(DownloadRequest request);
    }

    private PathProvider pathProvider;
    private DownloadListener callback;
    private InstallCreator installCreator;
    private DownloadFilter filter;

    public static DownloadTaskBuilder create() {
        return new DownloadTaskBuilder();
    }

    public DownloadTaskBuilder setPathProvider(PathProvider pathProvider) {
        this.pathProvider = pathProvider;
        return this;
    }

    public DownloadTaskBuilder setCallback(DownloadListener callback) {
        this.callback = callback;
        return this;
    }

    public DownloadTaskBuilder setInstallCreator(InstallCreator installCreator) {
        this.installCreator = installCreator;
        return this;
    }

    public DownloadTaskBuilder setFilter(DownloadFilter filter) {
        this.filter = filter;
        return this;
    }

    public PathProvider getPathProvider() {
        return pathProvider;
    }

    public DownloadListener getCallback() {
        return callback;
    }

    public InstallCreator getInstallCreator() {
        return installCreator;
    }

    public DownloadFilter getFilter() {
        return filter;
    }
}
