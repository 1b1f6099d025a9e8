package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class BuyRedesignSortSubSelector extends
        GeneratedMessageLite<BuyRedesignSortSubSelector, BuyRedesignSortSubSelector.Builder> implements BuyRedesignSortSubSelectorOrBuilder {
    private BuyRedesignSortSubSelector() {
        fiatList_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int CRYPTO_FIELD_NUMBER = 1;
    private BuyRedesignCrypto crypto_;

    public boolean hasCrypto() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public BuyRedesignCrypto getCrypto() {
        BuyRedesignCrypto result = crypto_;
        return (result == null) ? BuyRedesignCrypto.getDefaultInstance() : result;
    }

    private void setCrypto(BuyRedesignCrypto value) {
        value.getClass();
        crypto_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeCrypto(BuyRedesignCrypto value) {
        value.getClass();
        BuyRedesignCrypto crypto = crypto_;
        if (crypto != null && crypto != BuyRedesignCrypto.getDefaultInstance()) {
            crypto_ = BuyRedesignCrypto.newBuilder(crypto_).mergeFrom(value).buildPartial();
        } else {
            crypto_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearCrypto() {
        crypto_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static final int FIATLIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp> fiatList_;

    public List<com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp> getFiatListList() {
        return fiatList_;
    }

    public List<? extends com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatRespOrBuilder>
    getFiatListOrBuilderList() {
        return fiatList_;
    }

    public int getFiatListCount() {
        return fiatList_.size();
    }

    public com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp getFiatList(int index) {
        return fiatList_.get(index);
    }

    public com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatRespOrBuilder getFiatListOrBuilder(
            int index) {
        return fiatList_.get(index);
    }

    private void ensureFiatListIsMutable() {
        Internal.ProtobufList<com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp> tmp = fiatList_;
        if (!tmp.isModifiable()) {
            fiatList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFiatList(
            int index, com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp value) {
        value.getClass();
        ensureFiatListIsMutable();
        fiatList_.set(index, value);
    }

    private void addFiatList(com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp value) {
        value.getClass();
        ensureFiatListIsMutable();
        fiatList_.add(value);
    }

    private void addFiatList(
            int index, com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp value) {
        value.getClass();
        ensureFiatListIsMutable();
        fiatList_.add(index, value);
    }

    private void addAllFiatList(
            Iterable<? extends com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp> values) {
        ensureFiatListIsMutable();
        AbstractMessageLite.addAll(values, fiatList_);
    }

    private void clearFiatList() {
        fiatList_ = emptyProtobufList();
    }

    private void removeFiatList(int index) {
        ensureFiatListIsMutable();
        fiatList_.remove(index);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector, Builder> implements com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelectorOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCrypto() {
            return instance.hasCrypto();
        }

        public com.cloud.ws.messages.protobuf.com.market.BuyRedesignCrypto getCrypto() {
            return instance.getCrypto();
        }

        public Builder setCrypto(com.cloud.ws.messages.protobuf.com.market.BuyRedesignCrypto value) {
            copyOnWrite();
            instance.setCrypto(value);
            return this;
        }

        public Builder setCrypto(com.cloud.ws.messages.protobuf.com.market.BuyRedesignCrypto.Builder builderForValue) {
            copyOnWrite();
            instance.setCrypto(builderForValue.build());
            return this;
        }

        public Builder mergeCrypto(com.cloud.ws.messages.protobuf.com.market.BuyRedesignCrypto value) {
            copyOnWrite();
            instance.mergeCrypto(value);
            return this;
        }

        public Builder clearCrypto() {
            copyOnWrite();
            instance.clearCrypto();
            return this;
        }

        public List<com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp> getFiatListList() {
            return Collections.unmodifiableList(
                    instance.getFiatListList());
        }

        public int getFiatListCount() {
            return instance.getFiatListCount();
        }

        public com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp getFiatList(int index) {
            return instance.getFiatList(index);
        }

        public Builder setFiatList(
                int index, com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp value) {
            copyOnWrite();
            instance.setFiatList(index, value);
            return this;
        }

        public Builder setFiatList(
                int index, com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp.Builder builderForValue) {
            copyOnWrite();
            instance.setFiatList(index, builderForValue.build());
            return this;
        }

        public Builder addFiatList(com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp value) {
            copyOnWrite();
            instance.addFiatList(value);
            return this;
        }

        public Builder addFiatList(
                int index, com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp value) {
            copyOnWrite();
            instance.addFiatList(index, value);
            return this;
        }

        public Builder addFiatList(
                com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp.Builder builderForValue) {
            copyOnWrite();
            instance.addFiatList(builderForValue.build());
            return this;
        }

        public Builder addFiatList(
                int index, com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp.Builder builderForValue) {
            copyOnWrite();
            instance.addFiatList(index, builderForValue.build());
            return this;
        }

        public Builder addAllFiatList(
                Iterable<? extends com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp> values) {
            copyOnWrite();
            instance.addAllFiatList(values);
            return this;
        }

        public Builder clearFiatList() {
            copyOnWrite();
            instance.clearFiatList();
            return this;
        }

        public Builder removeFiatList(int index) {
            copyOnWrite();
            instance.removeFiatList(index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new 
                        com.cloud.ws.messages.protobuf.com.market.BuyRedesignSortSubSelector();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "crypto_",
                        "fiatList_",
                        com.cloud.ws.messages.protobuf.com.market.BuyRedesignAppFiatResp.class,
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002" +
                                "\u0001\u1509\u0000\u0002\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BuyRedesignSortSubSelector> tmp = PARSER;
                if (tmp == null) {
                    synchronized (
                            BuyRedesignSortSubSelector.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            PARSER = tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return tmp;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final BuyRedesignSortSubSelector DEFAULT_INSTANCE;

    static {
        BuyRedesignSortSubSelector defaultInstance = new BuyRedesignSortSubSelector();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(BuyRedesignSortSubSelector.class,
                defaultInstance);
    }

    private static volatile Parser<BuyRedesignSortSubSelector> PARSER;

    public static Parser<BuyRedesignSortSubSelector> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private byte memoizedIsInitialized = 2;
}
