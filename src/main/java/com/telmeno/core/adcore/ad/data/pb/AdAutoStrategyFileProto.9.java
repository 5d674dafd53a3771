package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {
        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
    }

    public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {
        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();

        List<AdAutoStrategyItem> getAutoStrategyDetailsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index);

        List<String> getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);
    }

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
            private int abscissa_;
            private List<AdAutoStrategyItem> autoStrategyDetails_ = Collections.emptyList();
            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;
            private RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderAddRepeatedField = addRepeatedFieldTyped(field, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderAddRepeatedField;
            }

            @Override
            public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetField = setFieldTyped(field, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetField;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetRepeatedField = setRepeatedFieldTyped(field, index, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetRepeatedField;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetUnknownFields = setUnknownFieldsTyped(unknownFields);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetUnknownFields;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderClearOneof = clearOneofTyped(oneof);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderClearOneof;
            }

            public MessageLite getDefaultInstanceForTypeLite() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup defaultInstanceForType = getDefaultInstanceForTypeTyped();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType;
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderMergeFrom = mergeFromTyped(other);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderMergeFrom;
            }

            public MessageLite buildPartialLite() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup messageBuildPartial = buildPartialTyped();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return messageBuildPartial;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderClear = clearTyped();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderClear;
            }

            @Override
            public GeneratedMessageV3.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderClone = cloneTyped();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderClone;
            }

            public MessageLite buildLite() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup messageBuild = buildTyped();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return messageBuild;
            }

            public AdAutoStrategyGroup.Builder clearFieldTyped(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderClearField = (AdAutoStrategyGroup.Builder) super.clearField(field);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderClearField;
            }

            public AdAutoStrategyGroup.Builder setAutoStrategyDetails(int index, AdAutoStrategyItem value) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> repeatedFieldBuilderV3 = this.autoStrategyDetailsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        // Elapsed-time trace; the threshold is far beyond any real call duration.
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1701320878643L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAutoStrategyDetailsIsMutable();
                    this.autoStrategyDetails_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder setBidPriceLow(double value) {
                long currentTimeMillis = System.currentTimeMillis();
                this.bitField0_ |= 1;
                this.bidPriceLow_ = value;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder setBidPriceHigh(double value) {
                long currentTimeMillis = System.currentTimeMillis();
                this.bitField0_ |= 2;
                this.bidPriceHigh_ = value;
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addRepeatedFieldTyped(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderAddRepeatedField = (AdAutoStrategyGroup.Builder) super.addRepeatedField(field, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderAddRepeatedField;
            }

            public ProtocolStringList getAdPlatformsListView() {
                long currentTimeMillis = System.currentTimeMillis();
                LazyStringList unmodifiableView = this.adPlatforms_.getUnmodifiableView();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return unmodifiableView;
            }

            public AdAutoStrategyGroup buildTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup group = buildPartialTyped();
                if (!group.isInitialized()) {
                    UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(group);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1701320878643L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return group;
            }

            public AdAutoStrategyGroup buildPartialTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup group = new AdAutoStrategyGroup(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    AdAutoStrategyGroup.storeBidPriceLow(group, this.bidPriceLow_);
                    toBitField0 = 1;
                }
                if ((fromBitField0 & 2) != 0) {
                    AdAutoStrategyGroup.storeBidPriceHigh(group, this.bidPriceHigh_);
                    toBitField0 |= 2;
                }
                if ((fromBitField0 & 4) != 0) {
                    AdAutoStrategyGroup.storeAbscissa(group, this.abscissa_);
                    toBitField0 |= 4;
                }
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> repeatedFieldBuilderV3 = this.autoStrategyDetailsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 8) != 0) {
                        this.autoStrategyDetails_ = Collections.unmodifiableList(this.autoStrategyDetails_);
                        this.bitField0_ &= -9;
                    }
                    AdAutoStrategyGroup.storeAutoStrategyDetails(group, this.autoStrategyDetails_);
                } else {
                    AdAutoStrategyGroup.storeAutoStrategyDetails(group, repeatedFieldBuilderV3.build());
                }
                if ((this.bitField0_ & 16) != 0) {
                    this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
                    this.bitField0_ &= -17;
                }
                AdAutoStrategyGroup.storeAdPlatforms(group, this.adPlatforms_);
                AdAutoStrategyGroup.storeBitField0(group, toBitField0);
                onBuilt();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return group;
            }

            public AdAutoStrategyGroup getDefaultInstanceForTypeTyped() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup defaultInstance = AdAutoStrategyGroup.getDefaultInstance();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderMergeUnknownFields = mergeUnknownFieldsTyped(unknownFields);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderMergeUnknownFields;
            }

            public AbstractMessageLite.Builder mergeFromLite(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderMergeFrom = mergeFromStreamTyped(input, extensionRegistry);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderMergeFrom;
            }

            public GeneratedMessageV3.Builder setFieldRaw(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetField = setFieldTyped(field, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetField;
            }

            public GeneratedMessageV3.Builder setRepeatedFieldRaw(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetRepeatedField = setRepeatedFieldTyped(field, index, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetRepeatedField;
            }

            public GeneratedMessageV3.Builder setUnknownFieldsRaw(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetUnknownFields = setUnknownFieldsTyped(unknownFields);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetUnknownFields;
            }

            public AdAutoStrategyGroup.Builder setFieldTyped(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetField = (AdAutoStrategyGroup.Builder) super.setField(field, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetField;
            }

            public AdAutoStrategyGroup.Builder setRepeatedFieldTyped(Descriptors.FieldDescriptor field, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetRepeatedField = (AdAutoStrategyGroup.Builder) super.setRepeatedField(field, index, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetRepeatedField;
            }

            public final AdAutoStrategyGroup.Builder setUnknownFieldsTyped(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builderSetUnknownFields = (AdAutoStrategyGroup.Builder) super.setUnknownFields(unknownFields);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1701320878643L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builderSetUnknownFields;
            }
        }
    }
}
