package com.syvetor.basis.bean;

/** The first splash ad's timeout (seconds) for one user group, as configured on the back end (fastjson). */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
