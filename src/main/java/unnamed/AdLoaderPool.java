package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/** The loaders of one ad channel that load at the same time, at most {@link #setMaxSize} of them. */
public interface AdLoaderPool {
    int getSize();

    void setMaxSize(int maxSize);

    boolean addLoader(AdLoader loader);

    void removeLoader(AdLoader adLoader, boolean completely);

    String getChannelName();
}
