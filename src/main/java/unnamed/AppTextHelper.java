/*
 * Supplies the app name and app label used in displayed text, and swaps placeholder patterns in
 * strings and TextViews for them. The name is worked out once and cached in a static field. The
 * app name from AdCoreManager's params wins; failing that, a decoded name is used when the channel
 * equals a decoded value, and otherwise a decoded default. The label is read through
 * AppPackageUtils for the context's own package and also cached. The channel helpers parse
 * AdCoreManager's channel, or a given string, as an integer and test it against fixed numeric
 * ranges.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

public class AppTextHelper {
    /**
     * Both placeholders are passed to replaceAll as regular expressions, so any regex
     * metacharacters they contain take effect.
     */
    public static final String APP_NAME_PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_LABEL_PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The range names are public and non-final, so other code may reassign them before
     * getNameForChannel reads them.
     */
    public static String nameFor15000To15099 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled by the first getAppName call. Because it is public, code that sets it to a non-empty
     * value skips that lookup entirely.
     */
    public static String appName;
    public static String nameFor15100To15999 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String nameFor14000To14499 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cache for replaceAppLabel, filled lazily on first use with a valid context.
     */
    private static String appLabel;
    public static String nameForMinus1To1499 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String nameFor17400To17499 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getAppName() {
        long currentTimeMillis = System.currentTimeMillis();
        // A cached empty value counts as unset, so the lookup below runs again on the next call.
        if (!TextUtils.isEmpty(appName)) {
            String str = appName;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1697798495730L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        String channel = AdCoreManager.getChannel();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str2 = "";
        // getParams may return null, in which case the configured name is treated as absent.
        if (AdCoreManager.getParams() != null) {
            str2 = AdCoreManager.getParams().getAppName();
        }
        // Priority is the configured app name first, then the channel-specific name, and last the
        // default set just above.
        if (!TextUtils.isEmpty(str2)) {
            name = str2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        appName = name;
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1697798495730L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public static boolean isChannel14000To14499() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            // A non-numeric or null channel makes Integer.valueOf throw NumberFormatException,
            // which the catch turns into false. For example, "14250" gives true, and "14500" or
            // "abc" gives false.
            int intValue = Integer.valueOf(AdCoreManager.getChannel()).intValue();
            if (14000 <= intValue && intValue <= 14499) {
                z = true;
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1697798495730L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        } catch (NumberFormatException unused) {
            long currentTimeMillis3 = System.currentTimeMillis();
            if (currentTimeMillis3 - currentTimeMillis > 1697798495730L) {
                System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    public static String replaceAppName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null or empty input comes back as it is, without calling getAppName.
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1697798495730L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        // getAppName() is used as a replacement string here, so a '$' or '\' in the name is read
        // as a group reference or escape, not as literal text.
        String replaceAll = str.replaceAll(APP_NAME_PLACEHOLDER, getAppName());
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1697798495730L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return replaceAll;
    }

    public static void replaceAppNameInText(TextView view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (view == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1697798495730L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        CharSequence text = view.getText();
        // Only plain strings are rewritten; styled text is left untouched
        if (text instanceof String) {
            // setText runs even when nothing matched, which resets the view to the same text.
            view.setText(((String) text).replaceAll(APP_NAME_PLACEHOLDER, getAppName()));
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1697798495730L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String replaceAppLabel(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null context or an empty string returns the input unchanged, and the label is not
        // looked up.
        if (context != null && !TextUtils.isEmpty(str)) {
            // If the lookup yields an empty label, the cache stays unset and the lookup repeats on
            // the next call.
            if (TextUtils.isEmpty(appLabel)) {
                appLabel = AppPackageUtils.getAppLabelByPackage(context, context.getPackageName());
            }
            String replaceAll = str.replaceAll(APP_LABEL_PLACEHOLDER, appLabel);
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1697798495730L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return replaceAll;
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1697798495730L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    // Maps a numeric channel string to the name configured for its range; other values are returned unchanged
    public static String getNameForChannel(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Blank input, either empty or whitespace only, skips parsing and is returned as it is.
        if (!StringUtils.isTrimEmpty(str)) {
            try {
                // A non-numeric string throws here. The exception is caught and logged, and the
                // original string is returned.
                int parseInt = Integer.parseInt(str);
                // The ranges do not overlap, so their order does not change the result. For
                // example, "15050" fails the first three tests and maps to nameFor15000To15099.
                // "0" maps to nameForMinus1To1499, and "1500" matches no range, so it is returned
                // as "1500".
                if (14000 <= parseInt && parseInt <= 14499) {
                    str = nameFor14000To14499;
                } else if (15100 <= parseInt && parseInt <= 15999) {
                    str = nameFor15100To15999;
                } else if (-1 <= parseInt && parseInt <= 1499) {
                    str = nameForMinus1To1499;
                } else if (15000 <= parseInt && parseInt <= 15099) {
                    str = nameFor15000To15099;
                } else if (17400 <= parseInt && parseInt <= 17499) {
                    str = nameFor17400To17499;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1697798495730L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
