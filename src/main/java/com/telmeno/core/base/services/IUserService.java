/*
 * Account operations the core calls on the user module: the WeChat login result, bind states and
 * attribution time, plus back-end calls whose answers come back through Volley listeners.
 */
package com.telmeno.core.base.services;

import com.android.volley.Response;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

/** The account service: login state, user info and coins. */
public interface IUserService {
    WxUserLoginResult getWxUserInfo();

    boolean hasBindWxInfo();

    boolean hasBindAliInfo();

    long getUserAttributionTime();

    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void getUserInfoFromNet(Response.Listener<JSONObject> listener);

    void addCoin(int coin, int sourceType, String sourceDetail, Response.Listener<JSONObject> listener);

    /**
     * Takes no listener, so the caller learns nothing of the outcome.
     */
    void subtractCoin(int coin, int spendType, String sceneDesc);
}
