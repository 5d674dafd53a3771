package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdAutoStrategyFileProto {

   public static final class AdAutoStrategyFileRequest extends GeneratedMessageV3 implements AdAutoStrategyFileProto.AdAutoStrategyFileRequestOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized = -1;
      private static final AdAutoStrategyFileProto.AdAutoStrategyFileRequest DEFAULT_INSTANCE = new AdAutoStrategyFileProto.AdAutoStrategyFileRequest();
      @Deprecated
      public static final Parser<AdAutoStrategyFileProto.AdAutoStrategyFileRequest> PARSER = new AbstractParser() {
         @Override
         public MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = parsePartialRequest(input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878639L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
         }

         public AdAutoStrategyFileProto.AdAutoStrategyFileRequest parsePartialRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = new AdAutoStrategyFileProto.AdAutoStrategyFileRequest(input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878639L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
         }
      };

      private AdAutoStrategyFileRequest(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      static boolean isAlwaysUseFieldBuilders() {
         long currentTimeMillis = System.currentTimeMillis();
         boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return alwaysUseFieldBuilders;
      }

      static UnknownFieldSet getUnknownFieldsOf(AdAutoStrategyFileProto.AdAutoStrategyFileRequest request) {
         long currentTimeMillis = System.currentTimeMillis();
         UnknownFieldSet unknownFields = request.unknownFields;
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unknownFields;
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = new AdAutoStrategyFileProto.AdAutoStrategyFileRequest();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return request;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         long currentTimeMillis = System.currentTimeMillis();
         UnknownFieldSet unknownFields = this.unknownFields;
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return unknownFields;
      }

      public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest getDefaultInstance() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = DEFAULT_INSTANCE;
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return request;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         long currentTimeMillis = System.currentTimeMillis();
         Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getRequestDescriptor();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         long currentTimeMillis = System.currentTimeMillis();
         GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.getRequestFieldAccessorTable().ensureFieldAccessorsInitialized(AdAutoStrategyFileProto.AdAutoStrategyFileRequest.class, AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder.class);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return table;
      }

      @Override
      public final boolean isInitialized() {
         long currentTimeMillis = System.currentTimeMillis();
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
         } else if (isInitialized == 0) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         long currentTimeMillis = System.currentTimeMillis();
         this.unknownFields.writeTo(output);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }

      @Override
      public int getSerializedSize() {
         long currentTimeMillis = System.currentTimeMillis();
         int size = this.memoizedSize;
         if (size != -1) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
         } else {
            size = 0;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         long currentTimeMillis = System.currentTimeMillis();
         if (obj == this) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
         } else if (!(obj instanceof AdAutoStrategyFileProto.AdAutoStrategyFileRequest)) {
            boolean equals = super.equals(obj);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return equals;
         } else {
            AdAutoStrategyFileProto.AdAutoStrategyFileRequest other = (AdAutoStrategyFileProto.AdAutoStrategyFileRequest)obj;
            if (!this.unknownFields.equals(other.unknownFields)) {
               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               if (elapsed > 1701320878640L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return false;
            } else {
               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               if (elapsed > 1701320878640L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         long currentTimeMillis = System.currentTimeMillis();
         if (this.memoizedHashCode != 0) {
            int memoizedHashCode = this.memoizedHashCode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878640L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hash;
         }
      }

      public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = PARSER.parseFrom(data);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return request;
      }

      public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = PARSER.parseFrom(data, extensionRegistry);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return request;
      }

      public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest parseDelimitedFrom(InputStream input) throws IOException {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return request;
      }

      public static Parser<AdAutoStrategyFileProto.AdAutoStrategyFileRequest> parser() {
         long currentTimeMillis = System.currentTimeMillis();
         Parser<AdAutoStrategyFileProto.AdAutoStrategyFileRequest> parser = PARSER;
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return parser;
      }

      @Override
      public Parser<AdAutoStrategyFileProto.AdAutoStrategyFileRequest> getParserForType() {
         long currentTimeMillis = System.currentTimeMillis();
         Parser<AdAutoStrategyFileProto.AdAutoStrategyFileRequest> parser = PARSER;
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return parser;
      }

      @Override
      public Message getDefaultInstanceForType() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest defaultInstance = this.getDefaultRequestForType();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return defaultInstance;
      }

      public MessageLite getDefaultLiteInstance() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest defaultInstance = this.getDefaultRequestForType();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return defaultInstance;
      }

      public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder newBuilder() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toRequestBuilder();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder newBuilder(AdAutoStrategyFileProto.AdAutoStrategyFileRequest request) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toRequestBuilder().mergeFrom(request);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      @Override
      public Message.Builder newBuilderForType() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = this.newRequestBuilderForType();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      @Override
      public Message.Builder toBuilder() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = this.toRequestBuilder();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      @Override
      protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = this.newRequestBuilderForParent(parent);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878640L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }
   }

   public interface AdAutoStrategyFileRequestOrBuilder extends MessageOrBuilder {
   }

   public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3 implements AdAutoStrategyFileProto.AdAutoStrategyFileResponseOrBuilder {

      public static final class Builder extends GeneratedMessageV3.Builder<AdAutoStrategyFileProto.AdAutoStrategyFileResponse.Builder> implements AdAutoStrategyFileProto.AdAutoStrategyFileResponseOrBuilder {
         public AdAutoStrategyFileProto.AdAutoStrategyFileResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileProto.AdAutoStrategyFileResponse parsedMessage = null;

            try {
               parsedMessage = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // Keep whatever was parsed before the failure so it still gets merged
               parsedMessage = (AdAutoStrategyFileProto.AdAutoStrategyFileResponse)e.getUnfinishedMessage();
               IOException ioException = e.unwrapIOException();
               currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
               if (currentTimeMillis > 1701320878641L) {
                  System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
               throw ioException;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

               long elapsed = System.currentTimeMillis() - currentTimeMillis;
               if (elapsed > 1701320878641L) {
                  System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
            }

            return this;
         }
      }
   }

   public interface AdAutoStrategyFileResponseOrBuilder extends MessageOrBuilder {
      List<AdAutoStrategyConfig> getFlashList();

      AdAutoStrategyConfig getFlash(int index);

      int getFlashCount();

      List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();

      AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index);

      List<AutoStrategyAddress> getAddrList();

      AutoStrategyAddress getAddr(int index);

      int getAddrCount();

      List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();

      AutoStrategyAddressOrBuilder getAddrOrBuilder(int index);
   }

   public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
      boolean hasAutoStrategyId();

      String getAutoStrategyId();

      ByteString getAutoStrategyIdBytes();

      boolean hasUrl();

      String getUrl();

      ByteString getUrlBytes();

      boolean hasAdPositionType();

      int getAdPositionType();
   }

   public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
      boolean hasAdPositionType();

      int getAdPositionType();

      boolean hasAutoStrategyId();

      String getAutoStrategyId();

      ByteString getAutoStrategyIdBytes();

      List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

      AdAutoStrategyGroup getAdAutoStrategyTables(int index);

      int getAdAutoStrategyTablesCount();

      List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

      AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);
   }
}
