package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AdAutoStrategyFileProto {
  private AdAutoStrategyFileProto() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    long timeStart = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - timeStart;
    if (elapsed > 1701320878649L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
      long timeStart = System.currentTimeMillis();
      com.google.protobuf.Descriptors.FileDescriptor result = descriptor;
      // Timing check; only prints when the read takes an absurdly long time
      long elapsed = System.currentTimeMillis() - timeStart;
      if (elapsed > 1701320878649L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
  }

  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  static {
    java.lang.String[] descriptorData = {
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });

  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyFileRequest_descriptor =
        getDescriptor().getMessageTypes().get(0);

  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyFileRequest_fieldAccessorTable;

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyFileResponse_descriptor;

  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyFileResponse_fieldAccessorTable;

  private static final com.google.protobuf.Descriptors.Descriptor
      internal_static_AutoStrategyAddress_descriptor;

  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AutoStrategyAddress_fieldAccessorTable;

  private static final com.google.protobuf.Descriptors.Descriptor
      internal_static_AdAutoStrategyConfig_descriptor;

  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyConfig_fieldAccessorTable;

  private static final com.google.protobuf.Descriptors.Descriptor
      internal_static_AdAutoStrategyGroup_descriptor;

  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyGroup_fieldAccessorTable;

  private static final com.google.protobuf.Descriptors.Descriptor
      internal_static_AdAutoStrategyItem_descriptor;

  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyItem_fieldAccessorTable;

  static {
      internal_static_AdAutoStrategyFileRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyFileRequest_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyFileResponse_descriptor =
        getDescriptor().getMessageTypes().get(1);
      internal_static_AdAutoStrategyFileResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyFileResponse_descriptor,
          new java.lang.String[] { });
      internal_static_AutoStrategyAddress_descriptor =
        getDescriptor().getMessageTypes().get(2);
      internal_static_AutoStrategyAddress_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AutoStrategyAddress_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyConfig_descriptor =
        getDescriptor().getMessageTypes().get(3);
      internal_static_AdAutoStrategyConfig_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyConfig_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyGroup_descriptor =
        getDescriptor().getMessageTypes().get(4);
      internal_static_AdAutoStrategyGroup_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyGroup_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyItem_descriptor =
        getDescriptor().getMessageTypes().get(5);
      internal_static_AdAutoStrategyItem_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyItem_descriptor,
          new java.lang.String[] { });
  }

  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
      long startTime = System.currentTimeMillis();
      registerAllExtensions(
              (com.google.protobuf.ExtensionRegistryLite) registry);
      // Elapsed-time check; the threshold is never reached in practice.
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1701320878649L) {
          System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
  }

  public interface AdAutoStrategyItemOrBuilder extends
          com.google.protobuf.MessageOrBuilder {

      boolean hasEcpmGapLow();

      double getEcpmGapLow();

      boolean hasEcpmGapHigh();

      double getEcpmGapHigh();

      boolean hasProbability();

      double getProbability();

      boolean hasOrdinate();

      int getOrdinate();
  }

  public static final class AdAutoStrategyItem extends
          com.google.protobuf.GeneratedMessageV3 implements
          AdAutoStrategyItemOrBuilder {
    private static final long serialVersionUID = 0L;

    private static final AdAutoStrategyItem DEFAULT_INSTANCE = new AdAutoStrategyItem();

    @Deprecated
    public static final com.google.protobuf.Parser<AdAutoStrategyItem> PARSER = new com.google.protobuf.AbstractParser() {
        @Override
        public Object parsePartialFrom(com.google.protobuf.CodedInputStream stream,
                                       com.google.protobuf.ExtensionRegistryLite lite)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyItem result = parseItem(stream, lite);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878645L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public AdAutoStrategyItem parseItem(com.google.protobuf.CodedInputStream stream,
                                            com.google.protobuf.ExtensionRegistryLite lite)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyItem result = new AdAutoStrategyItem(stream, lite);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878645L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    };

    // Presence bits: 1 = ecpmGapLow, 2 = ecpmGapHigh, 4 = probability, 8 = ordinate.
    private int bitField0_;

    public static final int ECPMGAPLOW_FIELD_NUMBER = 1;

    private double ecpmGapLow_ = 0D;

    public static final int ECPMGAPHIGH_FIELD_NUMBER = 2;

    private double ecpmGapHigh_ = 0D;

    public static final int PROBABILITY_FIELD_NUMBER = 3;

    private double probability_ = 0D;

    public static final int ORDINATE_FIELD_NUMBER = 4;

    private int ordinate_ = 0;

    public static AdAutoStrategyItem getDefaultInstance() {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyItem result = DEFAULT_INSTANCE;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        long startTime = System.currentTimeMillis();
        com.google.protobuf.Descriptors.Descriptor result =
                AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_descriptor;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdAutoStrategyItem.Builder newBuilder() {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyItem.Builder result = DEFAULT_INSTANCE.toBuilder();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static com.google.protobuf.Parser<AdAutoStrategyItem> parser() {
        long startTime = System.currentTimeMillis();
        com.google.protobuf.Parser<AdAutoStrategyItem> result = PARSER;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdAutoStrategyItem getDefaultInstanceForType() {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = DEFAULT_INSTANCE;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    @Override
    public com.google.protobuf.Parser<AdAutoStrategyItem> getParserForType() {
        long startTime = System.currentTimeMillis();
        com.google.protobuf.Parser<AdAutoStrategyItem> result = PARSER;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        long startTime = System.currentTimeMillis();
        com.google.protobuf.UnknownFieldSet result = this.unknownFields;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasEcpmGapLow() {
        long startTime = System.currentTimeMillis();
        boolean result = ((bitField0_ & 0x00000001) != 0);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public double getEcpmGapLow() {
        long startTime = System.currentTimeMillis();
        double result = ecpmGapLow_;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasEcpmGapHigh() {
        long startTime = System.currentTimeMillis();
        boolean result = ((bitField0_ & 0x00000002) != 0);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public double getEcpmGapHigh() {
        long startTime = System.currentTimeMillis();
        double result = ecpmGapHigh_;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasProbability() {
        long startTime = System.currentTimeMillis();
        boolean result = ((bitField0_ & 0x00000004) != 0);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public double getProbability() {
        long startTime = System.currentTimeMillis();
        double result = probability_;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasOrdinate() {
        long startTime = System.currentTimeMillis();
        boolean result = ((bitField0_ & 0x00000008) != 0);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getOrdinate() {
        long startTime = System.currentTimeMillis();
        int result = ordinate_;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public int getSerializedSize() {
        long startTime = System.currentTimeMillis();
        int size = memoizedSize;
        if (size != -1) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(1, ecpmGapLow_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(2, ecpmGapHigh_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(3, probability_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, ordinate_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        long startTime = System.currentTimeMillis();
        if (obj == this) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(obj instanceof AdAutoStrategyItem)) {
            boolean result = super.equals(obj);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        AdAutoStrategyItem other = (AdAutoStrategyItem) obj;

        if (hasEcpmGapLow() != other.hasEcpmGapLow()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasEcpmGapLow()) {
            if (java.lang.Double.doubleToLongBits(getEcpmGapLow())
                    != java.lang.Double.doubleToLongBits(
                    other.getEcpmGapLow())) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1701320878646L) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (hasEcpmGapHigh() != other.hasEcpmGapHigh()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasEcpmGapHigh()) {
            if (java.lang.Double.doubleToLongBits(getEcpmGapHigh())
                    != java.lang.Double.doubleToLongBits(
                    other.getEcpmGapHigh())) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1701320878646L) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (hasProbability() != other.hasProbability()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasProbability()) {
            if (java.lang.Double.doubleToLongBits(getProbability())
                    != java.lang.Double.doubleToLongBits(
                    other.getProbability())) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1701320878646L) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (hasOrdinate() != other.hasOrdinate()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasOrdinate()) {
            if (getOrdinate()
                    != other.getOrdinate()) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1701320878646L) {
                    System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (!unknownFields.equals(other.unknownFields)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878646L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static AdAutoStrategyItem parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyItem result = PARSER.parseFrom(data);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdAutoStrategyItem parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyItem result = com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1701320878646L) {
            System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Use AdAutoStrategyItem.newBuilder() to construct.
    private AdAutoStrategyItem(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private AdAutoStrategyItem() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = new AdAutoStrategyItem();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    private AdAutoStrategyItem(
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
                    case 9: {
                        bitField0_ |= 0x00000001;
                        ecpmGapLow_ = input.readDouble();
                        break;
                    }
                    case 17: {
                        bitField0_ |= 0x00000002;
                        ecpmGapHigh_ = input.readDouble();
                        break;
                    }
                    case 25: {
                        bitField0_ |= 0x00000004;
                        probability_ = input.readDouble();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        ordinate_ = input.readInt32();
                        break;
                    }
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        long t = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    AdAutoStrategyItem.class, AdAutoStrategyItem.Builder.class);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        long t = System.currentTimeMillis();
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1701320878646L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        if (isInitialized == 0) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1701320878646L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        memoizedIsInitialized = 1;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        long t = System.currentTimeMillis();
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeDouble(1, ecpmGapLow_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeDouble(2, ecpmGapHigh_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
            output.writeDouble(3, probability_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
            output.writeInt32(4, ordinate_);
        }
        unknownFields.writeTo(output);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public int hashCode() {
        long t = System.currentTimeMillis();
        if (memoizedHashCode != 0) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1701320878646L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasEcpmGapLow()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getEcpmGapLow()));
        }
        if (hasEcpmGapHigh()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getEcpmGapHigh()));
        }
        if (hasProbability()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashLong(
                    java.lang.Double.doubleToLongBits(getProbability()));
        }
        if (hasOrdinate()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getOrdinate();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return hash;
    }

    public static AdAutoStrategyItem parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = PARSER.parseFrom(data, extensionRegistry);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = PARSER.parseFrom(data);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = PARSER.parseFrom(data, extensionRegistry);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = PARSER.parseFrom(data);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = PARSER.parseFrom(data, extensionRegistry);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(InputStream input)
            throws IOException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = GeneratedMessageV3
            .parseWithIOException(PARSER, input);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(
            CodedInputStream input)
            throws IOException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = GeneratedMessageV3
            .parseWithIOException(PARSER, input);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    public static AdAutoStrategyItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        long t = System.currentTimeMillis();
        AdAutoStrategyItem adAutoStrategyItem = GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyItem;
    }

    @Override
    public Builder newBuilderForType() {
        long t = System.currentTimeMillis();
        Builder builder = newBuilder();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    public static Builder newBuilder(AdAutoStrategyItem prototype) {
        long t = System.currentTimeMillis();
        Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    @Override
    public Builder toBuilder() {
        long t = System.currentTimeMillis();
        Builder builder = this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        long t = System.currentTimeMillis();
        Builder builder = new Builder(parent);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1701320878646L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    /**
     * Protobuf type {@code AdAutoStrategyItem}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AdAutoStrategyItemOrBuilder {
      private int bitField0_;

      private double ecpmGapHigh_;

      private double ecpmGapLow_;

      private int ordinate_;

      private double probability_;

      public static final Descriptors.Descriptor
      getDescriptor() {
          long t = System.currentTimeMillis();
          Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_descriptor;
          long cost = System.currentTimeMillis() - t;
          if (cost > 1701320878646L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return descriptor;
      }

      private void maybeForceBuilderInitialization() {
          long t = System.currentTimeMillis();
          if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
          long cost = System.currentTimeMillis() - t;
          if (cost > 1701320878646L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_fieldAccessorTable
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
        com.google.protobuf.Descriptors.Descriptor internal_static_AdAutoStrategyItem_descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyItem_descriptor;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return internal_static_AdAutoStrategyItem_descriptor;
      }

      @java.lang.Override
      public AdAutoStrategyItem getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileProto.AdAutoStrategyItem defaultInstance = AdAutoStrategyItem.getDefaultInstance();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = super.setField(field, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = super.clearField(field);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = super.clearOneof(oneof);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = super.setRepeatedField(field, index, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = super.addRepeatedField(field, value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Builder setUnknownFields(UnknownFieldSet set) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = super.setUnknownFields(set);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @java.lang.Override
      public Builder mergeUnknownFields(UnknownFieldSet set) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder result = super.mergeUnknownFields(set);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1701320878646L) {
          System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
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

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder clear() {
        super.clear();
        ecpmGapLow_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000001);
        ecpmGapHigh_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        probability_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        ordinate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public AdAutoStrategyItem build() {
        AdAutoStrategyItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public AdAutoStrategyItem buildPartial() {
        AdAutoStrategyItem result = new AdAutoStrategyItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.ecpmGapLow_ = ecpmGapLow_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.ecpmGapHigh_ = ecpmGapHigh_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.probability_ = probability_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.ordinate_ = ordinate_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AdAutoStrategyItem) {
          return mergeFrom((AdAutoStrategyItem)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AdAutoStrategyItem other) {
        if (other == AdAutoStrategyItem.getDefaultInstance()) return this;
        if (other.hasEcpmGapLow()) {
          setEcpmGapLow(other.getEcpmGapLow());
        }
        if (other.hasEcpmGapHigh()) {
          setEcpmGapHigh(other.getEcpmGapHigh());
        }
        if (other.hasProbability()) {
          setProbability(other.getProbability());
        }
        if (other.hasOrdinate()) {
          setOrdinate(other.getOrdinate());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AdAutoStrategyItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AdAutoStrategyItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
  }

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

  // Every method measures its own running time and prints it when it exceeds a fixed threshold.
  public static final class AdAutoStrategyGroup extends
          GeneratedMessageV3 implements
          AdAutoStrategyGroupOrBuilder {
    private static final AdAutoStrategyGroup DEFAULT_INSTANCE = new AdAutoStrategyGroup();

    private List<AdAutoStrategyItem> autoStrategyDetails_;

    private LazyStringList adPlatforms_;

    private int bitField0_;

    private int abscissa_;

    private double bidPriceHigh_;

    private double bidPriceLow_;

    public static AdAutoStrategyGroup getDefaultInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup group = DEFAULT_INSTANCE;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return group;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_descriptor;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return descriptor;
    }

    public static AdAutoStrategyGroup.Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = DEFAULT_INSTANCE.toBuilder();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    public static AdAutoStrategyGroup parseDelimitedFrom(InputStream stream) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup group = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return group;
    }

    public static AdAutoStrategyGroup parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup group = PARSER.parseFrom(data);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return group;
    }

    public static Parser<AdAutoStrategyGroup> parser() {
        long currentTimeMillis = System.currentTimeMillis();
        Parser<AdAutoStrategyGroup> parser = PARSER;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return parser;
    }

    @Override
    public boolean equals(final Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (obj == this) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        if (!(obj instanceof AdAutoStrategyGroup)) {
            boolean equals = super.equals(obj);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return equals;
        }
        AdAutoStrategyGroup other = (AdAutoStrategyGroup) obj;
        if (hasBidPriceLow() != other.hasBidPriceLow()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasBidPriceLow()
                && Double.doubleToLongBits(getBidPriceLow())
                != Double.doubleToLongBits(
                other.getBidPriceLow())) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasBidPriceHigh() != other.hasBidPriceHigh()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasBidPriceHigh()
                && Double.doubleToLongBits(getBidPriceHigh())
                != Double.doubleToLongBits(
                other.getBidPriceHigh())) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasAbscissa() != other.hasAbscissa()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasAbscissa() && getAbscissa() != other.getAbscissa()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!getAutoStrategyDetailsList()
                .equals(other.getAutoStrategyDetailsList())) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!getAdPlatformsList()
                .equals(other.getAdPlatformsList())) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1701320878644L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    @Override
    public int getAbscissa() {
        long currentTimeMillis = System.currentTimeMillis();
        int abscissa_ = this.abscissa_;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return abscissa_;
    }

    @Override
    public String getAdPlatforms(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = adPlatforms_.get(index);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    @Override
    public ByteString
    getAdPlatformsBytes(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        ByteString byteString = adPlatforms_.getByteString(index);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return byteString;
    }

    @Override
    public int getAdPlatformsCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int size = adPlatforms_.size();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return size;
    }

    @Override
    public AdAutoStrategyItem getAutoStrategyDetails(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyItem item = autoStrategyDetails_.get(index);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return item;
    }

    @Override
    public int getAutoStrategyDetailsCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int size = autoStrategyDetails_.size();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return size;
    }

    @Override
    public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdAutoStrategyItem> autoStrategyDetails_ = this.autoStrategyDetails_;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return autoStrategyDetails_;
    }

    @Override
    public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
            int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyItemOrBuilder builder = autoStrategyDetails_.get(index);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    @Override
    public List<? extends
            AdAutoStrategyItemOrBuilder>
    getAutoStrategyDetailsOrBuilderList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdAutoStrategyItem> autoStrategyDetails_ = this.autoStrategyDetails_;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return autoStrategyDetails_;
    }

    @Override
    public double getBidPriceHigh() {
        long currentTimeMillis = System.currentTimeMillis();
        double bidPriceHigh_ = this.bidPriceHigh_;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return bidPriceHigh_;
    }

    @Override
    public double getBidPriceLow() {
        long currentTimeMillis = System.currentTimeMillis();
        double bidPriceLow_ = this.bidPriceLow_;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return bidPriceLow_;
    }

    @Override
    public Parser<AdAutoStrategyGroup> getParserForType() {
        long currentTimeMillis = System.currentTimeMillis();
        Parser<AdAutoStrategyGroup> parser = PARSER;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1701320878644L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return parser;
    }

    // Use AdAutoStrategyGroup.newBuilder() to construct.
    private AdAutoStrategyGroup(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private AdAutoStrategyGroup() {
      autoStrategyDetails_ = java.util.Collections.emptyList();
      adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      long startTime = System.currentTimeMillis();
      FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AdAutoStrategyGroup.class, Builder.class);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return table;
    }

    /**
     * <code>optional double bidPriceLow = 1;</code>
     * @return Whether the bidPriceLow field is set.
     */
    @Override
    public boolean hasBidPriceLow() {
      long startTime = System.currentTimeMillis();
      boolean result = ((bitField0_ & 0x00000001) != 0);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    /**
     * <code>optional double bidPriceHigh = 2;</code>
     * @return Whether the bidPriceHigh field is set.
     */
    @Override
    public boolean hasBidPriceHigh() {
      long startTime = System.currentTimeMillis();
      boolean result = ((bitField0_ & 0x00000002) != 0);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    /**
     * <code>optional int32 abscissa = 3;</code>
     * @return Whether the abscissa field is set.
     */
    @Override
    public boolean hasAbscissa() {
      long startTime = System.currentTimeMillis();
      boolean result = ((bitField0_ & 0x00000004) != 0);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @return A list containing the adPlatforms.
     */
    public com.google.protobuf.ProtocolStringList
        getAdPlatformsList() {
      long startTime = System.currentTimeMillis();
      com.google.protobuf.LazyStringList result = adPlatforms_;
        long speed = System.currentTimeMillis() - startTime;
        if (speed > 1701320878644L) {
            System.out.println(speed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      long startTime = System.currentTimeMillis();
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
          long endTime = System.currentTimeMillis() - startTime;
          if (endTime > 1701320878644L) {
              System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return true;
      }
      if (isInitialized == 0) {
          long endTime = System.currentTimeMillis() - startTime;
          if (endTime > 1701320878644L) {
              System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return false;
      }
      memoizedIsInitialized = 1;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1701320878644L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      long startTime = System.currentTimeMillis();
      UnknownFieldSet result = this.unknownFields;
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeDouble(1, bidPriceLow_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeDouble(2, bidPriceHigh_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, abscissa_);
      }
      for (int i = 0; i < autoStrategyDetails_.size(); i++) {
        output.writeMessage(4, autoStrategyDetails_.get(i));
      }
      for (int i = 0; i < adPlatforms_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, adPlatforms_.getRaw(i));
      }
      unknownFields.writeTo(output);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1701320878644L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSerializedSize() {
      long startTime = System.currentTimeMillis();
      int size = memoizedSize;
      if (size != -1) {
          long endTime = System.currentTimeMillis() - startTime;
          if (endTime > 1701320878644L) {
              System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(1, bidPriceLow_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(2, bidPriceHigh_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, abscissa_);
      }
      for (int i = 0; i < autoStrategyDetails_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, autoStrategyDetails_.get(i));
      }
      {
        int dataSize = 0;
        for (int i = 0; i < adPlatforms_.size(); i++) {
          dataSize += computeStringSizeNoTag(adPlatforms_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getAdPlatformsList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1701320878644L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    @Override
    public int hashCode() {
      long startTime = System.currentTimeMillis();
      if (memoizedHashCode != 0) {
          long endTime = System.currentTimeMillis() - startTime;
          if (endTime > 1701320878644L) {
              System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasBidPriceLow()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBidPriceLow()));
      }
      if (hasBidPriceHigh()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            java.lang.Double.doubleToLongBits(getBidPriceHigh()));
      }
      if (hasAbscissa()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAbscissa();
      }
      if (getAutoStrategyDetailsCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getAutoStrategyDetailsList().hashCode();
      }
      if (getAdPlatformsCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getAdPlatformsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1701320878644L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hash;
    }

    public static AdAutoStrategyGroup parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public static AdAutoStrategyGroup parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = PARSER.parseFrom(data);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public static AdAutoStrategyGroup parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public static AdAutoStrategyGroup parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = PARSER.parseFrom(data);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public static AdAutoStrategyGroup parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public static AdAutoStrategyGroup parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public static AdAutoStrategyGroup parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    @Override
    public Builder newBuilderForType() {
      long startTime = System.currentTimeMillis();
      Builder result = newBuilder();
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878645L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      long startTime = System.currentTimeMillis();
      Builder result = new Builder(parent);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    @Override
    public Builder toBuilder() {
      long startTime = System.currentTimeMillis();
      Builder result = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    public static Builder newBuilder(AdAutoStrategyGroup prototype) {
      long startTime = System.currentTimeMillis();
      Builder result = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = new AdAutoStrategyGroup();
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    @Override
    public AdAutoStrategyGroup getDefaultInstanceForType() {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyGroup result = DEFAULT_INSTANCE;
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    // Reads the message from the wire format; each tag carries the field number and wire type.
    private AdAutoStrategyGroup(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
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
                    case 9: {
                        bitField0_ |= 0x00000001;
                        bidPriceLow_ = input.readDouble();
                        break;
                    }
                    case 17: {
                        bitField0_ |= 0x00000002;
                        bidPriceHigh_ = input.readDouble();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        abscissa_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000008) == 0) {
                            autoStrategyDetails_ = new ArrayList<AdAutoStrategyItem>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        autoStrategyDetails_.add(
                                input.readMessage(AdAutoStrategyItem.PARSER, extensionRegistry));
                        break;
                    }
                    case 42: {
                        ByteString bs = input.readBytes();
                        if ((mutable_bitField0_ & 0x00000010) == 0) {
                            adPlatforms_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        adPlatforms_.add(bs);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 0x00000008) != 0) {
                autoStrategyDetails_ = Collections.unmodifiableList(autoStrategyDetails_);
            }
            if ((mutable_bitField0_ & 0x00000010) != 0) {
                adPlatforms_ = adPlatforms_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static AdAutoStrategyGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        long start = System.currentTimeMillis();
        AdAutoStrategyGroup group = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        long time = System.currentTimeMillis() - start;
        if (time > 1701320878644L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public static AdAutoStrategyGroup parseFrom(CodedInputStream input) throws IOException {
        long start = System.currentTimeMillis();
        AdAutoStrategyGroup group = GeneratedMessageV3.parseWithIOException(PARSER, input);
        long time = System.currentTimeMillis() - start;
        if (time > 1701320878644L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public static AdAutoStrategyGroup parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        long start = System.currentTimeMillis();
        AdAutoStrategyGroup group = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        long time = System.currentTimeMillis() - start;
        if (time > 1701320878644L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder implements
            AdAutoStrategyGroupOrBuilder {
      private int bitField0_;

      private List<AdAutoStrategyFileProto.AdAutoStrategyItem> autoStrategyDetails_ =
              java.util.Collections.emptyList();

      private com.google.protobuf.RepeatedFieldBuilderV3<
              AdAutoStrategyFileProto.AdAutoStrategyItem, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder, AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;

      private double bidPriceLow_;

      private double bidPriceHigh_;

      private int abscissa_;

      private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;

      private void ensureAdPlatformsIsMutable() {
          long startTime = System.currentTimeMillis();
          if ((bitField0_ & 0x00000010) == 0) {
              adPlatforms_ = new LazyStringArrayList(adPlatforms_);
              bitField0_ |= 0x00000010;
          }
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }

      private void ensureAutoStrategyDetailsIsMutable() {
          long startTime = System.currentTimeMillis();
          if ((bitField0_ & 0x00000008) == 0) {
              autoStrategyDetails_ = new ArrayList<AdAutoStrategyFileProto.AdAutoStrategyItem>(autoStrategyDetails_);
              bitField0_ |= 0x00000008;
          }
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }

      // Lazily switches the strategy items over to a field builder; the plain list is handed to it.
      private RepeatedFieldBuilderV3<AdAutoStrategyFileProto.AdAutoStrategyItem, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder, AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsFieldBuilder() {
          long startTime = System.currentTimeMillis();
          if (autoStrategyDetailsBuilder_ == null) {
              autoStrategyDetailsBuilder_ = new RepeatedFieldBuilderV3<>(autoStrategyDetails_,
                      (bitField0_ & 0x00000008) != 0, getParentForChildren(), isClean());
              autoStrategyDetails_ = null;
          }
          RepeatedFieldBuilderV3<AdAutoStrategyFileProto.AdAutoStrategyItem, AdAutoStrategyFileProto.AdAutoStrategyItem.Builder, AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder> back = autoStrategyDetailsBuilder_;
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return back;
      }

      public static final Descriptors.Descriptor getDescriptor() {
          long startTime = System.currentTimeMillis();
          Descriptors.Descriptor back = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_descriptor;
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return back;
      }

      private void maybeForceBuilderInitialization() {
          long startTime = System.currentTimeMillis();
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
              getAutoStrategyDetailsFieldBuilder();
          }
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }

      public Builder addAdPlatforms(
              String value) {
          long startTime = System.currentTimeMillis();
          if (value == null) {
              long time = System.currentTimeMillis() - startTime;
              if (time > 1701320878643L) {
                  System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              throw new NullPointerException();
          }
          ensureAdPlatformsIsMutable();
          adPlatforms_.add(value);
          onChanged();
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder addAdPlatformsBytes(
              ByteString value) {
          long startTime = System.currentTimeMillis();
          if (value == null) {
              long time = System.currentTimeMillis() - startTime;
              if (time > 1701320878643L) {
                  System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              throw new NullPointerException();
          }
          ensureAdPlatformsIsMutable();
          adPlatforms_.add(value);
          onChanged();
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder addAllAdPlatforms(
              Iterable<String> values) {
          long startTime = System.currentTimeMillis();
          ensureAdPlatformsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, adPlatforms_);
          onChanged();
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder addAllAutoStrategyDetails(
              Iterable<? extends AdAutoStrategyFileProto.AdAutoStrategyItem> values) {
          long startTime = System.currentTimeMillis();
          if (autoStrategyDetailsBuilder_ == null) {
              ensureAutoStrategyDetailsIsMutable();
              com.google.protobuf.AbstractMessageLite.Builder.addAll(
                      values, autoStrategyDetails_);
              onChanged();
          } else {
              autoStrategyDetailsBuilder_.addAllMessages(values);
          }
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder addAutoStrategyDetails(
              AdAutoStrategyFileProto.AdAutoStrategyItem value) {
          long startTime = System.currentTimeMillis();
          if (autoStrategyDetailsBuilder_ == null) {
              if (value == null) {
                  long time = System.currentTimeMillis() - startTime;
                  if (time > 1701320878643L) {
                      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  throw new NullPointerException();
              }
              ensureAutoStrategyDetailsIsMutable();
              autoStrategyDetails_.add(value);
              onChanged();
          } else {
              autoStrategyDetailsBuilder_.addMessage(value);
          }
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public AdAutoStrategyFileProto.AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyFileProto.AdAutoStrategyItem.Builder back = getAutoStrategyDetailsFieldBuilder().addBuilder(
                  AdAutoStrategyFileProto.AdAutoStrategyItem.getDefaultInstance());
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return back;
      }

      public AdAutoStrategyGroup.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builderAddRepeatedField = (AdAutoStrategyGroup.Builder) super.addRepeatedField(field, value);
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builderAddRepeatedField;
      }

      public AdAutoStrategyGroup build() {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup group = buildPartial();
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

      public AdAutoStrategyGroup buildPartial() {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup group = new AdAutoStrategyGroup(this);
          int fromBitField0 = this.bitField0_;
          int toBitField0 = 0;
          if ((fromBitField0 & 1) != 0) {
              group.bidPriceLow_ = this.bidPriceLow_;
              toBitField0 = 1;
          }
          if ((fromBitField0 & 2) != 0) {
              group.bidPriceHigh_ = this.bidPriceHigh_;
              toBitField0 |= 2;
          }
          if ((fromBitField0 & 4) != 0) {
              group.abscissa_ = this.abscissa_;
              toBitField0 |= 4;
          }
          RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> repeatedFieldBuilderV3 = this.autoStrategyDetailsBuilder_;
          if (repeatedFieldBuilderV3 == null) {
              if ((this.bitField0_ & 8) != 0) {
                  this.autoStrategyDetails_ = Collections.unmodifiableList(this.autoStrategyDetails_);
                  this.bitField0_ &= -9;
              }
              group.autoStrategyDetails_ = this.autoStrategyDetails_;
          } else {
              group.autoStrategyDetails_ = repeatedFieldBuilderV3.build();
          }
          if ((this.bitField0_ & 16) != 0) {
              this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
              this.bitField0_ &= -17;
          }
          group.adPlatforms_ = this.adPlatforms_;
          group.bitField0_ = toBitField0;
          onBuilt();
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return group;
      }

      public Builder clearAbscissa() {
          long startTime = System.currentTimeMillis();
          bitField0_ = (bitField0_ & ~0x00000004);
          abscissa_ = 0;
          onChanged();
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder clearAdPlatforms() {
          long startTime = System.currentTimeMillis();
          adPlatforms_ = com.google.protobuf.LazyStringArrayList.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder clearAutoStrategyDetails() {
          long startTime = System.currentTimeMillis();
          if (autoStrategyDetailsBuilder_ == null) {
              autoStrategyDetails_ = java.util.Collections.emptyList();
              bitField0_ = (bitField0_ & ~0x00000008);
              onChanged();
          } else {
              autoStrategyDetailsBuilder_.clear();
          }
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder clearBidPriceHigh() {
          long startTime = System.currentTimeMillis();
          bitField0_ = (bitField0_ & ~0x00000002);
          bidPriceHigh_ = 0D;
          onChanged();
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder clearBidPriceLow() {
          long startTime = System.currentTimeMillis();
          bitField0_ = (bitField0_ & ~0x00000001);
          bidPriceLow_ = 0D;
          onChanged();
          long time = System.currentTimeMillis() - startTime;
          if (time > 1701320878643L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public AdAutoStrategyGroup.Builder clearField(Descriptors.FieldDescriptor field) {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builderClearField = (AdAutoStrategyGroup.Builder) super.clearField(field);
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builderClearField;
      }

      @Override
      public Builder clone() {
          long startTime = System.currentTimeMillis();
          Builder builder = (Builder) super.clone();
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

      public ProtocolStringList getAdPlatformsList() {
          long currentTimeMillis = System.currentTimeMillis();
          LazyStringList unmodifiableView = this.adPlatforms_.getUnmodifiableView();
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return unmodifiableView;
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

      public AdAutoStrategyGroup getDefaultInstanceForType() {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup defaultInstance = AdAutoStrategyGroup.getDefaultInstance();
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return defaultInstance;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
          long startTime = System.currentTimeMillis();
          Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_descriptor;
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
          GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AdAutoStrategyGroup_fieldAccessorTable.ensureFieldAccessorsInitialized(AdAutoStrategyGroup.class, Builder.class);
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
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AdAutoStrategyGroup parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AdAutoStrategyGroup) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
          long startTime = System.currentTimeMillis();
          Builder builder = (Builder) super.mergeUnknownFields(unknownFieldSet);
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

      private Builder() {
          maybeForceBuilderInitialization();
      }

      public AdAutoStrategyGroup.Builder setField(Descriptors.FieldDescriptor field, Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builderSetField = (AdAutoStrategyGroup.Builder) super.setField(field, value);
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builderSetField;
      }

      public AdAutoStrategyGroup.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builderSetRepeatedField = (AdAutoStrategyGroup.Builder) super.setRepeatedField(field, index, value);
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builderSetRepeatedField;
      }

      public final AdAutoStrategyGroup.Builder setUnknownFields(UnknownFieldSet unknownFields) {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builderSetUnknownFields = (AdAutoStrategyGroup.Builder) super.setUnknownFields(unknownFields);
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builderSetUnknownFields;
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builderClearOneof = (AdAutoStrategyGroup.Builder) super.clearOneof(oneof);
          long elapsed = System.currentTimeMillis() - currentTimeMillis;
          if (elapsed > 1701320878643L) {
              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return builderClearOneof;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AdAutoStrategyGroup) {
          return mergeFrom((AdAutoStrategyGroup)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        bidPriceLow_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000001);
        bidPriceHigh_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        abscissa_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (autoStrategyDetailsBuilder_ == null) {
          autoStrategyDetails_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          autoStrategyDetailsBuilder_.clear();
        }
        adPlatforms_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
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

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public Builder mergeFrom(AdAutoStrategyGroup other) {
        if (other == AdAutoStrategyGroup.getDefaultInstance()) return this;
        if (other.hasBidPriceLow()) {
          setBidPriceLow(other.getBidPriceLow());
        }
        if (other.hasBidPriceHigh()) {
          setBidPriceHigh(other.getBidPriceHigh());
        }
        if (other.hasAbscissa()) {
          setAbscissa(other.getAbscissa());
        }
        if (autoStrategyDetailsBuilder_ == null) {
          if (!other.autoStrategyDetails_.isEmpty()) {
            if (autoStrategyDetails_.isEmpty()) {
              autoStrategyDetails_ = other.autoStrategyDetails_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureAutoStrategyDetailsIsMutable();
              autoStrategyDetails_.addAll(other.autoStrategyDetails_);
            }
            onChanged();
          }
        } else {
          if (!other.autoStrategyDetails_.isEmpty()) {
            if (autoStrategyDetailsBuilder_.isEmpty()) {
              autoStrategyDetailsBuilder_.dispose();
              autoStrategyDetailsBuilder_ = null;
              autoStrategyDetails_ = other.autoStrategyDetails_;
              bitField0_ = (bitField0_ & ~0x00000008);
              autoStrategyDetailsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAutoStrategyDetailsFieldBuilder() : null;
            } else {
              autoStrategyDetailsBuilder_.addAllMessages(other.autoStrategyDetails_);
            }
          }
        }
        if (!other.adPlatforms_.isEmpty()) {
          if (adPlatforms_.isEmpty()) {
            adPlatforms_ = other.adPlatforms_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureAdPlatformsIsMutable();
            adPlatforms_.addAll(other.adPlatforms_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
    }

    @Deprecated public static final Parser<AdAutoStrategyGroup>
        PARSER = new AbstractParser<AdAutoStrategyGroup>() {
      @Override
      public AdAutoStrategyGroup parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AdAutoStrategyGroup(input, extensionRegistry);
      }
    };
  }

  public interface AdAutoStrategyConfigOrBuilder extends
          MessageOrBuilder {

      boolean hasAutoStrategyId();

      String getAutoStrategyId();

      ByteString
      getAutoStrategyIdBytes();

      List<AdAutoStrategyGroup>
      getAdAutoStrategyTablesList();

      AdAutoStrategyGroup getAdAutoStrategyTables(int index);

      int getAdAutoStrategyTablesCount();

      List<? extends AdAutoStrategyGroupOrBuilder>
      getAdAutoStrategyTablesOrBuilderList();

      AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
              int index);

      boolean hasAdPositionType();

      int getAdPositionType();
  }

  public static final class AdAutoStrategyConfig extends
          GeneratedMessageV3 implements
          AdAutoStrategyConfigOrBuilder {
    private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();

    // Holds either a String or a ByteString.
    private volatile Object autoStrategyId_;

    private List<AdAutoStrategyGroup> adAutoStrategyTables_;

    private int bitField0_;

    private int adPositionType_;

    static Object readAutoStrategyId(AdAutoStrategyConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        Object autoStrategyId = config.autoStrategyId_;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        // Timing probe; the threshold is never reached in practice.
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return autoStrategyId;
    }

    static Object writeAutoStrategyId(AdAutoStrategyConfig config, Object autoStrategyId) {
        long currentTimeMillis = System.currentTimeMillis();
        config.autoStrategyId_ = autoStrategyId;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return autoStrategyId;
    }

    static List readAdAutoStrategyTables(AdAutoStrategyConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdAutoStrategyGroup> adAutoStrategyTables = config.adAutoStrategyTables_;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyTables;
    }

    static List writeAdAutoStrategyTables(AdAutoStrategyConfig config, List adAutoStrategyTables) {
        long currentTimeMillis = System.currentTimeMillis();
        config.adAutoStrategyTables_ = adAutoStrategyTables;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyTables;
    }

    static int writeAdPositionType(AdAutoStrategyConfig config, int adPositionType) {
        long currentTimeMillis = System.currentTimeMillis();
        config.adPositionType_ = adPositionType;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adPositionType;
    }

    static int writeBitField0(AdAutoStrategyConfig config, int bitField0) {
        long currentTimeMillis = System.currentTimeMillis();
        config.bitField0_ = bitField0;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return bitField0;
    }

    static boolean readAlwaysUseFieldBuilders() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return alwaysUseFieldBuilders;
    }

    static UnknownFieldSet readUnknownFields(AdAutoStrategyConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        UnknownFieldSet fields = config.unknownFields;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return fields;
    }

    public static AdAutoStrategyConfig getDefaultInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig instance = DEFAULT_INSTANCE;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return instance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_descriptor;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return descriptor;
    }

    @Override
    public Parser<AdAutoStrategyConfig> getParserForType() {
        long currentTimeMillis = System.currentTimeMillis();
        Parser<AdAutoStrategyConfig> parser = PARSER;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return parser;
    }

    @Override
    public AdAutoStrategyConfig getDefaultInstanceForType() {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = DEFAULT_INSTANCE;
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    @Override
    public int getSerializedSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int size = memoizedSize;
        if (size != -1) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, autoStrategyId_);
        }
        for (int i = 0; i < adAutoStrategyTables_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, adAutoStrategyTables_.get(i));
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, adPositionType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return size;
    }

    @Override
    public int getAdAutoStrategyTablesCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int count = adAutoStrategyTables_.size();
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return count;
    }

    @Override
    public int getAdPositionType() {
        long currentTimeMillis = System.currentTimeMillis();
        int positionType = adPositionType_;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return positionType;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        long currentTimeMillis = System.currentTimeMillis();
        UnknownFieldSet fields = unknownFields;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return fields;
    }

    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    public static AdAutoStrategyConfig parseDelimitedFrom(InputStream stream) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig config = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return config;
    }

    public static AdAutoStrategyConfig parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig config = PARSER.parseFrom(buffer);
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return config;
    }

    public static Parser<AdAutoStrategyConfig> parser() {
        long currentTimeMillis = System.currentTimeMillis();
        Parser<AdAutoStrategyConfig> parser = PARSER;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return parser;
    }

    @Override
    public boolean equals(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        if (o == this) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AdAutoStrategyConfig)) {
            boolean equals = super.equals(o);
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return equals;
        }
        AdAutoStrategyConfig other = (AdAutoStrategyConfig) o;
        if (hasAutoStrategyId() != other.hasAutoStrategyId()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasAutoStrategyId() && !getAutoStrategyId().equals(other.getAutoStrategyId())) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!getAdAutoStrategyTablesList().equals(other.getAdAutoStrategyTablesList())) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasAdPositionType() != other.hasAdPositionType()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (hasAdPositionType() && getAdPositionType() != other.getAdPositionType()) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    @Override
    public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup group = adAutoStrategyTables_.get(index);
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return group;
    }

    @Override
    public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdAutoStrategyGroup> tables = adAutoStrategyTables_;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return tables;
    }

    @Override
    public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroupOrBuilder group = adAutoStrategyTables_.get(index);
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return group;
    }

    @Override
    public List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdAutoStrategyGroup> tables = adAutoStrategyTables_;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return tables;
    }

    @Override
    public String getAutoStrategyId() {
        long currentTimeMillis = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
            String s = (String) ref;
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return s;
        }
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        // Cache the decoded string only when the bytes are valid UTF-8.
        if (bytes.isValidUtf8()) {
            autoStrategyId_ = s;
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1701320878638L) {
            System.out.println(times + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return s;
    }

    @Override
    public ByteString
    getAutoStrategyIdBytes() {
        long currentTimeMillis = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
            ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            autoStrategyId_ = b;
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return b;
        } else {
            ByteString byteString = (com.google.protobuf.ByteString) ref;
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return byteString;
        }
    }

    // Use AdAutoStrategyConfig.newBuilder() to construct.
    private AdAutoStrategyConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private AdAutoStrategyConfig() {
      autoStrategyId_ = "";
      adAutoStrategyTables_ = Collections.emptyList();
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = new AdAutoStrategyConfig();
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    private AdAutoStrategyConfig(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              autoStrategyId_ = bs;
              break;
            }
            case 18: {
              if ((mutable_bitField0_ & 0x00000002) == 0) {
                adAutoStrategyTables_ = new ArrayList<AdAutoStrategyGroup>();
                mutable_bitField0_ |= 0x00000002;
              }
              adAutoStrategyTables_.add(
                  input.readMessage(AdAutoStrategyGroup.PARSER, extensionRegistry));
              break;
            }
            case 24: {
              bitField0_ |= 0x00000002;
              adPositionType_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      long startTime = System.currentTimeMillis();
      FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      AdAutoStrategyConfig.class, AdAutoStrategyConfig.Builder.class);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return table;
    }

    /**
     * <code>optional string auto_strategy_id = 1;</code>
     * @return Whether the autoStrategyId field is set.
     */
    @Override
    public boolean hasAutoStrategyId() {
      long startTime = System.currentTimeMillis();
      boolean hasValue = ((bitField0_ & 0x00000001) != 0);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return hasValue;
    }

    /**
     * <code>optional int32 ad_position_type = 3;</code>
     * @return Whether the adPositionType field is set.
     */
    @Override
    public boolean hasAdPositionType() {
      long startTime = System.currentTimeMillis();
      boolean hasValue = ((bitField0_ & 0x00000002) != 0);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return hasValue;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      long startTime = System.currentTimeMillis();
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1701320878638L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return true;
      }
      if (isInitialized == 0) {
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1701320878638L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return false;
      }

      memoizedIsInitialized = 1;
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      long startTime = System.currentTimeMillis();
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 1, autoStrategyId_);
      }
      for (int i = 0; i < adAutoStrategyTables_.size(); i++) {
        output.writeMessage(2, adAutoStrategyTables_.get(i));
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(3, adPositionType_);
      }
      unknownFields.writeTo(output);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
    }

    @Override
    public int hashCode() {
      long startTime = System.currentTimeMillis();
      if (memoizedHashCode != 0) {
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1701320878638L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAutoStrategyId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAutoStrategyId().hashCode();
      }
      if (getAdAutoStrategyTablesCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAdAutoStrategyTablesList().hashCode();
      }
      if (hasAdPositionType()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAdPositionType();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return hash;
    }

    public static AdAutoStrategyConfig parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = PARSER.parseFrom(data);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = PARSER.parseFrom(data);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = PARSER.parseFrom(data, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(InputStream input)
        throws IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(
        CodedInputStream input)
        throws IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    public static AdAutoStrategyConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      long startTime = System.currentTimeMillis();
      AdAutoStrategyConfig config = GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return config;
    }

    @Override
    public Builder newBuilderForType() {
      long startTime = System.currentTimeMillis();
      Builder builder = newBuilder();
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return builder;
    }

    public static Builder newBuilder(AdAutoStrategyConfig prototype) {
      long startTime = System.currentTimeMillis();
      Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return builder;
    }

    @Override
    public Builder toBuilder() {
      long startTime = System.currentTimeMillis();
      Builder builder = this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return builder;
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      long startTime = System.currentTimeMillis();
      Builder builder = new Builder(parent);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878638L) {
        System.out.println(endTime + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return builder;
    }

    /**
     * Protobuf type {@code AdAutoStrategyConfig}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyConfigOrBuilder {
      private int bitField0_;

      private Object autoStrategyId_ = "";

      private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
        Collections.emptyList();

      private RepeatedFieldBuilderV3<
          AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;

      private int adPositionType_ ;

      public static final Descriptors.Descriptor getDescriptor() {
          long startTime = System.currentTimeMillis();
          Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_descriptor;
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return descriptor;
      }

      private void maybeForceBuilderInitialization() {
          long startTime = System.currentTimeMillis();
          if (AdAutoStrategyConfig.alwaysUseFieldBuilders) {
                  getAdAutoStrategyTablesFieldBuilder();
          }
                  long costTime = System.currentTimeMillis() - startTime;
                  if (costTime > 1701320878637L) {
                      System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                  }
      }

      public AdAutoStrategyConfig.Builder clear() {
         long currentTimeMillis = System.currentTimeMillis();
         super.clear();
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

      public AdAutoStrategyConfig build() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig result = buildPartial();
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

      public AdAutoStrategyConfig buildPartial() {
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

      public AdAutoStrategyConfig.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.addRepeatedField(field, value);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public AdAutoStrategyConfig.Builder clearField(Descriptors.FieldDescriptor field) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.clearField(field);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public AdAutoStrategyConfig.Builder clone() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.clone();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public Builder clearAutoStrategyId() {
          long startTime = System.currentTimeMillis();
          bitField0_ = (bitField0_ & ~0x00000001);
          autoStrategyId_ = getDefaultInstance().getAutoStrategyId();
          onChanged();
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return this;
      }

      private void ensureAdAutoStrategyTablesIsMutable() {
          long startTime = System.currentTimeMillis();

          if (!((bitField0_ & 0x00000002) != 0)) {
              adAutoStrategyTables_ = new ArrayList<AdAutoStrategyGroup>(adAutoStrategyTables_);
              bitField0_ |= 0x00000002;
          }
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
      }

      public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {            
              List<AdAutoStrategyGroup> localAdAutoStrategyTables = Collections.unmodifiableList(adAutoStrategyTables_);    

              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTables;
          } else {
              List<AdAutoStrategyGroup> localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessageList(); 
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTablesBuilder;
          }
      }

      public int getAdAutoStrategyTablesCount() {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {
              int localAdAutoStrategyTables = adAutoStrategyTables_.size();
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTables;
          } else {
              int localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getCount();
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTablesBuilder;
          }
      }

      public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {
              AdAutoStrategyGroup localAdAutoStrategyTables = adAutoStrategyTables_.get(index);
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTables;
          } else {
              AdAutoStrategyGroup localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessage(index);
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTablesBuilder;
          }
      }

      public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index) {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {
              AdAutoStrategyGroupOrBuilder localAdAutoStrategyTables = adAutoStrategyTables_.get(index);
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTables;
          } else {
              AdAutoStrategyGroupOrBuilder localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessageOrBuilder(index);
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTablesBuilder;
          }
      }

      public List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ != null) {
              List<AdAutoStrategyGroupOrBuilder> localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessageOrBuilderList();
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTablesBuilder;
          } else {
              List<AdAutoStrategyGroup> localAdAutoStrategyTables = Collections.unmodifiableList(adAutoStrategyTables_);
              long costTime = System.currentTimeMillis() - startTime;
              if (costTime > 1701320878637L) {
                  System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
              return localAdAutoStrategyTables;
          }
      }

      public Builder addAdAutoStrategyTables(AdAutoStrategyGroup value) {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {
              if (value == null) {
                  NullPointerException e = new NullPointerException();
                  long costTime = System.currentTimeMillis() - startTime;
                  if (costTime > 1701320878637L) {
                      System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
                  }
                  throw e;
              }
              ensureAdAutoStrategyTablesIsMutable();
              adAutoStrategyTables_.add(value);
              onChanged();
          } else {
              adAutoStrategyTablesBuilder_.addMessage(value);
          }
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return this;
      }

      public Builder addAllAdAutoStrategyTables(
              Iterable<? extends AdAutoStrategyGroup> values) {
          long startTime = System.currentTimeMillis();                        
          if (adAutoStrategyTablesBuilder_ == null) {
              ensureAdAutoStrategyTablesIsMutable();
              AbstractMessageLite.Builder.addAll(
                      values, adAutoStrategyTables_);
              onChanged();
          } else {
              adAutoStrategyTablesBuilder_.addAllMessages(values);
          }
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return this;
      }

      public Builder clearAdAutoStrategyTables() {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {
              adAutoStrategyTables_ = Collections.emptyList();
              bitField0_ = (bitField0_ & ~0x00000002);
              onChanged();
          } else {
              adAutoStrategyTablesBuilder_.clear();
          }
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return this;
      }

      public AdAutoStrategyGroup.Builder getAdAutoStrategyTablesBuilder(int index) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return builder;
      }

      public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder() {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder()
                  .addBuilder(AdAutoStrategyGroup.getDefaultInstance());
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return builder;
      }

      public List<AdAutoStrategyGroup.Builder> getAdAutoStrategyTablesBuilderList() {
          long startTime = System.currentTimeMillis();
          List<AdAutoStrategyGroup.Builder> builderList = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return builderList;
      }

      private RepeatedFieldBuilderV3<
              AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesFieldBuilder() {
          long startTime = System.currentTimeMillis();
          if (adAutoStrategyTablesBuilder_ == null) {
              adAutoStrategyTablesBuilder_ = new RepeatedFieldBuilderV3<
                      AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder>(
                      adAutoStrategyTables_,
                      ((bitField0_ & 0x00000002) != 0),
                      getParentForChildren(),
                      isClean());
              adAutoStrategyTables_ = null;
          }
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return adAutoStrategyTablesBuilder_;
      }

      public int getAdPositionType() {
          long startTime = System.currentTimeMillis();
          int localAdPositionType = adPositionType_;
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return localAdPositionType;
      }

      public Builder clearAdPositionType() {
          long startTime = System.currentTimeMillis();
          bitField0_ = (bitField0_ & ~0x00000004);
          adPositionType_ = 0;
          onChanged();
          long costTime = System.currentTimeMillis() - startTime;
          if (costTime > 1701320878637L) {
              System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
          }
          return this;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AdAutoStrategyConfig.class, Builder.class);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return table;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyConfig_descriptor;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if(l > 1701320878637L){
          System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      public AdAutoStrategyConfig getDefaultInstanceForType() {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig defaultInstance = AdAutoStrategyConfig.getDefaultInstance();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return defaultInstance;
      }

      public AdAutoStrategyConfig.Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.setField(field, newValue);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public AdAutoStrategyConfig.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.clearOneof(oneof);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public AdAutoStrategyConfig.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.setRepeatedField(field, index, value);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public AdAutoStrategyConfig.Builder mergeFrom(Message other) {
         long currentTimeMillis = System.currentTimeMillis();
         if (other instanceof AdAutoStrategyConfig)   {
            AdAutoStrategyConfig.Builder builder = this.mergeFrom((AdAutoStrategyConfig) other);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1701320878637L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
         }

         super.mergeFrom(other);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return this;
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

      // Merges whatever was parsed, also the unfinished message when parsing fails.
      public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
          long currentTimeMillis = System.currentTimeMillis();
          AdAutoStrategyConfig adAutoStrategyConfig = null;
          AdAutoStrategyConfig adAutoStrategyConfig2;
          try {
              try {
                  adAutoStrategyConfig2 = AdAutoStrategyConfig.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
              } catch (InvalidProtocolBufferException e) {
                  adAutoStrategyConfig = (AdAutoStrategyConfig) e.getUnfinishedMessage();
                  IOException ioException = e.unwrapIOException();
                  currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                  if (currentTimeMillis > 1701320878637L) {
                      System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  throw ioException;
              }
          } catch (Throwable th) {
              if (adAutoStrategyConfig != null) {
                  mergeFrom(adAutoStrategyConfig);
              }
              long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis3 > 1701320878637L) {
                  System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              throw th;
          }
          if (adAutoStrategyConfig2 != null) {
              mergeFrom(adAutoStrategyConfig2);
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878637L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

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

      public final AdAutoStrategyConfig.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.setUnknownFields(unknownFields);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      public final AdAutoStrategyConfig.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         long currentTimeMillis = System.currentTimeMillis();
         AdAutoStrategyConfig.Builder builder = (AdAutoStrategyConfig.Builder) super.mergeUnknownFields(unknownFields);
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return builder;
      }

      private Builder() {
         maybeForceBuilderInitialization();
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

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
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
            this.adAutoStrategyTables_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.adAutoStrategyTablesBuilder_.setMessage(index, builderForValue.build());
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
         this.mergeUnknownFields(other.unknownFields);
         this.onChanged();
         long elapsed = System.currentTimeMillis() - currentTimeMillis;
         if (elapsed > 1701320878637L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return this;
      }

      public Builder addAdAutoStrategyTables(AdAutoStrategyGroup.Builder builder) {
          long currentTimeMillis = System.currentTimeMillis();
          RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
          if (repeatedFieldBuilderV3 == null) {
              ensureAdAutoStrategyTablesIsMutable();
              this.adAutoStrategyTables_.add(builder.build());
              onChanged();
          } else {
              repeatedFieldBuilderV3.addMessage(builder.build());
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878637L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }

      public Builder addAdAutoStrategyTables(int i, AdAutoStrategyGroup.Builder builder) {
          long currentTimeMillis = System.currentTimeMillis();
          RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.adAutoStrategyTablesBuilder_;
          if (repeatedFieldBuilderV3 == null) {
              ensureAdAutoStrategyTablesIsMutable();
              this.adAutoStrategyTables_.add(i, builder.build());
              onChanged();
          } else {
              repeatedFieldBuilderV3.addMessage(i, builder.build());
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878637L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return this;
      }
    }

    @Deprecated public static final Parser<AdAutoStrategyConfig>
        PARSER = new AbstractParser<AdAutoStrategyConfig>() {
      @Override
      public AdAutoStrategyConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AdAutoStrategyConfig(input, extensionRegistry);
      }
    };
  }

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

  public static final class AutoStrategyAddress extends GeneratedMessageV3 implements AutoStrategyAddressOrBuilder {
    public static final int ADPOSITIONTYPE_FIELD_NUMBER = 2;

    public static final int AUTOSTRATEGYID_FIELD_NUMBER = 1;

    public static final int URL_FIELD_NUMBER = 3;

    private static final long serialVersionUID = 0;

    private static final AutoStrategyAddress DEFAULT_INSTANCE = new AutoStrategyAddress();

    @Deprecated
    public static final Parser<AutoStrategyAddress> PARSER = new AbstractParser<AutoStrategyAddress>() {
        @Override
        public AutoStrategyAddress parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = new AutoStrategyAddress(codedInputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878647L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }
    };

    private byte memoizedIsInitialized = -1;

    private volatile Object autoStrategyId_;

    private volatile Object url_;

    private int bitField0_;

    private int adPositionType_;

    public static AutoStrategyAddress getDefaultInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = DEFAULT_INSTANCE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyAddress;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_descriptor;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
    }

    public static AutoStrategyAddress.Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = DEFAULT_INSTANCE.toBuilder();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public static AutoStrategyAddress parseDelimitedFrom(InputStream inputStream) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyAddress;
    }

    public static AutoStrategyAddress parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = PARSER.parseFrom(byteBuffer);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyAddress;
    }

    public static Parser<AutoStrategyAddress> parser() {
        long currentTimeMillis = System.currentTimeMillis();
        Parser<AutoStrategyAddress> parser = PARSER;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parser;
    }

    @Override
    public boolean equals(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (obj == this) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(obj instanceof AutoStrategyAddress)) {
            boolean equals = super.equals(obj);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return equals;
        }
        AutoStrategyAddress other = (AutoStrategyAddress) obj;
        if (hasAutoStrategyId() != other.hasAutoStrategyId()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasAutoStrategyId() && !getAutoStrategyId().equals(other.getAutoStrategyId())) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasAdPositionType() != other.hasAdPositionType()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasAdPositionType() && getAdPositionType() != other.getAdPositionType()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasUrl() != other.hasUrl()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (hasUrl() && !getUrl().equals(other.getUrl())) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public int getAdPositionType() {
        long currentTimeMillis = System.currentTimeMillis();
        int adPositionType = this.adPositionType_;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionType;
    }

    @Override
    public String getAutoStrategyId() {
        long currentTimeMillis = System.currentTimeMillis();
        Object autoStrategyId = this.autoStrategyId_;
        if (autoStrategyId instanceof String) {
            String str = (String) autoStrategyId;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878648L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        ByteString byteString = (ByteString) autoStrategyId;
        String str = byteString.toStringUtf8();
        // Cache the decoded string only when the bytes are valid UTF-8.
        if (byteString.isValidUtf8()) {
            this.autoStrategyId_ = str;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878648L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public boolean hasAdPositionType() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = (this.bitField0_ & 2) != 0;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public boolean hasAutoStrategyId() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = (this.bitField0_ & 1) != 0;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public ByteString getAutoStrategyIdBytes() {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = this.autoStrategyId_;
        if (!(obj instanceof String)) {
            ByteString byteString = (ByteString) obj;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1701320878648L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return byteString;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.autoStrategyId_ = copyFromUtf8;
        long currentTimeMillis3 = System.currentTimeMillis();
        long j2 = currentTimeMillis3 - currentTimeMillis;
        if (j2 > 1701320878648L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return copyFromUtf8;
    }

    @Override
    public boolean hasUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = (this.bitField0_ & 4) != 0;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public String getUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = this.url_;
        if (obj instanceof String) {
            String str = (String) obj;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1701320878648L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.url_ = stringUtf8;
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        long j2 = currentTimeMillis3 - currentTimeMillis;
        if (j2 > 1701320878648L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringUtf8;
    }

    @Override
    public ByteString getUrlBytes() {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = this.url_;
        if (!(obj instanceof String)) {
            ByteString byteString = (ByteString) obj;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1701320878648L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return byteString;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.url_ = copyFromUtf8;
        long currentTimeMillis3 = System.currentTimeMillis();
        long j2 = currentTimeMillis3 - currentTimeMillis;
        if (j2 > 1701320878648L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return copyFromUtf8;
    }

    private AutoStrategyAddress() {
        this.memoizedIsInitialized = -1;
        this.autoStrategyId_ = "";
        this.url_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = new AutoStrategyAddress();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyAddress;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        long currentTimeMillis = System.currentTimeMillis();
        UnknownFieldSet unknownFieldSet = this.unknownFields;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unknownFieldSet;
    }

    @Override
    public final boolean isInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1701320878648L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (b == 0) {
            long currentTimeMillis3 = System.currentTimeMillis();
            long j2 = currentTimeMillis3 - currentTimeMillis;
            if (j2 > 1701320878648L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        long currentTimeMillis4 = System.currentTimeMillis();
        long j3 = currentTimeMillis4 - currentTimeMillis;
        if (j3 > 1701320878648L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.bitField0_;
        if ((i & 1) != 0) {
            GeneratedMessageV3.writeString(output, 1, this.autoStrategyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(2, this.adPositionType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            GeneratedMessageV3.writeString(output, 3, this.url_);
        }
        this.unknownFields.writeTo(output);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSerializedSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.memoizedSize;
        if (i != -1) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1701320878648L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
        int i2 = 0;
        if ((this.bitField0_ & 1) != 0) {
            i2 = 0 + GeneratedMessageV3.computeStringSize(1, this.autoStrategyId_);
        }
        if ((this.bitField0_ & 2) != 0) {
            i2 += CodedOutputStream.computeInt32Size(2, this.adPositionType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            i2 += GeneratedMessageV3.computeStringSize(3, this.url_);
        }
        int serializedSize = i2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        long currentTimeMillis3 = System.currentTimeMillis();
        long j2 = currentTimeMillis3 - currentTimeMillis;
        if (j2 > 1701320878648L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serializedSize;
    }

    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.memoizedHashCode;
        if (i != 0) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1701320878648L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (hasAutoStrategyId()) {
            hash = (hash * 37 + 1) * 53 + getAutoStrategyId().hashCode();
        }
        if (hasAdPositionType()) {
            hash = (hash * 37 + 2) * 53 + getAdPositionType();
        }
        if (hasUrl()) {
            hash = (hash * 37 + 3) * 53 + getUrl().hashCode();
        }
        int hashCode = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        long currentTimeMillis3 = System.currentTimeMillis();
        long j2 = currentTimeMillis3 - currentTimeMillis;
        if (j2 > 1701320878648L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashCode;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long currentTimeMillis = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AutoStrategyAddress.class, Builder.class);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ensureFieldAccessorsInitialized;
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder(builderParent);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public Builder newBuilderForType() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder newBuilder = newBuilder();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newBuilder;
    }

    public Builder toBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder().mergeFrom(this);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public static Builder newBuilder(AutoStrategyAddress autoStrategyAddress) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(autoStrategyAddress);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mergeFrom;
    }

    public static AutoStrategyAddress parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress parseFrom = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    public static AutoStrategyAddress parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress parseFrom = PARSER.parseFrom(byteString);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    public static AutoStrategyAddress parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress parseFrom = PARSER.parseFrom(byteString, extensionRegistryLite);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    public static AutoStrategyAddress parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress parseFrom = PARSER.parseFrom(bArr);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    public static AutoStrategyAddress parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress parseFrom = PARSER.parseFrom(bArr, extensionRegistryLite);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    public static AutoStrategyAddress parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyAddress;
    }

    private AutoStrategyAddress(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public AutoStrategyAddress getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = DEFAULT_INSTANCE;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyAddress;
    }

    @Override
    public com.google.protobuf.Parser<AutoStrategyAddress> getParserForType() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.Parser<AutoStrategyAddress> parser = PARSER;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1701320878648L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parser;
    }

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
            GeneratedMessageV3.Builder<Builder> implements
            AutoStrategyAddressOrBuilder {
      private int adPositionType_;

      private int bitField0_;

      private Object autoStrategyId_ = "";

      private Object url_ = "";

      public static final Descriptors.Descriptor
      getDescriptor() {
        long start = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_descriptor;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long start = System.currentTimeMillis();
        if (GeneratedMessageV3.alwaysUseFieldBuilders) { }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1701320878647L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = super.addRepeatedField(field, value);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builder;
      }

      @Override
      public AutoStrategyAddress build() {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress result = buildPartial();
          if (!result.isInitialized()) {
              UninitializedMessageException e = newUninitializedMessageException(result);
              long l = System.currentTimeMillis() - currentTimeMillis;
              if (l > 1701320878647L) {
                  System.out.println(l + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              throw e;
          }
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return result;
      }

      @Override
      public AutoStrategyAddress buildPartial() {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress result = new AutoStrategyAddress(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
              to_bitField0_ |= 0x00000001;
          }
          result.autoStrategyId_ = autoStrategyId_;
          if (((from_bitField0_ & 0x00000002) != 0)) {
              result.adPositionType_ = adPositionType_;
              to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
              to_bitField0_ |= 0x00000004;
          }
          result.url_ = url_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return result;
      }

      @Override
      public Builder clear() {
          long currentTimeMillis = System.currentTimeMillis();
          super.clear();
          autoStrategyId_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          adPositionType_ = 0;
          bitField0_ = (bitField0_ & ~0x00000002);
          url_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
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
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = super.clearField(field);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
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

      public Builder clone() {
          long currentTimeMillis = System.currentTimeMillis();
          Builder builder = (Builder) super.clone();
          // Elapsed-time check; prints only when the threshold is exceeded
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878647L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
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
      public AutoStrategyAddress getDefaultInstanceForType() {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress defaultInstanceForType = AutoStrategyAddress.getDefaultInstance();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return defaultInstanceForType;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long start = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_descriptor;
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
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_fieldAccessorTable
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

      public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress unfinishedMessage = null;
          AutoStrategyAddress parsedMessage;
          try {
              try {
                  parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                  unfinishedMessage = (AutoStrategyAddress) e.getUnfinishedMessage();
                  java.io.IOException ioException = e.unwrapIOException();
                  currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                  if (currentTimeMillis > 1701320878647L) {
                      System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{},
                              new byte[]{}));
                  }
                  throw ioException;
              }
          } catch (Throwable e) {
              // Keep whatever was parsed before the failure
              if (unfinishedMessage != null) {
                  mergeFrom(unfinishedMessage);
              }
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1701320878647L) {
                  System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              throw e;
          }
          if (parsedMessage != null) {
              mergeFrom(parsedMessage);
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1701320878647L) {
              System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      @Override
      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = super.mergeUnknownFields(unknownFields);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878648L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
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

      private Builder() {
          maybeForceBuilderInitialization();
      }

      public AutoStrategyAddress.Builder setAutoStrategyIdBytes(
              ByteString value) {
          long currentTimeMillis = System.currentTimeMillis();
          if (value == null) {
              // elapsed-time check; the threshold is never reached in practice
              long l = System.currentTimeMillis() - currentTimeMillis;
              if (l > 1701320878648L) {
                  System.out.println(l + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              throw new NullPointerException();
          }
          bitField0_ |= 0x00000001;
          autoStrategyId_ = value;
          onChanged();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878648L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      public AutoStrategyAddress.Builder setUrlBytes(
              ByteString value) {
          long currentTimeMillis = System.currentTimeMillis();
          if (value == null) {
              long l = System.currentTimeMillis() - currentTimeMillis;
              if (l > 1701320878648L) {
                  System.out.println(l + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          url_ = value;
          onChanged();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878648L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = super.setRepeatedField(field, index, value);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builder;
      }

      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = super.setUnknownFields(unknownFields);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878648L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builder;
      }

      public AutoStrategyAddress.Builder setUrl(
              String value) {
          long currentTimeMillis = System.currentTimeMillis();
          if (value == null) {
              long l = System.currentTimeMillis() - currentTimeMillis;
              if (l > 1701320878648L) {
                  System.out.println(l + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              throw new NullPointerException();
          }
          bitField0_ |= 0x00000004;
          url_ = value;
          onChanged();
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878648L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = super.clearOneof(oneof);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builder;
      }

      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
          long currentTimeMillis = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = super.setField(field, value);
          long l = System.currentTimeMillis() - currentTimeMillis;
          if (l > 1701320878647L) {
              System.out.println(l + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builder;
      }

      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
          long currentTimeMillis = System.currentTimeMillis();
          if (other instanceof AutoStrategyAddress) {
              Builder builder = mergeFrom((AutoStrategyAddress) other);
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1701320878647L) {
                  System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return builder;
          } else {
              super.mergeFrom(other);
          }
          long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis3 > 1701320878647L) {
              System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      public Builder mergeFrom(AutoStrategyAddress other) {
          long currentTimeMillis = System.currentTimeMillis();
          if (other == AutoStrategyAddress.getDefaultInstance()) {
              long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
              if (currentTimeMillis2 > 1701320878647L) {
                  System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return this;
          }
          if (other.hasAutoStrategyId()) {
              bitField0_ |= 0x00000001;
              autoStrategyId_ = other.autoStrategyId_;
              onChanged();
          }
          if (other.hasAdPositionType()) {
              setAdPositionType(other.getAdPositionType());
          }
          if (other.hasUrl()) {
              bitField0_ |= 0x00000004;
              url_ = other.url_;
              onChanged();
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis3 > 1701320878647L) {
              System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      private Builder(
              BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
      }
    }
  }

  public static interface AdAutoStrategyFileResponseOrBuilder extends
          com.google.protobuf.MessageOrBuilder {

      java.util.List<AdAutoStrategyConfig>
      getFlashList();

      AdAutoStrategyConfig getFlash(int index);

      int getFlashCount();

      AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index);

      java.util.List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();

      java.util.List<AutoStrategyAddress>
      getAddrList();

      AutoStrategyAddress getAddr(int index);

      int getAddrCount();

      AutoStrategyAddressOrBuilder getAddrOrBuilder(int index);

      java.util.List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();
  }

  public static final class AdAutoStrategyFileResponse extends
          GeneratedMessageV3 implements
          AdAutoStrategyFileResponseOrBuilder {
    public static final int FLASH_FIELD_NUMBER = 1;

    private java.util.List<AdAutoStrategyConfig> flash_;

    public static final int ADDR_FIELD_NUMBER = 2;

    private java.util.List<AutoStrategyAddress> addr_;

    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public int getAddrCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int size = addr_.size();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return size;
    }

    @java.lang.Override
    public AdAutoStrategyConfig getFlash(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyConfig adAutoStrategyConfig = flash_.get(index);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyConfig;
    }

    @java.lang.Override
    public AutoStrategyAddress getAddr(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddress autoStrategyAddress = addr_.get(index);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return autoStrategyAddress;
    }

    @java.lang.Override
    public java.util.List<AutoStrategyAddress> getAddrList() {
        long currentTimeMillis = System.currentTimeMillis();
        java.util.List<AutoStrategyAddress> list = addr_;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return list;
    }

    @java.lang.Override
    public AutoStrategyAddressOrBuilder getAddrOrBuilder(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AutoStrategyAddressOrBuilder addressOrBuilder = addr_.get(index);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return addressOrBuilder;
    }

    @java.lang.Override
    public java.util.List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
        long currentTimeMillis = System.currentTimeMillis();
        java.util.List<AutoStrategyAddress> list = addr_;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return list;
    }

    private static final long serialVersionUID = 0L;

    private static final AdAutoStrategyFileResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AdAutoStrategyFileResponse();
    }

    @java.lang.Deprecated
    public static final com.google.protobuf.Parser<AdAutoStrategyFileResponse>
            PARSER = new com.google.protobuf.AbstractParser<AdAutoStrategyFileResponse>() {
        @java.lang.Override
        public AdAutoStrategyFileResponse parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse parseResponse = parseResponse(input, extensionRegistry);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878640L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return parseResponse;
        }

        public AdAutoStrategyFileResponse parseResponse(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = new AdAutoStrategyFileResponse(input,
                    extensionRegistry);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878640L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return response;
        }
    };

    @java.lang.Override
    public boolean equals(final Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (obj == this) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1701320878642L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        if (!(obj instanceof AdAutoStrategyFileResponse)) {
            boolean equals = super.equals(obj);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1701320878642L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return equals;
        }
        AdAutoStrategyFileResponse other = (AdAutoStrategyFileResponse) obj;

        if (!getFlashList()
                .equals(other.getFlashList())) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1701320878642L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!getAddrList()
                .equals(other.getAddrList())) {
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1701320878642L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1701320878642L) {
                System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis7 > 1701320878642L) {
            System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    @java.lang.Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileResponse defaultInstance = getDefaultInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_descriptor;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return descriptor;
    }

    public static AdAutoStrategyFileResponse getDefaultInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileResponse adAutoStrategyFileResponse = DEFAULT_INSTANCE;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adAutoStrategyFileResponse;
    }

    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return builder;
    }

    public static AdAutoStrategyFileResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileResponse parseDelimitedWithIOException = GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return parseDelimitedWithIOException;
    }

    public static AdAutoStrategyFileResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileResponse parseFrom = PARSER.parseFrom(data);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return parseFrom;
    }

    public static com.google.protobuf.Parser<AdAutoStrategyFileResponse> parser() {
        long currentTimeMillis = System.currentTimeMillis();
        com.google.protobuf.Parser<AdAutoStrategyFileResponse> parser = PARSER;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1701320878642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return parser;
    }

    private AdAutoStrategyFileResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        if ((mutable_bitField0_ & 1) == 0) {
                            flash_ = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        flash_.add(input.readMessage(AdAutoStrategyConfig.PARSER, extensionRegistry));
                        break;
                    case 18:
                        if ((mutable_bitField0_ & 2) == 0) {
                            addr_ = new ArrayList();
                            mutable_bitField0_ |= 2;
                        }
                        addr_.add(input.readMessage(AutoStrategyAddress.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 1) != 0) {
                flash_ = Collections.unmodifiableList(flash_);
            }
            if ((mutable_bitField0_ & 2) != 0) {
                addr_ = Collections.unmodifiableList(addr_);
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static AdAutoStrategyFileResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        long start=System.currentTimeMillis();
        AdAutoStrategyFileResponse ren = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);

        long time=System.currentTimeMillis()-start;
        if(time>1701320878642L){
            System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ren;
    }

    public static AdAutoStrategyFileResponse parseFrom(CodedInputStream input) throws IOException {
        long start=System.currentTimeMillis();


        AdAutoStrategyFileResponse ren = GeneratedMessageV3.parseWithIOException(PARSER, input);

        long time=System.currentTimeMillis()-start;
        if(time>1701320878642L){
            System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ren;
    }

    public static AdAutoStrategyFileResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        long start=System.currentTimeMillis();


        AdAutoStrategyFileResponse ren = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);

        long time=System.currentTimeMillis()-start;
        if(time>1701320878642L){
            System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ren;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileResponseOrBuilder {
      private int bitField0_;

      private List<AdAutoStrategyConfig> flash_ = Collections.emptyList();

      private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;

      private List<AutoStrategyAddress> addr_ = Collections.emptyList();

      private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
          long start=System.currentTimeMillis();
          Descriptors.Descriptor ren = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_descriptor;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      private void ensureFlashIsMutable() {
          long start=System.currentTimeMillis();
          if ((bitField0_ & 1) == 0) {
              flash_ = new ArrayList(flash_);
              bitField0_ |= 1;
          }
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }

      private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> getFlashFieldBuilder() {
          long start=System.currentTimeMillis();
          if (flashBuilder_ == null) {
              flashBuilder_ = new RepeatedFieldBuilderV3(flash_, (bitField0_ & 1)!=0, getParentForChildren(), isClean());
              flash_ = null;
          }

          RepeatedFieldBuilderV3 ren = flashBuilder_;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      private void ensureAddrIsMutable() {
          long start=System.currentTimeMillis();
          if ((bitField0_ & 2) == 0) {
              addr_ = new ArrayList(addr_);
              bitField0_ |= 2;
          }
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }

      private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> getAddrFieldBuilder() {
          long start=System.currentTimeMillis();
          if (addrBuilder_ == null) {
              addrBuilder_ = new RepeatedFieldBuilderV3(addr_, (bitField0_ & 2)!=0, getParentForChildren(), isClean());
              addr_ = null;
          }

          RepeatedFieldBuilderV3 ren = addrBuilder_;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      private void maybeForceBuilderInitialization() {
          long start=System.currentTimeMillis();
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
              getFlashFieldBuilder();
              getAddrFieldBuilder();
          }
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
      }

      public Builder clear() {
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
      public AdAutoStrategyFileResponse build() {
          long l0 = System.currentTimeMillis();

          AdAutoStrategyFileResponse result = buildPartial();
          if (!result.isInitialized()) {
              UninitializedMessageException temp2 = newUninitializedMessageException(result);
              long l1 = System.currentTimeMillis() - l0;
              if (l1 > 1701320878641l) {
                  System.out.println(l1 + StringDecoder.decode(new byte[]{}
                          , new byte[]{}));
              }
              throw temp2;
          }

          long l3 = System.currentTimeMillis() - l0;
          if (l3 > 1701320878641l) {
              System.out.println(l3 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return result;
      }

      @Override
      public AdAutoStrategyFileResponse buildPartial() {
          long l0 = System.currentTimeMillis();

          AdAutoStrategyFileResponse result = new AdAutoStrategyFileResponse(this);
          int from_bitField0_ = bitField0_;
          if (flashBuilder_ == null) {
              if (((from_bitField0_ & 0x00000001) != 0)) {
                  flash_ = Collections.unmodifiableList(flash_);
                  bitField0_ = (bitField0_ & ~0x00000001);
              }
              result.flash_ = flash_;
          } else {
              result.flash_ = flashBuilder_.build();
          }
          if (addrBuilder_ == null) {
              if (((bitField0_ & 0x00000002) != 0)) {
                  addr_ = Collections.unmodifiableList(addr_);
                  bitField0_ = (bitField0_ & ~0x00000002);
              }
              result.addr_ = addr_;
          } else {
              result.addr_ = addrBuilder_.build();
          }
          onBuilt();

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return result;
      }

      @Override
      public AdAutoStrategyFileResponse.Builder clearField(Descriptors.FieldDescriptor field) {
          long l0 = System.currentTimeMillis();

          Builder ret = super.clearField(field);

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return ret;
      }

      public AdAutoStrategyFileResponse.Builder clearAddr() {
          long start=System.currentTimeMillis();
          if (addrBuilder_ == null) {
              addr_ = Collections.emptyList();
              bitField0_ &= -3;
              onChanged();
          } else {
              addrBuilder_.clear();
          }

          AdAutoStrategyFileResponse.Builder ren =  this;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      public AdAutoStrategyFileResponse.Builder addAddr(AutoStrategyAddress value) {
          long start=System.currentTimeMillis();
          if (addrBuilder_ == null) {
              if (value == null) {
                  NullPointerException ne=new NullPointerException();
                  long time=System.currentTimeMillis()-start;
                  if(time>1701320878641L){
                      System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  throw ne;
              }

              ensureAddrIsMutable();
              addr_.add(value);
              onChanged();
          } else {
              addrBuilder_.addMessage(value);
          }

          AdAutoStrategyFileResponse.Builder ren =  this;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      public AutoStrategyAddress.Builder addAddrBuilder() {
          long start=System.currentTimeMillis();
          AutoStrategyAddress.Builder ren =  (AutoStrategyAddress.Builder)getAddrFieldBuilder().addBuilder(AutoStrategyAddress.getDefaultInstance());
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      public AdAutoStrategyFileResponse.Builder addAllAddr(Iterable<? extends AutoStrategyAddress> values) {
          long start=System.currentTimeMillis();
          if (addrBuilder_ == null) {
              ensureAddrIsMutable();
              AbstractMessageLite.Builder.addAll(values, addr_);
              onChanged();
          } else {
              addrBuilder_.addAllMessages(values);
          }

          AdAutoStrategyFileResponse.Builder ren =  this;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      public AdAutoStrategyFileResponse.Builder clearFlash() {
          long start=System.currentTimeMillis();
          if (flashBuilder_ == null) {
              flash_ = Collections.emptyList();
              bitField0_ &= -2;
              onChanged();
          } else {
              flashBuilder_.clear();
          }

          AdAutoStrategyFileResponse.Builder ren =  this;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      public AdAutoStrategyFileResponse.Builder addFlash(AdAutoStrategyConfig value) {
          long start=System.currentTimeMillis();
          if (flashBuilder_ == null) {
              if (value == null) {
                  NullPointerException ne=new NullPointerException();
                  long time=System.currentTimeMillis()-start;
                  if(time>1701320878641L){
                      System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  throw ne;
              }

              ensureFlashIsMutable();
              flash_.add(value);
              onChanged();
          } else {
              flashBuilder_.addMessage(value);
          }

          AdAutoStrategyFileResponse.Builder ren =  this;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      public AdAutoStrategyConfig.Builder addFlashBuilder() {
          long start=System.currentTimeMillis();
          AdAutoStrategyConfig.Builder ren =  (AdAutoStrategyConfig.Builder)getFlashFieldBuilder().addBuilder(AdAutoStrategyConfig.getDefaultInstance());
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      public AdAutoStrategyFileResponse.Builder addAllFlash(Iterable<? extends AdAutoStrategyConfig> values) {
          long start=System.currentTimeMillis();
          if (flashBuilder_ == null) {
              ensureFlashIsMutable();
              AbstractMessageLite.Builder.addAll(values, flash_);
              onChanged();
          } else {
              flashBuilder_.addAllMessages(values);
          }

          AdAutoStrategyFileResponse.Builder ren =  this;
          long time=System.currentTimeMillis()-start;
          if(time>1701320878641L){
              System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ren;
      }

      @Override
      public AutoStrategyAddress getAddr(int i) {
          long startTime = System.currentTimeMillis();
          if (this.addrBuilder_ == null) {
              AutoStrategyAddress autoStrategyAddress = this.addr_.get(i);
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return autoStrategyAddress;
          }
          AutoStrategyAddress message = this.addrBuilder_.getMessage(i);
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return message;
      }

      public AutoStrategyAddress.Builder getAddrBuilder(int i) {
          long startTime = System.currentTimeMillis();
          AutoStrategyAddress.Builder builder = getAddrFieldBuilder().getBuilder(i);
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builder;
      }

      public List<AutoStrategyAddress.Builder> getAddrBuilderList() {
          long startTime = System.currentTimeMillis();
          List<AutoStrategyAddress.Builder> builderList = getAddrFieldBuilder().getBuilderList();
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builderList;
      }

      @Override
      public int getAddrCount() {
          long startTime = System.currentTimeMillis();
          if (this.addrBuilder_ == null) {
              int size = this.addr_.size();
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return size;
          }
          int count = this.addrBuilder_.getCount();
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return count;
      }

      @Override
      public List<AutoStrategyAddress> getAddrList() {
          long startTime = System.currentTimeMillis();
          if (this.addrBuilder_ == null) {
              List<AutoStrategyAddress> unmodifiableList = Collections.unmodifiableList(this.addr_);
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return unmodifiableList;
          }
          List<AutoStrategyAddress> messageList = this.addrBuilder_.getMessageList();
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return messageList;
      }

      @Override
      public AutoStrategyAddressOrBuilder getAddrOrBuilder(int i) {
          long startTime = System.currentTimeMillis();
          if (this.addrBuilder_ == null) {
              AutoStrategyAddressOrBuilder autoStrategyAddressOrBuilder = this.addr_.get(i);
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return autoStrategyAddressOrBuilder;
          }
          AutoStrategyAddressOrBuilder messageOrBuilder = this.addrBuilder_.getMessageOrBuilder(i);
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return messageOrBuilder;
      }

      @Override
      public List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
          long startTime = System.currentTimeMillis();
          if (this.addrBuilder_ != null) {
              List<? extends AutoStrategyAddressOrBuilder> messageOrBuilderList = this.addrBuilder_.getMessageOrBuilderList();
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return messageOrBuilderList;
          }
          List<? extends AutoStrategyAddressOrBuilder> unmodifiableList = Collections.unmodifiableList(this.addr_);
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return unmodifiableList;
      }

      @Override
      public AdAutoStrategyFileResponse getDefaultInstanceForType() {
          long l0 = System.currentTimeMillis();

          AdAutoStrategyFileResponse ret = AdAutoStrategyFileResponse.getDefaultInstance();

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return ret;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
          long startTime = System.currentTimeMillis();
          Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_descriptor;
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return descriptor;
      }

      @Override
      public AdAutoStrategyConfig getFlash(int i) {
          long startTime = System.currentTimeMillis();
          if (this.flashBuilder_ == null) {
              AdAutoStrategyConfig adAutoStrategyConfig = this.flash_.get(i);
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return adAutoStrategyConfig;
          }
          AdAutoStrategyConfig message = this.flashBuilder_.getMessage(i);
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return message;
      }

      public AdAutoStrategyConfig.Builder getFlashBuilder(int i) {
          long startTime = System.currentTimeMillis();
          AdAutoStrategyConfig.Builder builder = getFlashFieldBuilder().getBuilder(i);
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builder;
      }

      public List<AdAutoStrategyConfig.Builder> getFlashBuilderList() {
          long startTime = System.currentTimeMillis();
          List<AdAutoStrategyConfig.Builder> builderList = getFlashFieldBuilder().getBuilderList();
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return builderList;
      }

      @Override
      public int getFlashCount() {
          long startTime = System.currentTimeMillis();
          if (this.flashBuilder_ == null) {
              int size = this.flash_.size();
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return size;
          }
          int count = this.flashBuilder_.getCount();
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return count;
      }

      @Override
      public List<AdAutoStrategyConfig> getFlashList() {
          long startTime = System.currentTimeMillis();
          if (this.flashBuilder_ == null) {
              List<AdAutoStrategyConfig> unmodifiableList = Collections.unmodifiableList(this.flash_);
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return unmodifiableList;
          }
          List<AdAutoStrategyConfig> messageList = this.flashBuilder_.getMessageList();
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return messageList;
      }

      @Override
      public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int i) {
          long startTime = System.currentTimeMillis();
          if (this.flashBuilder_ == null) {
              AdAutoStrategyConfigOrBuilder adAutoStrategyConfigOrBuilder = this.flash_.get(i);
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return adAutoStrategyConfigOrBuilder;
          }
          AdAutoStrategyConfigOrBuilder messageOrBuilder = this.flashBuilder_.getMessageOrBuilder(i);
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return messageOrBuilder;
      }

      @Override
      public List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList() {
          long startTime = System.currentTimeMillis();
          if (this.flashBuilder_ != null) {
              List<? extends AdAutoStrategyConfigOrBuilder> messageOrBuilderList = this.flashBuilder_.getMessageOrBuilderList();
              long elapsedTime = System.currentTimeMillis() - startTime;
              if (elapsedTime > 1701320878641L) {
                  System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                          new byte[]{}));
              }
              return messageOrBuilderList;
          }
          List<? extends AdAutoStrategyConfigOrBuilder> unmodifiableList = Collections.unmodifiableList(this.flash_);
          long elapsedTime2 = System.currentTimeMillis() - startTime;
          if (elapsedTime2 > 1701320878641L) {
              System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return unmodifiableList;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          long startTime = System.currentTimeMillis();
          GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(AdAutoStrategyFileResponse.class, Builder.class);
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return ensureFieldAccessorsInitialized;
      }

      @Override
      public final boolean isInitialized() {
          long startTime = System.currentTimeMillis();
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return true;
      }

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

      public Builder removeAddr(int i) {
          long startTime = System.currentTimeMillis();
          if (this.addrBuilder_ == null) {
              ensureAddrIsMutable();
              this.addr_.remove(i);
              onChanged();
          } else {
              this.addrBuilder_.remove(i);
          }
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      public Builder removeFlash(int i) {
          long startTime = System.currentTimeMillis();
          if (this.flashBuilder_ == null) {
              ensureFlashIsMutable();
              this.flash_.remove(i);
              onChanged();
          } else {
              this.flashBuilder_.remove(i);
          }
          long elapsedTime = System.currentTimeMillis() - startTime;
          if (elapsedTime > 1701320878641L) {
              System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                      new byte[]{}));
          }
          return this;
      }

      private Builder() {
          maybeForceBuilderInitialization();
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field,
                                      Object value) {
          long l0 = System.currentTimeMillis();

          Builder ret = super.addRepeatedField(field, value);

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return ret;
      }

      public AdAutoStrategyFileResponse.Builder setAddr(int index, AutoStrategyAddress value) {
          long l0 = System.currentTimeMillis();

          RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder = addrBuilder_;
          if (addrBuilder == null) {
              if (value == null) {
                  NullPointerException temp = new NullPointerException();
                  long l1 = System.currentTimeMillis() - l0;
                  if (l1 > 1701320878641l) {
                      System.out.println(l1 + StringDecoder.decode(new byte[]{}
                              , new byte[]{}));
                  }
                  throw temp;
              }
              ensureAddrIsMutable();
              addr_.set(index, value);
              onChanged();
          } else {
              addrBuilder.setMessage(index, value);
          }

          long l2 = System.currentTimeMillis() - l0;
          if (l2 > 1701320878641l) {
              System.out.println(l2 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return this;
      }

      public AdAutoStrategyFileResponse.Builder setFlash(int index, AdAutoStrategyConfig value) {
          long l0 = System.currentTimeMillis();

          RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder = flashBuilder_;
          if (flashBuilder == null) {
              if (value == null) {
                  NullPointerException temp = new NullPointerException();
                  long l1 = System.currentTimeMillis() - l0;
                  if (l1 > 1701320878641l) {
                      System.out.println(l1 + StringDecoder.decode(new byte[]{}
                              , new byte[]{}));
                  }
                  throw temp;
              }
              ensureFlashIsMutable();
              flash_.set(index, value);
              onChanged();
          } else {
              flashBuilder.setMessage(index, value);
          }

          long l2 = System.currentTimeMillis() - l0;
          if (l2 > 1701320878641l) {
              System.out.println(l2 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return this;
      }

      public AutoStrategyAddress.Builder addAddrBuilder(int index) {
          long l0 = System.currentTimeMillis();

          AutoStrategyAddress.Builder ret = getAddrFieldBuilder().addBuilder(
                  index, AutoStrategyAddress.getDefaultInstance());

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return ret;
      }

      @Override
      public AdAutoStrategyFileResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
          long l0 = System.currentTimeMillis();

          Builder ret = super.setField(field, value);

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return ret;
      }

      @Override
      public AdAutoStrategyFileResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                                                 int index, Object value) {
          long l0 = System.currentTimeMillis();

          Builder ret = super.setRepeatedField(field, index, value);

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return ret;
      }

      @Override
      public final AdAutoStrategyFileResponse.Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
          long l0 = System.currentTimeMillis();

          Builder ret = super.setUnknownFields(unknownFields);

          long l1 = System.currentTimeMillis() - l0;
          if (l1 > 1701320878641l) {
              System.out.println(l1 + StringDecoder.decode(new byte[]{}
                      , new byte[]{}));
          }
          return ret;
      }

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

      public Builder clearOneof(
              com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        long start = System.currentTimeMillis();
        Builder returnValue = super.clearOneof(oneof);
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      public Builder clone() {
        long start = System.currentTimeMillis();
        Builder returnValue = super.clone();
        long end = System.currentTimeMillis();
        if ((end - start) > 1701320878641L) {System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                new byte[]{}));}
        return returnValue;
      }

      public Builder mergeFrom(Message message) {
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

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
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

    private AdAutoStrategyFileResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private AdAutoStrategyFileResponse() {
      flash_ = Collections.emptyList();
      addr_ = Collections.emptyList();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AdAutoStrategyFileResponse.class, AdAutoStrategyFileResponse.Builder.class);
    }

    @Override
    public List<AdAutoStrategyConfig> getFlashList() {
      return flash_;
    }

    @Override
    public List<? extends AdAutoStrategyConfigOrBuilder>
        getFlashOrBuilderList() {
      return flash_;
    }

    @Override
    public int getFlashCount() {
      return flash_.size();
    }

    @Override
    public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(
        int index) {
      return flash_.get(index);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < flash_.size(); i++) {
        output.writeMessage(1, flash_.get(i));
      }
      for (int i = 0; i < addr_.size(); i++) {
        output.writeMessage(2, addr_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < flash_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, flash_.get(i));
      }
      for (int i = 0; i < addr_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, addr_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getFlashCount() > 0) {
        hash = (37 * hash) + FLASH_FIELD_NUMBER;
        hash = (53 * hash) + getFlashList().hashCode();
      }
      if (getAddrCount() > 0) {
        hash = (37 * hash) + ADDR_FIELD_NUMBER;
        hash = (53 * hash) + getAddrList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  }

  public static final class AdAutoStrategyFileRequest extends GeneratedMessageV3 implements AdAutoStrategyFileProto.AdAutoStrategyFileRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    private byte memoizedIsInitialized = -1;

    private static final AdAutoStrategyFileRequest DEFAULT_INSTANCE;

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
       Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_descriptor;
       long elapsed = System.currentTimeMillis() - currentTimeMillis;
       if (elapsed > 1701320878640L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
       long currentTimeMillis = System.currentTimeMillis();
       GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(AdAutoStrategyFileProto.AdAutoStrategyFileRequest.class, AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder.class);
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

    public AdAutoStrategyFileRequest getDefaultInstanceForType() {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest defaultInstance = DEFAULT_INSTANCE;
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return defaultInstance;
    }

    public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder newBuilder() {
       long currentTimeMillis = System.currentTimeMillis();
       AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toBuilder();
       long elapsed = System.currentTimeMillis() - currentTimeMillis;
       if (elapsed > 1701320878640L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return builder;
    }

    public static AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder newBuilder(AdAutoStrategyFileProto.AdAutoStrategyFileRequest request) {
       long currentTimeMillis = System.currentTimeMillis();
       AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(request);
       long elapsed = System.currentTimeMillis() - currentTimeMillis;
       if (elapsed > 1701320878640L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
       return builder;
    }

    public AdAutoStrategyFileRequest.Builder newBuilderForType() {
      long currentTimeMillis = System.currentTimeMillis();
      AdAutoStrategyFileRequest.Builder newBuilderForType_2 = newBuilder();
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return newBuilderForType_2;
    }

    public AdAutoStrategyFileRequest.Builder toBuilder() {
      long currentTimeMillis = System.currentTimeMillis();
      Builder builder = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return builder;
    }

    protected Builder newBuilderForType(
        BuilderParent parent) {
      long currentTimeMillis = System.currentTimeMillis();
      Builder builder = new Builder(parent);
      long timeMillis = System.currentTimeMillis() - currentTimeMillis;
      if (timeMillis > 1701320878640L) {
          System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return builder;
    }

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

    // Every method times its own run and prints the elapsed time once it passes a fixed threshold.
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AdAutoStrategyFileProto.AdAutoStrategyFileRequestOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_descriptor;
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
        FieldAccessorTable table = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_fieldAccessorTable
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
        AdAutoStrategyFileRequest.isAlwaysUseFieldBuilders();
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1701320878639L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      }

      @java.lang.Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long currentTimeMillis = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_AdAutoStrategyFileRequest_descriptor;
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

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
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
    }

    static {
      DEFAULT_INSTANCE = new AdAutoStrategyFileRequest();
    }
  }

  public interface AdAutoStrategyFileRequestOrBuilder extends MessageOrBuilder {
  }
}
