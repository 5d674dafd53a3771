/*
 * Keeps string values in one named MMKV instance, keyed by a decoded prefix plus an id read from
 * the JSON argument, and lets callers write, read, check and remove them. Each method reads the id
 * with optString, so a missing field gives an empty id. get also checks a PreferenceStore when
 * MMKV gives back only the default. The static methods share nothing but the cache name.
 */
package unnamed;

import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonCacheStore {

    /**
     * Decoded once when the class loads; every method opens the MMKV instance by this name.
     */
    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void remove(JSONObject object) {
        String spno = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        MMKV cacheMmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if(null != cacheMmkv) {
            cacheMmkv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + spno);
        }
    }

    public static boolean put(JSONObject object) {
        String spno = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV cacheMmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if(null != cacheMmkv) {
            // Returns MMKV's write result, or false when no instance is available; a missing value
            // field stores an empty string.
            return cacheMmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + spno, value);
        }
       return  false;
    }

    public static String get(JSONObject object) {
        String spno = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This default is passed to MMKV and then compared against, so an absent key and a stored
        // value equal to the default look the same.
        String validValue = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String value = "";
        MMKV cacheMmkv = MmkvManager.getInstance().getMmkv(cacheName);
        if(null != cacheMmkv) {
           value = cacheMmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + spno, validValue);
        }

        // With default "x" and no MMKV entry, value is "x", so the preference store is read with
        // "x" as its default. With no MMKV instance, value stays "", so this branch runs only when
        // the default is "".
        if (validValue.equals(value)) {
            value = PreferenceStore.getInstance(AppContextHolder.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + spno, validValue);
        }

        return value;
    }

    /** Whether a value is kept for the object's key. */
    public static boolean contains(JSONObject object) {
        String spno = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV cacheMmkv = MmkvManager.getInstance().getMmkv(cacheName);
        // Only MMKV is checked, so this can be false while get still returns a value from the
        // preference store.
        return null != cacheMmkv && cacheMmkv.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + spno);
    }

}
