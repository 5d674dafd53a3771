package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.LogUtils;

/**
 * What a third-party sign-in does by default with its outcome: an authorisation is handed to the account service,
 * which signs the user in at the back end; a cancel or an error is only logged. Subclasses add their own steps.
 */
public class DefaultLoginListener implements AdCallback {

    @Override
    public void onSuccess(BidResult bidResult) {
        if (bidResult == null) {
            return;
        }
        ComponentManager.Companion.getInstance().getAccountService().loginWithAuth(bidResult,
                () -> kotlin.Unit.INSTANCE,
                () -> {
                    LogUtils.logw(TAG, String.valueOf(bidResult.status));
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public void onCancel() {
        LogUtils.i(TAG, String.valueOf(false));
    }

    @Override
    public void onError(String error) {
        LogUtils.logw(TAG, String.valueOf(error));
    }
}
