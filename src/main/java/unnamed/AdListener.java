package unnamed;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;

/** Hears the outcome of an ad position's config request. */
public interface AdListener {
    void onConfigLoaded(PositionConfigBean bean);

    void onLoadFailed(int code, String message);
}
