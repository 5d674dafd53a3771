package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;

public final class AdAutoStrategyFileProto {

  public interface AdAutoStrategyItemOrBuilder extends
      MessageOrBuilder {

    boolean hasProbability();

    double getProbability();

    boolean hasOrdinate();

    int getOrdinate();

    boolean hasEcpmGapLow();

    double getEcpmGapLow();

    boolean hasEcpmGapHigh();

    double getEcpmGapHigh();
  }

  public  static final class AdAutoStrategyItem extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyItemOrBuilder {
    private int bitField0_;
    private int ordinate_;
    private double probability_;
    private double ecpmGapHigh_;
    private double ecpmGapLow_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        AdAutoStrategyItemOrBuilder {

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.internal_static_com_statistic_1strategy_1calculation_AdAutoStrategyItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AdAutoStrategyFileProto.AdAutoStrategyItem.class, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder.class);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ensureFieldAccessorsInitialized;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.Descriptors.Descriptor internal_static_com_statistic_1strategy_1calculation_AdAutoStrategyItem_descriptor = AdAutoStrategyFileProto.internal_static_com_statistic_1strategy_1calculation_AdAutoStrategyItem_descriptor;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return internal_static_com_statistic_1strategy_1calculation_AdAutoStrategyItem_descriptor;
      }

      @java.lang.Override
      public Message getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileProto.AdAutoStrategyItem defaultInstance = getDefaultItemInstance();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      // The methods below delegate to the builder methods that return the item's own types.

      public MessageLite buildAsMessageLite() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileProto.AdAutoStrategyItem result = buildItem();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public MessageLite buildPartialAsMessageLite() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileProto.AdAutoStrategyItem result = buildPartialItem();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public AbstractMessage.Builder cloneAsAbstractBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = cloneItemBuilder();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public GeneratedMessageV3.Builder clearAsGeneratedBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = clearItem();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public MessageLite getDefaultInstanceAsMessageLite() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileProto.AdAutoStrategyItem defaultInstance = getDefaultItemInstance();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      @java.lang.Override
      public Message.Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = setItemField(field, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public GeneratedMessageV3.Builder setFieldAsGeneratedBuilder(
          Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = setItemField(field, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = clearItemField(field);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = clearItemOneof(oneof);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Message.Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = setItemRepeatedField(field, index, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public GeneratedMessageV3.Builder setRepeatedFieldAsGeneratedBuilder(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = setItemRepeatedField(field, index, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Message.Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = addItemRepeatedField(field, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Message.Builder setUnknownFields(UnknownFieldSet set) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = setItemUnknownFields(set);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public GeneratedMessageV3.Builder setUnknownFieldsAsGeneratedBuilder(UnknownFieldSet set) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = setItemUnknownFields(set);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet set) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = mergeItemUnknownFields(set);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public GeneratedMessageV3.Builder mergeUnknownFieldsAsGeneratedBuilder(UnknownFieldSet set) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = mergeItemUnknownFields(set);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public AbstractMessage.Builder mergeFromAsAbstractBuilder(Message other) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = mergeItemFrom(other);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }

      public AbstractMessage.Builder mergeFromAsAbstractBuilder(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = mergeItemFrom(input, extensionRegistry);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }
      // Presence bits: 1 = ecpmGapLow, 2 = ecpmGapHigh, 4 = probability, 8 = ordinate.
      private int bitField0_;

      private double probability_ ;

      @java.lang.Override
      public boolean hasProbability() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = (bitField0_ & 0x00000004) != 0;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
      }

      @java.lang.Override
      public double getProbability() {
        long currentTimeMillis = System.currentTimeMillis();
        double probability = probability_;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return probability;
      }

      public Builder setProbability(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ |= 0x00000004;
        probability_ = value;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public Builder clearProbability() {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000004);
        probability_ = 0D;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      private int ordinate_ ;

      @java.lang.Override
      public boolean hasOrdinate() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = (bitField0_ & 0x00000008) != 0;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
      }

      @java.lang.Override
      public int getOrdinate() {
        long currentTimeMillis = System.currentTimeMillis();
        int ordinate = ordinate_;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ordinate;
      }

      public Builder setOrdinate(int value) {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ |= 0x00000008;
        ordinate_ = value;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public Builder clearOrdinate() {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000008);
        ordinate_ = 0;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      private double ecpmGapLow_ ;

      @java.lang.Override
      public boolean hasEcpmGapLow() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = (bitField0_ & 0x00000001) != 0;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
      }

      @java.lang.Override
      public double getEcpmGapLow() {
        long currentTimeMillis = System.currentTimeMillis();
        double ecpmGapLow = ecpmGapLow_;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmGapLow;
      }

      public Builder setEcpmGapLow(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ |= 0x00000001;
        ecpmGapLow_ = value;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public Builder clearEcpmGapLow() {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000001);
        ecpmGapLow_ = 0D;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      private double ecpmGapHigh_ ;

      @java.lang.Override
      public boolean hasEcpmGapHigh() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = (bitField0_ & 0x00000002) != 0;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
      }

      @java.lang.Override
      public double getEcpmGapHigh() {
        long currentTimeMillis = System.currentTimeMillis();
        double ecpmGapHigh = ecpmGapHigh_;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmGapHigh;
      }

      public Builder setEcpmGapHigh(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ |= 0x00000002;
        ecpmGapHigh_ = value;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public Builder clearEcpmGapHigh() {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000002);
        ecpmGapHigh_ = 0D;
        onChanged();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
    }
  }
}
