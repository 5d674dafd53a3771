/*
 * Stand-in for the ByteDance UROI statistics SDK's ad event (built through its Builder, only the setters the app calls).
 */
package com.bytedance.uroi.sdk.stats.sdk.ad;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

public final class UroiAdEvent {

    public final String packageName;
    public final UROIAdEnum.Operate operate;
    public final UROIAdEnum.ADN adn;
    public final boolean show;
    public final String positionId;
    public final String sdkVersion;
    public final String adDataMd5;
    public final UROIAdEnum.UnionType unionType;
    public final String price;

    private UroiAdEvent(Builder b) {
        packageName = b.packageName;
        operate = b.operate;
        adn = b.adn;
        show = b.show;
        positionId = b.positionId;
        sdkVersion = b.sdkVersion;
        adDataMd5 = b.adDataMd5;
        unionType = b.unionType;
        price = b.price;
    }

    public static final class Builder {
        private String packageName;
        private UROIAdEnum.Operate operate;
        private UROIAdEnum.ADN adn;
        private boolean show;
        private String positionId;
        private String sdkVersion;
        private String adDataMd5;
        private UROIAdEnum.UnionType unionType;
        private String price;

        public Builder setPackageName(String packageName) { this.packageName = packageName; return this; }
        public Builder setOperate(UROIAdEnum.Operate operate) { this.operate = operate; return this; }
        public Builder setAdn(UROIAdEnum.ADN adn) { this.adn = adn; return this; }
        public Builder setShow(boolean show) { this.show = show; return this; }
        public Builder setPositionId(String positionId) { this.positionId = positionId; return this; }
        public Builder setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; return this; }
        public Builder setAdDataMd5(String adDataMd5) { this.adDataMd5 = adDataMd5; return this; }
        public Builder setUnionType(UROIAdEnum.UnionType unionType) { this.unionType = unionType; return this; }
        public Builder setPrice(String price) { this.price = price; return this; }

        public UroiAdEvent build() {
            return new UroiAdEvent(this);
        }
    }
}
