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
import java.util.Objects;

public final class GetBuyAndSellSelectorReq
        extends GeneratedMessageLite<GetBuyAndSellSelectorReq, GetBuyAndSellSelectorReq.Builder>
        implements GetBuyAndSellSelectorReqOrBuilder {
    public static final int ISAPP_FIELD_NUMBER = 3;
    public static final int ISPRETEST_FIELD_NUMBER = 2;
    public static final int LANG_FIELD_NUMBER = 1;
    private static volatile Parser<GetBuyAndSellSelectorReq> PARSER = null;
    public static final int PAYTYPE_FIELD_NUMBER = 4;
    private static final GetBuyAndSellSelectorReq DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean isApp_;
    private boolean isPreTest_;
    private byte memoizedIsInitialized = (byte) 2;
    private String lang_ = "";
    private String payType_ = "";

    private GetBuyAndSellSelectorReq() {
    }

    static {
        GetBuyAndSellSelectorReq defaultInstance = new GetBuyAndSellSelectorReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetBuyAndSellSelectorReq.class, defaultInstance);
    }

    public static GetBuyAndSellSelectorReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetBuyAndSellSelectorReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean getIsApp() {
        return this.isApp_;
    }

    private void setIsApp(boolean value) {
        this.bitField0_ |= 4;
        this.isApp_ = value;
    }

    @Override
    public boolean getIsPreTest() {
        return this.isPreTest_;
    }

    private void setIsPreTest(boolean value) {
        this.bitField0_ |= 2;
        this.isPreTest_ = value;
    }

    @Override
    public String getLang() {
        return this.lang_;
    }

    private void setLang(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 1;
        lang_ = value;
    }

    @Override
    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(lang_);
    }

    private void setLangBytes(ByteString value) {
        lang_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    @Override
    public String getPayType() {
        return this.payType_;
    }

    @Override
    public ByteString getPayTypeBytes() {
        return ByteString.copyFromUtf8(this.payType_);
    }

    private void setPayType(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 8;
        this.payType_ = value;
    }

    private void setPayTypeBytes(ByteString value) {
        this.payType_ = value.toStringUtf8();
        bitField0_ |= 8;
    }

    @Override
    public boolean hasIsApp() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasIsPreTest() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasLang() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasPayType() {
        return (bitField0_ & 8) != 0;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBuyAndSellSelectorReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetBuyAndSellSelectorReq, Builder>
            implements GetBuyAndSellSelectorReqOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GetBuyAndSellSelectorReq.defaultInstanceForBuilder());
        }

        @Override
        public boolean getIsApp() {
            return ((GetBuyAndSellSelectorReq) instance).getIsApp();
        }

        public Builder setIsApp(boolean value) {
            copyOnWrite();
            updateIsApp((GetBuyAndSellSelectorReq) instance, value);
            return this;
        }

        public Builder clearIsApp() {
            copyOnWrite();
            resetIsApp((GetBuyAndSellSelectorReq) instance);
            return this;
        }

        @Override
        public boolean getIsPreTest() {
            return ((GetBuyAndSellSelectorReq) instance).getIsPreTest();
        }

        public Builder setIsPreTest(boolean value) {
            copyOnWrite();
            updateIsPreTest((GetBuyAndSellSelectorReq) instance, value);
            return this;
        }

        public Builder clearIsPreTest() {
            copyOnWrite();
            resetIsPreTest((GetBuyAndSellSelectorReq) instance);
            return this;
        }

        @Override
        public String getLang() {
            return ((GetBuyAndSellSelectorReq) instance).getLang();
        }

        @Override
        public ByteString getLangBytes() {
            return ((GetBuyAndSellSelectorReq) instance).getLangBytes();
        }

        public Builder setLang(String value) {
            copyOnWrite();
            updateLang((GetBuyAndSellSelectorReq) instance, value);
            return this;
        }

        public Builder setLangBytes(ByteString value) {
            copyOnWrite();
            updateLangBytes((GetBuyAndSellSelectorReq) instance, value);
            return this;
        }

        public Builder clearLang() {
            copyOnWrite();
            resetLang((GetBuyAndSellSelectorReq) instance);
            return this;
        }

        @Override
        public String getPayType() {
            return ((GetBuyAndSellSelectorReq) instance).getPayType();
        }

        @Override
        public ByteString getPayTypeBytes() {
            return ((GetBuyAndSellSelectorReq) instance).getPayTypeBytes();
        }

        public Builder setPayType(String value) {
            copyOnWrite();
            updatePayType((GetBuyAndSellSelectorReq) instance, value);
            return this;
        }

        public Builder setPayTypeBytes(ByteString value) {
            copyOnWrite();
            updatePayTypeBytes((GetBuyAndSellSelectorReq) instance, value);
            return this;
        }

        public Builder clearPayType() {
            copyOnWrite();
            resetPayType((GetBuyAndSellSelectorReq) instance);
            return this;
        }

        @Override
        public boolean hasIsApp() {
            return ((GetBuyAndSellSelectorReq) instance).hasIsApp();
        }

        @Override
        public boolean hasIsPreTest() {
            return ((GetBuyAndSellSelectorReq) instance).hasIsPreTest();
        }

        @Override
        public boolean hasLang() {
            return ((GetBuyAndSellSelectorReq) instance).hasLang();
        }

        @Override
        public boolean hasPayType() {
            return ((GetBuyAndSellSelectorReq) instance).hasPayType();
        }
    }

    public static GetBuyAndSellSelectorReq parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSelectorReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSelectorReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSelectorReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSelectorReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSelectorReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSelectorReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSelectorReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBuyAndSellSelectorReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSelectorReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBuyAndSellSelectorReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSelectorReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBuyAndSellSelectorReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0003\u0001\u1508\0\u0002\u1007\u0001\u0003\u1507\u0002\u0004\u1508\u0003",
                        new Object[]{"bitField0_", "lang_", "isPreTest_", "isApp_", "payType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBuyAndSellSelectorReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBuyAndSellSelectorReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = ((arg0 != null) ? (byte) 1 : (byte) 0);
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static void updateIsApp(GetBuyAndSellSelectorReq other0, boolean value) {
        other0.setIsApp(value);
    }

    public static void resetIsApp(GetBuyAndSellSelectorReq other0) {
        other0.clearIsApp();
    }

    public static void updateIsPreTest(GetBuyAndSellSelectorReq other0, boolean value) {
        other0.setIsPreTest(value);
    }

    public static void resetIsPreTest(GetBuyAndSellSelectorReq other0) {
        other0.clearIsPreTest();
    }

    public static void updateLang(GetBuyAndSellSelectorReq other0, String value) {
        other0.setLang(value);
    }

    public static void resetLang(GetBuyAndSellSelectorReq other0) {
        other0.clearLang();
    }

    public static void updateLangBytes(GetBuyAndSellSelectorReq other0, ByteString value) {
        other0.setLangBytes(value);
    }

    public static void updatePayType(GetBuyAndSellSelectorReq other0, String value) {
        other0.setPayType(value);
    }

    public static void resetPayType(GetBuyAndSellSelectorReq other0) {
        other0.clearPayType();
    }

    public static void updatePayTypeBytes(GetBuyAndSellSelectorReq other0, ByteString value) {
        other0.setPayTypeBytes(value);
    }

    private void clearIsApp() {
        bitField0_ &= -5;
        isApp_ = false;
    }

    private void clearIsPreTest() {
        bitField0_ &= -3;
        isPreTest_ = false;
    }

    private void clearLang() {
        bitField0_ &= -2;
        lang_ = (getDefaultInstance()).getLang();
    }

    private void clearPayType() {
        bitField0_ &= -9;
        payType_ = (getDefaultInstance()).getPayType();
    }

    public static GetBuyAndSellSelectorReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
