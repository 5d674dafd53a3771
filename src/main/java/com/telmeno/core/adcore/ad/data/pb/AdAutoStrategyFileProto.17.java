package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class AdAutoStrategyFileProto {

  public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
    int getAdPositionType();

    String getAutoStrategyId();

    ByteString getAutoStrategyIdBytes();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasAdPositionType();

    boolean hasAutoStrategyId();

    boolean hasUrl();
  }

  public static final class AutoStrategyAddress extends
      GeneratedMessageV3 implements
      AutoStrategyAddressOrBuilder {
    private volatile Object autoStrategyId_;
    private volatile Object url_;
    private int bitField0_;
    private int adPositionType_;

    public static AutoStrategyAddress parseFrom(InputStream input)
        throws IOException {
      long start = System.currentTimeMillis();
      AutoStrategyAddress address = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1701320878648L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return address;
    }

    // Reads fields from the wire format until the end of input or an unhandled tag.
    private AutoStrategyAddress(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              autoStrategyId_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              adPositionType_ = input.readInt32();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              url_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static AutoStrategyAddress parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long start = System.currentTimeMillis();
      AutoStrategyAddress address = GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1701320878648L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(
        CodedInputStream input)
        throws IOException {
      long start = System.currentTimeMillis();
      AutoStrategyAddress address = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1701320878648L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long start = System.currentTimeMillis();
      AutoStrategyAddress address = GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1701320878648L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return address;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AutoStrategyAddressOrBuilder {
      private int adPositionType_;
      private int bitField0_;
      private Object autoStrategyId_ = "";
      private Object url_ = "";

      public static final Descriptors.Descriptor
      getDescriptor() {
        long start = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getAutoStrategyAddressDescriptor();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long start = System.currentTimeMillis();
        AutoStrategyAddress.shouldUseFieldBuilders();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public GeneratedMessageV3.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long start = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = addRepeatedAddressField(field, value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message build() {
        long start = System.currentTimeMillis();
        AutoStrategyAddress result = buildAddress();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public Message buildPartial() {
        long start = System.currentTimeMillis();
        AutoStrategyAddress result = buildPartialAddress();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public AbstractMessage.Builder clear() {
        long start = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = clearAddress();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AutoStrategyAddress.Builder clearAdPositionType() {
        long start = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000002);
        adPositionType_ = 0;
        onChanged();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AutoStrategyAddress.Builder clearAutoStrategyId() {
        long start = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000001);
        autoStrategyId_ = AutoStrategyAddress.getDefaultInstance().getAutoStrategyId();
        onChanged();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder clearField(
          Descriptors.FieldDescriptor field) {
        long start = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = clearAddressField(field);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AutoStrategyAddress.Builder clearUrl() {
        long start = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000004);
        url_ = AutoStrategyAddress.getDefaultInstance().getUrl();
        onChanged();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public AbstractMessage.Builder clone() {
        long start = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = cloneAddressBuilder();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public int getAdPositionType() {
        long start = System.currentTimeMillis();
        int value = adPositionType_;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
      }

      @Override
      public String getAutoStrategyId() {
        long start = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            autoStrategyId_ = s;
          }
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878647L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        } else {
          String s = (String) ref;
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878647L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        }
      }

      @Override
      public ByteString
          getAutoStrategyIdBytes() {
        long start = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          autoStrategyId_ = b;
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878647L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878647L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        }
      }

      @Override
      public Message getDefaultInstanceForType() {
        long start = System.currentTimeMillis();
        AutoStrategyAddress defaultInstance = getDefaultAddressInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long start = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getAutoStrategyAddressDescriptor();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      @Override
      public String getUrl() {
        long start = System.currentTimeMillis();
        Object ref = url_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            url_ = s;
          }
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        } else {
          String s = (String) ref;
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return s;
        }
      }

      @Override
      public ByteString
          getUrlBytes() {
        long start = System.currentTimeMillis();
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          url_ = b;
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return b;
        }
      }

      @Override
      public boolean hasAdPositionType() {
        long start = System.currentTimeMillis();
        boolean result = (bitField0_ & 0x00000002) != 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public boolean hasAutoStrategyId() {
        long start = System.currentTimeMillis();
        boolean result = (bitField0_ & 0x00000001) != 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public boolean hasUrl() {
        long start = System.currentTimeMillis();
        boolean result = (bitField0_ & 0x00000004) != 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        long start = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.getAutoStrategyAddressAccessorTable()
            .ensureFieldAccessorsInitialized(
                AutoStrategyAddress.class, AutoStrategyAddress.Builder.class);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }

      @Override
      public final boolean isInitialized() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long start = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = mergeAddressFrom(input, extensionRegistry);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        long start = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = mergeAddressUnknownFields(unknownFields);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AutoStrategyAddress.Builder setAdPositionType(int value) {
        long start = System.currentTimeMillis();
        bitField0_ = (bitField0_ | 0x00000002);
        adPositionType_ = value;
        onChanged();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878648L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AutoStrategyAddress.Builder setAutoStrategyId(
          String value) {
        long start = System.currentTimeMillis();
        if (value == null) {
          NullPointerException e = new NullPointerException();
          long elapsed = System.currentTimeMillis() - start;
          if (elapsed > 1701320878647L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        bitField0_ |= 0x00000001;
        autoStrategyId_ = value;
        onChanged();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }
    }

  }

}
