/*
 * Stand-in for the Sigmob SDK's NativeADEventListener (com.sigmob.windad.natives), which no registry serves.
 * The methods the app implements.
 */
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

public interface NativeADEventListener {
    void onAdExposed();

    void onAdClicked();

    void onAdDetailShow();

    void onAdDetailDismiss();

    void onAdError(WindAdError error);
}
