package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.GeneratedMessageV3;
import com.syvetor.vipgift.StringDecoder;

public final class AdAutoStrategyFileProto {
    public static final class AutoStrategyAddress extends
            GeneratedMessageV3 implements
            AutoStrategyAddressOrBuilder {
        private volatile java.lang.Object autoStrategyId_;
        private volatile java.lang.Object url_;
        private int bitField0_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AutoStrategyAddressOrBuilder {
            private int bitField0_;

            private java.lang.Object autoStrategyId_ = "";

            private java.lang.Object url_ = "";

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

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }

    public interface AutoStrategyAddressOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        int getAdPositionType();

        String getAutoStrategyId();

        com.google.protobuf.ByteString getAutoStrategyIdBytes();

        String getUrl();

        com.google.protobuf.ByteString getUrlBytes();

        boolean hasAutoStrategyId();

        boolean hasAdPositionType();

        boolean hasUrl();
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
            AdAutoStrategyFileResponse defaultInstance = getResponseDefaultInstance();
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
            com.google.protobuf.Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$800();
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
            Builder builder = DEFAULT_INSTANCE.toResponseBuilder();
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
    }
}
