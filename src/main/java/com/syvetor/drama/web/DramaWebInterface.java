/*
 * Exposes bridge methods that the H5 page inside a DWebView calls through dsbridge. onCreate
 * stores the web view and its container, and controlMainTabMask and videoDisableTouchArea rely on
 * them. The methods post EventBus events, switch the navigation bar colour, or ask DataCenter and
 * return the JSON-serialized answer through the CompletionHandler. onDestroy releases nothing, so
 * both references stay held.
 */
package com.syvetor.drama.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.basis.componentprovider.web.InjectJSContainer;
import com.syvetor.basis.componentprovider.web.WebJsInterface;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.drama.R;
import com.syvetor.drama.constant.DramaRouterPath;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.play.DramaPlayActivity;
import com.syvetor.vipgift.StringDecoder;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.BalanceRefreshEvent;
import unnamed.Callback1;
import unnamed.TabMaskEvent;
import unnamed.WithdrawGuideEvent;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * <p>Description: 短剧H5交互事件</p>
 */
@Keep
public class DramaWebInterface implements WebJsInterface {

  private DWebView dWebView;
  private InjectJSContainer injectJSContainer;

  /**
   * Until this runs, dWebView is null and controlMainTabMask returns at once.
   */
  @Override
  public void onCreate(DWebView dWebView, InjectJSContainer jsContainerInterface) {
    this.dWebView = dWebView;
    injectJSContainer = jsContainerInterface;
  }

  /**
   * 修改主tab蒙层阴影
   */
  @JavascriptInterface
  public void controlMainTabMask(JSONObject jsonObject) {
    if (jsonObject == null || dWebView == null) {
      return;
    }
    LogUtils.printLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString()));
    // The web view's URL is read on the UI thread, since WebView methods must run there and bridge
    // calls arrive on another thread.
    ThreadUtils.runOnUiThread(() -> {
      String originUrl = dWebView.getOriginalUrl();
      String state = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String extraState = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // When the keys are absent, the state delay defaults to 0 and the event delay to 250. The
      // event delay is not applied here but is passed on inside TabMaskEvent.
      long stateDelayMills = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
      long eventDelayMills = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 250);
      //首页/分类页面
      if (DramaRouterPath.INSTANCE.getCategoryPath().equals(originUrl) || DramaRouterPath.INSTANCE.getFeedPath().equals(originUrl)) {
        if (!TextUtils.isEmpty(state)) {
          //延迟执行
          ThreadUtils.runOnUiThreadDelayed(() -> {
            // One state value shows the mask and another hides it; any other value posts no event.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
              EventBus.getDefault().post(new TabMaskEvent(true, extraState, eventDelayMills, originUrl));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
              EventBus.getDefault().post(new TabMaskEvent(false, extraState, eventDelayMills, originUrl));
            }
          }, stateDelayMills);
        }
      } else if (DramaRouterPath.INSTANCE.getRechargePath().equals(originUrl)) {
        // Unlike the tab branch, this is scheduled even for an empty state, which then matches
        // neither case.
        ThreadUtils.runOnUiThreadDelayed(() -> {
          Activity activity = ActivityUtils.getTopActivity();
          // Leaves the navigation bar colour alone when no activity is on top or the player
          // activity is.
          if (activity == null || activity instanceof DramaPlayActivity) {
            return;
          }
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
            // One state value sets a black bar and another a white one.
            BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_000000));
          } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
            BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_ffffff));
          }
        }, stateDelayMills);
      }
    });
  }

  /**
   * The request object is unused; the history list is serialized with fastjson when DataCenter
   * calls back.
   */
  @JavascriptInterface
  public void dramaHistory(JSONObject jsonObject, CompletionHandler completionHandler) {
    DataCenter.Companion.getInstance().requestDramaListHistory(new Callback1<List<? extends DramaItem>, Unit>() {
      @Override
      public Unit invoke(List<? extends DramaItem> dramaItems) {
        completionHandler.complete(JSON.toJSONString(dramaItems));
        // Returning null satisfies the Kotlin Unit return type from Java.
        return null;
      }
    });
  }

  /**
   * 悬浮窗状态改变事件
   */
  @JavascriptInterface
  public void floatWindowStateChange(JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    LogUtils.printLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString()));
    // A non-empty state is saved first, then certain values trigger a balance refresh and one
    // value triggers the withdraw guide.
    String state = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (!TextUtils.isEmpty(state)) {
      //保存悬浮窗状态
      DramaCommonWebView.Companion.getInstance().saveFloatWindowState(state);
      if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
        EventBus.getDefault().post(new BalanceRefreshEvent());
      }

      if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
        EventBus.getDefault().post(new WithdrawGuideEvent());
      }
    }
  }

  /**
   * 判断是否会员用户
   */
  @JavascriptInterface
  public void isMemberUser(JSONObject jsonObject, CompletionHandler completionHandler) {
    // fastjson turns the Boolean into "true" or "false" for the page.
    DataCenter.Companion.getInstance().isMemberUser(new Callback1<Boolean, Unit>() {
      @Override
      public Unit invoke(Boolean it) {
        completionHandler.complete(JSON.toJSONString(it));
        return null;
      }
    });
  }

  /**
   * 判断会员是否生效
   */
  @JavascriptInterface
  public void memberUserWhetherItWorks(JSONObject jsonObject, CompletionHandler completionHandler) {
    // Same callback pattern as isMemberUser, but the answer comes from DataCenter's member status
    // check.
    DataCenter.Companion.getInstance().checkMemberStatus(new Callback1<Boolean, Unit>() {
      @Override
      public Unit invoke(Boolean it) {
        completionHandler.complete(JSON.toJSONString(it));
        return null;
      }
    });
  }


  /**
   * 禁止播放器事件区域
   */
  @JavascriptInterface
  public void videoDisableTouchArea(JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    LogUtils.printLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString()));
    // Parsed on the bridge thread, then handed over on the UI thread.
    List<DisableTouchAreaBean> touchAreaList = JSON.parseArray(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), DisableTouchAreaBean.class);
    ThreadUtils.runOnUiThread(() -> {
      // The areas are dropped unless the container implements WebViewListener.
      if (injectJSContainer instanceof WebViewListener) {
        ((WebViewListener) injectJSContainer).onDisableTouchAreas(touchAreaList);
      }
    });
  }

  /**
   * Empty: the web view and container references set in onCreate are not cleared.
   */
  @Override
  public void onDestroy(DWebView dWebView) {

  }
}
