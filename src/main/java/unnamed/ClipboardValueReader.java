/*
 * Reads a value paired with a given key from three places: the clipboard's first item, the first
 * row of a content provider at a decoded URI, and a local file read through FileHelper. The
 * clipboard and provider readers expect text of exactly "key<separator>value" and return ""
 * otherwise. getCachedValue searches the file with a regex built around the key. If nothing is
 * found it falls back to the Android id and appends that to the file. The result is kept in a
 * process-wide volatile field.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.FileHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardValueReader {

    /**
     * Joins a key and its value in the stored file; getCachedValue both splits on it and writes
     * with it.
     */
    private static final String valueSeparator = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * Name of the file that getCachedValue reads and appends to.
     */
    private static final String storageKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // The clipboard text is expected to be a key and a value joined by a separator.
    public static String readClipboardValue(Context context, String key) {
        long startTime = System.currentTimeMillis();
        ClipboardManager clipboardManager =
                (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // A missing service, an empty clip, a non-text item or a mismatched key all give "". For
        // example, clipboard text "k<sep>v" with key "k" returns "v", while "k<sep>v<sep>w" splits
        // into three parts and is rejected.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                CharSequence text = primaryClip.getItemAt(0).getText();
                if (text != null) {
                    // String.split treats the decoded separator as a regular expression.
                    String[] parts = text.toString().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (parts != null && parts.length == 2 && !TextUtils.isEmpty(parts[0]) && parts[0].equals(key)) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495991L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        return parts[1];
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495991L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return "";
    }

    /**
     * Reads one decoded column from the provider's first row and applies the same two-part key
     * check as the clipboard reader. Any exception, including a missing column from
     * getColumnIndexOrThrow, is printed and the method returns "".
     */
    public static String queryProviderValue(Context context, String key) {
        long startTime = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        Uri queryUri = Uri.withAppendedPath(uri, "");
        Cursor cursor = null;
        String value = "";
        try {
            cursor = contentResolver.query(queryUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {

                int index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String valueStr = cursor.getString(index);
                String[] columnValues = valueStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (columnValues != null && columnValues.length == 2 && !TextUtils.isEmpty(columnValues[0]) && columnValues[0].equals(key)) {
                    value = columnValues[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495991L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Shared by all keys: the first call that sets it fixes the value returned for later calls
     * with any key.
     */
    private static volatile String cachedValue;

    /**
     * Double-checked locking on the class; volatile makes the value written inside the lock
     * visible to callers that skip the lock.
     */
    public static String getCachedValue(Context context, String key) {
        long startTime = System.currentTimeMillis();
        if (cachedValue == null) {
            try {
                synchronized (ClipboardValueReader.class) {
                    if (cachedValue == null) {
                        String separator = valueSeparator;
                        // key1 goes into the regex unescaped between two decoded pieces, so
                        // characters in key are read as regex syntax.
                        String key1 = key + separator;
                        String fileName = storageKey;
                        String fileContent = FileHelper.readFile(context, fileName);
                        String pattern = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + key1 + StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        Pattern patternObj = Pattern.compile(pattern);
                        Matcher matcher = patternObj.matcher(fileContent);
                        if (matcher.find()) {
                            String result = matcher.group();
                            if (!TextUtils.isEmpty(result)) {
                                // Drops newlines and then takes the part after the first
                                // separator, so a match "id<sep>abc\n" gives "abc"; only
                                // content[1] is kept.
                                String[] content = result.replace("\n", "").split(separator);
                                if (content.length >= 2) {
                                    cachedValue = content[1];
                                }
                            }
                        }
                        // Nothing stored yet: fall back to the device id and persist it.
                        if (TextUtils.isEmpty(cachedValue)) {
                            // If the Android id is null, cachedValue stays null and the next call
                            // retries; an empty id is cached as "" and not written to the file.
                            cachedValue = DeviceInfo2.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedValue)) {
                                FileHelper.appendToFile(context, fileName, key + separator + cachedValue, "\n");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495991L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Rethrows any failure from reading, matching or writing; cachedValue stays unset
                // if the failure came before it was assigned.
                throw e;
            }
        }
        String value = cachedValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495991L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

}
