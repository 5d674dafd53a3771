package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthCallback;
import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ByteCipherUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Alipay sign-in as the code runs it: AlipayLoginHelper asks the back end (drama.backend.host) for the auth info
 * (scrambled, under the hidden, here empty, keys), hands it to the Alipay SDK's AuthTask and reads its answer; the
 * SDK stand-in answers as a user who cancels. Either way the sign-in must end without an authorisation. (With the
 * hidden strings empty, ServerJsonRequest cannot read the answer: FileUtils2.readGzipText's charset name is hidden,
 * so the request ends in its error path before AuthTask.)
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayLoginTest {

    private LocalBackEnd backEnd;

    @Before
    public void startServer() throws Exception {
        String secret = Base64.encodeToString(
                ByteCipherUtils.encrypt("app_id=test&method=auth".getBytes(StandardCharsets.UTF_8), 1), Base64.NO_WRAP);
        backEnd = LocalBackEnd.start(new JSONObject(Collections.singletonMap("",
                new JSONObject(Collections.singletonMap("", secret)))).toString());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        backEnd.stop();
    }

    @Test
    public void alipaySignInThroughTheStandInEndsUnauthorised() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<AlipayAuthBean> success = new AtomicReference<>();
        AtomicReference<String> ended = new AtomicReference<>();
        AlipayLoginHelper.authenticate(activity, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                success.set(bean);
            }

            @Override
            public void onCancel() {
                ended.set("cancel");
            }

            @Override
            public void onError(String message) {
                ended.set("error");
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (ended.get() == null && success.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(1, backEnd.requestBodies().size());
        assertNotNull(ended.get());
        assertNull(success.get());
    }
}
