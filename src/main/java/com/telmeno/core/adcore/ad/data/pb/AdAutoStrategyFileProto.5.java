package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {
        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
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
    }
}
