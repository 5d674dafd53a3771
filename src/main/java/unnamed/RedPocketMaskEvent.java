package unnamed;

/**
 * EventBus event: the new-user red-packet mask was shown; the main tab page shows the guide overlay on it.
 */
public class RedPocketMaskEvent extends DramaHolder {
}
