package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public static final class AdAutoStrategyGroup extends GeneratedMessageV3 implements AdAutoStrategyGroupOrBuilder {
        private List<AdAutoStrategyItem> autoStrategyDetails_;
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyGroupOrBuilder {

            private int bitField0_;
            private double bidPriceLow_;
            private double bidPriceHigh_;
            private RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;
            private List<AdAutoStrategyItem> autoStrategyDetails_ = Collections.emptyList();
            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;
            private int abscissa_;

            @Override
            public Builder clone() {
                long startTime = System.currentTimeMillis();
                Builder builder = cloneBuilder();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public int getAbscissa() {
                long startTime = System.currentTimeMillis();
                int abscissa = this.abscissa_;
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return abscissa;
            }

            @Override
            public String getAdPlatforms(int index) {
                long startTime = System.currentTimeMillis();
                String adPlatforms = this.adPlatforms_.get(index);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adPlatforms;
            }

            @Override
            public ByteString getAdPlatformsBytes(int index) {
                long startTime = System.currentTimeMillis();
                ByteString byteString = this.adPlatforms_.getByteString(index);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return byteString;
            }

            @Override
            public int getAdPlatformsCount() {
                long startTime = System.currentTimeMillis();
                int count = this.adPlatforms_.size();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }

            @Override
            public List getAdPlatformsList() {
                long startTime = System.currentTimeMillis();
                ProtocolStringList adPlatformsList = getAdPlatformsStringList();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adPlatformsList;
            }

            @Override
            public AdAutoStrategyItem getAutoStrategyDetails(int index) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyItem adAutoStrategyItem = this.autoStrategyDetailsBuilder_ == null ? this.autoStrategyDetails_.get(index) : this.autoStrategyDetailsBuilder_.getMessage(index);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyItem;
            }

            public AdAutoStrategyItem.Builder getAutoStrategyDetailsBuilder(int index) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyItem.Builder builder = getAutoStrategyDetailsFieldBuilder().getBuilder(index);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public List<AdAutoStrategyItem.Builder> getAutoStrategyDetailsBuilderList() {
                long startTime = System.currentTimeMillis();
                List<AdAutoStrategyItem.Builder> builderList = getAutoStrategyDetailsFieldBuilder().getBuilderList();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderList;
            }

            @Override
            public int getAutoStrategyDetailsCount() {
                long startTime = System.currentTimeMillis();
                int count = this.autoStrategyDetailsBuilder_ == null ? this.autoStrategyDetails_.size() : this.autoStrategyDetailsBuilder_.getCount();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }

            @Override
            public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
                long startTime = System.currentTimeMillis();
                List<AdAutoStrategyItem> autoStrategyDetailsList = this.autoStrategyDetailsBuilder_ == null ? Collections.unmodifiableList(this.autoStrategyDetails_) : this.autoStrategyDetailsBuilder_.getMessageList();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return autoStrategyDetailsList;
            }

            @Override
            public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyItemOrBuilder adAutoStrategyItemOrBuilder = this.autoStrategyDetailsBuilder_ == null ? this.autoStrategyDetails_.get(index) : this.autoStrategyDetailsBuilder_.getMessageOrBuilder(index);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyItemOrBuilder;
            }

            @Override
            public List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList() {
                long startTime = System.currentTimeMillis();
                List<? extends AdAutoStrategyItemOrBuilder> autoStrategyDetailsOrBuilderList = this.autoStrategyDetailsBuilder_ != null ? this.autoStrategyDetailsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.autoStrategyDetails_);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return autoStrategyDetailsOrBuilderList;
            }

            @Override
            public double getBidPriceHigh() {
                long startTime = System.currentTimeMillis();
                double bidPrice = this.bidPriceHigh_;
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bidPrice;
            }

            @Override
            public double getBidPriceLow() {
                long startTime = System.currentTimeMillis();
                double bidPriceLow = this.bidPriceLow_;
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return bidPriceLow;
            }

            @Override
            public AdAutoStrategyGroup getDefaultInstanceForType() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyGroup defaultInstanceForType = getDefaultGroupInstance();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long startTime = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getAdAutoStrategyGroupDescriptor();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            public boolean hasAbscissa() {
                long startTime = System.currentTimeMillis();
                boolean result = (this.bitField0_ & 4) != 0;
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public boolean hasBidPriceHigh() {
                long startTime = System.currentTimeMillis();
                boolean result = (this.bitField0_ & 2) != 0;
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public boolean hasBidPriceLow() {
                long startTime = System.currentTimeMillis();
                boolean result = (this.bitField0_ & 1) != 0;
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long startTime = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.getAdAutoStrategyGroupFieldAccessorTable().ensureFieldAccessorsInitialized(AdAutoStrategyGroup.class, Builder.class);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            @Override
            public final boolean isInitialized() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                long startTime = System.currentTimeMillis();
                Builder builder = mergeFromInput(input, extensionRegistry);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                long startTime = System.currentTimeMillis();
                Builder builder = mergeUnknownFieldSet(unknownFieldSet);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder removeAutoStrategyDetails(int index) {
                long startTime = System.currentTimeMillis();
                if (this.autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    this.autoStrategyDetails_.remove(index);
                    onChanged();
                } else {
                    this.autoStrategyDetailsBuilder_.remove(index);
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAbscissa(int value) {
                long startTime = System.currentTimeMillis();
                this.bitField0_ |= 4;
                this.abscissa_ = value;
                onChanged();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAdPlatforms(int index, String value) {
                long startTime = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException exception = new NullPointerException();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1701320878643L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw exception;
                }
                ensureAdPlatformsIsMutable();
                this.adPlatforms_.set(index, value);
                onChanged();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1701320878643L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }

    }

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {
        int getOrdinate();

        double getProbability();

        double getEcpmGapHigh();

        boolean hasEcpmGapHigh();

        boolean hasOrdinate();

        boolean hasProbability();

        double getEcpmGapLow();

        boolean hasEcpmGapLow();
    }

    public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {

        int getAbscissa();

        String getAdPlatforms(int i);

        ByteString getAdPlatformsBytes(int i);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        AdAutoStrategyItem getAutoStrategyDetails(int i);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyItem> getAutoStrategyDetailsList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int i);

        List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }
}
