package com.telmeno.core.base.services;

import android.content.Context;

/** Ad show/click counters and the user's city as the SDK config knows them. */
public interface ISdkConfigService {
    int getAdShowTimes(Context context);

    int getAdClickTimes(Context context);

    String getCity();
}
