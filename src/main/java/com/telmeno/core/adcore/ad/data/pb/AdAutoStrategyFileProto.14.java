package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

   public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {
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

   public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
      AdAutoStrategyGroup getAdAutoStrategyTables(int index);

      int getAdAutoStrategyTablesCount();

      List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

      AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);

      List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

      int getAdPositionType();

      String getAutoStrategyId();

      ByteString getAutoStrategyIdBytes();

      boolean hasAdPositionType();

      boolean hasAutoStrategyId();
   }

   public static final class AdAutoStrategyConfig extends GeneratedMessageV3 implements AdAutoStrategyConfigOrBuilder {
      private volatile Object autoStrategyId_;
      private List<AdAutoStrategyGroup> adAutoStrategyTables_;
      private int bitField0_;
      private int adPositionType_;

      public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyConfigOrBuilder {
         private int bitField0_;
         private Object autoStrategyId_ = "";
         private List<AdAutoStrategyGroup> adAutoStrategyTables_ = Collections.emptyList();
         private RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;
         private int adPositionType_;

         private Builder() {
            maybeForceBuilderInitialization();
         }

         public AdAutoStrategyConfig.Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.addRepeatedField_2(field, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyConfig build_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig result = buildPartial_3();
            if (!result.isInitialized()) {
               UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(result);
               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               if (elapsed > 1701320878637L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               throw e;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
         }

         public AdAutoStrategyConfig buildPartial_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig result = new AdAutoStrategyConfig(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if (0 != (1 & from_bitField0_))   {
               to_bitField0_ |= 1;
            }

            result.autoStrategyId_ = this.autoStrategyId_;
            if (this.adAutoStrategyTablesBuilder_ == null) {
               if (0 != (2 & this.bitField0_))   {
                  this.adAutoStrategyTables_ = Collections.unmodifiableList(this.adAutoStrategyTables_);
                  this.bitField0_ &= -3;
               }
               result.adAutoStrategyTables_ = this.adAutoStrategyTables_;
            } else   {
               result.adAutoStrategyTables_ = this.adAutoStrategyTablesBuilder_.build();
            }

            // builder bit 4 (adPositionType) maps to message bit 2
            if (0 != (4 & from_bitField0_))   {
               result.adPositionType_ = this.adPositionType_;
               to_bitField0_ |= 2;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
         }

         public AdAutoStrategyConfig.Builder clearField_2(Descriptors.FieldDescriptor field) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.clearField(field);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         @Override
         public GeneratedMessageV3.Builder clone_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = clone_4();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyConfig getDefaultInstanceForType_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig defaultInstance = AdAutoStrategyConfig.getDefaultInstance();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultInstance;
         }

         @Override
         public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
               throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = mergeFrom_6(input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyConfig.Builder setField_3(Descriptors.FieldDescriptor field, Object newValue) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.setField_2(field, newValue);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyConfig.Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index, Object value) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.setRepeatedField_2(field, index, value);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public final AdAutoStrategyConfig.Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.setUnknownFields_2(unknownFields);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder(int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder()
                  .addBuilder(index, AdAutoStrategyGroup.getDefaultInstance());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyConfig.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.clearOneof(oneof);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         @Override
         public Message.Builder clone() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = this.clone_4();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         @Override
         public Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = mergeFrom_6(input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public final AdAutoStrategyConfig.Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.mergeUnknownFields_2(unknownFields);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyConfig.Builder clear_3() {
            long currentTimeMillis = System.currentTimeMillis();
            super.clear_2();
            this.autoStrategyId_ = "";
            this.bitField0_ &= -2;
            if (this.adAutoStrategyTablesBuilder_ == null) {
               this.adAutoStrategyTables_ = Collections.emptyList();
               this.bitField0_ &= -3;
            } else {
               this.adAutoStrategyTablesBuilder_.clear();
            }

            this.adPositionType_ = 0;
            this.bitField0_ &= -5;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
         }

         @Override
         public Message.Builder mergeFrom(Message other) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = mergeFrom_5(other);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public AdAutoStrategyConfig.Builder clone_4() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.clone_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         public AdAutoStrategyConfig.Builder mergeFrom_5(Message other) {
            long currentTimeMillis = System.currentTimeMillis();
            if (other instanceof AdAutoStrategyConfig)   {
               AdAutoStrategyConfig.Builder builder = this.mergeFrom((AdAutoStrategyConfig) other);
               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               if (elapsed > 1701320878637L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return builder;
            }

            super.mergeFrom_2(other);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
         }

         public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(int index, AdAutoStrategyGroup value) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.adAutoStrategyTablesBuilder_ == null) {
               if (value == null) {
                  NullPointerException e = new NullPointerException();
                  long elapsed = System.currentTimeMillis() - currentTimeMillis;
                  if (elapsed > 1701320878637L) {
                     System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  throw e;
               }
               this.ensureAdAutoStrategyTablesIsMutable();
               this.adAutoStrategyTables_.add(index, value);
               this.onChanged();
            } else {
               this.adAutoStrategyTablesBuilder_.addMessage(index, value);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
         }

         public AdAutoStrategyConfig.Builder setAdAutoStrategyTables(int index, AdAutoStrategyGroup.Builder builderForValue) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.adAutoStrategyTablesBuilder_ == null) {
               this.ensureAdAutoStrategyTablesIsMutable();
               this.adAutoStrategyTables_.set(index, builderForValue.build_3());
               this.onChanged();
            } else {
               this.adAutoStrategyTablesBuilder_.setMessage(index, builderForValue.build_3());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
         }

         public AdAutoStrategyConfig.Builder mergeFrom(AdAutoStrategyConfig other) {
            long currentTimeMillis = System.currentTimeMillis();
            if (other == AdAutoStrategyConfig.getDefaultInstance()) {
               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               if (elapsed > 1701320878637L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return this;
            }
            if (other.hasAutoStrategyId())   {
               this.bitField0_ |= 1;
               this.autoStrategyId_ = other.autoStrategyId_;
               this.onChanged();
            }
            if (this.adAutoStrategyTablesBuilder_ == null) {
               if (!other.adAutoStrategyTables_.isEmpty())   {
                  if (this.adAutoStrategyTables_.isEmpty())   {
                     this.adAutoStrategyTables_ = other.adAutoStrategyTables_;
                     this.bitField0_ &= -3;
                  } else   {
                     this.ensureAdAutoStrategyTablesIsMutable();
                     this.adAutoStrategyTables_.addAll(other.adAutoStrategyTables_);
                  }

                  this.onChanged();
               }
            } else if (!other.adAutoStrategyTables_.isEmpty())   {
               if (this.adAutoStrategyTablesBuilder_.isEmpty())   {
                  this.adAutoStrategyTablesBuilder_.dispose();
                  this.adAutoStrategyTablesBuilder_ = null;
                  this.adAutoStrategyTables_ = other.adAutoStrategyTables_;
                  this.bitField0_ &= -3;
                  this.adAutoStrategyTablesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getAdAutoStrategyTablesFieldBuilder() : null;
               } else   {
                  this.adAutoStrategyTablesBuilder_.addAllMessages(other.adAutoStrategyTables_);
               }
            }
            if (other.hasAdPositionType())   {
               this.setAdPositionType(other.getAdPositionType());
            }
            this.mergeUnknownFields_3(other.unknownFields);
            this.onChanged();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
         }
      }
   }
}
