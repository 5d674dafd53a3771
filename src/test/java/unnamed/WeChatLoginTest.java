package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.encode.encode24.GZEncodeUtils;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.syvetor.basis.net.NetworkUtils2;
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

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A WeChat login (LoginManager.loginWithCallback) asks WeChat — the OpenSDK stand-in, here one that takes requests —
 * for the user's authorisation; WeChat's answer goes through the default login listener to the account service,
 * which sends it to the back end named by drama.backend.host (a local HTTP server here).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private HttpServer server;
    private final AtomicReference<String> seenBody = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(NetworkUtils2.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        WXAPIFactory.setAcceptsRequestsForTests(true);
    }

    @After
    public void tearDown() {
        WXAPIFactory.setAcceptsRequestsForTests(false);
        System.clearProperty(NetworkUtils2.HOST_PROPERTY);
        server.stop(0);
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
        while (seenBody.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(seenBody.get());
        // the parameter names are hidden strings (all empty), so the request carries the last one put: the state
        assertTrue(GZEncodeUtils.aDe3(seenBody.get()), GZEncodeUtils.aDe3(seenBody.get()).contains("state-1"));
        assertEquals(0, failed.size());
    }
}
