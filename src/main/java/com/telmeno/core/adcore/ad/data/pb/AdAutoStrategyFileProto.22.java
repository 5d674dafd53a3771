package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyConfigOrBuilder extends
            MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        List<AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();

        AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<? extends AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);
    }

    public interface AutoStrategyAddressOrBuilder extends
            MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasAdPositionType();

        int getAdPositionType();
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends
            MessageOrBuilder {

        List<AdAutoStrategyConfig>
        getFlashList();

        AdAutoStrategyConfig getFlash(int index);

        int getFlashCount();

        List<? extends AdAutoStrategyConfigOrBuilder>
        getFlashOrBuilderList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(
                int index);

        List<AutoStrategyAddress>
        getAddrList();

        AutoStrategyAddress getAddr(int index);

        int getAddrCount();

        List<? extends AutoStrategyAddressOrBuilder>
        getAddrOrBuilderList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(
                int index);
    }

    public static final class AdAutoStrategyFileResponse extends
            GeneratedMessageV3 implements
            AdAutoStrategyFileResponseOrBuilder {
        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyFileResponseOrBuilder {

            private int bitField0_;

            private List<AdAutoStrategyConfig> flash_ =
                    Collections.emptyList();

            private RepeatedFieldBuilderV3<
                    AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;

            private List<AutoStrategyAddress> addr_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;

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

        }
    }
}
