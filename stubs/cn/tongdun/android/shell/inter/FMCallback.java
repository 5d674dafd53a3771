/*
 * Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun.android.shell.inter.FMCallback), which no registry
 * serves. Receives the device token ("black box") once the SDK has made it.
 */
package cn.tongdun.android.shell.inter;

public interface FMCallback {
    void onEvent(String blackBox);
}
