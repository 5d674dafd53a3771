package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdAutoStrategyFileProto {

    public static interface AdAutoStrategyItemOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional double ecpmGapLow = 1;</code>
         * @return Whether the ecpmGapLow field is set.
         */
        boolean hasEcpmGapLow();
        /**
         * <code>optional double ecpmGapLow = 1;</code>
         * @return The ecpmGapLow.
         */
        double getEcpmGapLow();

        /**
         * <code>optional double ecpmGapHigh = 2;</code>
         * @return Whether the ecpmGapHigh field is set.
         */
        boolean hasEcpmGapHigh();
        /**
         * <code>optional double ecpmGapHigh = 2;</code>
         * @return The ecpmGapHigh.
         */
        double getEcpmGapHigh();

        /**
         * <code>optional double probability = 3;</code>
         * @return Whether the probability field is set.
         */
        boolean hasProbability();
        /**
         * <code>optional double probability = 3;</code>
         * @return The probability.
         */
        double getProbability();

        /**
         * <code>optional int32 ordinate = 4;</code>
         * @return Whether the ordinate field is set.
         */
        boolean hasOrdinate();
        /**
         * <code>optional int32 ordinate = 4;</code>
         * @return The ordinate.
         */
        int getOrdinate();
    }
    /**
     * Protobuf type {@code AdAutoStrategyItem}
     */
    public static final class AdAutoStrategyItem extends
            GeneratedMessageV3 implements
            AdAutoStrategyItemOrBuilder {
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
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = AdAutoStrategyFileProto.getFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        AdAutoStrategyItem.class, AdAutoStrategyItem.Builder.class);
            long cost = System.currentTimeMillis() - t;
            if (cost > 1701320878646L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return fieldAccessorTable;
        }

        private int bitField0_;
        private double ecpmGapLow_;
        private double ecpmGapHigh_;
        private double probability_;
        private int ordinate_;

        private byte memoizedIsInitialized = -1;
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

        private static final AdAutoStrategyItem DEFAULT_INSTANCE = new AdAutoStrategyItem();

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
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getFileDescriptor();
                long cost = System.currentTimeMillis() - t;
                if (cost > 1701320878646L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long t = System.currentTimeMillis();
                AdAutoStrategyItem.initializeBuilder();
                long cost = System.currentTimeMillis() - t;
                if (cost > 1701320878646L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
    }
}
