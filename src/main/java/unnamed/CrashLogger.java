/*
 * Sets up crash reporting through a helper around the Bugly crash report SDK and tags reports with
 * channel and version. In debug builds the crash callback also writes each crash's type, message
 * and stack to a local text file. On Android Q and later that file is created through MediaStore
 * in the Downloads collection; on earlier versions it is written straight to a path under external
 * storage. One shared instance is created lazily by a holder class. Exceptions from the file
 * writes are caught and dropped, so they do not propagate into the crash callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.bugly.BuglyHelper;
import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class CrashLogger {

    private static final int BUFFER_SIZE = 512 * 1024; // 512K


    /**
     * The file name carries the current time in milliseconds, so each crash normally gets its own
     * file; the stream opens in append mode, and any exception stops the write and is swallowed.
     */
    private void writeToExternalStorage(String content) {
        try {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + RemoteConfig.remoteText32
                    + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            FileUtils.createOrExistsFile(file);
            FileOutputStream stream = new FileOutputStream(file, true);
            // replaceAll treats the decoded string as a regular expression and swaps every match
            // for a newline before the text is written.
            writeLog(stream, content.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            stream.flush();
            stream.close();
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String content) {
        String relativeFilePath =
                Environment.DIRECTORY_DOWNLOADS + File.separator + RemoteConfig.remoteText32 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        String displayName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        String mimeType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Uri insertUri = MediaStoreUtils.getOrInsertDownload(displayName, displayName, relativeFilePath, mimeType);
            if (insertUri != null) {
                ContentResolver resolver = AppContextHolder.getContext().getContentResolver();

                OutputStream outputStream = resolver.openOutputStream(insertUri);

                OutputStream outStream = new BufferedOutputStream(outputStream);
                // Writes UTF-8 through a buffer; closing this writer in the finally block also
                // closes the buffered and resolver streams beneath it.
                OutputStreamWriter writer = new OutputStreamWriter(
                        outStream, StandardCharsets.UTF_8);
                try {
                    writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    writer.write(new Date().toString());
                    writer.write("\n");
                    writer.write(content);
                    writer.flush();

                } catch (IOException e) {
                } finally {
                    try {
                        writer.close();
                    } catch (IOException ex) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * The holder class delays creating the instance until the first call, and class initialization
     * guarantees it is built once even across threads.
     */
    public static CrashLogger getInstance() {
        return CrashLogger.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final CrashLogger INSTANCE = new CrashLogger();
    }

    /**
     * Null content writes nothing. Otherwise it writes a header, the current date, a line
     * separator read from a system property (falling back to \n) and the content, then flushes but
     * does not close, leaving the stream to the caller.
     */
    private void writeLog(OutputStream outStream, String content) throws IOException {
        if (content == null) {
            return;
        }

        String newLineSequence = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (newLineSequence == null) {
            newLineSequence = "\n";
        }

        // The charset name comes from a decoded string; an unsupported name throws
        // UnsupportedEncodingException, an IOException that the caller's catch absorbs.
        OutputStreamWriter writer = new OutputStreamWriter(
                outStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(newLineSequence);
        writer.write(content);
        writer.flush();
    }

    /** The app info the crash reports carry: channel, and version name with its build version code. */
    public void setAppInfo(String channelId, String versionName, String buildVersionCode) {
        CrashReport.setAppChannel(AppContextHolder.getContext(), channelId);
        // Joins name and code, so versionName 2.3.1 with code 45 is reported as 2.3.1(45).
        CrashReport.setAppVersion(AppContextHolder.getContext(), versionName + "(" + buildVersionCode + ")");
    }

    public void initCrashReport(String buglyAppId, String model, String imei) {
        // The channel comes from ChannelUtils here, not from the channelId given to setAppInfo;
        // both Build.MODEL and the model argument go to the helper.
        BuglyHelper.initCrashReport(AppContextHolder.getContext(), buglyAppId, ChannelUtils.getChannel(AppContextHolder.getContext()), Build.MODEL, model, imei, DebugFlags.isDebug(), new BuglyHelper.CrashHandleListener() {
            @Override
            public Map<String, String> onCrashHandleStart2(int crashType, String errorType, String errorMessage, String errorStack) {
                // In debug builds the crash is also written to a local log file
                if (DebugFlags.isDebug()) {
                    // Example: errorType NPE, message boom and stack at A gives the four lines
                    // NPE, boom, at A and an empty last line.
                    String log = errorType + "\n" + errorMessage + "\n" + errorStack + "\n";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        writeToDownloads(log);
                    } else {
                        writeToExternalStorage(log);
                    }
                }
                return null;
            }
        });
    }
}
