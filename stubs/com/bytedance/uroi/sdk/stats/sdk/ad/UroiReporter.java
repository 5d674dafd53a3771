/*
 * Stand-in for the ByteDance UROI statistics SDK's reporter: the real SDK uploads the event; here it only goes into
 * the reporter's own record.
 */
package com.bytedance.uroi.sdk.stats.sdk.ad;

import java.util.ArrayList;
import java.util.List;

public final class UroiReporter {

    private static final List<UroiAdEvent> REPORTED = new ArrayList<>();

    private UroiReporter() {
    }

    public static synchronized void report(UroiAdEvent event) {
        REPORTED.add(event);
    }
}
