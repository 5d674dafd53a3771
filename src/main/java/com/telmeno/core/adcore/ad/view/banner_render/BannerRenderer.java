package com.telmeno.core.adcore.ad.view.banner_render;

import unnamed.NativeAdData;

public interface BannerRenderer {
    void render(NativeAdData<?> nativeAdData);

    void setRatio(float ratio);
}
