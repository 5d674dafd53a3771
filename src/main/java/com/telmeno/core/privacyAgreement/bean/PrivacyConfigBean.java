package com.telmeno.core.privacyAgreement.bean;

/** One entry of the privacy text config (fastjson bean): the category it answers and the text to cache. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
