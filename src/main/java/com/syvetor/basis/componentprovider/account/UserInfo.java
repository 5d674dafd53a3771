package com.syvetor.basis.componentprovider.account;

/**
 * The signed-in user as the account service keeps it (parsed by fastjson).
 */
public class UserInfo {
    public String token;
    public String phone;
    public String wechatName;
    public String bindInfo;
    public long createTime;
    public String avatarUrl;
    public String primaryAvatar;
    public String fallbackAvatar;
}
