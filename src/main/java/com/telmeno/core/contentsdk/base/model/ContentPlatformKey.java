package com.telmeno.core.contentsdk.base.model;

import java.io.Serializable;

/**
 * Keys of one content platform (per platform and platform type) as the content server hands them out; kept by
 * PlatformKeyStore.
 */
public class ContentPlatformKey implements Serializable {
    public String appId;
    public String appKey;
    public String appSecureKey;
    public String appPartner;
    public String appWebKey;
    public String platform;
    public String platformType;
}
