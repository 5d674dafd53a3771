package com.syvetor.drama.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.net.LocalBackEnd;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.web.view.QuanWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * The app's web container, set up without an interface of its own (as CommonWebViewFragment does), exposes the web
 * business service's DramaWebInterface. A page asks it through DSBridge ("_dsbridge".call) whether the user's
 * membership is in effect: DataCenter loads the user info from the back end (a local server here, the record under
 * the hidden, here empty, data key) and the answer goes back to the page's callback via CompletionHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaWebInterfaceBridgeTest {
    private LocalBackEnd backEnd;

    @After
    public void stopServer() {
        if (backEnd != null) {
            backEnd.stop();
        }
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void pageAsksWhetherTheMembershipWorksAndGetsTheAnswer() throws Exception {
        long now = System.currentTimeMillis();
        JSONObject user = new JSONObject()
                .put("currTime", now)
                .put("configInfo", new JSONObject())
                .put("memberInfo", new JSONObject().put("userMemberInfo",
                        new JSONObject().put("memberType", 1).put("expireTime", now + 86400000L)));
        backEnd = LocalBackEnd.start(new JSONObject(Collections.singletonMap("", user)).toString());
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);

        // The user info is loaded afresh, whatever an earlier test of this JVM cached
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        DataCenter.Companion.getInstance().refreshWithDrawable(ok -> {
            loaded.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, await(loaded::get));

        QuanWebView quanWebView = new QuanWebView(app);
        quanWebView.initWebView(null, null);
        ShadowWebView shadow = shadowOf(quanWebView.getWebView());
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);

        String ret = (String) call.invoke(bridge, "memberUserWhetherItWorks",
                new JSONObject().put("data", new JSONObject()).put("_dscbstub", "cb3").toString());
        assertEquals(0, new JSONObject(ret).getInt("code"));
        String answer = await(() -> {
            String js = shadow.getLastEvaluatedJavascript();
            return js != null && js.startsWith("cb3(") ? js : null;
        });
        assertEquals("cb3({\"code\":0,\"data\":\"true\"}.data);delete window.cb3", answer);
        assertTrue(DataCenter.Companion.getInstance().isMemberValid());
    }
}
