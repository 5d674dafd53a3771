package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

public final class AdAutoStrategyFileProto {
  public interface AdAutoStrategyGroupOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional double bidPriceLow = 1;</code>
     * @return Whether the bidPriceLow field is set.
     */
    boolean hasBidPriceLow();
    /**
     * <code>optional double bidPriceLow = 1;</code>
     * @return The bidPriceLow.
     */
    double getBidPriceLow();

    /**
     * <code>optional double bidPriceHigh = 2;</code>
     * @return Whether the bidPriceHigh field is set.
     */
    boolean hasBidPriceHigh();
    /**
     * <code>optional double bidPriceHigh = 2;</code>
     * @return The bidPriceHigh.
     */
    double getBidPriceHigh();

    /**
     * <code>optional int32 abscissa = 3;</code>
     * @return Whether the abscissa field is set.
     */
    boolean hasAbscissa();
    /**
     * <code>optional int32 abscissa = 3;</code>
     * @return The abscissa.
     */
    int getAbscissa();

    /**
     * <code>repeated AdAutoStrategyItem autoStrategyDetails = 4;</code>
     */
    java.util.List<AdAutoStrategyFileProto.AdAutoStrategyItem> 
        getAutoStrategyDetailsList();
    /**
     * <code>repeated AdAutoStrategyItem autoStrategyDetails = 4;</code>
     */
    AdAutoStrategyFileProto.AdAutoStrategyItem getAutoStrategyDetails(int index);
    /**
     * <code>repeated AdAutoStrategyItem autoStrategyDetails = 4;</code>
     */
    int getAutoStrategyDetailsCount();
    /**
     * <code>repeated AdAutoStrategyItem autoStrategyDetails = 4;</code>
     */
    java.util.List<? extends AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder> 
        getAutoStrategyDetailsOrBuilderList();
    /**
     * <code>repeated AdAutoStrategyItem autoStrategyDetails = 4;</code>
     */
    AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
        int index);

    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @return A list containing the adPlatforms.
     */
    java.util.List<String>
        getAdPlatformsList();
    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @return The count of adPlatforms.
     */
    int getAdPlatformsCount();
    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @param index The index of the element to return.
     * @return The adPlatforms at the given index.
     */
    String getAdPlatforms(int index);
    /**
     * <code>repeated string adPlatforms = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the adPlatforms at the given index.
     */
    com.google.protobuf.ByteString
        getAdPlatformsBytes(int index);
  }

  public static final class AdAutoStrategyGroup extends
      com.google.protobuf.GeneratedMessageV3 implements
      AdAutoStrategyGroupOrBuilder {
    private static final AdAutoStrategyGroup DEFAULT_INSTANCE = new AdAutoStrategyGroup();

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
      FieldAccessorTable table = AdAutoStrategyFileProto.getFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              AdAutoStrategyGroup.class, Builder.class);
      long endTime = System.currentTimeMillis() - startTime;
      if (endTime > 1701320878644L) {
          System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return table;
    }

    private int bitField0_;
    private double bidPriceLow_;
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

    private double bidPriceHigh_;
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

    private int abscissa_;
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

    private java.util.List<AdAutoStrategyFileProto.AdAutoStrategyItem> autoStrategyDetails_;

    private com.google.protobuf.LazyStringList adPlatforms_;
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

  }

}
