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

/**
 * Protobuf type {@code GetUserCommissionReq}
 */
public final class GetUserCommissionReq extends
        GeneratedMessageLite<
                GetUserCommissionReq, GetUserCommissionReq.Builder> implements
        GetUserCommissionReqOrBuilder {
    private GetUserCommissionReq() {
        symbol_ = "";
    }

    private int bitField0_;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private String symbol_;
    /**
     * <code>required string symbol = 1;</code>
     */
    @Override

    public boolean hasSymbol() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    @Override

    public String getSymbol() {
        return symbol_;
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    @Override

    public ByteString
    getSymbolBytes() {
        return ByteString.copyFromUtf8(symbol_);
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    private void setSymbol(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        symbol_ = value;
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    private void clearSymbol() {
        bitField0_ = (bitField0_ & ~0x00000001);
        symbol_ = getDefaultInstance().getSymbol();
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    private void setSymbolBytes(
            ByteString value) {
        symbol_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static GetUserCommissionReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserCommissionReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserCommissionReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserCommissionReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserCommissionReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserCommissionReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserCommissionReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserCommissionReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserCommissionReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserCommissionReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserCommissionReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserCommissionReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserCommissionReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetUserCommissionReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetUserCommissionReq, Builder> implements
            GetUserCommissionReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>required string symbol = 1;</code>
         */
        @Override

        public boolean hasSymbol() {
            return instance.hasSymbol();
        }
        /**
         * <code>required string symbol = 1;</code>
         */
        @Override

        public String getSymbol() {
            return instance.getSymbol();
        }
        /**
         * <code>required string symbol = 1;</code>
         */
        @Override

        public ByteString
        getSymbolBytes() {
            return instance.getSymbolBytes();
        }
        /**
         * <code>required string symbol = 1;</code>
         */
        public Builder setSymbol(
                String value) {
            copyOnWrite();
            instance.setSymbol(value);
            return this;
        }
        /**
         * <code>required string symbol = 1;</code>
         */
        public Builder clearSymbol() {
            copyOnWrite();
            instance.clearSymbol();
            return this;
        }
        /**
         * <code>required string symbol = 1;</code>
         */
        public Builder setSymbolBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSymbolBytes(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserCommissionReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "symbol_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1508\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetUserCommissionReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserCommissionReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    private byte memoizedIsInitialized = 2;
    private static final GetUserCommissionReq DEFAULT_INSTANCE;
    static {
        GetUserCommissionReq instance = new GetUserCommissionReq();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                GetUserCommissionReq.class, instance);
    }

    public static GetUserCommissionReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetUserCommissionReq> PARSER;

    public static Parser<GetUserCommissionReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
