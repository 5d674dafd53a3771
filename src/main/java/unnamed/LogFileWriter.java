/*
 * Appends timestamped debug log lines to a file under the Downloads directory. Writes happen on a
 * single background thread, so each write finishes before the next starts. On Android Q and later
 * the file is reached through a MediaStore Uri: existing text is read back, then rewritten with
 * the new entry after it. Older versions append to a plain file path, deleting the file first once
 * it passes the size limit.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {

    /**
     * 512 << 20 is 536,870,912 bytes, or 512 MiB.
     */
    public static final long MAX_LOG_SIZE = 512 << 20;
    /**
     * Built once when the class is initialised; the current time puts a different number in the
     * name for each process run.
     */
    private static final String logFileName = StringDecoder.decode(new byte[]{},
            new byte[]{}) + System.currentTimeMillis()
            + StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String logDirPath = Environment.DIRECTORY_DOWNLOADS + File.separator +
            RemoteConfig.appDirName + File.separator + StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The single-thread executor queues writes in call order, so two entries never read and
     * rewrite the same file at once.
     */
    private static void writeLog(String level, String tag, String message) {
        if(executor == null)
            executor = Executors.newSingleThreadExecutor();
        executor.execute(()->{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri printLocation = MediaStoreUtils.getOrInsertDownload(logFileName,
                        logFileName, logDirPath, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                if (printLocation != null) {
                    ContentResolver r = AppContextHolder.getContext().getContentResolver();
                    //too big file cannot be read.
                    InputStreamReader reader = null;
                    OutputStreamWriter writer = null;
                    try {
                        InputStream inputStream = r.openInputStream(printLocation);
                        // When the stream cannot be opened or reports 536,870,912 bytes or more,
                        // reader stays null. The old text is then not copied, and the file holds
                        // only the new entry.
                        if (inputStream != null && inputStream.available() < MAX_LOG_SIZE) {
                            reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        writer =  new OutputStreamWriter(new BufferedOutputStream(r.openOutputStream(printLocation)),
                                StandardCharsets.UTF_8);
                    } catch (Exception e) {
                    }
                    // If no output stream could be opened, the entry is dropped.
                    if (writer == null) {
                        return;
                    }
                    String toBeWrite = String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), currentTimestamp(),level, tag, message);
                    try {
                        // The buffer holds 512 × 1024 chars, so large files copy in chunks of up
                        // to 524,288 chars.
                        char[] buffer = new char[BUFFER_SIZE];
                        if (reader != null) {
                            for (int n; (n = reader.read(buffer)) != -1; ) {
                                writer.write(buffer, 0, n);
                            }
                        }
                        // Written after the copied text, so the new entry always comes last.
                        writer.write(toBeWrite);
                    } catch (IOException e) {
                    } finally {
                        try {
                            writer.close();
                        } catch (IOException e) {
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            }else {
                File printLocation = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS
                                + File.separator + RemoteConfig.appDirName + File.separator
                                + logFileName);
                // fileSize returns -1 for anything that is not a regular file, so that case never
                // triggers deletion.
                if(printLocation.exists() && LogFileWriter.fileSize(printLocation) > MAX_LOG_SIZE){
                    FileUtils.delete(printLocation);
                }
                // The final true appends to the file rather than overwriting it.
                FileIOUtils.writeFileFromString(printLocation, String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), currentTimestamp(),level, tag, message), true);
            }
        });
    }

    private static final int BUFFER_SIZE = 512 * 1024;
    private static ExecutorService executor;

    /**
     * Values with fewer than 13 digits are treated as seconds and scaled up. For example,
     * 1,700,000,000 becomes 1,700,000,000,000 ms before formatting.
     */
    private static String currentTimestamp(){
        long ts = System.currentTimeMillis();
        int len = (String.valueOf(ts)).length();
        if(len < 13){
            ts = ts * 1000;
        }
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{})).format(new Date(ts));
    }

    /**
     * Returns -1 when the path is missing or is not a regular file, and the length in bytes
     * otherwise.
     */
    private static long fileSize(File theFile) {
        if (!FileUtils.isFile(theFile)) {
            return -1;
        }
        return theFile.length();
    }

    /**
     * Writes only when DebugFlags.isDebug() is true; every entry gets the same level string.
     */
    public static void log(String  tag, String msg) {
        if(DebugFlags.isDebug()){
            writeLog(StringDecoder.decode(new byte[]{},
                    new byte[]{}), tag, msg);
        }
    }
}
