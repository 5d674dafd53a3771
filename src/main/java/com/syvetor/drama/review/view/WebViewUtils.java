/*
 * Applies WebView settings profiles, decides which navigations leave the WebView for another app,
 * and runs fixed script snippets in WebViews. setupWebView and initWebView set up a view in two
 * different ways: setupWebView registers it in a shared list, while initWebView installs a
 * WebViewClient that asks a PageListener first and then openExternalUrl. The shared list holds
 * weak references behind the class lock, and setBlockNetworkImages walks it to reach every live
 * registered view. toUrlOrSearch chains isUrl and buildSearchUrl to turn typed input into a
 * loadable address, and each script helper goes through evaluateJs.
 */
package com.syvetor.drama.review.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.WebViewConfigurator;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.DeviceInfo;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Created lazily and read or changed only inside synchronized(WebViewUtils.class). Holding
     * weak references lets views be garbage-collected without an unregister call. Cleared entries
     * are pruned whenever registerWebView or setBlockNetworkImages walks the list.
     */
    private static ArrayList<WeakReference<DWebView>> webViewRefs;

    /**
     * 构建搜索URL失败时返回的兜底地址
     */
    public static final String fallbackUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Does nothing for a null view or on API level 17 and above; below that it removes three named
     * JavaScript interfaces.
     */
    public static void removeJsInterfaces(WebView webView) {
        if(webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when the URL was handled here and the WebView should not load it. URLs starting
     * with neither decoded prefix count as handled: app-scheme URLs return at once, and others are
     * launched as an intent. URLs with either prefix are launched only when they end with the
     * decoded suffix, and return true only if the launch did not throw. url must not be null,
     * because startsWith is called before isAppSchemeUrl's null check.
     */
    public static boolean openExternalUrl(Context context, String url) {
        boolean ret = false;
        if(!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if(isAppSchemeUrl(url)) {
                return true;
            } else {
                try {
                    // Launch failures are swallowed, yet the URL still counts as handled, so the
                    // WebView never tries to load it.
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                } catch (Exception ignored) {
                }
                return true;
            }
        } else {
            if(url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // ret becomes true only after startActivity returns; a thrown exception leaves
                    // it false, so the caller falls back to normal loading.
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    ret = true;
                } catch (Exception ignored) {
                }
            }
        }
        return ret;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, DWebView webView, boolean isDebug) {
        if(webView == null) {
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This call is static, so it switches debugging for every WebView in the process, not
            // just this one.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if(settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir creates the app-private directory if it is missing, so the database path always
        // points at an existing folder.
        settings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        // Registration comes after the null-settings check, so only views that received this
        // profile are reachable by setBlockNetworkImages.
        registerWebView(webView);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        removeJsInterfaces(webView);
        WebViewConfigurator.configure(webView);
        DeviceInfo.setChannel(settings.getUserAgentString());
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * matches() requires the whole trimmed text to fit the decoded pattern, not just a substring.
     * The pattern is compiled on every call, and text must not be null.
     */
    public static boolean isUrl(String text) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{}).trim();
        boolean result = Pattern.compile(regex).matcher(text.trim()).matches();
        if(result) {
            return result;
        }
        return result;
    }

    /**
     * Below KitKat the script is run through loadUrl, and that call is also reported to
     * SensorsDataAutoTrackHelper. From KitKat on, evaluateJavascript runs it with no result
     * callback. Like any WebView call, this belongs on the view's own thread.
     */
    private static void evaluateJs(DWebView webView, String js) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + js, null);
        } else {
            //增加埋点
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + js;
            webView.loadUrl(str);
            SensorsDataAutoTrackHelper.loadUrl2(webView, str);
        }
    }

    /**
     * Runs one fixed decoded script through evaluateJs.
     */
    public static void runInitScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs one fixed decoded script through evaluateJs.
     */
    public static void runCleanupScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 非URL的内容转化成搜索地址
     *
     * @param urlOrWord 输入的地址或关键词
     * @return 可加载的URL
     */
    public static String toUrlOrSearch(@NonNull String urlOrWord) {
        // Input with this decoded prefix gets a second decoded prefix in front before the URL
        // test, so the test sees the extended form. That extended form is also what gets returned
        // or searched.
        if(urlOrWord.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            urlOrWord = StringDecoder.decode(new byte[]{}, new byte[]{}) + urlOrWord;
        }
        boolean isUrl = isUrl(urlOrWord);
        return isUrl ? urlOrWord : buildSearchUrl(urlOrWord);
    }

    /**
     * Wraps data in a JSON envelope under a third decoded key, with two other decoded keys set to
     * 0, and posts the UTF-8 bytes. A failing put is only printed, and the post goes ahead with
     * whatever keys were added. With Android's JSONObject, a null data removes that key instead of
     * storing it.
     */
    public static void postJsonUrl(WebView webView, String url, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] data1 = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, data1);
        //增加埋点
        SensorsDataAutoTrackHelper.postUrl2(webView, url, data1);
    }

    /**
     * Chooses between two fixed decoded scripts and runs the chosen one through evaluateJs.
     */
    public static void toggleScript(DWebView webView, boolean enable) {
        String js;
        if(enable) {
            js = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            js = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        evaluateJs(webView, js);
    }

    /**
     * Returns false for null, otherwise true when url contains either decoded substring.
     */
    public static boolean isRestrictedUrl(String url) {
        if(url == null) {
            return false;
        } else if(url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            return url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断URL是否以指定的scheme开头，URL为空时也视为已处理
     */
    private static boolean isAppSchemeUrl(String url) {
        if(url == null) {
            return true;
        } else if(url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if(url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if(url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 简化配置WebView
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(DWebView webView, boolean debug, PageListener listener) {
        if(webView == null) {
            return;
        }
        //取消 阴影
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if(settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(false);
        settings.setGeolocationEnabled(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        removeJsInterfaces(webView);

        DeviceInfo.setChannel(settings.getUserAgentString());
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The listener is notified before the base class finishes its own handling.
                if(listener != null) {
                    listener.onPageLoaded(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The listener gets the first claim on every URL, including ones openExternalUrl
                // would launch. Only URLs that neither of them claims fall through to default
                // loading.
                if(listener != null && listener.shouldOverrideUrl(view, url)) {
                    return true;
                }
                if(openExternalUrl(webView.getContext(), url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    /**
     * Ignores null. On API 15 and above the view is detached from its parent first, so a destroyed
     * view is not left in the hierarchy. The parent is cast to ViewGroup.
     */
    public static void destroyWebView(WebView view) {
        if(view != null) {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if(parent != null) {
                    parent.removeView(view);
                }
            }
            view.removeAllViews();
            view.destroy();
        }
    }

    /**
     * Callbacks used by the WebViewClient that initWebView installs; a null listener is simply
     * skipped.
     */
    public interface PageListener {
        void onPageLoaded(WebView view, String url);

        /**
         * @return true表示已处理，不需要加载此URL，false表示继续加载此URL
         */
        boolean shouldOverrideUrl(WebView view, String url);
    }

    /**
     * Runs one fixed decoded script through evaluateJs.
     */
    public static void runRefreshScript(DWebView webView) {
        evaluateJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //保存用于全局控制的WebView
    public static void registerWebView(DWebView webView) {
        if(webView == null) {
            return;
        }
        synchronized(WebViewUtils.class) {
            if(webViewRefs == null) {
                webViewRefs = new ArrayList<>();
            }
            //移除无效的实例
            ArrayList<WeakReference<DWebView>> invalidRef = new ArrayList<>();
            for(WeakReference<DWebView> ref : webViewRefs) {
                if(ref == null) {
                    invalidRef.add(ref);
                } else {
                    DWebView value = ref.get();
                    if(value == null) {
                        invalidRef.add(ref);
                    } else if(value == webView) {
                        return;
                    }
                }
            }
            //移除无效的引用
            webViewRefs.removeAll(invalidRef);
            //添加新的引用
            webViewRefs.add(new WeakReference<>(webView));
        }
    }

    //开关网络图片读取
    public static void setBlockNetworkImages(boolean block) {
        // Does nothing until some view has been registered. After that, the setting applies only
        // to live registered views, never to views set up only by initWebView.
        synchronized(WebViewUtils.class) {
            if(webViewRefs == null) {
                return;
            }
            //移除无效的实例
            ArrayList<WeakReference<DWebView>> invalidRef = new ArrayList<>();
            for(WeakReference<DWebView> ref : webViewRefs) {
                if(ref == null) {
                    invalidRef.add(ref);
                } else {
                    DWebView value = ref.get();
                    if(value == null) {
                        invalidRef.add(ref);
                    } else {
                        WebSettings webSettings = value.getSettings();
                        if(webSettings != null) {
                            webSettings.setBlockNetworkImage(block);
                        }
                    }
                }
            }
            webViewRefs.removeAll(invalidRef);
        }
    }

    /**
     * The key is URL-encoded with a decoded charset name and appended to a decoded base. For
     * example, "a b" is appended as "a+b", because URLEncoder turns spaces into '+'. If that
     * charset is unsupported, fallbackUrl is returned.
     */
    public static String buildSearchUrl(@NonNull String key) {
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return fallbackUrl;
    }

    /**
     * Returns true when a back step was taken, so a caller can consume a back press. webView must
     * not be null.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

}
