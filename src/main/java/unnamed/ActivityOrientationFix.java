/*
 * Resets an activity's requested screen orientation to unspecified on API level 26, when a
 * reflective style check says the activity needs it. fixOrientation first calls
 * needsOrientationReset, which reads a styleable array by reflection, resolves it against the
 * activity's theme and passes the result to a static ActivityInfo method. Only if that returns
 * true does setOrientationUnspecified reach into the activity's ActivityInfo field and overwrite
 * its screenOrientation. Both helpers print any reflection failure and return false, so failures
 * never reach the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityOrientationFix {


    /**
     * On API 26 only: resets the activity's requested orientation to unspecified when the reflective style check passes.
     */
    public static void fixOrientation(Activity activity) {
        // The && short-circuits, so on any other API level no reflection is attempted at all.
        if (Build.VERSION.SDK_INT == 26 && needsOrientationReset(activity)) {
            setOrientationUnspecified(activity);
        }
    }

    private static boolean needsOrientationReset(Activity activity) {
        boolean result = false;
        try {
            // The class and static field names come from StringDecoder; the field must hold an
            // int[] or the cast throws, which the catch turns into false.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            // getMethod finds only public methods, and invoke passes null as the receiver, so the
            // target must be a static method taking a single TypedArray.
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            // Unboxing the returned Boolean; a null result would throw and be caught, leaving
            // false.
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {e.printStackTrace();}
        return result;
    }

    /**
     * Returns true only when the field was found and written; fixOrientation ignores this result.
     */
    private static boolean setOrientationUnspecified(Activity activity) {
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            // The field is looked up on Activity itself, so it is found for subclasses too, and is
            // read from this particular activity instance.
            ActivityInfo o = (ActivityInfo) field.get(activity);
            // SCREEN_ORIENTATION_UNSPECIFIED is -1, leaving the orientation choice to the system.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {e.printStackTrace();}
        return result;
    }
}
