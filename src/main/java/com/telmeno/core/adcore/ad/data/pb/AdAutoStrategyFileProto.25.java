package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;

public final class AdAutoStrategyFileProto {

  public interface AdAutoStrategyFileRequestOrBuilder extends
      MessageOrBuilder {
  }

  public static final class AdAutoStrategyFileRequest  extends
      GeneratedMessageV3 implements
      AdAutoStrategyFileRequestOrBuilder {
    private AdAutoStrategyFileRequest() {
    }

    private AdAutoStrategyFileRequest(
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
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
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

    public static AdAutoStrategyFileRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(data);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseFrom;
    }
    public static AdAutoStrategyFileRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseFrom;
    }
    public static AdAutoStrategyFileRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(data);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseFrom;
    }
    public static AdAutoStrategyFileRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseFrom;
    }
    public static AdAutoStrategyFileRequest parseFrom(java.io.InputStream input)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseWithIOException;
    }
    public static AdAutoStrategyFileRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseWithIOException;
    }
    public static AdAutoStrategyFileRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseDelimitedWithIOException = GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseDelimitedWithIOException;
    }
    public static AdAutoStrategyFileRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseWithIOException;
    }
    public static AdAutoStrategyFileRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return parseWithIOException;
    }

    public AdAutoStrategyFileRequest.Builder newBuilderForType_2() {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest.Builder newBuilderForType_2 = newBuilder();
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return newBuilderForType_2;
    }
    public AdAutoStrategyFileRequest.Builder toBuilder_2() {
      long currentTimeMillis = System.currentTimeMillis();
      Builder builder = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return builder;
    }

    protected Builder newBuilderForType_3(
        BuilderParent parent) {
      long currentTimeMillis = System.currentTimeMillis();
      Builder builder = new Builder(parent);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return builder;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyFileRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return descriptor;
      }

      @java.lang.Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        FieldAccessorTable table = AdAutoStrategyFileProto.access$100()
            .ensureFieldAccessorsInitialized(
                AdAutoStrategyFileRequest.class, AdAutoStrategyFileRequest.Builder.class);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return table;
      }

      private void maybeForceBuilderInitialization() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.access$400();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      }
      @java.lang.Override
      public GeneratedMessageV3.Builder clear_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = clear_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return descriptor;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder addRepeatedField_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = addRepeatedField_3(field, value);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public Message build() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest result = build_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Message buildPartial() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest result = buildPartial_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public AbstractMessage.Builder clear() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = clear_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder clearField(
          Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = clearField_2(field);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public AbstractMessage.Builder clone_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = clone_4();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public Message getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest defaultInstanceForType_3 = getDefaultInstanceForType_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return defaultInstanceForType_3;
      }

      @java.lang.Override
      public AbstractMessage.Builder mergeFrom_4(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = mergeFrom_6(input, extensionRegistry);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public AbstractMessage.Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = mergeUnknownFields_3(unknownFields);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder setField_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = setField_3(field, value);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder setRepeatedField_2(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = setRepeatedField_3(field, index, value);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder setUnknownFields_2(
          UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = setUnknownFields_3(unknownFields);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public Message.Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = addRepeatedField_3(field, value);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public MessageLite build_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest result = build_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public MessageLite buildPartial_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest result = buildPartial_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public GeneratedMessageV3.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder builder = clearOneof_2(oneof);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return builder;
      }

      @java.lang.Override
      public MessageLite getDefaultInstanceForType_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest defaultInstanceForType_3 = getDefaultInstanceForType_3();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return defaultInstanceForType_3;
      }
    }

    private static final AdAutoStrategyFileRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new AdAutoStrategyFileRequest();
    }

    public AdAutoStrategyFileRequest getDefaultInstanceForType_3() {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest defaultInstance = DEFAULT_INSTANCE;
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return defaultInstance;
    }

  }

}
