package com.syvetor.basis.componentprovider.toggle.bean;

/**
 * Request for the news channel tabs: page title and channel.
 */
public class NewsChannelBean {
    public String title;
    public String channel;
}
