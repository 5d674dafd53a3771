package unnamed;

/**
 * Told the outcome of the device id (cdid) lookup (see DeviceIdManager): whether it was found, and the id.
 */
public interface CdidCallback {
    void onResult(boolean success, String cdid);
}
