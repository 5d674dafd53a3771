/*
 * Maps an ad loader's source type to an AdLoaderPool held by this selector. selectStrategy
 * compares the type against four decoded strings in a fixed order, and anything that matches none
 * of them falls back to the primary pool. Each pool is built lazily on first use by a concrete
 * ConcurrencyStrategy: its createStrategy makes a ChannelSource for the given key and caps its
 * size with a limit from the global channel concurrency config in AdCache. A built pool is kept in
 * a field and reused, so later config changes don't resize it.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.cache.AdCache;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.syvetor.vipgift.StringDecoder;

public class AdStrategySelector {

    /**
     * One cached pool per source type; each stays null until selectStrategy first needs it and is
     * then reused for the life of this selector.
     */
    private AdLoaderPool primaryStrategy;
    private AdLoaderPool secondaryStrategy;
    private AdLoaderPool tertiaryStrategy;
    private AdLoaderPool quaternaryStrategy;
    private AdLoaderPool quinaryStrategy;

    public AdStrategySelector() {
    }

    /**
     * Returns the cached pool matching the loader's source type, building it on first request. The
     * checks run quinary, quaternary, secondary, then tertiary, and a type that matches none of
     * them, null included, gets the primary pool. The loader and its source must be non-null,
     * since getSourceType is called on them directly.
     */
    public AdLoaderPool selectStrategy(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String sourceType = loader.getSource().getSourceType();
        AdLoaderPool result;
        // equals is called on the decoded constant, so a null source type is simply a mismatch
        // rather than an exception.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (quinaryStrategy == null) {
                // The new pool is keyed by the caller's source type itself.
                quinaryStrategy = new QuinaryConcurrency().createStrategy(sourceType);
            }
            result = quinaryStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495643L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(sourceType)) {
            if (quaternaryStrategy == null) {
                quaternaryStrategy = new QuaternaryConcurrency().createStrategy(sourceType);
            }
            result = quaternaryStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495643L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(sourceType)) {
            if (secondaryStrategy == null) {
                secondaryStrategy = new SecondaryConcurrency().createStrategy(sourceType);
            }
            result = secondaryStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495643L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(sourceType)) {
            if (tertiaryStrategy == null) {
                tertiaryStrategy = new TertiaryConcurrency().createStrategy(sourceType);
            }
            result = tertiaryStrategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495643L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        // The fallback pool is keyed by a fixed decoded string rather than the caller's source
        // type, so every unmatched type shares this one pool.
        if (primaryStrategy == null) {
            primaryStrategy = new PrimaryConcurrency().createStrategy(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        result = primaryStrategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495643L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    private static final class PrimaryConcurrency extends ConcurrencyStrategy {

        private PrimaryConcurrency() {
        }

        @Override
        public int getConcurrencyLimit(String key) {
            long startTime = System.currentTimeMillis();
            // With no cached channel config the limit is DEFAULT_LIMIT, so the pool allows one
            // concurrent load.
            int limit = getChannelConfig() != null ? getChannelConfig().primaryLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495643L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            return limit;
        }
    }

    private static final class SecondaryConcurrency extends ConcurrencyStrategy {

        private SecondaryConcurrency() {
        }

        @Override
        public int getConcurrencyLimit(String key) {
            long startTime = System.currentTimeMillis();
            int limit = getChannelConfig() != null ? getChannelConfig().secondaryLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495643L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return limit;
        }
    }

    private static final class TertiaryConcurrency extends ConcurrencyStrategy {

        private TertiaryConcurrency() {
        }

        @Override
        public int getConcurrencyLimit(String key) {
            long startTime = System.currentTimeMillis();
            int limit = getChannelConfig() != null ? getChannelConfig().tertiaryLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495642L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return limit;
        }
    }

    private static final class QuaternaryConcurrency extends ConcurrencyStrategy {

        private QuaternaryConcurrency() {
        }

        @Override
        public int getConcurrencyLimit(String key) {
            long startTime = System.currentTimeMillis();
            int limit = getChannelConfig() != null ? getChannelConfig().quaternaryLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495643L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return limit;
        }
    }

    private static final class QuinaryConcurrency extends ConcurrencyStrategy {

        private QuinaryConcurrency() {
        }

        @Override
        public int getConcurrencyLimit(String key) {
            long startTime = System.currentTimeMillis();
            int limit = getChannelConfig() != null ? getChannelConfig().quinaryLimit : DEFAULT_LIMIT;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495642L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return limit;
        }
    }


    /**
     * Base for the five limit providers: subclasses supply only getConcurrencyLimit, each reading
     * its own field of the channel config, and createStrategy builds and sizes the pool.
     */
    private abstract static class ConcurrencyStrategy implements AdLoaderPoolFactory {

        /**
         * Used by every subclass when AdCache has no channel concurrency section.
         */
        protected static final int DEFAULT_LIMIT = 1;


        /**
         * Reads the channel concurrency section of the global config from AdCache. It returns null
         * if either the global config or that section is missing, and callers treat null as "use
         * DEFAULT_LIMIT".
         */
        protected GlobalConfigBean.ChannelConcurrentConfig getChannelConfig() {
            long startTime = System.currentTimeMillis();
            GlobalConfigBean globalConfig = AdCache.getGlobalConfig();
            if (globalConfig != null && globalConfig.channelConcurrentConfig != null) {
                GlobalConfigBean.ChannelConcurrentConfig config = globalConfig.channelConcurrentConfig;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495642L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return config;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495642L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        @Override
        public AdLoaderPool createStrategy(String key) {
            long startTime = System.currentTimeMillis();
            final AdLoaderPool pool = new ChannelSource(key);
            int limit = getConcurrencyLimit(key);
            pool.setMaxSize(limit);
            LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + limit);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495642L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return pool;
        }

    }


}
