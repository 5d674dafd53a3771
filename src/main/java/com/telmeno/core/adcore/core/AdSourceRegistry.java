/*
 * Keeps one process-wide registry of ad sources, keyed by source type or platform string, and
 * decides which of them count as loaded and when they are initialised. getOrCreate builds the
 * single instance, and its constructor runs registerAllSources: each platform whose ids from
 * AdConfig are all non-empty is resolved through AdSourceFactory, stored in sources and, if a real
 * source was found, recorded in loadedSourceIds. loadFromConfig can later add platforms from
 * AdSourceConfigCache that are not yet recorded. initAllSources and initSource then call init on
 * stored sources with the context and params from AdCoreManager. Most methods also time themselves
 * and print the elapsed milliseconds only when a fixed limit is exceeded.
 */
package com.telmeno.core.adcore.core;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.ad.loader.AdLoaderHelper;
import com.telmeno.core.adcore.ad.loader.AdSourceFactory;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.DefaultAdSource;
import com.telmeno.core.adcore.ad.source.MissingAdSource;
import com.telmeno.core.deviceActivate.DeviceActivator2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdSourceConfigCache;
import unnamed.LogUtils2;

public class AdSourceRegistry {
    /**
     * Maps a platform string to the AdSource class to instantiate by reflection; loadSource
     * requires an entry for its platform, and loadFromConfig uses the presence of a key to choose
     * between loadSource and tryLoadSource.
     */
    private static final Map<String, Class<? extends AdSource>> sourceClasses = new HashMap<>();
    /**
     * Live sources. createAndRegister and loadSource key them by getSourceType(), storeSource keys
     * them by the platform string, so a later put with the same key replaces the earlier source.
     */
    private Map<String, AdSource> sources;
    private AdConfig configProvider;
    /**
     * Holds ids in upper case, as every add in this class upper-cases the platform first;
     * loadFromConfig reads it to skip platforms that are already present.
     */
    private Set<String> loadedSourceIds;
    /**
     * Ids whose sources initAllSources initialises synchronously, in array order.
     */
    private final String[] initIds = {};
    private static AdSourceRegistry instance;
    /**
     * Set only after the initAllSources loop finishes without throwing, so a failed init leaves it
     * false and the next call goes through the loop again.
     */
    private boolean initialized = false;

    /**
     * Private so that instances come only from getOrCreate; loadedSourceIds must exist before
     * registerAllSources runs, because every successful registration adds to it.
     */
    private AdSourceRegistry(AdConfig configProvider) {
        this.configProvider = configProvider;
        this.loadedSourceIds = new HashSet<>();
        registerAllSources();
    }

