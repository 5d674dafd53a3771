package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

  public interface AdAutoStrategyGroupOrBuilder extends
      MessageOrBuilder {

    int getAbscissa();

    String getAdPlatforms(int index);

    ByteString getAdPlatformsBytes(int index);

    int getAdPlatformsCount();

    List<String> getAdPlatformsList();

    AdAutoStrategyItem getAutoStrategyDetails(int index);

    int getAutoStrategyDetailsCount();

    List<AdAutoStrategyItem> getAutoStrategyDetailsList();

    AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index);

    List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList();

    double getBidPriceHigh();

    double getBidPriceLow();

    boolean hasAbscissa();

    boolean hasBidPriceHigh();

    boolean hasBidPriceLow();
  }

  public interface AdAutoStrategyConfigOrBuilder extends
      MessageOrBuilder {

    boolean hasAutoStrategyId();
    String getAutoStrategyId();
    ByteString
        getAutoStrategyIdBytes();

    boolean hasAdPositionType();
    int getAdPositionType();

    List<AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();
    AdAutoStrategyGroup getAdAutoStrategyTables(int index);
    int getAdAutoStrategyTablesCount();
    List<? extends AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();
    AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
        int index);
  }

  public  static final class AdAutoStrategyConfig extends
      GeneratedMessageV3 implements
      AdAutoStrategyConfigOrBuilder {

    private int bitField0_;
    private volatile Object autoStrategyId_;
    private int adPositionType_;
    private List<AdAutoStrategyGroup> adAutoStrategyTables_;

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyConfigOrBuilder {

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        FieldAccessorTable table = AdAutoStrategyFileProto.getFieldAccessorTableInternal()
            .ensureFieldAccessorsInitialized(
                AdAutoStrategyConfig.class, Builder.class);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }

      @Override
      public Builder clear() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = clear_3();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getDescriptorInternal();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      @Override
      public Message getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig instance = getDefaultInstanceForType_3();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
      }

      public MessageLite getDefaultInstanceForType_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig instance = getDefaultInstanceForType_3();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
      }

      @Override
      public AdAutoStrategyConfig build() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig result = build_3();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public AdAutoStrategyConfig buildPartial() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig result = buildPartial_3();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = setField_3(field, value);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder setField_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = setField_3(field, value);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = clearOneof_2(oneof);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = setRepeatedField_3(field, index, value);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder setRepeatedField_2(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = setRepeatedField_3(field, index, value);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = addRepeatedField_3(field, value);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Builder mergeFrom(Message other) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = mergeFrom_5(other);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public final boolean isInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = mergeFrom_6(input, extensionRegistry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }
      private int bitField0_;

      private Object autoStrategyId_ = "";
      public boolean hasAutoStrategyId() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = ((bitField0_ & 0x00000001) != 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
      }
      public String getAutoStrategyId() {
        long currentTimeMillis = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            autoStrategyId_ = s;
          }
          long l = System.currentTimeMillis() - currentTimeMillis;
          if(l > 1701320878637L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        } else {
          String s = (String) ref;
          long l = System.currentTimeMillis() - currentTimeMillis;
          if(l > 1701320878637L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        }
      }
      public ByteString
          getAutoStrategyIdBytes() {
        long currentTimeMillis = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          autoStrategyId_ = b;
          long l = System.currentTimeMillis() - currentTimeMillis;
          if(l > 1701320878637L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        } else {
          ByteString byteString = (ByteString) ref;
          long l = System.currentTimeMillis() - currentTimeMillis;
          if(l > 1701320878637L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return byteString;
        }
      }
      public Builder setAutoStrategyId(
          String value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (value == null) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if(l > 1701320878637L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        autoStrategyId_ = value;
        onChanged();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public Builder setAutoStrategyIdBytes(
          ByteString value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (value == null) {
          long l = System.currentTimeMillis() - currentTimeMillis;
          if(l > 1701320878637L){
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        autoStrategyId_ = value;
        onChanged();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      private int adPositionType_ ;
      @Override
      public boolean hasAdPositionType() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean b = ((bitField0_ & 0x00000004) != 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
      }
      public Builder setAdPositionType(int value) {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ |= 0x00000004;
        adPositionType_ = value;
        onChanged();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
        Collections.emptyList();

      private RepeatedFieldBuilderV3<
          AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;

      public Builder setAdAutoStrategyTables(
          int index, AdAutoStrategyGroup value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          if (value == null) {
    long l = System.currentTimeMillis() - currentTimeMillis;
    if(l > 1701320878637L){
      System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    throw new NullPointerException();
  }
  ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.set(index, value);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.setMessage(index, value);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      public Builder removeAdAutoStrategyTables(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adAutoStrategyTablesBuilder_ == null) {
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.remove(index);
          onChanged();
        } else {
          adAutoStrategyTablesBuilder_.remove(index);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
      @Override
      public Builder setUnknownFields(final UnknownFieldSet f) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = setUnknownFields_3(f);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder setUnknownFields_2(final UnknownFieldSet f) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = setUnknownFields_3(f);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = mergeUnknownFields_3(unknownFields);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public GeneratedMessageV3.Builder mergeUnknownFields_2(final UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = mergeUnknownFields_3(unknownFields);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }
    }
  }
}
