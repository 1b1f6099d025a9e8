package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetOpenGridsReq extends
        GeneratedMessageLite<GetOpenGridsReq,
                GetOpenGridsReq.Builder> implements
        GetOpenGridsReqOrBuilder {
    private GetOpenGridsReq() {
        symbol_ = "";
    }

    public static final int SYMBOL_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private java.lang.String symbol_;

    @Override
    public boolean hasSymbol() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public java.lang.String getSymbol() {
        return symbol_;
    }

    @Override
    public com.google.protobuf.ByteString
    getSymbolBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
    }

    private void setSymbol(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        symbol_ = value;
    }

    private void clearSymbol() {
        bitField0_ = (bitField0_ & ~0x00000001);
        symbol_ = getDefaultInstance().getSymbol();
    }

    private void setSymbolBytes(
            com.google.protobuf.ByteString value) {
        symbol_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    // Static entry points that change the symbol of a given message
    public static void clearSymbolOf(GetOpenGridsReq req) {
        req.clearSymbol();
    }

    public static void setSymbolOf(GetOpenGridsReq req, java.lang.String value) {
        req.setSymbol(value);
    }

    public static void setSymbolBytesOf(GetOpenGridsReq req, com.google.protobuf.ByteString value) {
        req.setSymbolBytes(value);
    }

    public static GetOpenGridsReq parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetOpenGridsReq parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetOpenGridsReq parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static GetOpenGridsReq parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static GetOpenGridsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOpenGridsReq parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetOpenGridsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOpenGridsReq parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetOpenGridsReq parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetOpenGridsReq parseFrom(InputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetOpenGridsReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOpenGridsReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOpenGridsReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetOpenGridsReq, Builder> implements
            GetOpenGridsReqOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasSymbol() {
            return instance.hasSymbol();
        }

        @Override
        public java.lang.String getSymbol() {
            return instance.getSymbol();
        }

        @Override
        public com.google.protobuf.ByteString
        getSymbolBytes() {
            return instance.getSymbolBytes();
        }

        public Builder setSymbol(
                java.lang.String value) {
            copyOnWrite();
            instance.setSymbol(value);
            return this;
        }

        public Builder clearSymbol() {
            copyOnWrite();
            instance.clearSymbol();
            return this;
        }

        public Builder setSymbolBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSymbolBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "symbol_",
                };
                java.lang.String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1508\u0000";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq.DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq DEFAULT_INSTANCE;

    static {
        GetOpenGridsReq defaultInstance = new GetOpenGridsReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetOpenGridsReq.class, defaultInstance);
    }

    public static com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetOpenGridsReq> PARSER;

    public static Parser<GetOpenGridsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
