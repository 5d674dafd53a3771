package unnamed;

/** Hears whether the user counts as a natural (organic) user. */
public interface NatureCallback {
    void onResult(boolean isNature);
}
