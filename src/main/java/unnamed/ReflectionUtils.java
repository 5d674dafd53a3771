/*
 * Reads the value of one field declared on a given class, private ones included, by reflection. It
 * returns null when the class is null or any step fails.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectionUtils {
    public static Object getFieldValue(Object obj, Class<?> clazz, String fieldName) {

        long timeStart = System.currentTimeMillis();//监控开始

        // A null class returns null before any lookup is attempted.
        if (clazz == null) {

            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495489L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Object result;
        try {
            // getDeclaredField searches only clazz itself, not its superclasses. For an instance
            // field, obj must be an instance of clazz; for a static field, obj is ignored.
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            result = field.get(obj);
        } catch (Throwable th) {

            // Catching Throwable makes a missing field, a wrong obj type or a denied access all
            // return null, just like a field that holds null.
            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495489L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495489L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
