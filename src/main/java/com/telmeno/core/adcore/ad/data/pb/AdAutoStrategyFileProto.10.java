package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyGroupOrBuilder extends
            MessageOrBuilder {

        boolean hasBidPriceLow();

        double getBidPriceLow();

        boolean hasBidPriceHigh();

        double getBidPriceHigh();

        boolean hasAbscissa();

        int getAbscissa();

        List<AdAutoStrategyItem>
        getAutoStrategyDetailsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<? extends AdAutoStrategyItemOrBuilder>
        getAutoStrategyDetailsOrBuilderList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
                int index);

        List<String>
        getAdPlatformsList();

        int getAdPlatformsCount();

        String getAdPlatforms(int index);

        ByteString
        getAdPlatformsBytes(int index);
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
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.readAdAutoStrategyConfigDescriptor();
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
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig defaultInstance = getDefaultConfigInstance();
            long currentTimeMillis1 = System.currentTimeMillis();
            long times = currentTimeMillis1 - currentTimeMillis;
            if (times > 1701320878638L) {
                System.out.println(times + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return defaultInstance;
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
    }
}
