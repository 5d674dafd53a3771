package unnamed;

/**
 * One row of a news list: a content item or an ad slot.
 */
public interface InfoItem {
}
