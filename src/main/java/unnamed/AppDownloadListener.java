/*
 * Receives the ad SDK's app-download lifecycle callbacks (active, paused, failed, finished,
 * installed, idle) without acting on the download itself. Each callback reads the clock twice and
 * prints the difference, followed by a StringDecoder string, when it exceeds a fixed threshold.
 * onInstalled also writes an error-level log entry naming the file and the app. The class has no
 * fields, so the callbacks share no state and may arrive in any order.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

public class AppDownloadListener implements TTAppDownloadListener {

    public AppDownloadListener(AdLoader adLoader) {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so elapsed covers only the time between them.
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints only when elapsed is above the fixed threshold. The printed line is the number
        // followed by the decoded text, the same in every callback.
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        // The tag is a StringDecoder string, and the message joins fileName and appName with a
        // second decoded string between them. In this callback only, the timed span includes this
        // log call.
        LogUtils2.logError(StringDecoder.decode(new byte[]{}, new byte[]{})
                , fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onIdle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495264L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
