/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.IDPNativeData (passed to news callbacks only).
 */
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
