package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Asks for the fiat currencies the buy page offers; it carries no fields.
 */
public final class BuyRedesignQueryFiatListReq extends GeneratedMessageLite<BuyRedesignQueryFiatListReq, BuyRedesignQueryFiatListReq.Builder> {
    private static final BuyRedesignQueryFiatListReq DEFAULT_INSTANCE;
    private static volatile Parser<BuyRedesignQueryFiatListReq> PARSER;

    private BuyRedesignQueryFiatListReq() {
    }

    public static BuyRedesignQueryFiatListReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignQueryFiatListReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BuyRedesignQueryFiatListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignQueryFiatListReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyRedesignQueryFiatListReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BuyRedesignQueryFiatListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyRedesignQueryFiatListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BuyRedesignQueryFiatListReq>(DEFAULT_INSTANCE);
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
        BuyRedesignQueryFiatListReq defaultInstance = new BuyRedesignQueryFiatListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BuyRedesignQueryFiatListReq.class, defaultInstance);
    }

    public static BuyRedesignQueryFiatListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BuyRedesignQueryFiatListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
