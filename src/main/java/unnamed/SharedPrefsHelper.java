/*
 * Wraps one private-mode SharedPreferences file, named in the constructor, with typed put and get
 * methods. Every write opens a fresh Editor and calls commit(), which writes synchronously on the
 * calling thread before returning. Reads of missing keys return fixed defaults of 0, 0L, 0f, "" or
 * false, and getBooleanOrDefault lets the caller supply the default instead. Each method times
 * itself and prints the elapsed milliseconds when they pass a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvetor.vipgift.StringDecoder;

public class SharedPrefsHelper {

    /**
     * Android returns the same SharedPreferences object for the same file name, so helpers built
     * with equal names see and overwrite each other's values.
     */
    private SharedPreferences preferences;

    public SharedPrefsHelper(Context context, String name) {
        // MODE_PRIVATE limits the file to the calling application.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        // commit blocks until the value is written; its success flag is discarded here, unlike in
        // remove.
        editor.commit();


        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds with a decoded suffix only above the fixed limit; every
        // method of this class ends with the same check.
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }


    public void putLong(String key, long value) {
        long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }


    public int getInt(String key) {
        long startTime = System.currentTimeMillis();

        int defaultValueInt = 0;
        // A missing key returns 0, the same as a stored 0, so use contains to tell them apart; a
        // key stored with another type makes getInt throw ClassCastException.
        int val = preferences.getInt(key, defaultValueInt);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return val;
    }


    public long getLong(String key) {
        long startTime = System.currentTimeMillis();

        long defaultValueInt = 0;
        // Missing keys give 0L, indistinguishable from a stored zero.
        long val = preferences.getLong(key, defaultValueInt);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public void putFloat(String key, float value) {
        long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public float getFloat(String key) {
        long startTime = System.currentTimeMillis();

        float defaultValueInt = 0;
        // Missing keys give 0f; as with the other getters, a value stored under a different type
        // throws ClassCastException.
        float val = preferences.getFloat(key, defaultValueInt);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return val;
    }


    public void putString(String key, String value) {
        long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = preferences.edit();
        // Android treats a null value as a removal of the key rather than storing null.
        editor.putString(key, value);
        editor.commit();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public String getString(String key) {
        long startTime = System.currentTimeMillis();

        // A missing key returns the empty string literal rather than null, so callers need no null
        // check.
        String valStr = preferences.getString(key, "");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return valStr;
    }

    public void putBoolean(String key, boolean value) {
        long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public boolean getBoolean(String key) {
        long startTime = System.currentTimeMillis();

        boolean defaultValueBoolean = false;
        // Missing keys read as false; use getBooleanOrDefault when absence should mean true.
        boolean val = preferences.getBoolean(key, defaultValueBoolean);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        long startTime = System.currentTimeMillis();

        boolean val = preferences.getBoolean(key, defaultValue);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public boolean remove(String key) {
        long startTime = System.currentTimeMillis();

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // Returns commit's success flag; removing a key that was never stored still commits and
        // normally reports true.
        boolean result = editor.commit();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean contains(String key) {
        long startTime = System.currentTimeMillis();

        // Reports presence under any stored type, so it also covers keys the typed getters would
        // reject.
        boolean result = preferences.contains(key);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
