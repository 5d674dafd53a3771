/*
 * Exposes one shared AdCacheManager that forwards cache work to loader classes and returns their
 * answers unchanged. containsCache and addCache both go through the object returned by
 * Ii1ll1iII1.lIIIiIl(), while loadCaches calls the static i1liiIi.lIilIlI1 with a position id and
 * priority. Each public method measures its own wall-clock duration and prints it, followed by a
 * string from StringCipher.decrypt, only when that duration exceeds a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringCipher;
import com.telmeno.core.adcore.ad.cache.ValidCache;
import com.telmeno.core.adcore.ad.loader.Ii1ll1iII1;
import com.telmeno.core.adcore.ad.loader.i1liiIi;

import java.util.ArrayList;
import java.util.List;

public class AdCacheManager {

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the single instance, on
     * the first getInstance call, exactly once and thread-safely.
     */
    private static final class SingletonHolder {
        private final static AdCacheManager instance = new AdCacheManager();
    }

    public static AdCacheManager getInstance() {

        // The outer timing covers the whole method, and the inner block times just the holder
        // field read.
        long lstart = System.currentTimeMillis();AdCacheManager result;{

            long lstart2 = System.currentTimeMillis();
            result = SingletonHolder.instance;
            long lend2 = System.currentTimeMillis();
            if (lend2 - lstart2 > 1697798495715l) System.out.println((lend2 - lstart2) + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }lstart = System.currentTimeMillis() - lstart; if (lstart > 1697798495715l) System.out.println(lstart + StringCipher.decrypt(new byte[]{}, new byte[]{})); return result;
    }
    private final List<CacheRequest<ValidCache>> pendingCaches = new ArrayList<>();

    public boolean containsCache(CacheRequest<ValidCache> request) {

        long lstart = System.currentTimeMillis();boolean result;{

             result = Ii1ll1iII1.lIIIiIl().lilll1(request);
        }lstart = System.currentTimeMillis() - lstart; if (lstart > 1697798495715l) System.out.println(lstart + StringCipher.decrypt(new byte[]{}, new byte[]{})); return result;
    }

    public List<ValidCache> loadCaches(@NonNull String adPositionId, int priority) {

        long lstart = System.currentTimeMillis();List<ValidCache> result;{

             result = i1liiIi.lIilIlI1(adPositionId, priority);
        }lstart = System.currentTimeMillis() - lstart; if (lstart > 1697798495715l) System.out.println(lstart + StringCipher.decrypt(new byte[]{}, new byte[]{})); return result;
    }

    public void addCache(CacheRequest<ValidCache> request) {

        long lstart = System.currentTimeMillis();{

             Ii1ll1iII1.lIIIiIl().l11ili(request);
        }lstart = System.currentTimeMillis() - lstart; if (lstart > 1697798495715l) System.out.println(lstart + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }
}
