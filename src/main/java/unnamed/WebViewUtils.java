/*
 * Configures Android WebViews, decides how their links are handled, runs injected JavaScript in
 * them and releases them when done. initWebView and initWebViewSettings apply two different
 * settings profiles; only the second records the view in a static list of weak references, which
 * setGlobalBlockImages later walks under the class lock to switch network-image blocking on each
 * live view. runPresetScript, runToggleScript, runInitScript and runReloadScript all go through
 * evalScript, which uses evaluateJavascript on KITKAT and newer and a loadUrl fallback before
 * that. normalizeUrl combines a prefix rewrite, isValidUrl and encodeUrl to turn input text into
 * an address to load.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.WebViewConfigurator;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * Returned by encodeUrl in place of the encoded result when the charset lookup throws.
     */
    public static final String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Hooks that the WebViewClient installed by initWebView forwards to; a true result from
     * shouldOverrideUrl stops the default navigation handling.
     */
    public interface WebViewCallback {
        void onPageFinished(WebView webView, String url);

        boolean shouldOverrideUrl(WebView webView, String url);
    }

    /**
     * Wraps jsonObject under one decoded key, next to two other decoded keys set to 0, and posts
     * the UTF-8 bytes of that JSON as the request body. If a put throws, the trace is printed and
     * whatever was added so far is still posted.
     */
    public static void postJsonMessage(WebView webView, String url, JSONObject jsonObject) {
        //POST请求数据格式
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] postDataByte = postData.toString().getBytes(StandardCharsets.UTF_8);

        webView.postUrl(url, postDataByte);

        // Reports the same post to the Sensors Data tracking helper after the real request has
        // been started.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postDataByte);
    }

    //地址是否在忽略范围内
    private static boolean isIgnoredUrl(String url) {
        // A null address counts as ignored.
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        // The last prefix check returns its own result, so an address that matches none of the
        // four prefixes is not ignored.
        return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Applies the locked-down profile: file access, databases and geolocation are off, and mixed
     * content is never allowed on LOLLIPOP and newer. A null view returns at once; if getSettings
     * returns null, no WebViewClient is installed and no JS interfaces are removed.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(DWebView webView, boolean debug, WebViewCallback callback) {
        if (webView == null) return;
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);// 隐藏边缘阴影
        // setWebContentsDebuggingEnabled only exists from KITKAT, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setWebContentsDebuggingEnabled(debug);
        }
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);
        WebSettings setting = webView.getSettings();
        if (setting != null) {
            setting.setJavaScriptEnabled(true); // 开启JavaScript
            setting.setJavaScriptCanOpenWindowsAutomatically(true);
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
            setting.setAllowContentAccess(true);
            setting.setAppCacheEnabled(true); // 设置缓存
            setting.setDomStorageEnabled(true); // 开启DOM存储
            setting.setUseWideViewPort(true); // 支持viewport
            setting.setLoadWithOverviewMode(true); // 设置加载全view
            setting.setSupportZoom(true);// 出现缩放工具栏
            setting.setBuiltInZoomControls(true);// 设置启用缩放功能
            setting.setDisplayZoomControls(false); // 设置隐藏缩放控件
            setting.setAllowFileAccess(false);
            setting.setLoadsImagesAutomatically(true);
            setting.setCacheMode(WebSettings.LOAD_DEFAULT);
            setting.setSupportMultipleWindows(false);
            setting.setDatabaseEnabled(false);
            setting.setGeolocationEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // 移除系统隐藏的JS接口
            removeJavascriptInterfaces(webView);
            DeviceInfo.setChannel(setting.getUserAgentString());
            setting.setMediaPlaybackRequiresUserGesture(false);
            // The client delegates to callback when one is given and otherwise behaves like a
            // plain WebViewClient.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (callback != null) {
                        callback.onPageFinished(view, url);
                    }
                    // The callback sees the finished page before the default handling runs.
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // Example: if callback returns true, super is skipped and the WebView does not
                    // load the address; if it returns false or callback is null, the default
                    // handler decides.
                    boolean result = false;
                    if (callback != null) {
                        result = callback.shouldOverrideUrl(view, url);
                    }
                    if (!result) {
                        result = super.shouldOverrideUrlLoading(view, url);
                    }
                    return result;
                }
            });
        }
    }

    /**
     * 根据url链接跳转到对应的外部应用
     * 已处理则返回true
     */
    public static boolean handleUrlScheme(final Context context, String url) {
        // Handles two kinds of address. One starting with either of two decoded prefixes starts an
        // activity only when it also ends with a decoded suffix, and returns true only if that
        // launch succeeds. Any other address is claimed: ignored ones return true at once, and the
        // rest try an activity with a decoded action. url must be non-null, because startsWith
        // runs before isIgnoredUrl.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                }
            }
        } else {
            if (isIgnoredUrl(url)) {
                return true;
            }
            try {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception exception) {
            }
            // Returns true even when no activity could handle the intent, so the WebView never
            // loads such an address itself.
            return true;
        }
        // Reached only by prefixed addresses whose suffix did not match or whose launch threw,
        // leaving them to the WebView.
        return false;
    }

    /**
     * 执行JS代码
     */
    public static void runJavascript(BaseWebView view, String javascript) {
        try {
            // Skips a null view, a null script and a blank one; for example "  " trims to empty
            // and nothing is evaluated.
            if (view != null && javascript != null && !TextUtils.isEmpty(javascript.trim())) {
                view.evaluateJavascript(javascript);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // webview 存在系统隐藏接口的问题，所以这里remove所有的隐藏接口，防止有关安全风险的api被非法调用
    public static void removeJavascriptInterfaces(WebView webView) {
        if (webView != null) {
            // Interfaces are removed only below JELLY_BEAN_MR1 (API 17); on newer versions this
            // method does nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void runPresetScript(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evalScript(webView, script);
    }

    /**
     * Prepends a decoded prefix to the script. On KITKAT and newer it is evaluated without a
     * result callback; before that it is loaded as a URL, and that load is also reported to the
     * tracking helper. webView must be non-null.
     */
    private static void evalScript(DWebView webView, String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + script, null);
        } else {
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + script;
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    //检查地址是否包含特定关键字
    public static boolean containsKeyword(String url) {
        // A null address returns false; otherwise either decoded substring is enough for a match.
        return url != null && (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static void runToggleScript(DWebView webview, boolean webImageStatus) {
        // Picks one of two decoded scripts by the flag, then runs it through evalScript.
        String script = webImageStatus ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        evalScript(webview, script);
    }

    /**
     * 验证是否是网址
     */
    public static boolean isValidUrl(String url) {
        // The pattern is compiled again on each call. Both pattern and input are trimmed, and
        // matches() requires the whole trimmed address to fit the pattern, not just a part of it.
        // A null url throws.
        Pattern urlPattern = Pattern.compile(
                StringDecoder.decode(new byte[]{}, new byte[]{}).trim());
        Matcher mat = urlPattern.matcher(url.trim());
        return mat.matches() != false;
    }

    /**
     * 重写返回键
     *
     * @param webView
     * @return true 表示自行管理了返回键 , 不需要系统再手动管理
     */
    public static boolean goBackIfPossible(WebView webView) {
        // True tells the caller that the back key was used for page history; false means the
        // history is empty and the system should handle the key.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }


    public static void runInitScript(DWebView webView) {
        String scripts = StringDecoder.decode(new byte[]{}, new byte[]{});
        evalScript(webView, scripts);
    }

    public static void runReloadScript(DWebView webView) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{});
        evalScript(webView, script);
    }

    // 释放webview内存
    public static void destroyWebView(WebView webView) {
        // The view is detached from its parent before destroy so the layout no longer holds it;
        // the parent is assumed to be a ViewGroup. A null view is ignored.
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * 转意编码
     */
    public static String encodeUrl(@NonNull String url) {
        // URL-encodes with a decoded charset name and prepends a decoded prefix; for example "a b"
        // encodes to "a+b". If the charset is not supported, fallback is returned.
        String encode = fallback;
        try {
            encode = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }

    /**
     * Second profile: unlike initWebView it enables file access, databases and geolocation, sets
     * no overscroll mode or WebViewClient, and registers the view for setGlobalBlockImages. If
     * getSettings returns null, the view is not registered.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebViewSettings(Context context, DWebView webView, boolean debug) {
        if (webView == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setWebContentsDebuggingEnabled(debug);
        }
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);
        WebSettings setting = webView.getSettings();
        if (setting != null) {
            setting.setJavaScriptEnabled(true); // 开启JavaScript
            setting.setJavaScriptCanOpenWindowsAutomatically(true);
            setting.setAppCacheEnabled(true); // 设置缓存
            setting.setDomStorageEnabled(true); // 开启DOM存储
            setting.setUseWideViewPort(true); // 支持viewport
            setting.setLoadWithOverviewMode(true); // 设置加载全view
            setting.setSupportZoom(true);// 出现缩放工具栏
            setting.setBuiltInZoomControls(true);// 设置启用缩放功能
            setting.setDisplayZoomControls(false); // 设置隐藏缩放控件
            setting.setAllowFileAccess(true);
            setting.setAllowContentAccess(true);
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
            setting.setLoadsImagesAutomatically(true);
            setting.setCacheMode(WebSettings.LOAD_DEFAULT);
            setting.setSupportMultipleWindows(false);
            setting.setDatabaseEnabled(true);
            // Databases go in an app-private directory that getDir creates if it is missing;
            // context must be non-null.
            setting.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
            setting.setGeolocationEnabled(true);
            registerWebView(webView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // 移除系统隐藏的JS接口
            removeJavascriptInterfaces(webView);
            // Runs after the hidden JS interfaces are removed, so any changes it makes to the view
            // come after that step.
            WebViewConfigurator.configure(webView);
            DeviceInfo.setChannel(setting.getUserAgentString());
            setting.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    /**
     * 已注册的webview
     */
    private static ArrayList<WeakReference<DWebView>> registeredViews = null;

    /**
     * Lazily creates the list, collects null and cleared references, and returns early if this
     * exact instance is already present; stale entries seen before such a match stay until a later
     * call. Example: registering B into [cleared, A] gives [A, B].
     */
    public static void registerWebView(DWebView webview) {
        if (webview == null) return;
        // Shares the class lock with setGlobalBlockImages, so the list is never walked and changed
        // at the same time.
        synchronized (WebViewUtils.class) {
            if (registeredViews == null) {
                registeredViews = new ArrayList<>();
            }
            ArrayList<WeakReference<DWebView>> expiredRef = new ArrayList<>();
            for (WeakReference<DWebView> s : registeredViews) {
                if (s == null) {
                    expiredRef.add(s);
                } else if (s.get() == null) {
                    expiredRef.add(s);
                } else if (s.get() == webview) {
                    return;
                }
            }
            // Dead entries are removed after the loop, because removing them during the for-each
            // would throw ConcurrentModificationException.
            registeredViews.removeAll(expiredRef);
            registeredViews.add(new WeakReference<>(webview));
        }
    }

    /**
     * webview的标准化地址转换
     */
    public static String normalizeUrl(@NonNull String url) {
        // An address with the decoded prefix first gets another decoded string put in front. It is
        // then returned as it is if it matches the pattern, or passed to encodeUrl if not. url
        // must be non-null.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (isValidUrl(url)) {
            return url;
        } else {
            return encodeUrl(url);
        }
    }

    /**
     * 设置所有已注册的webview是否阻止加载网络图片
     */
    public static void setGlobalBlockImages(boolean enable) {
        // Does nothing until a view has been registered; views set up only by initWebView are
        // never affected. Passing true blocks network images on each live registered view.
        synchronized (WebViewUtils.class) {
            if (registeredViews == null) return;
            ArrayList<WeakReference<DWebView>> expiredRef = new ArrayList<>();
            for (WeakReference<DWebView> s : registeredViews) {
                if (s == null) {
                    expiredRef.add(s);
                } else {
                    DWebView webView = s.get();
                    if (webView == null) {
                        expiredRef.add(s);
                    } else {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(enable);
                        }
                    }
                }
            }
            // Purges the cleared references found during the walk, for the same reason as in
            // registerWebView.
            registeredViews.removeAll(expiredRef);
        }
    }

}
