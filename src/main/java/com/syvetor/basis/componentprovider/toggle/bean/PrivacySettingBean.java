/*
 * Carries one visibility flag per row of the privacy settings screen. Being Serializable, it can
 * be placed in a Bundle, and every flag is false unless it is set.
 */
package com.syvetor.basis.componentprovider.toggle.bean;

import java.io.Serializable;

/**
 * Which rows the privacy settings screen shows.
 */
public class PrivacySettingBean implements Serializable {
    public boolean showPrivacy;
    public boolean showUserTerm;
    public boolean showSDKList;
    public boolean showPermission;
    public boolean showRollback;
    public boolean showFeedback;
    public boolean showLogoutAccount;
    public boolean showPushMessage;
    public boolean userDataList;
}
