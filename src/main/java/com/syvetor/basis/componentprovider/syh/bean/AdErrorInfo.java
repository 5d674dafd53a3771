package com.syvetor.basis.componentprovider.syh.bean;

/**
 * Why an ad could not be shown.
 */
public class AdErrorInfo {
}
