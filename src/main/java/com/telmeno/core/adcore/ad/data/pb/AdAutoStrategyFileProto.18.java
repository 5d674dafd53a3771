package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

public final class AdAutoStrategyFileProto {

    public interface AutoStrategyAddressOrBuilder extends
            MessageOrBuilder {
        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();
    }

    @SuppressWarnings("unused")
    public static final class AutoStrategyAddress extends
            GeneratedMessageV3 implements
            AutoStrategyAddressOrBuilder {
        private volatile Object autoStrategyId_;
        private volatile Object url_;
        private int bitField0_;
        private int adPositionType_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AutoStrategyAddressOrBuilder {
            private int bitField0_;

            private Object autoStrategyId_ = ""; //默认值
            private int adPositionType_; //默认值

            private Object url_ = ""; //默认值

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
        }
    }
}
