/*
 * Finds the app's distribution channel and caches it in a static field. getChannel first asks
 * ChannelUtils. If that gives nothing, it scans the installed APK's zip entries once for a name
 * with a decoded prefix, splits that name and takes its second piece. The piece is kept only when
 * it parses as an integer. A non-empty cached channel is returned without reading anything again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.channel.library.ChannelUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    /**
     * Null means the APK has not been scanned yet. After a scan it holds the matching entry name
     * or an empty string, so later getChannel calls skip the scan.
     */
    private static String channelEntryName;
    private static final String channelPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String channel;

    // Looks through the APK's entries for the one that carries the channel
    private static synchronized void readChannelEntry(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = context.getApplicationInfo().sourceDir;
        String sb2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(str);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // When several entries match, the last one listed wins.
                if (name.startsWith(sb2)) {
                    channelEntryName = name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // This runs even when opening the APK failed, so a failed scan is not retried and the
            // split in getChannel never sees null.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495729L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getChannel(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channel)) {
            String str = channel;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495729L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        // An empty fallback result is cached below as an empty string, and the emptiness check
        // above makes the next call ask ChannelUtils again without rescanning.
        channel = ChannelUtils.readChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntryName == null) {
                readChannelEntry(context);
            }
            String[] split = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            // A name with no separator, or the empty name left by a failed scan, splits into one
            // piece and leaves the channel empty. With three or more pieces, only the second is
            // used.
            if (split.length >= 2) {
                channel = split[1];
            }
            // Only a numeric channel is accepted
            try {
                // Integer.parseInt also rejects digit strings beyond the int range, so a very long
                // numeric piece is cleared as well.
                Integer.parseInt(channel);
            } catch (Exception unused) {
                channel = "";
            }
        }
        String str2 = channel;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495729L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }
}
