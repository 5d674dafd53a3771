/*
 * Schedules one-shot and repeating alarms through AlarmManager and routes each firing back to a
 * callback kept per request code. Every alarm is a broadcast PendingIntent that carries the
 * scheduler's action and the request code as an extra. The constructor registers an AlarmReceiver
 * for that action, so it must run before any alarm fires. The alarms array maps request codes to
 * ScheduledAlarm records and is shared by the schedule, cancel and query methods and the receiver.
 * On API 19 and above, repeating alarms are set one firing at a time, and the receiver re-arms
 * each one when it fires.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * Default request code the receiver uses when a broadcast lacks the request-code extra, so an
     * alarm scheduled with -1 would also match such broadcasts.
     */
    public static final int NO_ID=-1;

    /**
     * Extra key under which each scheduled Intent carries its request code.
     */
    private final static String requestCodeExtra= StringDecoder.decode(new byte[]{}, new byte[]{});

    private Context context;

    private String action;

    private AlarmReceiver alarmReceiver = null;

    private AlarmManager alarmManager = null;

    /**
     * Live alarms keyed by request code: scheduling the same code again overwrites its entry, and
     * one-shot entries are removed when they fire.
     */
    private SparseArray<ScheduledAlarm> alarms=new SparseArray<>();

    public AlarmScheduler(Context context,String action){
        this.context=context;
        alarmManager= (AlarmManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alarmReceiver = new AlarmReceiver();
        this.action=action;
        // Broadcasts for the action reach the receiver only after this registration, and the
        // receiver's lifetime is tied to this object.
        registerReceiver();
    }

    private void registerReceiver() {
        long startTime = System.currentTimeMillis();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        context.registerReceiver(alarmReceiver, intentFilter);

        // 耗时检测
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1697798495786L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * initDelay sets the first firing relative to now and period sets the spacing after that, both
     * in milliseconds; the alarm is set as RTC_WAKEUP here, and the type derived from wakeup is
     * only stored in the record.
     */
    public void scheduleRepeating(int requestCode, long initDelay, final long period, boolean wakeup, AlarmCallback callback) {
        long startTime = System.currentTimeMillis();

        // A null callback is rejected before anything is scheduled, so no entry or PendingIntent
        // is created.
        if (callback == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1697798495786L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalArgumentException;
        }

        try {
            Intent intent = new Intent(action);
            intent.putExtra(requestCodeExtra, requestCode);

            // The PushAutoTrackHelper hooks before and after getBroadcast receive the same
            // arguments as the real call.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // FLAG_UPDATE_CURRENT with the same request code and action reuses the existing
            // PendingIntent and replaces its extras, so rescheduling a code replaces its pending
            // alarm rather than adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // 计算触发时间
            long triggerTime = System.currentTimeMillis() + initDelay;

            // 将wakeup参数转换为AlarmManager类型
            int type = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;

            // On API 23 and above this is a single exact alarm that may fire in Doze, and the
            // receiver re-arms it. On API 19 to 22, setWindow uses period as the window length, so
            // a 60000 ms period lets the firing land anywhere within a minute after triggerTime.
            // Older APIs use setRepeating, which repeats on its own.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP,triggerTime,period,pendingIntent);
            }else{
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,triggerTime,period,pendingIntent);
            }
            // The record is stored only after AlarmManager has accepted the alarm; if any step
            // above throws, the exception is printed and no entry is kept.
            alarms.put(requestCode,new ScheduledAlarm(pendingIntent,callback,true,type,period));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495786L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only codes present in alarms are cancelled, so an unknown code does nothing.
     */
    public void cancel(int requestCode) {
        long startTime = System.currentTimeMillis();

        ScheduledAlarm scheduledAlarm=alarms.get(requestCode);
        if(scheduledAlarm!=null){
            alarmManager.cancel(scheduledAlarm.pendingIntent);
            alarms.remove(requestCode);
        }
        // 耗时检测
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495786L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The delay is in milliseconds from now, and here the wakeup flag does choose the alarm type;
     * set() is inexact from API 19 on, so the system may defer delivery.
     */
    public void scheduleOnce(int requestCode, long delayInMillis, boolean wakeup, AlarmCallback alarmCallback) {
        long startTime = System.currentTimeMillis();

        if(alarmCallback==null){
            IllegalArgumentException illegalArgumentException=new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1697798495786L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw illegalArgumentException;
        }

        try{
            Intent intent = new Intent(action);
            intent.putExtra(requestCodeExtra, requestCode);

            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // 计算触发时间
            long triggerTime = System.currentTimeMillis() + delayInMillis;
            // 将wakeup参数转换为AlarmManager类型
            int type = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(type, triggerTime, pendingIntent);

            // repeating=false, with zero type and interval, makes the receiver drop this entry on
            // its first firing instead of re-arming it.
            alarms.put(requestCode, new ScheduledAlarm(pendingIntent, alarmCallback, false, 0, 0));
        }catch (Exception e){
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495786L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public boolean isScheduled(int requestCode) {
        long startTime = System.currentTimeMillis();

        // Reflects only the local record, so it turns false once a one-shot fires or cancel runs,
        // but not after cancelAll.
        boolean isScheduled = alarms.get(requestCode) != null;

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495786L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isScheduled;
    }

    /**
     * Cancels every alarm with AlarmManager but leaves the records in alarms, so isScheduled still
     * returns true for those codes afterwards; only cancel(code) removes a record.
     */
    public void cancelAll() {
        long startTime = System.currentTimeMillis();

        for (int i = 0; i < alarms.size(); i++) {
            ScheduledAlarm alarm = alarms.valueAt(i);
            alarmManager.cancel(alarm.pendingIntent);
        }
        // 耗时检测
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495786L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface AlarmCallback {
        void onAlarm(int requestCode);
    }

    /**
     * Per-code record: pendingIntent is the handle used to cancel or re-arm the alarm, and
     * interval drives the receiver's rescheduling.
     */
    private class ScheduledAlarm {

        PendingIntent pendingIntent;
        AlarmCallback callback;
        boolean repeating;
        int type;
        long interval;

        ScheduledAlarm(PendingIntent pendingIntent,
                       AlarmCallback callback,
                       boolean repeating, int type, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    /**
     * Registered without a Handler, so onReceive runs on the main thread and dispatches this
     * scheduler's broadcasts to the recorded callback.
     */
    private class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long startTime = System.currentTimeMillis();

            PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
            String action = intent.getAction();

            if (AlarmScheduler.this.action.equals(action)) {
                // A broadcast without the extra yields NO_ID, which matches no entry unless -1 was
                // used as a request code.
                int requestCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NO_ID);

                ScheduledAlarm scheduledAlarm = alarms.get(requestCode);
                if (scheduledAlarm != null) {
                    // One-shot entries are removed before the callback runs, so a callback that
                    // schedules the same code again keeps its new entry.
                    if (!scheduledAlarm.repeating) {
                        alarms.remove(requestCode);
                    } else {
                        // 重复闹钟需手动安排下一次触发
                        try {
                            // Re-arms from the current time, so with a 5000 ms interval a firing
                            // handled at time t sets the next one for t+5000. Below API 19 nothing
                            // is done because setRepeating already repeats. Failures here are
                            // swallowed, and the callback still runs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + scheduledAlarm.interval,
                                        scheduledAlarm.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + scheduledAlarm.interval,
                                        scheduledAlarm.interval, scheduledAlarm.pendingIntent);
                            }
                        } catch (Throwable e) {
                        }
                    }
                    // Runs after the bookkeeping for both kinds of alarm.
                    scheduledAlarm.callback.onAlarm(requestCode);
                }
            }
            // 耗时检测
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1697798495786L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
