/*
 * Builds a text summary of this process's memory use and clears an InputMethodManager reference to
 * an activity. The constructor resolves, by reflection, a method taking an int[] of process ids
 * and binds it to this process's id and the ActivityManager; readMemoryInfo invokes it and
 * describeMemory formats the returned Debug.MemoryInfo together with Java heap and native heap
 * sizes. clearInputMethodLeak is static and needs no instance.
 */
package com.syvetor.basis.crashreport;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryUtil {
    private Method memoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] pidArray = null;

    /**
     * Any lookup or reflection failure is swallowed, leaving memoryInfoMethod null so
     * readMemoryInfo and describeMemory return null.
     */
    public MemoryUtil(Context context) {
        try {
            activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pidArray = new int[]{android.os.Process.myPid()};
            Class cl = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            memoryInfoMethod = cl.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{int[].class});
        } catch (Exception e) {
        }
    }

    /**最多尝试次数 **/
    private static final int MAX_TRY_COUNT = 5;

    /**
     * 通过反射解除InputMethodManager对当前Activity窗口的引用，失败时重试
     */
    public static void clearInputMethodLeak(Activity activity) {
        if (activity == null) {
            return;
        }

        int tryCount = 0;

        // Each pass repeats the whole lookup; an exception just moves to the next pass, and the
        // loop ends early only once the field has been set to null.
        while (++tryCount != MAX_TRY_COUNT) {
            try {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != imm) {
                    Method method = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            IBinder.class);
                    if (null != method) {
                        method.invoke(imm, activity.getWindow().getDecorView()
                                .getWindowToken());
                    }

                    Field field = InputMethodManager.class
                            .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (null != field) {
                        // setAccessible lets a non-public declared field be written; clearing it
                        // is what ends the retry loop.
                        field.setAccessible(true);
                        field.set(imm, null);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Invokes the resolved method on activityManager with pidArray as its single argument and
     * returns the first entry, or null if the method was not resolved or the call throws.
     */
    private Debug.MemoryInfo readMemoryInfo() {
        if (memoryInfoMethod != null) {
            try {
                Debug.MemoryInfo[] memInfo = (Debug.MemoryInfo[]) memoryInfoMethod.invoke(
                        activityManager, new Object[]{pidArray});
                return memInfo[0];
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String describeMemory() {
        // Without memory info the whole result is null, so the Java and native heap figures are
        // not reported either.
        Debug.MemoryInfo memInfo = readMemoryInfo();
        if (memInfo != null) {
            StringBuilder sb = new StringBuilder();
            // Appends PSS, shared-dirty and private-dirty values, which Debug.MemoryInfo gives in
            // kilobytes, for the Dalvik, native and other categories in that order, each between
            // label strings.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(memInfo.dalvikPss)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(memInfo.dalvikSharedDirty)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(memInfo.dalvikPrivateDirty);

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(memInfo.nativePss)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(memInfo.nativeSharedDirty)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(memInfo.nativePrivateDirty);

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(memInfo.otherPss)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(memInfo.otherSharedDirty)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(memInfo.otherPrivateDirty)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Runtime rt = Runtime.getRuntime();
            long heapSize = rt.totalMemory();
            long heapFree = rt.freeMemory();
            // Used heap is what the runtime has claimed minus its free part, e.g. 64 MiB total and
            // 16 MiB free gives 48 MiB used.
            long heapUsed = heapSize - heapFree;

            // Dividing by 1024.0F twice turns bytes into megabytes as a float, e.g. 50331648 bytes
            // prints as 48.0.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(heapSize / 1024.0F / 1024.0F)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append((heapUsed) / 1024.0F / 1024.0F)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Free heap is divided only once, so it is in kilobytes, e.g. 16777216 bytes prints as
            // 16384.0.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(heapFree / 1024.0F)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Shifting right by 10 divides by 1024, so the native heap figures are whole kilobytes
            // rounded down, e.g. 5000 bytes becomes 4.
            long nativeSize = Debug.getNativeHeapSize() >> 10;// kb
            long nativeAllocatedSize = Debug.getNativeHeapAllocatedSize() >> 10;
            long nativeFreeSize = Debug.getNativeHeapFreeSize() >> 10;
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(nativeSize)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(nativeAllocatedSize)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(nativeFreeSize)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        }

        return null;
    }
}
