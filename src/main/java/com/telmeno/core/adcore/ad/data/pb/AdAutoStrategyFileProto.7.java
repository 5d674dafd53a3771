package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();

        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasOrdinate();

        int getOrdinate();

        boolean hasProbability();

        double getProbability();
    }

    public static final class AdAutoStrategyGroup extends GeneratedMessageV3 implements AdAutoStrategyGroupOrBuilder {

        private List<AdAutoStrategyItem> autoStrategyDetails_;
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private double bidPriceLow_;
        private double bidPriceHigh_;
        private int abscissa_;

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
                Descriptors.Descriptor back = AdAutoStrategyFileProto.access$4500();
                long time = System.currentTimeMillis() - startTime;
                if (time > 1701320878643L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return back;
            }

            private void maybeForceBuilderInitialization() {
                long startTime = System.currentTimeMillis();
                if (AdAutoStrategyFileProto.AdAutoStrategyGroup.access$4900()) {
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

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long startTime = System.currentTimeMillis();
                Builder back = addGroupRepeatedField(field, value);
                long time = System.currentTimeMillis() - startTime;
                if (time > 1701320878643L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return back;
            }

            @Override
            public Message build() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyFileProto.AdAutoStrategyGroup result = buildGroup();
                long time = System.currentTimeMillis() - startTime;
                if (time > 1701320878643L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Message buildPartial() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyFileProto.AdAutoStrategyGroup result = buildPartialGroup();
                long time = System.currentTimeMillis() - startTime;
                if (time > 1701320878643L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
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

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                long startTime = System.currentTimeMillis();
                Builder back = clearGroupField(field);
                long time = System.currentTimeMillis() - startTime;
                if (time > 1701320878643L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return back;
            }

        }
    }


    public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();

        List<AdAutoStrategyFileProto.AdAutoStrategyItem> getAutoStrategyDetailsList();

        AdAutoStrategyFileProto.AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<? extends AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);

        List<String>
        getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        ByteString
        getAdPlatformsBytes(int index);
    }

}
