package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;

public final class AdAutoStrategyFileProto {

  public interface AdAutoStrategyConfigOrBuilder extends
          MessageOrBuilder {

    java.lang.String getAutoStrategyId();

    com.google.protobuf.ByteString
    getAutoStrategyIdBytes();

    int getAdPositionType();

    java.util.List<AdAutoStrategyGroup>
    getAdAutoStrategyTablesList();

    AdAutoStrategyGroup getAdAutoStrategyTables(int index);

    int getAdAutoStrategyTablesCount();

    java.util.List<? extends AdAutoStrategyGroupOrBuilder>
    getAdAutoStrategyTablesOrBuilderList();

    AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
            int index);

    boolean hasAdPositionType();

    boolean hasAutoStrategyId();

  }

  public interface AutoStrategyAddressOrBuilder extends
          MessageOrBuilder {

    java.lang.String getAutoStrategyId();

    com.google.protobuf.ByteString
    getAutoStrategyIdBytes();

    int getAdPositionType();

    java.lang.String getUrl();

    com.google.protobuf.ByteString
    getUrlBytes();

    boolean hasAdPositionType();

    boolean hasAutoStrategyId();

    boolean hasUrl();

  }

  public interface AdAutoStrategyFileResponseOrBuilder extends
          MessageOrBuilder {

    java.util.List<AdAutoStrategyConfig>
    getFlashList();

    AdAutoStrategyConfig getFlash(int index);

    int getFlashCount();

    java.util.List<AutoStrategyAddress>
    getAddrList();

    AutoStrategyAddress getAddr(int index);

    int getAddrCount();

    java.util.List<? extends AdAutoStrategyConfigOrBuilder>
    getFlashOrBuilderList();

    AdAutoStrategyConfigOrBuilder getFlashOrBuilder(
            int index);

    java.util.List<? extends AutoStrategyAddressOrBuilder>
    getAddrOrBuilderList();

    AutoStrategyAddressOrBuilder getAddrOrBuilder(
            int index);

  }

  public static final class AdAutoStrategyFileResponse extends
          GeneratedMessageV3 implements
          AdAutoStrategyFileResponseOrBuilder {
    private java.util.List<AdAutoStrategyConfig> flash_;
    private java.util.List<AutoStrategyAddress> addr_;

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AdAutoStrategyFileResponseOrBuilder {

      private int bitField0_;

      private java.util.List<AdAutoStrategyConfig> flash_ =
              java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
              AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;

      private java.util.List<AutoStrategyAddress> addr_ =
              java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
              AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;

      public AdAutoStrategyConfig.Builder addFlashBuilder(
              int index) {
        long start = System.currentTimeMillis();
        AdAutoStrategyConfig.Builder returnValue = getFlashFieldBuilder().addBuilder(
                index, AdAutoStrategyConfig.getDefaultInstance());
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      public Builder clearOneofField(
              com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        long start = System.currentTimeMillis();
        Builder returnValue = super.clearOneof(oneof);
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      @Override
      public Builder clone() {
        long start = System.currentTimeMillis();
        Builder returnValue = cloneBuilder();
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        long start = System.currentTimeMillis();
        Builder returnValue = mergeFromStream(stream, lite);
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      @Override
      public final Builder mergeUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        long start = System.currentTimeMillis();
        Builder returnValue = super.mergeUnknownFields(unknownFields);
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      public Builder clearFields() {
        long start = System.currentTimeMillis();
        super.clear();
        if (flashBuilder_ == null) {
          flash_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          flashBuilder_.clear();
        }
        if (addrBuilder_ == null) {
          addr_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          addrBuilder_.clear();
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      @Override
      public Builder mergeFrom(
              com.google.protobuf.Message other) {
        long start = System.currentTimeMillis();
        Builder returnValue = mergeFromMessage(other);
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public Builder cloneBuilder() {
        long start = System.currentTimeMillis();
        Builder returnValue = super.clone();
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      public Builder mergeFromMessage(Message message) {
        long start = System.currentTimeMillis();
        if (message instanceof AdAutoStrategyFileResponse) {
          Builder returnValue = mergeFrom((AdAutoStrategyFileResponse) message);
          long end = System.currentTimeMillis();
          if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                  new byte[]{}));}
          return returnValue;
        }
        super.mergeFrom(message);
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder addAddr(
              int index, AutoStrategyAddress value) {
        long start = System.currentTimeMillis();
        if (addrBuilder_ == null) {
          if (value == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));}
            throw new NullPointerException();
          }
          ensureAddrIsMutable();
          addr_.add(index, value);
          onChanged();
        } else {
          addrBuilder_.addMessage(index, value);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder addFlash(
              int index, AdAutoStrategyConfig value) {
        long start = System.currentTimeMillis();
        if (flashBuilder_ == null) {
          if (value == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));}
            throw new NullPointerException();
          }
          ensureFlashIsMutable();
          flash_.add(index, value);
          onChanged();
        } else {
          flashBuilder_.addMessage(index, value);
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder setAddr(
              int index, AutoStrategyAddress.Builder builderForValue) {
        long start = System.currentTimeMillis();
        if (addrBuilder_ == null) {
          ensureAddrIsMutable();
          addr_.set(index, builderForValue.build());
          onChanged();
        } else {
          addrBuilder_.setMessage(index, builderForValue.build());
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder setFlash(
              int index, AdAutoStrategyConfig.Builder builderForValue) {
        long start = System.currentTimeMillis();
        if (flashBuilder_ == null) {
          ensureFlashIsMutable();
          flash_.set(index, builderForValue.build());
          onChanged();
        } else {
          flashBuilder_.setMessage(index, builderForValue.build());
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder mergeFrom(AdAutoStrategyFileResponse other) {
        long start = System.currentTimeMillis();
        if (other == AdAutoStrategyFileResponse.getDefaultInstance()) {long end = System.currentTimeMillis();
          if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                  new byte[]{}));}
          return this;
        }
        if (flashBuilder_ == null) {
          if (!other.flash_.isEmpty()) {
            if (flash_.isEmpty()) {
              flash_ = other.flash_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureFlashIsMutable();
              flash_.addAll(other.flash_);
            }
            onChanged();
          }
        } else {
          if (!other.flash_.isEmpty()) {
            if (flashBuilder_.isEmpty()) {
              flashBuilder_.dispose();
              flashBuilder_ = null;
              flash_ = other.flash_;
              bitField0_ = (bitField0_ & ~0x00000001);
              flashBuilder_ = 
                      com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getFlashFieldBuilder() : null;
            } else {
              flashBuilder_.addAllMessages(other.flash_);
            }
          }
        }
        if (addrBuilder_ == null) {
          if (!other.addr_.isEmpty()) {
            if (addr_.isEmpty()) {
              addr_ = other.addr_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureAddrIsMutable();
              addr_.addAll(other.addr_);
            }
            onChanged();
          }
        } else {
          if (!other.addr_.isEmpty()) {
            if (addrBuilder_.isEmpty()) {
              addrBuilder_.dispose();
              addrBuilder_ = null;
              addr_ = other.addr_;
              bitField0_ = (bitField0_ & ~0x00000002);
              addrBuilder_ = 
                      com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getAddrFieldBuilder() : null;
            } else {
              addrBuilder_.addAllMessages(other.addr_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }
      public Builder addAddr(
              AutoStrategyAddress.Builder builderForValue) {
        long start = System.currentTimeMillis();
        if (addrBuilder_ == null) {
          ensureAddrIsMutable();
          addr_.add(builderForValue.build());
          onChanged();
        } else {
          addrBuilder_.addMessage(builderForValue.build());
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder addFlash(
              AdAutoStrategyConfig.Builder builderForValue) {
        long start = System.currentTimeMillis();
        if (flashBuilder_ == null) {
          ensureFlashIsMutable();
          flash_.add(builderForValue.build());
          onChanged();
        } else {
          flashBuilder_.addMessage(builderForValue.build());
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder addAddr(
              int index, AutoStrategyAddress.Builder builderForValue) {
        long start = System.currentTimeMillis();
        if (addrBuilder_ == null) {
          ensureAddrIsMutable();
          addr_.add(index, builderForValue.build());
          onChanged();
        } else {
          addrBuilder_.addMessage(index, builderForValue.build());
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

      public Builder addFlash(
              int index, AdAutoStrategyConfig.Builder builderForValue) {
        long start = System.currentTimeMillis();
        if (flashBuilder_ == null) {
          ensureFlashIsMutable();
          flash_.add(index, builderForValue.build());
          onChanged();
        } else {
          flashBuilder_.addMessage(index, builderForValue.build());
        }
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return this;
      }

    }
  }

}
