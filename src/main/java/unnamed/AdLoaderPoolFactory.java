package unnamed;

/** Makes the loader pool of a channel, sized by the channel's concurrency limit. */
public interface AdLoaderPoolFactory {
    AdLoaderPool createStrategy(String key);

    int getConcurrencyLimit(String key);
}
