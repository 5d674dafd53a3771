/*
 * Runs a fixed five-second countdown that reports to a TimeoutCallback every half second. The
 * constructor starts the timer, so create already returns a running countdown; cancel stops it
 * early. Each tick passes 0 to onProgress, and finishing invokes no callback.
 */
package unnamed;

import android.os.CountDownTimer;

import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.TimeUnit;

public class CountDownHelper {

    private CountDownTimer timer;

    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);

    private CountDownHelper(final TimeoutCallback callback) {
        // CountDownTimer posts its callbacks through a Handler, so the helper should be created on
        // a thread with a Looper, such as the main thread.
        timer = new CountDownTimer(TIMEOUT_MILLIS, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                long startTime = System.currentTimeMillis();
                // Always 0, not the remaining time in millisUntilFinished.
                callback.onProgress(0);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495730L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFinish() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495730L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        timer.start();
    }

    /**
     * The only way to get an instance, because the constructor is private.
     */
    public static CountDownHelper create(TimeoutCallback callback) {
        long startTime = System.currentTimeMillis();
        CountDownHelper countDownHelper = new CountDownHelper(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495730L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countDownHelper;
    }

    /**
     * Stops any pending ticks; calling it after the countdown finished just cancels the timer
     * again.
     */
    public void cancel() {
        long startTime = System.currentTimeMillis();
        if (timer != null) {
            timer.cancel();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495730L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495730L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
