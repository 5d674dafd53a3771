/*
 * Stand-in for the Baidu Mobile Ads SDK's landing-page font size com.baidu.mobads.sdk.api.CpuLpFontSize.
 */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE
}
