/*
 * Stand-in for the Pangle content ("DP") SDK's news detail activity com.bytedance.sdk.dp.core.act.DPNewsDetailActivity
 * (the app only tests activities against this type).
 */
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

public class DPNewsDetailActivity extends Activity {
}
