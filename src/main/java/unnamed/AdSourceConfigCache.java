/*
 * Holds one process-wide map from source-name strings to AdSourceIDConfig objects, filled from
 * AdCache.getAdSourceConfigs(). init creates the single instance on its first call and replaces
 * that instance's map on every call. reload calls init with a null Context, and clear empties the
 * current map before reloading. getInstance throws IllegalStateException until one of these has
 * run, while getConfigs and getConfig read the stored map and handle a null map. Each method times
 * itself and prints the elapsed milliseconds when they pass a fixed limit.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.cache.AdCache;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigCache {
    public static final String LOG_TAG = StringDecoder.decode( new byte[]{}, new byte[]{});

    /**
     * init replaces this map rather than merging into it, so entries missing from the newest
     * AdCache result disappear; the getters check for null in case AdCache handed back a null map.
     */
    private Map<String, AdSourceIDConfig> configs = new HashMap<>();
    
    /**
     * Private, so the only instance is the one init creates.
     */
    private AdSourceConfigCache() {
    }
    
    /**
     * Stays null until init runs, and getInstance treats that state as an error.
     */
    private static AdSourceConfigCache instance;

    /**
     * The context argument is never read, which is why reload can pass null.
     */
    @Deprecated
    public static void init(Context context) {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            instance = new AdSourceConfigCache();
        }
        // Swaps the reference, so a map taken earlier from getConfigs keeps its old contents and
        // is no longer the one getConfig reads.
        instance.configs = AdCache.getAdSourceConfigs();
        // Logs the whole loaded map through its toString after a decoded prefix.
        LogUtils2.logDebug(LOG_TAG, StringDecoder.decode( new byte[]{}, new byte[]{}) + instance.configs.toString());


        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds followed by a decoded suffix only when they exceed the
        // fixed limit; the same check closes the other methods of this class.
        if (elapsed > 1697798495589L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public static void clear() {
        long startTime = System.currentTimeMillis();

        // Empties the map currently held before reload assigns a fresh one; if no instance exists
        // yet, reload still runs and creates it.
        if (instance != null) {
            instance.configs.clear();
        }
        reload();


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495589L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public static void reload() {
        long startTime = System.currentTimeMillis();

        // Delegates entirely to init, so reload and first-time setup read AdCache the same way.
        AdSourceConfigCache.init(null);


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495589L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public static AdSourceConfigCache getInstance() {
        long startTime = System.currentTimeMillis();

        // A caller must have run init, reload or clear first; the timing check runs before the
        // exception is thrown.
        if (instance == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode( new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495589L) {
                System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
            }
            throw exception;
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495589L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return instance;
    }
    
    public Map<String, AdSourceIDConfig> getConfigs() {
        long startTime = System.currentTimeMillis();

        // A null map yields a new empty HashMap, so additions to it never reach the cache; a
        // non-null map is returned live, so changes to it are seen by getConfig.
        if (configs == null) {
            HashMap<String, AdSourceIDConfig> emptyMap = new HashMap<>();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495589L) {
                System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
            }
            return emptyMap;
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495589L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return configs;
    }
    
    public AdSourceIDConfig getConfig(String sourceName) {
        long startTime = System.currentTimeMillis();

        if (this.configs == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495589L) {
                System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // An absent key, a null map and a key mapped to null all give the caller null.
        if (!this.configs.containsKey(sourceName) ) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495589L) {
                System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig config = this.configs.get(sourceName);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495589L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
        return config;
    }

}
