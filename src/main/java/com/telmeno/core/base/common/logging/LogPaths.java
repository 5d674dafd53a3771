package com.telmeno.core.base.common.logging;

import com.syvetor.vipgift.StringDecoder;

/** Where the ad log file is written. */
public class LogPaths {
    public static final String logFilePath = StringDecoder.decode(new byte[]{}, new byte[]{});
}
