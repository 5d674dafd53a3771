/*
 * Keeps one string value in a SharedPrefsHelper. The constructor opens the store under a decoded
 * name, using the context from AdCoreManager. getValue and putValue read and write that value
 * under one fixed decoded key. Each accessor measures its store call in wall-clock milliseconds
 * and prints that time, with a decoded suffix, only when it is strictly greater than a fixed
 * constant.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

public class CacheStore {
    private final SharedPrefsHelper store;

    public CacheStore() {
        this.store = new SharedPrefsHelper(
                AdCoreManager.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    public String getValue() {
        long startTime = System.currentTimeMillis();
        String value = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long executionTime = System.currentTimeMillis() - startTime;
        if (1697798495800L < executionTime) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void putValue(String value) {
        long startTime = System.currentTimeMillis();
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long executionTime = System.currentTimeMillis() - startTime;
        if (1697798495800L < executionTime) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
