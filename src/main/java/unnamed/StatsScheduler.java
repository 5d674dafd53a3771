package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

public class StatsScheduler {
    private final static String logName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private  static Timer timer;
    private static AlarmScheduler scheduler;
    private final static int delayMillis = 300*1000;
    private final static int periodMillis = 1500*1000;

    public static void startPeriodicTask() {
        long startTime = System.currentTimeMillis();
        printLog(getCurrentTime() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On Android 12+ with a target SDK of 31+, a Timer is used instead of the alarm scheduler.
        boolean isTimer = (AdCoreManager.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S)
                && (Build.VERSION.SDK_INT >= 31 );
        if (isTimer) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    uploadStats();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495786L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, delayMillis, periodMillis);
        } else {
            if(scheduler!=null){
                scheduler.cancel(4);
            }else{
                scheduler = PackageStoreCache.getInstance(AdCoreManager.getApplication()).getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            scheduler.scheduleRepeating(4, delayMillis, periodMillis, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int requestCode) {
                    long startTime = System.currentTimeMillis();
                    uploadStats();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495786L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCurrentTime() {
        long startTime = System.currentTimeMillis();
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formatted = sdf.format(date);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }

    protected static void uploadStats() {
        long startTime = System.currentTimeMillis();
        Application context = AdCoreManager.getApplication();
        if (context != null) {
            AdDispatcher.getInstance().startAll();
            JSONObject params = new JSONObject();
            AdStatisticsReporter.sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            trackElapsed(context);
        }
        printLog(getCurrentTime() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void printLog(String content) {
        long startTime = System.currentTimeMillis();
        if (AdCoreManager.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        }
        if (AdCoreManager.getConfig() != null && AdCoreManager.getConfig().isLogFileEnabled()) {
            LogUtils2.newFileWriter(logName).appendLine(content);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void trackElapsed(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495787L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
