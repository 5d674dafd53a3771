/*
 * Stand-in for DSBridge-Android (wendu.dsbridge.DWebView), which no registry serves (JitPack only). A WebView
 * that takes Java objects by namespace (addJavascriptObject) and answers the page's dsbridge calls
 * ("namespace.method", {"data": arg, "_dscbstub": callback}) by invoking the object's @JavascriptInterface
 * method: method(arg, CompletionHandler) when the page passed a callback, method(arg) otherwise.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Only the bridge object is installed here. DSBridge itself also registers its own "_dsb"
        // namespace (hasNativeMethod, dsinit, returnValue and others), but this stub has none, so
        // a page calling those names gets back code -1.
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Registers object under namespace ("" or null: the page calls its methods without a prefix). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    @Keep
    private final class Bridge {
        @Keep
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return DWebView.this.call(methodName, argStr);
        }
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : name.substring(0, dot));
            name = name.substring(dot + 1);
            if (target == null) {
                return ret.toString();
            }
            Object arg = null;
            String callback = null;
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            if (args.has("_dscbstub")) {
                callback = args.getString("_dscbstub");
            }
            if (args.has("data") && !args.isNull("data")) {
                arg = args.get("data");
            }
            Method method = findMethod(target.getClass(), name, callback != null, arg);
            if (method == null) {
                return ret.toString();
            }
            method.setAccessible(true);
            if (callback != null) {
                method.invoke(target, arg, new Completion(callback));
                ret.put("code", 0);
            } else {
                Object retData = method.invoke(target, arg);
                ret.put("code", 0);
                ret.put("data", retData);
            }
        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /** The target's @JavascriptInterface method of that name taking (arg) or (arg, CompletionHandler). */
    private static Method findMethod(Class<?> cls, String name, boolean async, Object arg) {
        for (Method m : cls.getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)
                    || types.length != (async ? 2 : 1)
                    || (async && types[1] != CompletionHandler.class)) {
                continue;
            }
            // The first parameter may be any type the argument is an instance of, and a null
            // argument matches any non-primitive type. DSBridge itself finds only methods whose
            // first parameter is declared as Object.
            if (arg == null ? !types[0].isPrimitive() : types[0].isInstance(arg)) {
                return m;
            }
        }
        return null;
    }

    private final class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean last) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String script = callback + "(" + ret + ".data);" + (last ? "delete window." + callback : "");
            if (Looper.myLooper() == Looper.getMainLooper()) {
                evaluateJavascript(script, null);
            } else {
                mainHandler.post(() -> evaluateJavascript(script, null));
            }
        }
    }
}
