/*
 * Plain data holder for a keyed, named feature switch with an extra value.
 */
package com.telmeno.core.contentsdk.base.model;

public class ExtraInfo {

    /**
     * 功能是否开启
     */
    public boolean enabled;

    public String key;

    public String name;

    /**
     * 附加value
     */
    public String value;
}
