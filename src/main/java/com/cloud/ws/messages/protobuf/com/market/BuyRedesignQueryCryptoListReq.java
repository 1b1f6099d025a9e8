package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BuyRedesignQueryCryptoListReq extends GeneratedMessageLite<BuyRedesignQueryCryptoListReq, BuyRedesignQueryCryptoListReq.Builder> implements BuyRedesignQueryCryptoListReqOrBuilder {
    private static final BuyRedesignQueryCryptoListReq DEFAULT_INSTANCE;
    public static final int REQUIRESTABLETOKEN_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static volatile Parser<BuyRedesignQueryCryptoListReq> PARSER;
    private int bitField0_;
    private boolean requireStableToken_;
    private String version_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignQueryCryptoListReq, Builder> implements BuyRedesignQueryCryptoListReqOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(BuyRedesignQueryCryptoListReq.defaultInstanceForBuilder());
        }

        @Override
        public boolean getRequireStableToken() {
            return this.instance.getRequireStableToken();
        }

        public Builder setRequireStableToken(boolean value) {
            copyOnWrite();
            BuyRedesignQueryCryptoListReq.applySetRequireStableToken(this.instance, value);
            return this;
        }

        public Builder clearRequireStableToken() {
            copyOnWrite();
            BuyRedesignQueryCryptoListReq.applyClearRequireStableToken(this.instance);
            return this;
        }

        @Override
        public boolean hasRequireStableToken() {
            return this.instance.hasRequireStableToken();
        }

        @Override
        public String getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            BuyRedesignQueryCryptoListReq.applySetVersion(this.instance, value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            BuyRedesignQueryCryptoListReq.applyClearVersion(this.instance);
            return this;
        }

        @Override
        public ByteString getVersionBytes() {
            return this.instance.getVersionBytes();
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            BuyRedesignQueryCryptoListReq.applySetVersionBytes(this.instance, value);
            return this;
        }

        @Override
        public boolean hasVersion() {
            return this.instance.hasVersion();
        }
    }

    // Accessors through which the Builder reaches the private mutators.
    public static void applyClearRequireStableToken(BuyRedesignQueryCryptoListReq message) {
        message.clearRequireStableToken();
    }

    public static void applyClearVersion(BuyRedesignQueryCryptoListReq message) {
        message.clearVersion();
    }

    public static void applySetRequireStableToken(BuyRedesignQueryCryptoListReq message, boolean value) {
        message.setRequireStableToken(value);
    }

    public static void applySetVersion(BuyRedesignQueryCryptoListReq message, String value) {
        message.setVersion(value);
    }

    public static void applySetVersionBytes(BuyRedesignQueryCryptoListReq message, ByteString value) {
        message.setVersionBytes(value);
    }

    public static BuyRedesignQueryCryptoListReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private BuyRedesignQueryCryptoListReq() {
    }

    @Override
    public boolean getRequireStableToken() {
        return this.requireStableToken_;
    }

    private void setRequireStableToken(boolean value) {
        this.bitField0_ |= 1;
        this.requireStableToken_ = value;
    }

    private void clearRequireStableToken() {
        this.bitField0_ &= -2;
        this.requireStableToken_ = false;
    }

    @Override
    public boolean hasRequireStableToken() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    private void setVersion(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.version_ = value;
    }

    private void clearVersion() {
        this.bitField0_ &= -3;
        this.version_ = getDefaultInstance().getVersion();
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    private void setVersionBytes(ByteString value) {
        this.version_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public boolean hasVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoListReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyRedesignQueryCryptoListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyRedesignQueryCryptoListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BuyRedesignQueryCryptoListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyRedesignQueryCryptoListReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "requireStableToken_", "version_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1008\u0001", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking.
                Parser<BuyRedesignQueryCryptoListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyRedesignQueryCryptoListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BuyRedesignQueryCryptoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BuyRedesignQueryCryptoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        BuyRedesignQueryCryptoListReq defaultInstance = new BuyRedesignQueryCryptoListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BuyRedesignQueryCryptoListReq.class, defaultInstance);
    }
}
