/*
 * Reports an eCPM value for an ad loader through the AdHandler interface, under the fixed id 7.
 * load forwards the loader's eCPM to the EcpmTracker singleton only when the loader is non-null
 * and its position type is 6 or 4. The value comes back through a lambda, which logs the position
 * id and the value and then hands the value to adCallback as a string. activate and getId do no
 * work beyond their timing checks.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import com.syvetor.vipgift.StringDecoder;

/**
 * Description: ecpm获取处理类
 */
public class EcpmReporter implements AdHandler {

    /**
     * Tag shared by both debug log calls in load's callback; it is decoded once, when the class is
     * initialised.
     */
    private final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getId() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495715L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 7;
    }

    @Override
    public void load(final AdLoader adLoader, final AdCallback adCallback) {
        long start = System.currentTimeMillis();
        // A null loader returns at once, so adCallback is never called and the caller gets no
        // result.
        if (null == adLoader) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798495715L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int positionType = adLoader.getPositionType();
        // For any position type other than 6 or 4, nothing is dispatched and adCallback is never
        // called.
        if (positionType == 6 || positionType == 4) {
            // The result reaches adCallback only when EcpmTracker invokes this lambda, not on
            // return from load; adLoader and adCallback are captured for that later call.
            EcpmTracker.getInstance().dispatchEcpm(adLoader.getEcpm(), bigDecimal -> {
                long callbackStart = System.currentTimeMillis();
                String positionId = adLoader.getPositionId();
                LogUtils2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                LogUtils2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bigDecimal.toString());
                // The value is sent as BigDecimal.toString(), which can use exponent form, for
                // example "1E+3" for a value with scale -3.
                adCallback.onResult(bigDecimal.toString());
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1697798495715L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495715L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void activate(AdCallback callback) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495715L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
