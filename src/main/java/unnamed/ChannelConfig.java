package unnamed;

/**
 * A notification channel: its id and the name users see in the system settings.
 */
public class ChannelConfig {
    public final String id;
    public final String name;

    public ChannelConfig(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
