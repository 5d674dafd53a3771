/*
 * Sets up the process-wide Universal Image Loader singleton and hands out one shared set of
 * display options. initImageLoader must run before images are loaded through
 * ImageLoader.getInstance(). It installs a disk cache in the image cache directory, whose keys
 * keep the file name from the URI's last path segment. It also installs a downloader that turns an
 * IOException from non-standard URI sources into a null stream. getImageLoaderConfig returns
 * options built once when the class loads, so every caller shares the same memory-and-disk caching
 * settings, and a private helper tests two runtime permissions.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderHelper {

    /**
     * Built once when the class loads and never rebuilt; it turns on both the memory and disk
     * caches, so a URI shown again can be served from cache.
     */
    private static final DisplayImageOptions imageLoaderConfig =
            new DisplayImageOptions.
                    Builder().cacheInMemory(true).cacheOnDisk(true).build();

    /**
     * Returns true only when both checkSelfPermission calls return 0, the value Android uses for
     * PERMISSION_GRANTED. The && short-circuits, so the second permission is not queried when the
     * first is denied. Both checks use the context held by ContextHolder, not one passed in by a
     * caller.
     */
    private static boolean hasPermissions() {
        long startTime = System.currentTimeMillis();
        boolean result = ContextCompat.checkSelfPermission(
                com.telmeno.core.base.ContextHolder.getContext(),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})) == 0 &&
                ContextCompat.checkSelfPermission(com.telmeno.core.base.ContextHolder.getContext(),
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                        0;
        long duration = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds this constant; the returned result is
        // the same either way.
        if (duration > 1697798495972L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the whole configuration in one chained expression: a DiskCacheWrapper in the image
     * cache directory with the custom key generator, plus a downloader subclass. The directory
     * itself is created on disk only after init returns.
     */
    public static void initImageLoader(Context context) {
        long startTime = System.currentTimeMillis();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .diskCache(
                        new DiskCacheWrapper(new File(
                                ((com.telmeno.core.base.common.path.PathConstants) null).IMAGE_CACHE_DIR),
                                null, new CacheKeyGenerator() {
                            @Override
                            public String generate(String imageUri) {
                                long startTime = System.currentTimeMillis();
                                if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                                    String string = com.syvetor.vipgift.StringDecoder.decode(
                                            new byte[]{}, new byte[]{});
                                    long duration = System.currentTimeMillis() - startTime;
                                    if (duration > 1697798495972L) {
                                        System.out.println(
                                                duration + com.syvetor.vipgift.StringDecoder
                                                        .decode(new byte[]{},
                                                                new byte[]{}));
                                    }
                                    return string;
                                }
                                // For a URI whose path ends in photo.jpg this yields photo.jpg; a
                                // URI with no path gives null and falls through to the plain
                                // suffixed key.
                                String name = Uri.parse(imageUri).getLastPathSegment();
                                if (name != null) {
                                    String ext =
                                            com.telmeno.core.base.utils.FileHelper.getExtension(name);
                                    // The ext.equals(name) test rejects the case where the
                                    // extension helper returns the whole segment, so names without
                                    // a real extension take the fallback key below.
                                    if (ext != null && !ext.equals(name)) {
                                        // Putting the original name last keeps its extension at
                                        // the end of the key: the parent key, then the separator,
                                        // then photo.jpg.
                                        String string = super.generate(imageUri) + com.syvetor.vipgift.StringDecoder
                                                .decode(new byte[]{},
                                                        new byte[]{}) + name;
                                        long duration = System
                                                .currentTimeMillis() - startTime;
                                        if (duration > 1697798495972L) {
                                            System.out.println(
                                                    duration + com.syvetor.vipgift.StringDecoder
                                                            .decode(new byte[]{},
                                                                    new byte[]{}));
                                        }
                                        return string;
                                    }
                                }
                                // Fallback for URIs without a usable file name; the key is still
                                // unique per URI through the parent's part, just without an
                                // extension.
                                String string = super.generate(imageUri) + com.syvetor.vipgift
                                        .StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{});
                                long duration = System.currentTimeMillis() - startTime;
                                if (duration > 1697798495972L) {
                                    System.out.println(duration + com.syvetor.vipgift.StringDecoder
                                            .decode(new byte[]{}, new byte[]{}));
                                }
                                return string;
                            }
                        })).imageDownloader(new BaseImageDownloader(context) {
                    @Override
                    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws
                            IOException {
                        long startTime1 = System.currentTimeMillis();
                        InputStream result = null;
                        try {
                            result = super.getStreamFromOtherSource(imageUri, extra);
                        } catch (IOException e) {
                            long duration = System.currentTimeMillis() - startTime1;
                            if (duration > 1697798495972L) {
                                System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                                        new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                        long duration = System.currentTimeMillis() - startTime1;
                        if (duration > 1697798495972L) {
                            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                                    new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }).build());
        // Creates the same directory that was passed to DiskCacheWrapper above, after the loader
        // has been configured.
        com.telmeno.core.base.utils.FileHelper.createDirs(
                ((com.telmeno.core.base.common.path.PathConstants) null).IMAGE_CACHE_DIR);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495972L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same static instance on every call rather than a fresh copy, so all callers
     * share one set of options.
     */
    public static DisplayImageOptions getImageLoaderConfig() {
        long startTime = System.currentTimeMillis();
        DisplayImageOptions result = imageLoaderConfig;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1697798495972L) {
            System.out.println(duration + com.syvetor.vipgift.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
