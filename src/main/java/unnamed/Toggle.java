package unnamed;

/**
 * An on/off setting.
 */
public interface Toggle {
    boolean isEnabled();

    /** Stores the state; true once it is written. */
    boolean setEnabled(boolean enabled);
}
