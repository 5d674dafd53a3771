package unnamed;

/**
 * The scene entrances every content loader offers.
 */
public interface LoaderBase extends EntranceFactory {
}
