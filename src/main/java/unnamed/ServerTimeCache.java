/*
 * Keeps one long time value in a SharedPrefsHelper store and mirrors it in the field lastSyncTime.
 * setSyncedTime writes the value to both the store and the field. getSyncedTime returns the field,
 * but first rereads the store when the field is more than 30 seconds behind the current wall
 * clock.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

public class ServerTimeCache {

    private final SharedPrefsHelper timeStore;
    private long lastSyncTime;
    /**
     * 30 000 ms, the window within which getSyncedTime trusts the cached field.
     */
    private static final int syncIntervalMs = 30 * 1000;

    public ServerTimeCache() {
        this.timeStore = new SharedPrefsHelper(AdCoreManager.getContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Zero is far behind the current clock, so the first getSyncedTime call reads the store.
        this.lastSyncTime = 0;
    }

    public long getSyncedTime() {
        long startTime = System.currentTimeMillis();
        // The cached value itself is compared with the clock. After setSyncedTime(now), calls
        // within 30 s return the field; once it is more than 30 000 ms behind (for example, set at
        // 100 000 and read at 131 000), every call rereads the store.
        if (System.currentTimeMillis() - lastSyncTime > syncIntervalMs) {
            lastSyncTime = timeStore.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long syncedTime = lastSyncTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495800L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return syncedTime;
    }

    public long getSyncInterval() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495800L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return syncIntervalMs;
    }

    public void setSyncedTime(long timeMs) {
        long startTime = System.currentTimeMillis();
        // The value is written to the store before the field, so a later reread returns this same
        // value.
        timeStore.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), timeMs);
        lastSyncTime = timeMs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495800L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
