package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The fiat currencies the buy page offers (field 1, one BuyRedesignAppFiatResp each).
 */
public final class BuyRedesignQueryFiatListResp extends GeneratedMessageLite<BuyRedesignQueryFiatListResp, BuyRedesignQueryFiatListResp.Builder> {
    private static final BuyRedesignQueryFiatListResp DEFAULT_INSTANCE;
    private static volatile Parser<BuyRedesignQueryFiatListResp> PARSER;
    private com.google.protobuf.Internal.ProtobufList<BuyRedesignAppFiatResp> fiat_;

    private BuyRedesignQueryFiatListResp() {
        fiat_ = emptyProtobufList();
    }

    public java.util.List<BuyRedesignAppFiatResp> getFiatList() {
        return fiat_;
    }

    public int getFiatCount() {
        return fiat_.size();
    }

    public BuyRedesignAppFiatResp getFiat(int index) {
        return fiat_.get(index);
    }

    private void ensureFiatIsMutable() {
        if (!fiat_.isModifiable()) {
            fiat_ = GeneratedMessageLite.mutableCopy(fiat_);
        }
    }

    private void addFiat(BuyRedesignAppFiatResp value) {
        value.getClass();
        ensureFiatIsMutable();
        fiat_.add(value);
    }

    private void addAllFiat(Iterable<? extends BuyRedesignAppFiatResp> values) {
        ensureFiatIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, fiat_);
    }

    private void clearFiat() {
        fiat_ = emptyProtobufList();
    }

    public static BuyRedesignQueryFiatListResp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignQueryFiatListResp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BuyRedesignQueryFiatListResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignQueryFiatListResp, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<BuyRedesignAppFiatResp> getFiatList() {
            return instance.getFiatList();
        }

        public Builder addFiat(BuyRedesignAppFiatResp value) {
            copyOnWrite();
            instance.addFiat(value);
            return this;
        }

        public Builder addAllFiat(Iterable<? extends BuyRedesignAppFiatResp> values) {
            copyOnWrite();
            instance.addAllFiat(values);
            return this;
        }

        public Builder clearFiat() {
            copyOnWrite();
            instance.clearFiat();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyRedesignQueryFiatListResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"fiat_", BuyRedesignAppFiatResp.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BuyRedesignQueryFiatListResp> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyRedesignQueryFiatListResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BuyRedesignQueryFiatListResp>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        BuyRedesignQueryFiatListResp defaultInstance = new BuyRedesignQueryFiatListResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BuyRedesignQueryFiatListResp.class, defaultInstance);
    }

    public static BuyRedesignQueryFiatListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BuyRedesignQueryFiatListResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
