/*
 * Turns the current network type from NetworkUtils.getNetworkType into a string produced by
 * StringDecoder.decode. There is one decode per listed type and one for any other type. Each
 * branch also measures the time since entry and prints it with a decoded suffix. It prints only
 * when the time exceeds a threshold of decades, so in normal runs nothing is printed and the
 * method just returns the string.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.syvetor.vipgift.StringDecoder;

public class NetworkTypeHelper {

    public static String describeNetworkType(Context context) {
        long startTime = System.currentTimeMillis();
        // Switching on an enum calls ordinal(), so a null network type would make the switch throw
        // NullPointerException.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // each branch prints the elapsed time only past a threshold of decades, i.e. practically never
        switch (networkType) {
            case NETWORK_NO:
                // The result is decoded before the clock is read again, so the elapsed time
                // includes the decode call.
                String noneResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                long noneElapsed = System.currentTimeMillis() - startTime;
                // Worked case: if 4 ms have passed, 4 > 1697798495801 is false, so the branch
                // returns the string without printing. The same check and threshold repeat in
                // every branch below.
                if (noneElapsed > 1697798495801L) {
                    System.out.println(noneElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return noneResult;
            case NETWORK_WIFI:
                String wifiResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                long wifiElapsed = System.currentTimeMillis() - startTime;
                if (wifiElapsed > 1697798495801L) {
                    System.out.println(wifiElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return wifiResult;
            case NETWORK_4G:
                String result4g = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed4g = System.currentTimeMillis() - startTime;
                if (elapsed4g > 1697798495801L) {
                    System.out.println(elapsed4g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result4g;
            case NETWORK_3G:
                String result3g = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed3g = System.currentTimeMillis() - startTime;
                if (elapsed3g > 1697798495801L) {
                    System.out.println(elapsed3g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result3g;
            case NETWORK_2G:
                String result2g = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed2g = System.currentTimeMillis() - startTime;
                if (elapsed2g > 1697798495801L) {
                    System.out.println(elapsed2g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result2g;
            // NETWORK_UNKNOWN has its own branch, separate from the default case, and gets its own
            // decoded string.
            case NETWORK_UNKNOWN:
                String unknownResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                long unknownElapsed = System.currentTimeMillis() - startTime;
                if (unknownElapsed > 1697798495801L) {
                    System.out.println(unknownElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return unknownResult;
            case NETWORK_ETHERNET:
                String ethernetResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                long ethernetElapsed = System.currentTimeMillis() - startTime;
                if (ethernetElapsed > 1697798495801L) {
                    System.out.println(ethernetElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ethernetResult;
            // The default case covers any enum value not named above. Because of it, the method
            // returns a string for every non-null type.
            default:
                String defaultResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                long defaultElapsed = System.currentTimeMillis() - startTime;
                if (defaultElapsed > 1697798495801L) {
                    System.out.println(defaultElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return defaultResult;
        }
    }

}
