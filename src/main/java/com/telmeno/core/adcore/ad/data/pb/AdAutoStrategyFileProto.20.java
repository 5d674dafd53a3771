package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
        AdAutoStrategyConfig getFlash(int i);

        int getFlashCount();

        List<AdAutoStrategyConfig> getFlashList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int i);

        List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();

        AutoStrategyAddress getAddr(int i);

        int getAddrCount();

        List<AutoStrategyAddress> getAddrList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(int i);

        List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();
    }

    public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3 implements
            AdAutoStrategyFileResponseOrBuilder {
        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;

        private AdAutoStrategyFileResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) == 0) {
                                flash_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            flash_.add(input.readMessage(AdAutoStrategyConfig.PARSER, extensionRegistry));
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 2) == 0) {
                                addr_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            addr_.add(input.readMessage(AutoStrategyAddress.PARSER, extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    flash_ = Collections.unmodifiableList(flash_);
                }
                if ((mutable_bitField0_ & 2) != 0) {
                    addr_ = Collections.unmodifiableList(addr_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static AdAutoStrategyFileResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long start=System.currentTimeMillis();
            AdAutoStrategyFileResponse ren = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);

            long time=System.currentTimeMillis()-start;
            if(time>1701320878642L){
                System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ren;
        }


        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream input) throws IOException {
            long start=System.currentTimeMillis();


            AdAutoStrategyFileResponse ren = GeneratedMessageV3.parseWithIOException(PARSER, input);

            long time=System.currentTimeMillis()-start;
            if(time>1701320878642L){
                System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ren;
        }


        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            long start=System.currentTimeMillis();


            AdAutoStrategyFileResponse ren = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);

            long time=System.currentTimeMillis()-start;
            if(time>1701320878642L){
                System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ren;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyFileResponseOrBuilder {
            private int bitField0_;
            private List<AdAutoStrategyConfig> flash_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;
            private List<AutoStrategyAddress> addr_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                long start=System.currentTimeMillis();
                Descriptors.Descriptor ren = AdAutoStrategyFileProto.access$800();
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            private void ensureFlashIsMutable() {
                long start=System.currentTimeMillis();
                if ((bitField0_ & 1) == 0) {
                    flash_ = new ArrayList(flash_);
                    bitField0_ |= 1;
                }
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> getFlashFieldBuilder() {
                long start=System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    flashBuilder_ = new RepeatedFieldBuilderV3(flash_, (bitField0_ & 1)!=0, getParentForChildren(), isClean());
                    flash_ = null;
                }

                RepeatedFieldBuilderV3 ren = flashBuilder_;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            private void ensureAddrIsMutable() {
                long start=System.currentTimeMillis();
                if ((bitField0_ & 2) == 0) {
                    addr_ = new ArrayList(addr_);
                    bitField0_ |= 2;
                }
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> getAddrFieldBuilder() {
                long start=System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    addrBuilder_ = new RepeatedFieldBuilderV3(addr_, (bitField0_ & 2)!=0, getParentForChildren(), isClean());
                    addr_ = null;
                }

                RepeatedFieldBuilderV3 ren = addrBuilder_;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            private void maybeForceBuilderInitialization() {
                long start=System.currentTimeMillis();
                if (AdAutoStrategyFileResponse.access$1200()) {
                    getFlashFieldBuilder();
                    getAddrFieldBuilder();
                }
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public AbstractMessage.Builder clear() {
                long start=System.currentTimeMillis();
                AdAutoStrategyFileResponse.Builder ren = clear_3();
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            @Override
            public Message build() {
                long start=System.currentTimeMillis();


                AdAutoStrategyFileResponse ren = this.build_3();
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            @Override
            public Message buildPartial() {
                long start=System.currentTimeMillis();
                AdAutoStrategyFileResponse ren = buildPartial_3();
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            @Override
            public AbstractMessage.Builder clone_2() {
                long start=System.currentTimeMillis();
                AdAutoStrategyFileResponse.Builder ren = clone_4();
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                long start=System.currentTimeMillis();
                AdAutoStrategyFileResponse.Builder ren = clearField_2(field);
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor field, Object value) {
                long start=System.currentTimeMillis();
                AdAutoStrategyFileResponse.Builder ren = addRepeatedField_3(field, value);
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            public AdAutoStrategyFileResponse.Builder clearAddr() {
                long start=System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    addr_ = Collections.emptyList();
                    bitField0_ &= -3;
                    onChanged();
                } else {
                    addrBuilder_.clear();
                }

                AdAutoStrategyFileResponse.Builder ren =  this;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            public AdAutoStrategyFileResponse.Builder addAddr(AutoStrategyAddress value) {
                long start=System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    if (value == null) {
                        NullPointerException ne=new NullPointerException();
                        long time=System.currentTimeMillis()-start;
                        if(time>1701320878641L){
                            System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw ne;
                    }

                    ensureAddrIsMutable();
                    addr_.add(value);
                    onChanged();
                } else {
                    addrBuilder_.addMessage(value);
                }

                AdAutoStrategyFileResponse.Builder ren =  this;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            public AutoStrategyAddress.Builder addAddrBuilder() {
                long start=System.currentTimeMillis();
                AutoStrategyAddress.Builder ren =  (AutoStrategyAddress.Builder)getAddrFieldBuilder().addBuilder(AutoStrategyAddress.getDefaultInstance());
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            public AdAutoStrategyFileResponse.Builder addAllAddr(Iterable<? extends AutoStrategyAddress> values) {
                long start=System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    AbstractMessageLite.Builder.addAll(values, addr_);
                    onChanged();
                } else {
                    addrBuilder_.addAllMessages(values);
                }

                AdAutoStrategyFileResponse.Builder ren =  this;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            public AdAutoStrategyFileResponse.Builder clearFlash() {
                long start=System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    flash_ = Collections.emptyList();
                    bitField0_ &= -2;
                    onChanged();
                } else {
                    flashBuilder_.clear();
                }

                AdAutoStrategyFileResponse.Builder ren =  this;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }


            public AdAutoStrategyFileResponse.Builder addFlash(AdAutoStrategyConfig value) {
                long start=System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    if (value == null) {
                        NullPointerException ne=new NullPointerException();
                        long time=System.currentTimeMillis()-start;
                        if(time>1701320878641L){
                            System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw ne;
                    }

                    ensureFlashIsMutable();
                    flash_.add(value);
                    onChanged();
                } else {
                    flashBuilder_.addMessage(value);
                }

                AdAutoStrategyFileResponse.Builder ren =  this;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }

            public AdAutoStrategyConfig.Builder addFlashBuilder() {
                long start=System.currentTimeMillis();
                AdAutoStrategyConfig.Builder ren =  (AdAutoStrategyConfig.Builder)getFlashFieldBuilder().addBuilder(AdAutoStrategyConfig.getDefaultInstance());
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }


            public AdAutoStrategyFileResponse.Builder addAllFlash(Iterable<? extends AdAutoStrategyConfig> values) {
                long start=System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    AbstractMessageLite.Builder.addAll(values, flash_);
                    onChanged();
                } else {
                    flashBuilder_.addAllMessages(values);
                }

                AdAutoStrategyFileResponse.Builder ren =  this;
                long time=System.currentTimeMillis()-start;
                if(time>1701320878641L){
                    System.out.println(time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return ren;
            }


        }
    }
}
