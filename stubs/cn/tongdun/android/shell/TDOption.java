/*
 * Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun.android.shell.TDOption), which no registry serves.
 * The options built by FMAgent.Builder.
 */
package cn.tongdun.android.shell;

import cn.tongdun.android.shell.inter.FMCallback;

public final class TDOption {

    final boolean production;
    final boolean collectInstallPackageList;
    final boolean collectSensor;
    final FMCallback callback;

    TDOption(boolean production, boolean collectInstallPackageList, boolean collectSensor, FMCallback callback) {
        this.production = production;
        this.collectInstallPackageList = collectInstallPackageList;
        this.collectSensor = collectSensor;
        this.callback = callback;
    }
}
