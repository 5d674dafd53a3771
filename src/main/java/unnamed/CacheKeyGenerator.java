package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** File names of the image disk cache: the MD5 of the image URI; subclasses may add a suffix. */
public class CacheKeyGenerator extends Md5FileNameGenerator {
}
