package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A WeChat login (LoginManager.loginWithCallback) asks WeChat — the OpenSDK stand-in, here one that takes requests —
 * for the user's authorisation; WeChat's answer goes through the default login listener to the account service,
 * which sends it to the back end named by drama.backend.host (a local HTTP server here).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private LocalBackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = LocalBackEnd.start("{}");
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        WXAPIFactory.setAcceptsRequestsForTests(true);
    }

    @After
    public void tearDown() {
        WXAPIFactory.setAcceptsRequestsForTests(false);
        backEnd.stop();
    }

    @Test
    public void weChatsAuthorisationReachesTheBackEnd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<LoginCallback.LOGIN_STYLE> started = new ArrayList<>();
        List<Boolean> failed = new ArrayList<>();

        LoginManager.getInstance().loginWithCallback("", activity, new LoginCallback() {
            @Override
            public void onStart(LOGIN_STYLE style) {
                started.add(style);
            }

            @Override
            public void onError() {
                failed.add(true);
            }
        });
        assertEquals(1, started.size());
        assertEquals(LoginCallback.LOGIN_STYLE.WEIXIN, started.get(0));

        // WeChat answers through the app's entry activity: the user agreed
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "wx-code-1";
        answer.state = "state-1";
        WeixinAuthHelper.onResp(answer);

        long end = System.currentTimeMillis() + 10000;
        while (backEnd.lastRequestBody() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        String seenBody = backEnd.lastRequestBody();
        assertNotNull(seenBody);
        // the parameter names are hidden strings (all empty), so the request carries the last one put: the state
        assertTrue(GZEncodeUtils.aDe3(seenBody), GZEncodeUtils.aDe3(seenBody).contains("state-1"));
        assertEquals(0, failed.size());
    }
}
