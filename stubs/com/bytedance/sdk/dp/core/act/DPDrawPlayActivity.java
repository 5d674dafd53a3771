/*
 * Stand-in for the Pangle content ("DP") SDK's full-screen video activity com.bytedance.sdk.dp.core.act.DPDrawPlayActivity
 * (the app only tests activities against this type).
 */
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

public class DPDrawPlayActivity extends Activity {
}
