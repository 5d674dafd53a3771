/*
 * Builds small statistics events and hands them to AdStatisticsReporter.sendStatistics: each send
 * method puts an event key and one value into a JSONObject under fixed keys and posts it under a
 * fixed event name. The timed wrappers call a send method with a fixed key. Every method measures
 * its own wall-clock duration and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import com.syvetor.vipgift.StringDecoder;

public class ReportHelper {
    /**
     * flag and unused are not read; only value is forwarded, under a fixed event key.
     */
    public static void reportTimedLong(boolean flag, long value, int unused) {
        long start = System.currentTimeMillis();
        sendLongEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long end = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed this fixed threshold.
        if (end - start > 1697798495796L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendLongEvent(String eventKey, long value) {
        long start = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        // A JSONException from put is printed and the event is still sent with whatever keys were
        // already added.
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long end = System.currentTimeMillis();
        if (end - start > 1697798495796L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs all three arguments but sends only flag1.
     */
    public static void reportTimedFlags(boolean flag1, int flag2, long flag3) {
        long start = System.currentTimeMillis();
        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + flag1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag3);
        sendBoolEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), flag1);
        long end = System.currentTimeMillis();
        if (end - start > 1697798495796L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendBoolEvent(String eventKey, boolean isConfigRequest) {
        long start = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isConfigRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long end = System.currentTimeMillis();
        if (end - start > 1697798495796L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A mode of 1 selects the first string; any other value, including 0 or a negative number,
     * selects the second.
     */
    public static String pickLabel(int mode) {
        long start = System.currentTimeMillis();
        String chosen = mode == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        if (end - start > 1697798495796L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chosen;
    }
}
