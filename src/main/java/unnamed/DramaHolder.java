package unnamed;

/**
 * What the new-user guide is shown for: the main tab page hands the guide the red-packet mask event that called it
 * up ({@link RedPocketMaskEvent} is one).
 */
public class DramaHolder {
}
