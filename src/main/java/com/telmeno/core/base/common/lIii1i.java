package com.telmeno.core.base.common;

import android.app.Activity;

/**
 * Base of the activities a pending route opens ({@link unnamed.PendingRouteHolder} keeps the route's path with the
 * activity class).
 */
public abstract class lIii1i extends Activity {
}
