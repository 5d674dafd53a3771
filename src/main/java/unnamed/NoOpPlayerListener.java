/*
 * Implements Loader with callbacks that have no effect. From onPlay through onError, each one
 * reads the clock twice and prints only if the elapsed time exceeds a fixed threshold, so none
 * changes any state or uses its arguments.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * Has no fields, so one instance can be shared by any number of callers.
 */
public class NoOpPlayerListener implements Loader {
    @Override
    public void onPlay() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798501745L) {
            System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798501745L) {
            System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onPause() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798501745L) {
            System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onCompletion() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798501745L) {
            System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onPageClose() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798501745L) {
            System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * resultCode and the message are discarded, so errors sent to this listener are neither logged
     * nor rethrown.
     */
    @Override
    public void onError(int resultCode, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798501745L) {
            System.out.println(l+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
