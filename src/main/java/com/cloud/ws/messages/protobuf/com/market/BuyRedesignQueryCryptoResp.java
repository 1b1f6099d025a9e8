package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class BuyRedesignQueryCryptoResp extends GeneratedMessageLite<BuyRedesignQueryCryptoResp, BuyRedesignQueryCryptoResp.Builder> implements BuyRedesignQueryCryptoRespOrBuilder {
    public static final int BUYREDESIGNQUERYCRYPTOLISTRESP_FIELD_NUMBER = 1;
    private static final BuyRedesignQueryCryptoResp DEFAULT_INSTANCE;
    private static volatile Parser<BuyRedesignQueryCryptoResp> PARSER;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<BuyRedesignQueryCryptoListResp> buyRedesignQueryCryptoListResp_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignQueryCryptoResp, Builder> implements BuyRedesignQueryCryptoRespOrBuilder {
        @Override
        public BuyRedesignQueryCryptoListResp getBuyRedesignQueryCryptoListResp(int i) {
            return this.instance.getBuyRedesignQueryCryptoListResp(i);
        }

        @Override
        public int getBuyRedesignQueryCryptoListRespCount() {
            return this.instance.getBuyRedesignQueryCryptoListRespCount();
        }

        @Override
        public List<BuyRedesignQueryCryptoListResp> getBuyRedesignQueryCryptoListRespList() {
            return Collections.unmodifiableList(((BuyRedesignQueryCryptoResp) this.instance).getBuyRedesignQueryCryptoListRespList());
        }

        public Builder(int i) {
            this();
        }

        private Builder() {
            super(BuyRedesignQueryCryptoResp.defaultInstance());
        }

        public Builder addAllBuyRedesignQueryCryptoListResp(Iterable<? extends BuyRedesignQueryCryptoListResp> iterable) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.addAllListResps(this.instance, iterable);
            return this;
        }

        public Builder addBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.addListResp(this.instance, buyRedesignQueryCryptoListResp);
            return this;
        }

        public Builder addBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp.Builder builder) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.addListResp(this.instance, builder.build());
            return this;
        }

        public Builder addBuyRedesignQueryCryptoListResp(int i, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.insertListResp(this.instance, i, buyRedesignQueryCryptoListResp);
            return this;
        }

        public Builder addBuyRedesignQueryCryptoListResp(int i, BuyRedesignQueryCryptoListResp.Builder builder) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.insertListResp(this.instance, i, builder.build());
            return this;
        }

        public Builder clearBuyRedesignQueryCryptoListResp() {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.clearListResps(this.instance);
            return this;
        }

        public Builder removeBuyRedesignQueryCryptoListResp(int i) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.removeListResp(this.instance, i);
            return this;
        }

        public Builder setBuyRedesignQueryCryptoListResp(int i, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.setListResp(this.instance, i, buyRedesignQueryCryptoListResp);
            return this;
        }

        public Builder setBuyRedesignQueryCryptoListResp(int i, BuyRedesignQueryCryptoListResp.Builder builder) {
            copyOnWrite();
            BuyRedesignQueryCryptoResp.setListResp(this.instance, i, builder.build());
            return this;
        }
    }

    private void addAllBuyRedesignQueryCryptoListResp(Iterable<? extends BuyRedesignQueryCryptoListResp> iterable) {
        ensureBuyRedesignQueryCryptoListRespIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.buyRedesignQueryCryptoListResp_);
    }

    private void addBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.getClass();
        ensureBuyRedesignQueryCryptoListRespIsMutable();
        this.buyRedesignQueryCryptoListResp_.add(buyRedesignQueryCryptoListResp);
    }

    private void addBuyRedesignQueryCryptoListResp(int i, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.getClass();
        ensureBuyRedesignQueryCryptoListRespIsMutable();
        this.buyRedesignQueryCryptoListResp_.add(i, buyRedesignQueryCryptoListResp);
    }

    private void clearBuyRedesignQueryCryptoListResp() {
        this.buyRedesignQueryCryptoListResp_ = emptyProtobufList();
    }

    private void ensureBuyRedesignQueryCryptoListRespIsMutable() {
        Internal.ProtobufList<BuyRedesignQueryCryptoListResp> list = this.buyRedesignQueryCryptoListResp_;
        if (!list.isModifiable()) {
            this.buyRedesignQueryCryptoListResp_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    // Static accessors used by the Builder to reach the private mutators.
    public static void addAllListResps(BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp, Iterable<? extends BuyRedesignQueryCryptoListResp> iterable) {
        buyRedesignQueryCryptoResp.addAllBuyRedesignQueryCryptoListResp(iterable);
    }

    public static void insertListResp(BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp, int i, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoResp.addBuyRedesignQueryCryptoListResp(i, buyRedesignQueryCryptoListResp);
    }

    public static void addListResp(BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoResp.addBuyRedesignQueryCryptoListResp(buyRedesignQueryCryptoListResp);
    }

    public static void clearListResps(BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp) {
        buyRedesignQueryCryptoResp.clearBuyRedesignQueryCryptoListResp();
    }

    public static void removeListResp(BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp, int i) {
        buyRedesignQueryCryptoResp.removeBuyRedesignQueryCryptoListResp(i);
    }

    public static void setListResp(BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp, int i, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoResp.setBuyRedesignQueryCryptoListResp(i, buyRedesignQueryCryptoListResp);
    }

    public static BuyRedesignQueryCryptoResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BuyRedesignQueryCryptoResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void removeBuyRedesignQueryCryptoListResp(int i) {
        ensureBuyRedesignQueryCryptoListRespIsMutable();
        this.buyRedesignQueryCryptoListResp_.remove(i);
    }

    private void setBuyRedesignQueryCryptoListResp(int i, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.getClass();
        ensureBuyRedesignQueryCryptoListRespIsMutable();
        this.buyRedesignQueryCryptoListResp_.set(i, buyRedesignQueryCryptoListResp);
    }

    public static BuyRedesignQueryCryptoResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(buyRedesignQueryCryptoResp);
    }

    public static BuyRedesignQueryCryptoResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"buyRedesignQueryCryptoListResp_", BuyRedesignQueryCryptoListResp.class});
            case NEW_MUTABLE_INSTANCE:
                return new BuyRedesignQueryCryptoResp();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BuyRedesignQueryCryptoResp> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyRedesignQueryCryptoResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public BuyRedesignQueryCryptoListResp getBuyRedesignQueryCryptoListResp(int i) {
        return this.buyRedesignQueryCryptoListResp_.get(i);
    }

    @Override
    public int getBuyRedesignQueryCryptoListRespCount() {
        return this.buyRedesignQueryCryptoListResp_.size();
    }

    @Override
    public List<BuyRedesignQueryCryptoListResp> getBuyRedesignQueryCryptoListRespList() {
        return this.buyRedesignQueryCryptoListResp_;
    }

    public BuyRedesignQueryCryptoListRespOrBuilder getBuyRedesignQueryCryptoListRespOrBuilder(int i) {
        return this.buyRedesignQueryCryptoListResp_.get(i);
    }

    public List<? extends BuyRedesignQueryCryptoListRespOrBuilder> getBuyRedesignQueryCryptoListRespOrBuilderList() {
        return this.buyRedesignQueryCryptoListResp_;
    }

    public static Parser<BuyRedesignQueryCryptoResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BuyRedesignQueryCryptoResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyRedesignQueryCryptoResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private BuyRedesignQueryCryptoResp() {
    }

    static {
        BuyRedesignQueryCryptoResp buyRedesignQueryCryptoResp = new BuyRedesignQueryCryptoResp();
        DEFAULT_INSTANCE = buyRedesignQueryCryptoResp;
        GeneratedMessageLite.registerDefaultInstance(BuyRedesignQueryCryptoResp.class, buyRedesignQueryCryptoResp);
    }
}
