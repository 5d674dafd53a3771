/*
 * Turns user-account UserEventMessage events from the default EventBus into CoinCallback calls,
 * and passes coin changes and info refreshes to the IUserService found through ServiceLocator. The
 * constructor registers with EventBus at once, and events keep arriving until release unregisters.
 * EventBus keeps registered subscribers reachable, so an owner that never calls release keeps this
 * object and its callback alive. Events are handled on the main thread, and only five type codes
 * lead to a callback.
 */
package com.telmeno.core.adcore.core;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.common.account.UserEventMessage;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogUtils2;

//提供订阅用户金币变化事件功能
public class UserCoinHandler {
    private Context context;

    /**
     * When null, every event is dropped before its type is read.
     */
    private CoinCallback callback;

    /**
     * Looked up once in the constructor; the three forwarding methods call it without a null
     * check.
     */
    private IUserService userService;

    public UserCoinHandler(Context context, CoinCallback callback) {
        this.context = context;
        this.callback = callback;
        EventBus.getDefault().register(this);
        userService = ServiceLocator.getService((IUserService.class));
    }

    /**
     * MAIN thread mode delivers to the callback on the UI thread, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UserEventMessage event) {
        long currentTimeMillis = System.currentTimeMillis();
        if (event == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1697798495700L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (callback == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1697798495700L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        int type = event.getType();
        LogUtils2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
        // Only types 2, 12, 13, 22 and 23 reach the callback, and any other type is ignored. Each
        // case casts getData to the payload type it expects, and a wrong type throws
        // ClassCastException.
        switch (type) {
            case 2:
                UserInfoBean userInfoBean = (UserInfoBean) event.getData();
                callback.onUserInfoLoaded(userInfoBean);
                break;
            case 12:
                UserInfoBean userInfo = (UserInfoBean) event.getData();
                // Type 12 reports the award first and the new total second, and it needs a
                // non-null UserInfoBean payload.
                callback.onAwardCoinReceived(userInfo.getAwardCoin());
                callback.onUserCoinChanged(userInfo.getUserCoin());
                break;
            case 13:
                String message = (String) event.getData();
                callback.onCoinMessage(message);
                break;
            case 22:
                // The start notice fires before the new total is delivered, so the callback sees
                // the two in that order.
                callback.onCoinUpdateStart();
                UserInfoBean userInfoBean1 = (UserInfoBean) event.getData();
                callback.onUserCoinChanged(userInfoBean1.getUserCoin());
                break;
            case 23:
                // Type 23 carries no payload to read.
                callback.onCoinRequestFailed();
                break;
            default:
                break;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495700L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refreshUserInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes null, so no result comes back from this call. Updated info can reach the callback
        // only through handleEvent.
        userService.getUserInfoFromNet(null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495700L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // After this, handleEvent is no longer called, and the callback gets no more events from
        // this handler.
        EventBus.getDefault().unregister(this);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495700L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the request as given, with no checks here on the amount or spend type.
     */
    public void subtractCoin(int coin, int spendType, String sceneDesc) {
        long currentTimeMillis = System.currentTimeMillis();
        userService.subtractCoin(coin,spendType,sceneDesc);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495700L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addCoin(int coin, int sourceType, String sourceDetail) {
        long currentTimeMillis = System.currentTimeMillis();
        // The fourth argument is always null here, so callers of this method cannot supply it.
        userService.addCoin(coin,sourceType,sourceDetail,null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1697798495700L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
