package com.telmeno.core.adcore.core;

import com.telmeno.core.adcore.core.bean.AdReward;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

/** {@link IAdListener} with error details and extra rewards. */
public interface IAdListener2 extends IAdListener {
    void onAdShowFailed(ErrorInfo errorInfo);

    void onStimulateFail(ErrorInfo errorInfo);

    void onAdExtraReward(AdReward adReward);
}
