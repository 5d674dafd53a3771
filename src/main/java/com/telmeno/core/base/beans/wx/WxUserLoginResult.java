/*
 * A plain holder of the user's id, current city and current IP. Each is a string with its own
 * getter and setter, and no checks.
 */
package com.telmeno.core.base.beans.wx;

/** The logged-in user as the account service reports it. */
public class WxUserLoginResult {
    private String userId;
    private String currentCity;
    private String currentIp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentIp() {
        return currentIp;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }
}
