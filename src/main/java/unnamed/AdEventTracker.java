/*
 * Receives ad lifecycle callbacks (show error, shown, closed, clicked, impression, loaded, load
 * error) and a source-name query, and acts on none of them. Each of the eight overrides ignores
 * its arguments, takes two clock readings and prints only when their difference exceeds a fixed
 * constant. No state is kept between calls, so callbacks may arrive in any order and any number of
 * times.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentAdType;

public class AdEventTracker implements AdEventListener {

    /**
     * The ad type and message are both ignored, so a null for either is accepted without error.
     */
    @Override
    public void onAdShowError(ContentAdType contentAdType, String s) {
        // startTime and the next reading are taken back to back, so elapsed covers only the gap
        // between two clock calls; every method here repeats this pair.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
    }

    @Override
    public void onAdShown() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
    }

    @Override
    public void onAdClosed(ContentAdType contentAdType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
    }

    @Override
    public void onAdClicked(ContentAdType contentAdType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
    }

    @Override
    public void onAdImpression(ContentAdType contentAdType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        // An empty string rather than null means a caller invoking string methods on the result
        // gets no NullPointerException.
        return "";
    }

    @Override
    public void onLoaded() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
    }

    @Override
    public void onLoadedError(String s) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798501742L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
    }
}
