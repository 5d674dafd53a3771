/*
 * Reads and writes debug overrides kept as lines in one text file, each line being key, then
 * AdCoreManager.getIdentifier(), then keyValueSeparator, then the value. Both methods act only
 * when AdCoreManager.isDebug() is true and a permission is granted. Otherwise getValue returns the
 * caller's default and setValue does nothing. Callers reach the class through the lazily created
 * getInstance singleton, and both methods are synchronized on it, so their read-then-write of the
 * file does not interleave inside one process.
 */
package com.telmeno.core.debug;

import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.utils.FileHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DebugSettingsFile {
    private static final String debugFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyValueSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that a thread which sees a non-null instance without taking the lock also sees a
     * fully built object.
     */
    private static volatile DebugSettingsFile instance;

    public interface DebugFileNames {
        public static final String primaryName = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String secondaryName = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private DebugSettingsFile() {
    }

    public static DebugSettingsFile getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            try {
                synchronized (DebugSettingsFile.class) {
                    if (instance == null) {
                        instance = new DebugSettingsFile();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495770L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        DebugSettingsFile debugSettingsFile = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugSettingsFile;
    }

    public synchronized String getValue(String str, String str2) {
        String replace;
        String[] split;
        long currentTimeMillis = System.currentTimeMillis();
        if (AdCoreManager.isDebug() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The lookup prefix scopes the key by identifier. For example, key "timeout" with
            // identifier "abc" becomes "timeoutabc" followed by the separator, so the same key
            // under another identifier is a separate entry.
            String str3 = str + AdCoreManager.getIdentifier() + keyValueSeparator;
            String content = FileHelper.readFile(AdCoreManager.getApplication(), debugFileName);
            // The prefix is placed into the pattern unescaped, so regex metacharacters in the key
            // or identifier are read as pattern syntax. Only the first match in the file is used.
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + str3 + StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(content);
            if (matcher.find()) {
                String group = matcher.group();
                // Newlines are stripped and the match is split on the separator, which
                // String.split also reads as a regex. Element 1 is the value, so a value
                // containing the separator is cut short. Because split drops trailing empty
                // strings, an entry with an empty value yields length 1 and falls back to the
                // default.
                if (!TextUtils.isEmpty(group) && (split = (replace = group.replace("\n", "")).split(keyValueSeparator)) != null && split.length > 1) {
                    String str4 = split[1];
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1697798495770L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return str4;
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798495770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str2;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    public synchronized void setValue(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AdCoreManager.isDebug() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String str3 = str + AdCoreManager.getIdentifier() + keyValueSeparator;
            String content = FileHelper.readFile(AdCoreManager.getApplication(), debugFileName);
            // The contains check is literal, while the replace below matches by regex, so the two
            // can disagree for keys with regex characters.
            if (TextUtils.isEmpty(content) || !content.contains(str3)) {
                // A missing entry is added at the end of the file as prefix plus value.
                FileHelper.appendFile(AdCoreManager.getApplication(), debugFileName, str3 + str2, "\n");
            } else {
                // The whole file is rewritten with every match replaced, so duplicate entries all
                // take the new value. replaceAll gives '$' and '\' in the value special meaning.
                FileHelper.writeFile(AdCoreManager.getApplication(), debugFileName, content.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + str3 + StringDecoder.decode(new byte[]{}, new byte[]{}), str3 + str2 + "\n"));
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
