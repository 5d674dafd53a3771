/*
 * Checks whether this app may post notifications and opens a system settings screen for the app.
 * isNotificationEnabled picks one of three checks by API level. openNotificationSettings builds
 * its intent from the result of isDeviceModelMatch first, then from the API level. The only state
 * is two constant strings used as a method name and a field name for reflection on AppOpsManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.syvetor.vipgift.StringDecoder;

public class NotificationUtils {
    /**
     * Looked up on AppOpsManager as a method taking (int, int, String) that returns an Integer.
     */
    private static final String appOpsMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read as a static Integer field of AppOpsManager; its value is the op code passed to the
     * reflected method.
     */
    private static final String appOpsFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 19) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495731L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (Build.VERSION.SDK_INT >= 24) {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1697798495731L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return areNotificationsEnabled;
        } else {
            // The service is cast to AppOpsManager; the reflected method below is invoked on this
            // object.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int i = applicationInfo.uid;
            try {
                // Query the app-ops mode via reflection
                Class<?> cls = Class.forName(AppOpsManager.class.getName());
                // For a static field, the receiver passed to get is ignored. The method is then
                // called with (op code, app uid, package name), and its boxed result is unboxed.
                int intValue = ((Integer) cls.getMethod(appOpsMethodName, new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(appOpsManager, new Object[]{Integer.valueOf(((Integer) cls.getDeclaredField(appOpsFieldName).get(Integer.class)).intValue()), Integer.valueOf(i), packageName})).intValue();
                // Mode 0 is AppOpsManager.MODE_ALLOWED; every other mode counts as disabled.
                boolean z = intValue == 0;
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1697798495731L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            } catch (Exception e) {
                e.printStackTrace();
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1697798495731L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
    }

    public static void openNotificationSettings(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent = new Intent();
        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
        // the context is not an Activity.
        intent.addFlags(268435456);
        // Branch order matters: a model match wins at any API level. Otherwise API 26 and up takes
        // the second branch, 22 to 25 the third (for example, SDK 22 fails >= 26 and passes > 21),
        // and 21 or below the last.
        if (isDeviceModelMatch()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uri.fromParts puts the package name in the scheme-specific part and has no fragment.
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String) null));
        } else if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > 21) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        } else {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String) null));
        }
        // Nothing here catches exceptions, so a failure to start the activity reaches the caller.
        context.startActivity(intent);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495731L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exact, case-sensitive match of Build.MODEL against one decoded constant.
     */
    public static boolean isDeviceModelMatch() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean equals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495731L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }
}
