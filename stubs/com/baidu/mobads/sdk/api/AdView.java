/*
 * Stand-in for the Baidu Mobile Ads SDK's banner view com.baidu.mobads.sdk.api.AdView (the app only holds and adds one).
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context) {
        super(context);
    }
}
