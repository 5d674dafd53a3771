/*
 * Gives static entry points that each forward their arguments, in the same order, to the shared
 * EventDispatcher instance. Callers need not fetch the singleton themselves. queryFlagged passes
 * back the dispatcher's integer result unchanged, and the other three methods return nothing. No
 * method here checks or alters its arguments.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class RateLimitFacade {

    /**
     * Returns exactly what resolveFirst on the dispatcher yields for these five arguments.
     */
    public static int queryFlagged(String label, String type, String extra, boolean bypass, boolean flag) {
        long start = System.currentTimeMillis();
        int result = EventDispatcher.getInstance().resolveFirst(label, type, extra, bypass, flag);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Hands the key prefix, key suffix and type to the dispatcher's notifyTrack and returns
     * nothing.
     */
    public static void report(String keyPrefix, String keySuffix, String type) {
        long start = System.currentTimeMillis();
        EventDispatcher.getInstance().notifyTrack(keyPrefix, keySuffix, type);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The three ints and the list go to notifyPageState unchanged; nothing is fetched or returned
     * here despite the name.
     */
    public static void fetchList(int first, int second, int third, List<String> list) {
        long start = System.currentTimeMillis();
        EventDispatcher.getInstance().notifyPageState(first, second, third, list);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes all five arguments to notifyAction on the dispatcher.
     */
    public static void dispatch(String keyPrefix, String keySuffix, String type, int code, String extra) {
        long start = System.currentTimeMillis();
        EventDispatcher.getInstance().notifyAction(keyPrefix, keySuffix, type, code, extra);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495590L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
