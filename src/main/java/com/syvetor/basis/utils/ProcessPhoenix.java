/*
 * Restarts the app by asking AlarmManager to start the launch activity shortly, then killing the
 * current process. The alarm is held by the system, so it still fires after this process is gone.
 */
package com.syvetor.basis.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Restarts the app: schedules its launcher activity in a fresh task a moment ahead, then ends this process.
 */
public final class ProcessPhoenix {

    private static final long RESTART_DELAY_MS = 200L;

    private ProcessPhoenix() {
    }

    public static void triggerRebirth(Context context) {
        // The application context does not depend on the caller's activity still being alive when
        // the alarm fires.
        Context appContext = context.getApplicationContext();
        Intent launch = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        // With no launch intent, nothing is scheduled, but the process is still killed below, so
        // the app simply exits.
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent restart = PendingIntent.getActivity(appContext, 0, launch,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            // An RTC alarm does not wake the device; if it is asleep, the restart waits until it
            // wakes.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RESTART_DELAY_MS, restart);
        }
        // This must come after the alarm is set, or the restart would never be scheduled.
        Process.killProcess(Process.myPid());
    }
}
