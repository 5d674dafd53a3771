/*
 * Checks how WxPayHelper.startPay hands a payment to WeChat through WXAPIFactory and WxPayManager.
 * When WeChat does not take the request, the callback gets one result at once, with code 3, and no
 * callback stays registered. When WeChat takes it, nothing is reported yet and the callback waits
 * in WxPayManager for WeChat's answer, which toResultPair turns into a code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.Pair;

import com.syvetor.basis.pay.wxpay.WxPayCallback;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A WeChat payment through the pay stand-in ends unpaid; only a test's WeChat that takes the request and answers 0 pays. */
@RunWith(RobolectricTestRunner.class)
public class WxPayHelperTest {

    /**
     * The accept switch and WxPayManager's callback are process-wide static state, so both are
     * reset after each test; otherwise an accepting WeChat or a registered callback would carry
     * into the next test.
     */
    @After
    public void resetWeChat() {
        WXAPIFactory.setAcceptsRequestsForTests(false);
        WxPayManager.getInstance().setCallback(null);
    }

    @Test
    public void paymentThroughTheStandInStaysUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Pair<Integer, String>> results = new ArrayList<>();
        WxPayParams params = new WxPayParams();
        params.appId = "wx-app";
        params.prepayId = "prepay-1";

        WxPayHelper.startPay(activity, params, results::add);

        assertEquals(1, results.size());
        assertEquals(Integer.valueOf(3), results.get(0).first);
        assertNull(WxPayManager.getInstance().getCallback());
    }

    @Test
    public void aPaymentWeChatTakesWaitsForItsAnswer() {
        WXAPIFactory.setAcceptsRequestsForTests(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Pair<Integer, String>> results = new ArrayList<>();
        WxPayCallback callback = results::add;

        WxPayHelper.startPay(activity, new WxPayParams(), callback);

        assertEquals(0, results.size());
        assertSame(callback, WxPayManager.getInstance().getCallback());
        // toResultPair maps WeChat's error code to the result code: an answer with errCode 0 gives
        // 0, and one with errCode -2 gives 1.
        assertEquals(Integer.valueOf(0), WxPayHelper.toResultPair(answer(0)).first);
        assertEquals(Integer.valueOf(1), WxPayHelper.toResultPair(answer(-2)).first);
    }

    /**
     * BaseResp is abstract, so a bare subclass with a fixed getType of 5 and the given errCode is
     * built, which is all toResultPair needs.
     */
    private static BaseResp answer(int errCode) {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        resp.errCode = errCode;
        return resp;
    }
}
