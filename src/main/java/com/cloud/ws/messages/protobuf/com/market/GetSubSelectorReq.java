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

public final class GetSubSelectorReq extends GeneratedMessageLite<GetSubSelectorReq, GetSubSelectorReq.Builder> implements GetSubSelectorReqOrBuilder {
    public static final int ASSETCODE_FIELD_NUMBER = 1;
    private static final GetSubSelectorReq DEFAULT_INSTANCE;
    private static volatile Parser<GetSubSelectorReq> PARSER = null;
    public static final int PRETEST_FIELD_NUMBER = 2;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String assetCode_ = "";
    private String preTest_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetSubSelectorReq, Builder> implements GetSubSelectorReqOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GetSubSelectorReq.defaultInstance());
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
        public boolean hasAssetCode() {
            return this.instance.hasAssetCode();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
        public String getAssetCode() {
            return this.instance.getAssetCode();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
        public ByteString getAssetCodeBytes() {
            return this.instance.getAssetCodeBytes();
        }

        public Builder setAssetCode(String value) {
            copyOnWrite();
            this.instance.setAssetCode(value);
            return this;
        }

        public Builder clearAssetCode() {
            copyOnWrite();
            this.instance.clearAssetCode();
            return this;
        }

        public Builder setAssetCodeBytes(ByteString value) {
            copyOnWrite();
            this.instance.setAssetCodeBytes(value);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
        public boolean hasPreTest() {
            return this.instance.hasPreTest();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
        public String getPreTest() {
            return this.instance.getPreTest();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
        public ByteString getPreTestBytes() {
            return this.instance.getPreTestBytes();
        }

        public Builder setPreTest(String value) {
            copyOnWrite();
            this.instance.setPreTest(value);
            return this;
        }

        public Builder clearPreTest() {
            copyOnWrite();
            this.instance.clearPreTest();
            return this;
        }

        public Builder setPreTestBytes(ByteString value) {
            copyOnWrite();
            this.instance.setPreTestBytes(value);
            return this;
        }
    }

    static {
        GetSubSelectorReq defaultInstance = new GetSubSelectorReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetSubSelectorReq.class, defaultInstance);
    }

    private GetSubSelectorReq() {
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
    public boolean hasAssetCode() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
    public String getAssetCode() {
        return this.assetCode_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
    public ByteString getAssetCodeBytes() {
        return ByteString.copyFromUtf8(this.assetCode_);
    }

    private void setAssetCode(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.assetCode_ = value;
    }

    private void clearAssetCode() {
        this.bitField0_ &= -2;
        this.assetCode_ = getDefaultInstance().getAssetCode();
    }

    private void setAssetCodeBytes(ByteString value) {
        this.assetCode_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
    public boolean hasPreTest() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
    public String getPreTest() {
        return this.preTest_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReqOrBuilder
    public ByteString getPreTestBytes() {
        return ByteString.copyFromUtf8(this.preTest_);
    }

    private void setPreTest(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.preTest_ = value;
    }

    private void clearPreTest() {
        this.bitField0_ &= -3;
        this.preTest_ = getDefaultInstance().getPreTest();
    }

    private void setPreTestBytes(ByteString value) {
        this.preTest_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static GetSubSelectorReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSubSelectorReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSubSelectorReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSubSelectorReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSubSelectorReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSubSelectorReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSubSelectorReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSubSelectorReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSubSelectorReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSubSelectorReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSubSelectorReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSubSelectorReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetSubSelectorReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSubSelectorReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "assetCode_", "preTest_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetSubSelectorReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSubSelectorReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetSubSelectorReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetSubSelectorReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetSubSelectorReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
