package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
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

  public  interface AdAutoStrategyGroupOrBuilder extends
      MessageOrBuilder {

    /**
     * @return A list containing the adPlatforms.
     */
    List<String>
        getAdPlatformsList();
    /**
     * @return The count of adPlatforms.
     */
    int getAdPlatformsCount();
    /**
     * @param index The index of the element to return.
     * @return The adPlatforms at the given index.
     */
    String getAdPlatforms(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the adPlatforms at the given index.
     */
    ByteString
        getAdPlatformsBytes(int index);

    /**
     * @return Whether the abscissa field is set.
     */
    boolean hasAbscissa();
    /**
     * @return The abscissa.
     */
    int getAbscissa();

    /**
     * @return Whether the bidPriceLow field is set.
     */
    boolean hasBidPriceLow();
    /**
     * @return The bidPriceLow.
     */
    double getBidPriceLow();

    /**
     * @return Whether the bidPriceHigh field is set.
     */
    boolean hasBidPriceHigh();
    /**
     * @return The bidPriceHigh.
     */
    double getBidPriceHigh();

    List<AdAutoStrategyItem> 
        getAutoStrategyDetailsList();
    AdAutoStrategyItem getAutoStrategyDetails(int index);
    int getAutoStrategyDetailsCount();
    List<? extends AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList();
    AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
        int index);
  }

  public interface AdAutoStrategyConfigOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional string auto_strategy_id = 1;</code>
     * @return Whether the autoStrategyId field is set.
     */
    boolean hasAutoStrategyId();
    /**
     * <code>optional string auto_strategy_id = 1;</code>
     * @return The autoStrategyId.
     */
    String getAutoStrategyId();
    /**
     * <code>optional string auto_strategy_id = 1;</code>
     * @return The bytes for autoStrategyId.
     */
    ByteString
        getAutoStrategyIdBytes();

    /**
     * <code>repeated .AdAutoStrategyGroup ad_auto_strategy_tables = 2;</code>
     */
    List<AdAutoStrategyGroup> 
        getAdAutoStrategyTablesList();
    /**
     * <code>repeated .AdAutoStrategyGroup ad_auto_strategy_tables = 2;</code>
     */
    AdAutoStrategyGroup getAdAutoStrategyTables(int index);
    /**
     * <code>repeated .AdAutoStrategyGroup ad_auto_strategy_tables = 2;</code>
     */
    int getAdAutoStrategyTablesCount();
    /**
     * <code>repeated .AdAutoStrategyGroup ad_auto_strategy_tables = 2;</code>
     */
    List<? extends AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();
    /**
     * <code>repeated .AdAutoStrategyGroup ad_auto_strategy_tables = 2;</code>
     */
    AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
        int index);

    /**
     * <code>optional int32 ad_position_type = 3;</code>
     * @return Whether the adPositionType field is set.
     */
    boolean hasAdPositionType();
    /**
     * <code>optional int32 ad_position_type = 3;</code>
     * @return The adPositionType.
     */
    int getAdPositionType();
  }
  /**
   * Protobuf type {@code AdAutoStrategyConfig}
   */
  public  static final class AdAutoStrategyConfig extends
      GeneratedMessageV3 implements
      AdAutoStrategyConfigOrBuilder {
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

    private int bitField0_;
    private volatile Object autoStrategyId_;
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

    private List<AdAutoStrategyGroup> adAutoStrategyTables_;

    private int adPositionType_;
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
    }
    private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();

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

  }
}
