package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

/** The image disk cache: an unlimited cache in one directory, with an optional reserve directory. */
public class DiskCacheWrapper extends UnlimitedDiskCache {
    public DiskCacheWrapper(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
