package unnamed;

/**
 * Told each tick of a count-down (see CountDownHelper).
 */
public interface TimeoutCallback {
    void onProgress(int progress);
}
