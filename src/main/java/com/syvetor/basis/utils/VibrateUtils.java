/*
 * Drives the device vibrator, either once for a fixed time or along an on/off pattern.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.os.Vibrator;

import com.syvetor.vipgift.StringDecoder;

public class VibrateUtils {

    /**
     * Per Vibrator.vibrate, pattern alternates wait and vibrate durations in milliseconds, and
     * repeatIndex marks where repetition restarts; it is ignored unless isRepeat is set.
     */
    public static void vibratePattern(Context context, long[] pattern, boolean isRepeat, int repeatIndex) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int index = -1; // -1 表示不重复
        if (isRepeat) {
            index = repeatIndex;
        }
        vibrator.vibrate(pattern, index);
    }

    /**
     * Vibrates once for mlSec milliseconds.
     */
    public static void vibrate2(Context context, long mlSec) {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        vibrator.vibrate(mlSec);
    }
}
