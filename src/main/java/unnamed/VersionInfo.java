package unnamed;

/**
 * The app's version, as the manifest declares it (versionCode / versionName).
 */
public final class VersionInfo {
    public static final String VERSION_CODE = "1";
    public static final String versionName = "1.0";

    private VersionInfo() {
    }
}
