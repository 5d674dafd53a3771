/*
 * Shares the id and tag of the crash notification; CrashReportDialog cancels by the id.
 */
package com.syvetor.basis.crashreport;

import com.syvetor.vipgift.StringDecoder;

public class CrashConstants {

    public static final int notificationId = 1008;

    public static final String notificationTag = StringDecoder.decode(new byte[]{}, new byte[]{});
}
