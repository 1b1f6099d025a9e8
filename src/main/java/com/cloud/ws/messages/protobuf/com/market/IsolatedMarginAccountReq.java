package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IsolatedMarginAccountReq extends GeneratedMessageLite<IsolatedMarginAccountReq, IsolatedMarginAccountReq.Builder> implements IsolatedMarginAccountReqOrBuilder {
    private static final IsolatedMarginAccountReq DEFAULT_INSTANCE;
    private static volatile Parser<IsolatedMarginAccountReq> PARSER = null;
    public static final int REQUIRECOUPON_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean requireCoupon_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<IsolatedMarginAccountReq, Builder> implements IsolatedMarginAccountReqOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(IsolatedMarginAccountReq.defaultInstance());
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.IsolatedMarginAccountReqOrBuilder
        public boolean hasRequireCoupon() {
            return this.instance.hasRequireCoupon();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.IsolatedMarginAccountReqOrBuilder
        public boolean getRequireCoupon() {
            return this.instance.getRequireCoupon();
        }

        public Builder setRequireCoupon(boolean value) {
            copyOnWrite();
            this.instance.setRequireCoupon(value);
            return this;
        }

        public Builder clearRequireCoupon() {
            copyOnWrite();
            this.instance.clearRequireCoupon();
            return this;
        }
    }

    static {
        IsolatedMarginAccountReq defaultInstance = new IsolatedMarginAccountReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IsolatedMarginAccountReq.class, defaultInstance);
    }

    private IsolatedMarginAccountReq() {
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.IsolatedMarginAccountReqOrBuilder
    public boolean hasRequireCoupon() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.IsolatedMarginAccountReqOrBuilder
    public boolean getRequireCoupon() {
        return this.requireCoupon_;
    }

    private void setRequireCoupon(boolean value) {
        this.bitField0_ |= 1;
        this.requireCoupon_ = value;
    }

    private void clearRequireCoupon() {
        this.bitField0_ &= -2;
        this.requireCoupon_ = false;
    }

    public static IsolatedMarginAccountReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsolatedMarginAccountReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsolatedMarginAccountReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IsolatedMarginAccountReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IsolatedMarginAccountReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0_", "requireCoupon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IsolatedMarginAccountReq> parser = PARSER;
                if (parser == null) {
                    synchronized (IsolatedMarginAccountReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static IsolatedMarginAccountReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IsolatedMarginAccountReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static IsolatedMarginAccountReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
