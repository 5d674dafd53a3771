/* Stand-in for the UMeng crash SDK's callback (com.umeng.umcrash), which no registry serves. */
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
