/*
 * Keeps one process-wide cache of AlarmScheduler objects, created on demand and reused by name.
 * getInstance builds the single instance from the first Context it is given. getStore then looks
 * up or creates the scheduler for a name, building it with a key made from the app's package name
 * and that name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;

public class PackageStoreCache {
    private static PackageStoreCache instance = null;
    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Context appContext;
    private HashMap<String, AlarmScheduler> stores = new HashMap<>();

    private PackageStoreCache(Context context) {
        Context app = context.getApplicationContext();
        // The application context is kept when present, so the cache does not hold on to a
        // shorter-lived context such as an Activity.
        appContext = app != null ? app : context;
    }

    public static PackageStoreCache getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // Only the first call builds the instance; the context passed to any later call is
        // ignored.
        if (instance == null) {
            instance = new PackageStoreCache(context);
        }
        PackageStoreCache cache = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495786L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    public AlarmScheduler getStore(String spName) {
        long startTime = System.currentTimeMillis();
        // A null or empty name returns null and creates nothing.
        if (TextUtils.isEmpty(spName)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1697798495786L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AlarmScheduler store;
        // Locking the map makes lookup and insert one step, so two threads asking for the same
        // name get the same scheduler.
        synchronized (stores) {
            store = stores.get(spName);
            if (store == null) {
                // The map is keyed by the plain name, while the scheduler gets the package name,
                // the separator and the name joined; package a.b with name prefs gives a.b, then
                // the separator, then prefs.
                String realKey = appContext.getPackageName() + separator + spName;
                store = new AlarmScheduler(appContext, realKey);
                stores.put(spName, store);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495786L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }
}
