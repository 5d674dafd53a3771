package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
        AdAutoStrategyGroup getAdAutoStrategyTables(int i);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int i);

        List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }

    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();

        boolean hasUrl();
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends MessageOrBuilder {
        AutoStrategyAddress getAddr(int i);

        int getAddrCount();

        List<AutoStrategyAddress> getAddrList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(int i);

        List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();

        AdAutoStrategyConfig getFlash(int i);

        int getFlashCount();

        List<AdAutoStrategyConfig> getFlashList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int i);

        List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();
    }

    public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3 implements AdAutoStrategyFileResponseOrBuilder {
        private List<AutoStrategyAddress> addr_;
        private List<AdAutoStrategyConfig> flash_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileResponseOrBuilder {
            private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;
            private List<AutoStrategyAddress> addr_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;
            private List<AdAutoStrategyConfig> flash_ = Collections.emptyList();

            @Override
            public AutoStrategyAddress getAddr(int i) {
                long startTime = System.currentTimeMillis();
                if (this.addrBuilder_ == null) {
                    AutoStrategyAddress autoStrategyAddress = this.addr_.get(i);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return autoStrategyAddress;
                }
                AutoStrategyAddress message = this.addrBuilder_.getMessage(i);
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return message;
            }

            public AutoStrategyAddress.Builder getAddrBuilder(int i) {
                long startTime = System.currentTimeMillis();
                AutoStrategyAddress.Builder builder = getAddrFieldBuilder().getBuilder(i);
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public List<AutoStrategyAddress.Builder> getAddrBuilderList() {
                long startTime = System.currentTimeMillis();
                List<AutoStrategyAddress.Builder> builderList = getAddrFieldBuilder().getBuilderList();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return builderList;
            }

            @Override
            public int getAddrCount() {
                long startTime = System.currentTimeMillis();
                if (this.addrBuilder_ == null) {
                    int size = this.addr_.size();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return size;
                }
                int count = this.addrBuilder_.getCount();
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return count;
            }

            @Override
            public List<AutoStrategyAddress> getAddrList() {
                long startTime = System.currentTimeMillis();
                if (this.addrBuilder_ == null) {
                    List<AutoStrategyAddress> unmodifiableList = Collections.unmodifiableList(this.addr_);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return unmodifiableList;
                }
                List<AutoStrategyAddress> messageList = this.addrBuilder_.getMessageList();
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return messageList;
            }

            @Override
            public AutoStrategyAddressOrBuilder getAddrOrBuilder(int i) {
                long startTime = System.currentTimeMillis();
                if (this.addrBuilder_ == null) {
                    AutoStrategyAddressOrBuilder autoStrategyAddressOrBuilder = this.addr_.get(i);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return autoStrategyAddressOrBuilder;
                }
                AutoStrategyAddressOrBuilder messageOrBuilder = this.addrBuilder_.getMessageOrBuilder(i);
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return messageOrBuilder;
            }

            @Override
            public List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
                long startTime = System.currentTimeMillis();
                if (this.addrBuilder_ != null) {
                    List<? extends AutoStrategyAddressOrBuilder> messageOrBuilderList = this.addrBuilder_.getMessageOrBuilderList();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return messageOrBuilderList;
                }
                List<? extends AutoStrategyAddressOrBuilder> unmodifiableList = Collections.unmodifiableList(this.addr_);
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return unmodifiableList;
            }

            @Override
            public Message getDefaultInstanceForType() {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyFileResponse defaultResponse = getDefaultResponse();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return defaultResponse;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long startTime = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.getResponseDescriptor();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return descriptor;
            }

            @Override
            public AdAutoStrategyConfig getFlash(int i) {
                long startTime = System.currentTimeMillis();
                if (this.flashBuilder_ == null) {
                    AdAutoStrategyConfig adAutoStrategyConfig = this.flash_.get(i);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return adAutoStrategyConfig;
                }
                AdAutoStrategyConfig message = this.flashBuilder_.getMessage(i);
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return message;
            }

            public AdAutoStrategyConfig.Builder getFlashBuilder(int i) {
                long startTime = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = getFlashFieldBuilder().getBuilder(i);
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public List<AdAutoStrategyConfig.Builder> getFlashBuilderList() {
                long startTime = System.currentTimeMillis();
                List<AdAutoStrategyConfig.Builder> builderList = getFlashFieldBuilder().getBuilderList();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return builderList;
            }

            @Override
            public int getFlashCount() {
                long startTime = System.currentTimeMillis();
                if (this.flashBuilder_ == null) {
                    int size = this.flash_.size();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return size;
                }
                int count = this.flashBuilder_.getCount();
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return count;
            }

            @Override
            public List<AdAutoStrategyConfig> getFlashList() {
                long startTime = System.currentTimeMillis();
                if (this.flashBuilder_ == null) {
                    List<AdAutoStrategyConfig> unmodifiableList = Collections.unmodifiableList(this.flash_);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return unmodifiableList;
                }
                List<AdAutoStrategyConfig> messageList = this.flashBuilder_.getMessageList();
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return messageList;
            }

            @Override
            public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int i) {
                long startTime = System.currentTimeMillis();
                if (this.flashBuilder_ == null) {
                    AdAutoStrategyConfigOrBuilder adAutoStrategyConfigOrBuilder = this.flash_.get(i);
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return adAutoStrategyConfigOrBuilder;
                }
                AdAutoStrategyConfigOrBuilder messageOrBuilder = this.flashBuilder_.getMessageOrBuilder(i);
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return messageOrBuilder;
            }

            @Override
            public List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList() {
                long startTime = System.currentTimeMillis();
                if (this.flashBuilder_ != null) {
                    List<? extends AdAutoStrategyConfigOrBuilder> messageOrBuilderList = this.flashBuilder_.getMessageOrBuilderList();
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1701320878641L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return messageOrBuilderList;
                }
                List<? extends AdAutoStrategyConfigOrBuilder> unmodifiableList = Collections.unmodifiableList(this.flash_);
                long elapsedTime2 = System.currentTimeMillis() - startTime;
                if (elapsedTime2 > 1701320878641L) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return unmodifiableList;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long startTime = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.getResponseFieldAccessorTable().ensureFieldAccessorsInitialized(AdAutoStrategyFileResponse.class, Builder.class);
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return ensureFieldAccessorsInitialized;
            }

            @Override
            public final boolean isInitialized() {
                long startTime = System.currentTimeMillis();
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                long startTime = System.currentTimeMillis();
                Builder mergeFromResponse = mergeFromResponse(codedInputStream, extensionRegistryLite);
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return mergeFromResponse;
            }

            @Override
            public Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                long startTime = System.currentTimeMillis();
                Builder mergeUnknownFieldsResponse = mergeUnknownFieldsResponse(unknownFieldSet);
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return mergeUnknownFieldsResponse;
            }

            public Builder removeAddr(int i) {
                long startTime = System.currentTimeMillis();
                if (this.addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    this.addr_.remove(i);
                    onChanged();
                } else {
                    this.addrBuilder_.remove(i);
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public Builder removeFlash(int i) {
                long startTime = System.currentTimeMillis();
                if (this.flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    this.flash_.remove(i);
                    onChanged();
                } else {
                    this.flashBuilder_.remove(i);
                }
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1701320878641L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }
        }
    }
}
