package unnamed;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;

/** Answer to a position-config request: the position's strategy, or why there is none. */
public interface PositionConfigCallback {
    void onSuccess(PositionConfigBean configBean);

    void onFail(int errorCode, String errorMsg);
}
