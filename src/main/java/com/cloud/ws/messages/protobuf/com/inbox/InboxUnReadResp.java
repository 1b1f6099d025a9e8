package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The number of unread inbox messages (field 1, total).
 */
public final class InboxUnReadResp extends GeneratedMessageLite<InboxUnReadResp, InboxUnReadResp.Builder> {
    private static final InboxUnReadResp DEFAULT_INSTANCE;
    private static volatile Parser<InboxUnReadResp> PARSER;
    private int bitField0_;
    private int total_;

    private InboxUnReadResp() {
    }

    public boolean hasTotal() {
        return (bitField0_ & 1) != 0;
    }

    public int getTotal() {
        return total_;
    }

    private void setTotal(int value) {
        bitField0_ |= 1;
        total_ = value;
    }

    private void clearTotal() {
        bitField0_ &= ~1;
        total_ = 0;
    }

    public static InboxUnReadResp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxUnReadResp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InboxUnReadResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InboxUnReadResp, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getTotal() {
            return instance.getTotal();
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InboxUnReadResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "total_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InboxUnReadResp> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxUnReadResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<InboxUnReadResp>(DEFAULT_INSTANCE);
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
        InboxUnReadResp defaultInstance = new InboxUnReadResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InboxUnReadResp.class, defaultInstance);
    }

    public static InboxUnReadResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InboxUnReadResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
