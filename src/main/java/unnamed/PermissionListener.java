package unnamed;

/**
 * Listener of a runtime-permission request: it started, the permissions were granted, or they were denied.
 */
public interface PermissionListener {
    void onRequestStart();

    void onGranted();

    void onDenied();
}
