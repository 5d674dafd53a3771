/*
 * Inflates the overlay layout, binds a test JS interface to the QuanWebView, and then calls, by
 * reflection, the bridge object the web view registered under "_dsbridge", as page script would.
 * The first call is asynchronous: the interface answers through its CompletionHandler. After the
 * main looper is idled, the test reads the last script the web view evaluated to find the answer
 * addressed to the page's callback. The second call has no handler, and it reaches the test's
 * WebViewListener through the container that initWebView passed to onCreate.
 */
package com.syvetor.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.web.InjectJSContainer;
import com.syvetor.basis.componentprovider.web.WebJsInterface;
import com.syvetor.drama.R;
import com.syvetor.drama.web.DisableTouchAreaBean;
import com.syvetor.drama.web.WebViewListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * A page in the app's web container (QuanWebView, as laid out for the H5 overlay) calls a bridge method the way
 * DSBridge's page script does: through the web view's "_dsbridge" JavascriptInterface, "method" plus
 * {"data": arg, "_dscbstub": callback}. Robolectric runs no JavaScript, so the test makes that call itself and reads
 * the answer the bridge hands back to the page with evaluateJavascript.
 */
@RunWith(RobolectricTestRunner.class)
public class QuanWebViewBridgeTest {

    /** A JS interface of the kind the web business service hands out (WebJsInterface, DSBridge methods). */
    public static class PageInterface implements WebJsInterface {
        /**
         * Set by onCreate; memberState reads its settings, so it must be bound before any page
         * call.
         */
        DWebView boundView;
        /**
         * Cast to WebViewListener in videoDisableTouchArea; the test checks it is the QuanWebView
         * itself.
         */
        InjectJSContainer container;

        @Override
        public void onCreate(DWebView dWebView, InjectJSContainer jsContainerInterface) {
            boundView = dWebView;
            container = jsContainerInterface;
        }

        @JavascriptInterface
        public void memberState(JSONObject jsonObject, CompletionHandler handler) {
            // The answer joins the user field and the bound view's JavaScript flag, so "u1:true"
            // shows both that the argument arrived and that JavaScript is enabled on the view.
            handler.complete(jsonObject.optString("user") + ":" + boundView.getSettings().getJavaScriptEnabled());
        }

        @JavascriptInterface
        public void videoDisableTouchArea(JSONObject jsonObject) {
            DisableTouchAreaBean area = new DisableTouchAreaBean();
            // optDouble yields NaN when w is missing, so such a call passes a NaN width instead of
            // throwing.
            area.setW((float) jsonObject.optDouble("w"));
            ((WebViewListener) container).onDisableTouchAreas(Collections.singletonList(area));
        }

        @Override
        public void onDestroy(DWebView dWebView) {
        }
    }

    @Test
    public void pageCallReachesTheJsInterfaceAndItsAnswerComesBackToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(app);
        // Inflating into root with attachToRoot true gives the layout's top view its declared
        // layout params.
        LayoutInflater.from(app).inflate(R.layout.gz_drama_overall_web, root, true);
        QuanWebView quanWebView = root.findViewById(R.id.quan_web_view);
        assertNotNull(quanWebView);

        PageInterface jsInterface = new PageInterface();
        List<List<DisableTouchAreaBean>> areasHeard = new ArrayList<>();
        quanWebView.initWebView(jsInterface, new WebViewListener() {
            @Override
            public void enableOnBackPressed(boolean enable) {
            }

            @Override
            public void onDisableTouchAreas(List<DisableTouchAreaBean> areas) {
                areasHeard.add(areas);
            }
        });
        // assertSame checks identity: initWebView must hand the interface the very DWebView it
        // shows and the QuanWebView as its container.
        assertSame(quanWebView.getWebView(), jsInterface.boundView);
        assertSame(quanWebView, jsInterface.container);

        // The page script is never run by Robolectric; loading it only records the base URL
        // checked below, and the bridge call itself is made by reflection.
        quanWebView.getWebView().loadDataWithBaseURL("https://page.test/", "<html><body><script>"
                + "window.cb7=function(r){document.title=r};"
                + "_dsbridge.call('memberState', JSON.stringify({data:{user:'u1'},_dscbstub:'cb7'}));"
                + "</script></body></html>", "text/html", "utf-8", null);
        ShadowWebView shadow = Shadows.shadowOf(quanWebView.getWebView());
        assertEquals("https://page.test/", shadow.getLastLoadDataWithBaseURL().baseUrl);

        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        assertNotNull(bridge);
        // The bridge object's class need not be public, so the method is found on its runtime
        // class and made accessible before invoke.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);

        // The argument string mirrors what the page script sends: data holds the argument and
        // _dscbstub names the callback cb7.
        String ret = (String) call.invoke(bridge, "memberState",
                new JSONObject().put("data", new JSONObject().put("user", "u1")).put("_dscbstub", "cb7").toString());
        // The answer reaches the page through the main looper, so the looper must run before the
        // evaluated script can be read.
        ShadowLooper.idleMainLooper();
        // Code 0 in the synchronous return means the bridge found and invoked the method.
        assertEquals(0, new JSONObject(ret).getInt("code"));
        String answer = shadow.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("cb7("));
        assertTrue(answer, answer.contains("\"u1:true\""));
        // The answer script ends by deleting window.cb7, so each callback stub is answered once.
        assertTrue(answer, answer.endsWith("delete window.cb7"));

        // A synchronous call from the page: what it asks of the screen goes through the container to its listener.
        ret = (String) call.invoke(bridge, "videoDisableTouchArea",
                new JSONObject().put("data", new JSONObject().put("w", 120)).toString());
        assertEquals(0, new JSONObject(ret).getInt("code"));
        // The listener is called once, with one area whose width is 120.
        assertEquals(1, areasHeard.size());
        assertEquals(120f, areasHeard.get(0).get(0).getW(), 0.001f);
    }
}
