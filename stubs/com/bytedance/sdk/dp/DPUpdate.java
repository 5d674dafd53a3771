/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.DPUpdate: holds the personalised-recommendation switch.
 */
package com.bytedance.sdk.dp;

public final class DPUpdate {
    private static volatile boolean personalRec = true;

    private DPUpdate() {
    }

    public static void setPersonalRec(boolean enabled) {
        personalRec = enabled;
    }

    public static boolean getPersonRec() {
        return personalRec;
    }
}