    /**
     * Rebuilds the source map from scratch in a fixed order and then, if allowed, initialises
     * sources. Clearing an existing map makes a repeated call start empty rather than merge with
     * old entries.
     */
    private void registerAllSources() {
        long startTime = System.currentTimeMillis();
        if (sources == null) {
            sources = new HashMap<>();
        } else {
            sources.clear();
        }

        // 注册所有广告来源
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFirstSourceAppId());
        // Calls with one id need only that id to be non-empty; calls that also pass an app key are
        // skipped unless both are non-empty.
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSecondSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getThirdSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFourthSourceAppId(),configProvider.getFourthSourceAppKey());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFifthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSixthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSeventhSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getEighthSourceAppId(), configProvider.getEighthSourceAppKey());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getNinthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTenthSourceAppId(), configProvider.getTenthSourceAppKey());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getEleventhSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwelfthSourceAppId(), configProvider.getTwelfthSourceAppKey());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getThirteenthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFourteenthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getFifteenthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSixteenthSourceAppId(), configProvider.getSixteenthSourceAppKey());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getSeventeenthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getEighteenthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getNineteenthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentiethSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentyFirstSourceAppId());
        // Here the id comes from a decoded constant rather than from AdConfig, so this platform
        // does not depend on the config provider.
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentySecondSourceAppId(), configProvider.getTwentySecondSourceAppKey());
        // Registered without any id check: the default source is instantiated directly and stored
        // under its own source type, whatever the config holds.
        createAndRegister(StringDecoder.decode(new byte[]{}, new byte[]{}), DefaultAdSource.class);
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentyThirdSourceAppId(), configProvider.getTwentyThirdSourceAppKey());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentyFourthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentyFifthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentySixthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentySeventhSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentyEighthSourceAppId());
        tryLoadSource(StringDecoder.decode(new byte[]{}, new byte[]{}), configProvider.getTwentyNinthSourceAppId(), configProvider.getTwentyNinthSourceAppKey());

        // Initialisation needs params from AdCoreManager and an unblocked activator; otherwise
        // sources are only stored here and initAllSources must be called again later.
        if (isInitAllowed()) {
            initAllSources();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the instance built by getOrCreate and throws a RuntimeException when none exists
     * yet, so getOrCreate must run first.
     */
    public static AdSourceRegistry getInstance() {
        long startTime = System.currentTimeMillis();
        AdSourceRegistry current = instance;
        if (current == null) {
            RuntimeException e = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Returns false as soon as AdCoreManager has no params or DeviceActivator2 reports init as
     * blocked, and true only when both checks pass.
     */
    private boolean isInitAllowed() {
        long startTime = System.currentTimeMillis();
        if (AdCoreManager.getParams() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (DeviceActivator2.getInstance().isInitBlocked()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Instantiates the class through its no-argument constructor. If that throws, the stack trace
     * is printed and nothing is stored or recorded; on success the source is keyed by its own type
     * but recorded under the upper-cased sourceId.
     */
    private void createAndRegister(String sourceId, Class<? extends AdSource> clz) {
        long startTime = System.currentTimeMillis();
        AdSource adSource = null;
        try {
            adSource = clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adSource != null) {
            this.sources.put(adSource.getSourceType(), adSource);
            loadedSourceIds.add(sourceId.toUpperCase());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires sourceClasses to hold an entry for the platform, else throws
     * IllegalArgumentException. With any empty id it only logs a warning; otherwise a failed
     * reflective instantiation is logged and skipped, and a success is stored by source type and
     * recorded as loaded.
     */
    private void loadSource(String platform, String... args) {
        long startTime = System.currentTimeMillis();
        Class<? extends AdSource> clz = sourceClasses.get(platform);
        if (clz == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }

        if (!hasEmptyId(args)) {
            AdSource adSource = null;
            try {
                adSource = clz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils2.logWarn(null, clz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adSource != null) {
                this.sources.put(adSource.getSourceType(), adSource);
                loadedSourceIds.add(platform.toUpperCase());
                LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource.getClass().getSimpleName());
            }
        } else {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether at least one id is null or empty. A null or empty array counts as having no
     * empty id, so a call with no ids passes: () gives false, ("a", "") gives true, ("a", "b")
     * gives false.
     */
    private boolean hasEmptyId(String... args) {
        long startTime = System.currentTimeMillis();
        if (args == null || args.length == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean hasEmptyId = false;
        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) {
                hasEmptyId = true;
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasEmptyId;
    }

    /**
     * Skips the platform entirely when an id is empty. Otherwise storeSource always puts something
     * into sources, even a placeholder, but the platform is recorded as loaded only when a real
     * source was resolved. The return value is that resolution result, since checkSourceVersion
     * either returns true or throws.
     */
    private boolean tryLoadSource(String platform, String... args) {
        long startTime = System.currentTimeMillis();
        if (!hasEmptyId(args)) {
            boolean compatible = storeSource(platform);
            if (compatible && checkSourceVersion(platform)) {
                loadedSourceIds.add(platform.toUpperCase());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compatible;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * The first call builds the instance with the given config; every later call returns that
     * instance and ignores its argument. The null check is repeated inside the class lock so that
     * two threads racing on the first call do not both construct a registry.
     */
    public static AdSourceRegistry getOrCreate(AdConfig configProvider) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AdSourceRegistry.class) {
                    if (instance == null) {
                        instance = new AdSourceRegistry(configProvider);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495708L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        // Read into a local so that the value returned is the one read after the creation step.
        AdSourceRegistry current = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Stores whatever resolveSource returns under the platform string, including a MissingAdSource
     * placeholder, so getSource returns that placeholder rather than null for an unresolved
     * platform. Returns true only for a real source.
     */
    private boolean storeSource(String platform) {
        long startTime = System.currentTimeMillis();
        AdSource adSource = resolveSource(platform);
        this.sources.put(platform, adSource);
        boolean compatible = !(adSource instanceof MissingAdSource);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compatible;
    }

    /**
     * Checks versions only in debug builds: it throws when the SDK reports a lower version code
     * than the required one, for example 5 against 7, and skips the check when the SDK version is
     * unknown (null). Release builds always return true.
     */
    private boolean checkSourceVersion(String platform) {
        long startTime = System.currentTimeMillis();
        if (AdCoreManager.isDebug()) {
            AdLoaderHelper.AdLoadResult sdk = AdLoaderHelper.getSdkVersion(platform);
            AdLoaderHelper.AdLoadResult local = AdLoaderHelper.getRequiredVersion(platform);
            if (sdk != null && sdk.getVersionCode() < local.getVersionCode()) {
                RuntimeException e = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + local.getVersionName());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495708L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns a new list copied from the map's values, so changes the caller makes to the list do
     * not touch sources.
     */
    public List<AdSource> getAllSources() {
        long startTime = System.currentTimeMillis();
        List<AdSource> list = new ArrayList<>(sources.values());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Initialises the sources in initIds once per registry. A source is skipped when it is absent,
     * already ready, or supports asynchronous callbacks; the readiness check is repeated inside
     * the lock so that a source finished by another thread is not initialised twice. An exception
     * from any init is rethrown after timing.
     */
    public void initAllSources() {
        long startTime = System.currentTimeMillis();
        if (initialized) {// 一次初始化
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (String adSourceId : initIds) {
            AdSource adSource = getSource(adSourceId);
            if (adSource != null && !adSource.isReady()) {
                try {
                    synchronized (adSourceId) {
                        if (!adSource.isReady() && !adSource.isSupportAsynCallback()) {
                            adSource.init(AdCoreManager.getContext(), AdCoreManager.getParams());
                        }
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495708L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        initialized = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Initialises one source on demand. Unlike initAllSources it does not skip sources that
     * support asynchronous callbacks, and it ignores the initialized flag. An absent or ready
     * source is left alone.
     */
    public void initSource(String sourceId) {
        long startTime = System.currentTimeMillis();
        AdSource adSource = getSource(sourceId);
        if (adSource != null && !adSource.isReady()) {
            try {
                synchronized (sourceId) {
                    if (!adSource.isReady()) {
                        adSource.init(AdCoreManager.getContext(), AdCoreManager.getParams());
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495708L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers platforms described in AdSourceConfigCache that this registry has not already
     * recorded. For each entry it builds the id array from appId, appKey and appSecret, dropping
     * empty values, then hands it to loadSource or tryLoadSource.
     */
    public void loadFromConfig() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configs = AdSourceConfigCache.getInstance().getConfigs();
        for (String adSourceId : configs.keySet()) {
            AdSourceIDConfig adSourceIDConfig = configs.get(adSourceId);

            //如果已经注册，则跳过
            if (loadedSourceIds.contains(adSourceId) || adSourceIDConfig == null) {
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            // Empty fields are left out rather than passed on, so hasEmptyId never sees an empty
            // string here. For example appId "x", appKey "", appSecret "y" gives ["x", "y"]; if
            // all three are empty the array is empty and the source still loads.
            List<String> idList = new ArrayList<>();
            if (!TextUtils.isEmpty(adSourceIDConfig.appId)) {
                idList.add(adSourceIDConfig.appId);
            }
            if (!TextUtils.isEmpty(adSourceIDConfig.appKey)) {
                idList.add(adSourceIDConfig.appKey);
            }
            if (!TextUtils.isEmpty(adSourceIDConfig.appSecret)) {
                idList.add(adSourceIDConfig.appSecret);
            }
            String[] ids = idList.toArray(new String[0]);
            if (AdCoreManager.isDebug()) {
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId + " " + adSourceIDConfig.toString());
                // 只记录 id 数量，不输出 appKey/appSecret
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId + " " + ids.length);
            }
            // The branch depends on whether the entry key has a class in sourceClasses, while both
            // calls receive the config's platform. loadSource throws if that platform has no class
            // entry.
            if (sourceClasses.containsKey(adSourceId)) {
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadSource(adSourceIDConfig.platform, ids);
            } else {
                LogUtils2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tryLoadSource(adSourceIDConfig.platform, ids);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a read-only view of the live set, so ids added later by loadFromConfig appear in it,
     * and callers cannot modify it.
     */
    public Set<String> getLoadedSourceIds() {
        long startTime = System.currentTimeMillis();
        Set<String> set = Collections.unmodifiableSet(loadedSourceIds);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Looks up by the exact key used when storing, which is the source type or the platform
     * string; returns null when nothing was stored under that key.
     */
    public AdSource getSource(String adSourceId) {
        long startTime = System.currentTimeMillis();
        AdSource adSource = sources.get(adSourceId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * 修改隐私状态
     */
    public void setPersonalEnabled(boolean enabled) {
        // Returns early with a warning if the source map has not been built yet. Otherwise the
        // flag is passed to every stored source, MissingAdSource placeholders included.
        long startTime = System.currentTimeMillis();
        if (sources == null) {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495708L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdSource adSource : sources.values()) {
            adSource.personalEnable(enabled);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks AdSourceFactory for the platform's source. When the factory returns null, an error is
     * logged and a MissingAdSource for that id is returned instead, so callers never get null and
     * detect the missing case with instanceof.
     */
    public AdSource resolveSource(String adSourceId) {
        long startTime = System.currentTimeMillis();
        AdSource source = AdSourceFactory.createSource(adSourceId);
        if (source != null) {
            LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId);
        } else {
            LogUtils2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            source = new MissingAdSource(adSourceId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495708L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }
}
