package com.telmeno.core.base.common.path;

import com.syvetor.vipgift.StringDecoder;

/** Directories used by the base layer. */
public class PathConstants {
    public static final String IMAGE_CACHE_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
}
