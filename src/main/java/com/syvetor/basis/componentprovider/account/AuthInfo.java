package com.syvetor.basis.componentprovider.account;

/**
 * The device's sign-in authorisation (parsed by fastjson).
 */
public class AuthInfo {
    public String token;
}
