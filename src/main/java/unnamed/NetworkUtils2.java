/*
 * Answers two questions about the device's networking through static methods that hold no state.
 * isVpnInterfacePresent scans the interfaces reported by java.net for a name equal to either of
 * two decoded strings, and isNetworkAvailable asks an Android system service whether the active
 * network is available. Both turn each missing piece, such as a failed interface listing, a null
 * context, a null service or no active network, into false rather than throwing. Each also times
 * its own work against the same fixed threshold before returning.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syvetor.vipgift.StringDecoder;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Utils helps to check if there is an active network connection.
 */
public class NetworkUtils2 {

    /**
     * Stops at the first interface whose name equals either decoded string; the comparison is
     * exact, case included.
     */
    public static boolean isVpnInterfacePresent() {
        long startTime = System.currentTimeMillis();
        boolean found = false;
        // Throwable is caught because getNetworkInterfaces can throw SocketException or return
        // null, which makes Collections.list fail; found is then still false, so the method
        // reports no match.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equals(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        || networkInterface.getName().equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    found = true;
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - startTime;
        // Both branches return the value found holds; the split only puts the timing print on each
        // path.
        if (found) {
            if (elapsed > 1697798495994L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        if (elapsed > 1697798495994L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Returns if internet is connected
     *
     * @param context Application context.
     * @return True if there is an active network connection.
     */
    public static boolean isNetworkAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        // A null context returns false without touching any system service.
        if(context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495994L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return false;
        } else {
            // The service is looked up by a decoded name and cast; a null result is handled just
            // below.
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if(connectivityManager == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495994L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            } else {
                // getActiveNetworkInfo returns null when there is no default network, which counts
                // as unavailable.
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if(activeNetworkInfo == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1697798495994L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                    return false;
                } else {
                    // isAvailable reports whether connecting is possible on that network, not
                    // whether a connection is already up.
                    boolean available = activeNetworkInfo.isAvailable();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495994L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return available;
                }
            }
        }
    }
}
