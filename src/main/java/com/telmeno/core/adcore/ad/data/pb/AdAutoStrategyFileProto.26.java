package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;

public final class AdAutoStrategyFileProto {

  public interface AdAutoStrategyFileRequestOrBuilder extends MessageOrBuilder {
  }

  public static final class AdAutoStrategyFileRequest extends
      GeneratedMessageV3 implements
      AdAutoStrategyFileRequestOrBuilder {

    // Every method times its own run and prints the elapsed time once it passes a fixed threshold.
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyFileProto.AdAutoStrategyFileRequestOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder clear() {
          long currentTimeMillis = System.currentTimeMillis();
          super.clear();
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return this;
      }

      @Override
      public AdAutoStrategyFileRequest getDefaultInstanceForType() {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyFileRequest defaultInstance = AdAutoStrategyFileRequest.getDefaultInstance();
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return defaultInstance;
      }

      @Override
      public AdAutoStrategyFileRequest build() {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyFileRequest result = buildPartial();
          if (!result.isInitialized()) {
              UninitializedMessageException exception = newUninitializedMessageException(result);
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1701320878639L) {
                  System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
              }
              throw exception;
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return result;
      }

      @Override
      public AdAutoStrategyFileRequest buildPartial() {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyFileRequest result = new AdAutoStrategyFileRequest(this);
          onBuilt();
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return result;
      }

      @Override
      public Builder clone() {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.clone();
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.setField(field, value);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.clearField(field);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.clearOneof(oneof);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.setRepeatedField(field, index, value);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.addRepeatedField(field, value);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }
      @Override
      public Builder mergeFrom(Message other) {
          long currentTimeMillis = System.currentTimeMillis();
          if (other instanceof AdAutoStrategyFileRequest) {
            Builder mergeFrom = mergeFrom((AdAutoStrategyFileRequest)other);
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1701320878639L) {
                  System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
              }
              return mergeFrom;
          } else {
            super.mergeFrom(other);
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1701320878639L) {
                  System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
              }
              return this;
          }
      }

      public Builder mergeFrom(AdAutoStrategyFileRequest other) {
          long currentTimeMillis = System.currentTimeMillis();
          if (other == AdAutoStrategyFileRequest.getDefaultInstance()) {
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1701320878639L) {
                  System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
              }
              return this;
          }
          this.mergeUnknownFields(other.unknownFields);
        onChanged();
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
          long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest unfinishedMessage = null;
        AdAutoStrategyFileRequest parsedMessage;
        try {
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            unfinishedMessage = (AdAutoStrategyFileRequest) e.getUnfinishedMessage();
            IOException ioException = e.unwrapIOException();
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis > 1701320878639L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            throw ioException;
          }
        } catch (Throwable e) {
          if (unfinishedMessage != null) {
            mergeFrom(unfinishedMessage);
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          throw e;
        }
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.setUnknownFields(unknownFields);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.mergeUnknownFields(unknownFields);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878639L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return builder;
      }
    }
  }
}
