package com.syvetor.basis.componentprovider.syh;

import com.syvetor.basis.componentprovider.syh.bean.AdInfo;

/**
 * Ad listener that also hears an error together with the ad's info.
 */
public class AdLoadListener extends AdListener {
    public void onAdError(AdInfo info) {
    }
}
