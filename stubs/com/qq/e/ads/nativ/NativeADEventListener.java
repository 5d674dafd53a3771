/*
 * Stand-in for the GDT / Tencent Ads SDK's NativeADEventListener (com.qq.e.ads.nativ), which no registry serves.
 * The methods the app implements.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
