package unnamed;

/**
 * Runs once the pending guide page is done, to resume what it held back.
 */
public interface ResetCallback {
    void onReset();
}
