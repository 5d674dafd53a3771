/*
 * An Activity shown after a crash that lets the user send or discard the crash text passed in its
 * launching intent. onCreate reads that text into crashInfo, wires the two buttons and clears the
 * crash notification by CrashConstants.notificationId. Confirming hands crashInfo to a new
 * CrashReporter.CrashReportThread that runs in the background with the application context, then
 * closes; cancelling only closes.
 */
package com.syvetor.basis.crashreport;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.syvetor.basis.R;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class CrashReportDialog extends Activity {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    String crashInfo = null;

    private void reportCrash() {
        try {
            // 启动线程发送crash信息
            CrashReporter mCustomExceptionHandler = CrashReporter.getInstance();
            // CrashReportThread is an inner class, so it has to be created through a CrashReporter
            // instance with the qualified new syntax.
            CrashReporter.CrashReportThread thread = mCustomExceptionHandler.new CrashReportThread();
            thread.setCrashInfo(crashInfo);
            // The thread may outlive this activity, which finishes right after starting it, so it
            // gets the application context instead of the activity.
            thread.setContext(getApplicationContext());
            thread.start();
        } catch (Exception e) {
            CrashLogger.error(logTag, "", e);
        }
        // Runs whether or not starting the thread failed, so the dialog closes after either
        // outcome.
        finish();
    }

    private void closeDialog() {
        finish();
    }

    protected void cancelNotification() {
        // 取消通知
        NotificationManager mNM = (NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mNM.cancel(CrashConstants.notificationId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_crash);

        // 在intent中获取crashInfo信息，如果不存在，则直接结束activity
        Intent intent = getIntent();
        crashInfo = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (crashInfo == null) {
            finish();
        }

        Button btnSureReport = (Button) findViewById(R.id.sure_report);
        Button btnCancelReport = (Button) findViewById(R.id.cancel_report);

        btnSureReport.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View AView) {
                reportCrash();
                SensorsDataAutoTrackHelper.trackViewOnClick(AView);
            }
        });
        btnCancelReport.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View AView) {
                closeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(AView);
            }
        });
        // Clears the notification with CrashConstants.notificationId each time the dialog is
        // created.
        cancelNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping crashInfo lets the crash text be collected once the activity is gone.
        crashInfo = null;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
