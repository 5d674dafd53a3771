package unnamed;

/**
 * Hears the playback of a content player.
 */
public interface Loader {

    void onPlay();

    void onStart();

    void onPause();

    void onCompletion();

    void onPageClose();

    void onError(int resultCode, String message);
}
