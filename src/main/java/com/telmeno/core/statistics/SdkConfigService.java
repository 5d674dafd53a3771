package com.telmeno.core.statistics;

import android.content.Context;

import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;

/**
 * What the ad reports read from the SDK config: the user's city comes with the signed-in user (the user service's
 * login result). No ad show/click times are counted for it, so they are 0 and the reports leave them out.
 */
public class SdkConfigService implements ISdkConfigService {

    @Override
    public int getAdShowTimes(Context context) {
        return 0;
    }

    @Override
    public int getAdClickTimes(Context context) {
        return 0;
    }

    @Override
    public String getCity() {
        IUserService userService = ServiceLocator.get(IUserService.class);
        WxUserLoginResult user = userService == null ? null : userService.getWxUserInfo();
        return user == null ? null : user.getCurrentCity();
    }
}
