/*
 * Keeps a per-day marker in the application's SharedPreferences: recordToday writes the current
 * time, and isShownToday reads it back and checks whether it falls on today's calendar date. Both
 * methods use the same preferences file and key, and both skip the work when AdCoreManager has no
 * application, recordToday storing nothing and isShownToday reporting false.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

import java.util.Calendar;

public class DailyAdRecord {

    /**
     * Both methods must use this file name and the key below as a pair; changing either leaves
     * earlier records unread, so isShownToday reports false until recordToday runs again.
     */
    private static final String prefsFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastShownKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static void recordToday() {
        long process_time = System.currentTimeMillis();
        if (AdCoreManager.getApplication() == null) {
            long timeNow = System.currentTimeMillis() - process_time;
            if (timeNow > 1697798495734L) {
                System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Calendar.getInstance().getTimeInMillis() gives the same epoch milliseconds as the system
        // clock; mode 0 is MODE_PRIVATE, and apply() updates the in-memory preferences at once
        // while writing to disk in the background.
        long timeNow = Calendar.getInstance().getTimeInMillis();
        AdCoreManager.getApplication()
                .getSharedPreferences(prefsFileName, 0)
                .edit()
                .putLong(lastShownKey, timeNow)
                .apply();
        long timeNow2 = System.currentTimeMillis() - process_time;
        if (timeNow2 > 1697798495734L) {
            System.out.println(timeNow2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isShownToday() {
        long process_time = System.currentTimeMillis();
        if (AdCoreManager.getApplication() == null) {
            long timeNow = System.currentTimeMillis() - process_time;
            if (timeNow > 1697798495734L) {
                System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long lastShownTime = AdCoreManager.getApplication()
                .getSharedPreferences(prefsFileName, 0)
                .getLong(lastShownKey, 0);
        if (lastShownTime == 0) {
            long timeNow = System.currentTimeMillis() - process_time;
            if (timeNow > 1697798495734L) {
                System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Calendar lastShownCalendar = Calendar.getInstance();
        lastShownCalendar.setTimeInMillis(lastShownTime);

        Calendar todayCalendar = Calendar.getInstance();

        // Both calendars use the default time zone, so the day boundary follows the device's
        // current zone. Example: a record at 23:30 on 31 December and a check at 00:10 the next
        // day differ in YEAR, so the result is false although only 40 minutes passed.
        boolean equalDate = todayCalendar.get(Calendar.YEAR) == lastShownCalendar.get(Calendar.YEAR)
                && todayCalendar.get(Calendar.DAY_OF_YEAR) == lastShownCalendar.get(Calendar.DAY_OF_YEAR);

        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495734L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equalDate;
    }
}
