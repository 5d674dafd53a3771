/*
 * Persists a few values (a string, a timestamp, a counter and a token) in one named MMKV store
 * obtained from MmkvFactory. Every accessor fetches the store again through getMmkv and reads or
 * writes under a fixed decoded key. Readers fall back to "" for strings and 0 for longs when
 * nothing is stored. saveSession writes the string and the current time together, so the timestamp
 * marks the last save through that path, while setStoredString leaves it untouched. Each method
 * also times itself against a fixed threshold.
 */
package unnamed;

import com.telmeno.core.base.utils.MmkvFactory;
import com.tencent.mmkv.MMKV;

public class MmkvStore {


    /**
     * The store name and all keys are decoded once at class load and shared by every method.
     * Changing one points reads and writes at a different store or entry, and data already saved
     * under the old one is no longer seen.
     */
    private static final String STORE_NAME = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_STRING = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TIMESTAMP = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_COUNTER = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOKEN = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The store is looked up by STORE_NAME on each call; this class keeps no reference to it.
     */
    public static MMKV getMmkv() {
        long timeStart = System.currentTimeMillis();//监控开始

        MMKV result = MmkvFactory.getMmkv(STORE_NAME);

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getStoredString() {

        long timeStart = System.currentTimeMillis();//监控开始

        // A missing entry reads as "", never null, so callers can test with isEmpty().
        String result = getMmkv().getString(KEY_STRING, "");

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setStoredString(String value) {

        long timeStart = System.currentTimeMillis();//监控开始

        // Writes only the string. The timestamp keeps whatever saveSession last stored.
        getMmkv().encode(KEY_STRING, value);

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getStoredCounter() {

        long timeStart = System.currentTimeMillis();//监控开始

        // Reads 0 when the counter was never written.
        long result = getMmkv().getLong(KEY_COUNTER, 0);

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Holds epoch milliseconds written by saveSession, or 0 if saveSession never ran.
     */
    public static long getStoredTimestamp() {
        long timeStart = System.currentTimeMillis();//监控开始

        long result = getMmkv().getLong(KEY_TIMESTAMP, 0);

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setStoredCounter(long value) {

        long timeStart = System.currentTimeMillis();//监控开始

        // Overwrites the counter outright. To increment, read and write in two calls, e.g.
        // getStoredCounter() returns 4, then setStoredCounter(5).
        getMmkv().encode(KEY_COUNTER, value);

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This class only reads the token; "" comes back when no entry exists.
     */
    public static String getStoredToken() {

        long timeStart = System.currentTimeMillis();//监控开始

        String result = getMmkv().getString(KEY_TOKEN, "");

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void saveSession(String session) {

        long timeStart = System.currentTimeMillis();//监控开始

        // Uses the same KEY_STRING as setStoredString, so the session and the stored string are
        // one entry.
        getMmkv().encode(KEY_STRING, session);
        // The time is taken after the string write, e.g. a save at 1000 ms since epoch makes
        // getStoredTimestamp() return 1000.
        getMmkv().encode(KEY_TIMESTAMP, System.currentTimeMillis());

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495784L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
