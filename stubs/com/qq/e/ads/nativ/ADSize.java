/*
 * Stand-in for the GDT / Tencent Ads SDK's ADSize (com.qq.e.ads.nativ), which no registry serves: the size an
 * express ad is asked for (px; ViewGroup.LayoutParams.WRAP_CONTENT/MATCH_PARENT allowed). Only the members the app calls.
 */
package com.qq.e.ads.nativ;

public class ADSize {

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
