package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Asks for the number of unread inbox messages; it carries no fields.
 */
public final class InboxUnReadReq extends GeneratedMessageLite<InboxUnReadReq, InboxUnReadReq.Builder> {
    private static final InboxUnReadReq DEFAULT_INSTANCE;
    private static volatile Parser<InboxUnReadReq> PARSER;

    private InboxUnReadReq() {
    }

    public static InboxUnReadReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxUnReadReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InboxUnReadReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InboxUnReadReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InboxUnReadReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InboxUnReadReq> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxUnReadReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<InboxUnReadReq>(DEFAULT_INSTANCE);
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
        InboxUnReadReq defaultInstance = new InboxUnReadReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InboxUnReadReq.class, defaultInstance);
    }

    public static InboxUnReadReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InboxUnReadReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
