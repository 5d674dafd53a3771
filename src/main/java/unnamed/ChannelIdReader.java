/*
 * Resolves the app's channel id as a numeric string. In debug builds it comes from ConfigStore.
 * Otherwise it is taken from the static cache, then from ChannelHelper, then from the name of a
 * prefixed entry found by scanning the installed APK, split on a decoded separator. Whatever the
 * source, a value that doesn't parse as an int is replaced by the remote default channel.
 * saveChannelId and loadChannelPref keep a separate int copy under one key in the default
 * SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.syvetor.basis.utils.ConfigStore;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.channel.library.ChannelHelper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelIdReader {
    /**
     * Process-wide cache that getChannelId returns directly outside debug mode once it is
     * non-empty.
     */
    public static String channelId;
    /**
     * Becomes "" after a scan that finds no prefixed entry; splitting that gives a single empty
     * part, so the id falls back to the default.
     */
    private static String channelEntryName;//完整的channel文件名称
    private static final String channelPrefKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static int defaultChannel = RemoteConfig.remoteIntCode02;

    /**
     * An id of -1 means "none" and stores defaultChannel instead; both branches write the same
     * preference key.
     */
    public static void saveChannelId(Context context, int id) {
        if (id == -1) {
            id = defaultChannel;
            putChannelPref(context, id);
        } else {
            putChannelPref(context, id);
        }
    }

    public static String getChannelId(Context context) {
        // In debug mode ConfigStore is reread on every call and the cached id is bypassed.
        if (DebugFlags.isDebug()) {
            channelId = ConfigStore.getInstance().getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
        }else {
            if (!TextUtils.isEmpty(channelId)) {
                return channelId;
            }
            channelId = ChannelHelper.readChannel(context);
            if (TextUtils.isEmpty(channelId)) {
                // The scan runs at most once per process, because it always leaves
                // channelEntryName non-null.
                if (channelEntryName == null) {
                    scanApkForChannel(context);
                }
                // The second field of the entry name is the id; a name with no separator yields
                // "", which the parse check below turns into the default.
                String[] providerInfos = channelEntryName.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                channelId = "";
                if (providerInfos.length >= 2) {
                    channelId = providerInfos[1];
                }
            }
        }

        // Validation only: an empty or non-numeric id is replaced by the default channel's string
        // form.
        try {
            Integer.parseInt(channelId);
        } catch (Exception e) {
            channelId = String.valueOf(defaultChannel);
        }
        return channelId;
    }

    private static void putChannelPref(Context context, int id) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(channelPrefKey, id);
        editor.apply();
    }

    /**
     * Walks every entry of the APK at sourceDir and keeps the name of the last entry that starts
     * with the channel prefix.
     */
    private synchronized static void scanApkForChannel(Context context) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String applicationPath = appinfo.sourceDir;
        String channelPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(applicationPath);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String name = entry.getName();
                // An entry with this marker aborts the scan.
                if (name.contains(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    // Jumps to the catch, which only prints the trace; a name recorded from
                    // earlier entries is kept.
                    throw new Exception(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                if (name.startsWith(channelPrefix)) {
                    channelEntryName = name;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs even after an exception, so getChannelId can always split the name and never
            // scans again.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }


    /**
     * Returns defaultChannel when no id has been saved.
     */
    private static int loadChannelPref(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        int dbVersionsaved = pref.getInt(channelPrefKey, defaultChannel);
        return dbVersionsaved;
    }
}
