package com.syvetor.web.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.web.InjectJSContainer;
import com.syvetor.basis.componentprovider.web.WebInterface;
import com.syvetor.basis.componentprovider.web.WebJsInterface;
import com.syvetor.drama.web.DisableTouchAreaBean;
import com.syvetor.drama.web.WebViewListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanCallback;

/**
 * Web container: a title bar, a loading indicator and a pull-to-refresh DSBridge web view whose pages talk to the
 * program through the web business service's JS interface. It is the JS interface's container: what the page asks
 * of the screen (back key, touch areas) goes to the listener given to initWebView.
 */
public class QuanWebView extends LinearLayout implements InjectJSContainer, WebViewListener {

    private final TextView titleBar;
    private final SwipeRefreshLayout refreshLayout;
    private final BaseWebView webView;
    private final ProgressBar loadingView;

    private WebJsInterface jsInterface;
    private WebViewListener listener;
    private boolean loadingEnabled = true;
    private boolean clearHistoryOnLoad;
    private boolean loadFailed;
    private final List<BooleanCallback<Boolean>> loadCallbacks = new ArrayList<>();

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setSingleLine(true);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(context);
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        refreshLayout = new SwipeRefreshLayout(context);
        webView = new BaseWebView(context);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(webView::reload);
        body.addView(refreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        body.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Sets up the web view: jsInterface (or, when null, the web business service's) is exposed to the pages and
     * bound to this container; listener hears what the pages ask of the screen.
     */
    public void initWebView(WebJsInterface jsInterface, WebViewListener listener) {
        this.listener = listener;
        if (jsInterface == null) {
            WebInterface webInterface = ComponentManager.Companion.getInstance().getWebBusinessService().createWebInterface();
            if (webInterface instanceof WebJsInterface) {
                jsInterface = (WebJsInterface) webInterface;
            }
        }
        this.jsInterface = jsInterface;
        if (jsInterface != null) {
            webView.addJavascriptObject(jsInterface, null);
            jsInterface.onCreate(webView, this);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                if (loadingEnabled) {
                    loadingView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(GONE);
                refreshLayout.setRefreshing(false);
                titleBar.setText(view.getTitle());
                if (clearHistoryOnLoad) {
                    clearHistoryOnLoad = false;
                    view.clearHistory();
                }
                for (BooleanCallback<Boolean> callback : new ArrayList<>(loadCallbacks)) {
                    callback.onResult(!loadFailed);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }
        });
    }

    public void enablePullToRefresh(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void setLoadingEnabled(boolean enable) {
        loadingEnabled = enable;
        if (!enable) {
            loadingView.setVisibility(GONE);
        }
    }

    public void setTitleBarEnabled(boolean enable) {
        titleBar.setVisibility(enable ? VISIBLE : GONE);
    }

    /** Loads url; with clearHistory the pages before it are forgotten once it has loaded. */
    public void loadUrl(String url, boolean clearHistory) {
        clearHistoryOnLoad = clearHistory;
        webView.loadUrl(url);
    }

    /** The back key: goes back in the page history if it can; callback hears whether it did. */
    public void handleBackPressed(BooleanCallback<Boolean> callback) {
        boolean handled = webView.canGoBack();
        if (handled) {
            webView.goBack();
        }
        if (callback != null) {
            callback.onResult(handled);
        }
    }

    /** callback hears, after each page load, whether the page loaded (true) or failed (false). */
    public void registerCallback(BooleanCallback<Boolean> callback) {
        if (callback != null && !loadCallbacks.contains(callback)) {
            loadCallbacks.add(callback);
        }
    }

    /** The same as registerCallback (the welfare tab's name for it). */
    public void setCallback(BooleanCallback<Boolean> callback) {
        registerCallback(callback);
    }

    public WebView getWebView() {
        return webView;
    }

    /** Whether the last page failed to load and should be loaded again. */
    public boolean needsReload() {
        return loadFailed;
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        if (listener != null) {
            listener.enableOnBackPressed(enable);
        }
    }

    @Override
    public void onDisableTouchAreas(List<DisableTouchAreaBean> areas) {
        if (listener != null) {
            listener.onDisableTouchAreas(areas);
        }
    }
}
