package com.telmeno.core.adcore.ad.data.pb;

public final class AdAutoStrategyFileProto {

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
            AdAutoStrategyItem.Builder result = DEFAULT_INSTANCE.toItemBuilder();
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
        public com.google.protobuf.Message getDefaultInstanceForType() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyItem result = getDefaultItemInstance();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1701320878647L) {
                System.out.println(cost + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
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
    }
}
