/*
 * Sends the eCPM of position-type-5 ad loaders to the shared EcpmTracker. When the tracker calls
 * back with a BigDecimal, the position id and that value are logged, and the value is handed as a
 * string to the supplied callback. activate does nothing, and getId reports this handler's id as
 * 6.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;

public class EcpmPriceLoader implements AdHandler {

    private static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    public EcpmPriceLoader() {}

    @Override
    public void activate(AdCallback callback) {
    }

    /**
     * A null loader, or any position type other than 5, returns at once without ever invoking the
     * callback.
     */
    @Override
    public void load(AdLoader loader, AdCallback callback) {
        if (loader == null) {
            return;
        }
        if (loader.getPositionType() == 5) {
            // This is read into a final local before dispatching so that the anonymous callback
            // can log it.
            final String positionId = loader.getPositionId();
            EcpmTracker.getInstance()
                    .dispatchEcpm(
                            loader.getEcpm(),
                            new EcpmTracker.DecimalCallback() {
                                public void onEcpm(BigDecimal newEcpm) {
                                    LogUtils2.logDebug(
                                            logTag,
                                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                                    + positionId);
                                    LogUtils2.logDebug(
                                            logTag,
                                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                                    + newEcpm.toString());
                                    // The caller receives BigDecimal's toString form, so a value
                                    // of 1.50 arrives as "1.50".
                                    callback.onResult(newEcpm.toString());
                                }
                            });
        }
    }

    @Override
    public int getId() {
        return 6;
    }
}
