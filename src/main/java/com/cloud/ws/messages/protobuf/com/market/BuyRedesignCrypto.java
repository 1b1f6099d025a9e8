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

public final class BuyRedesignCrypto extends GeneratedMessageLite<BuyRedesignCrypto, BuyRedesignCrypto.Builder> implements BuyRedesignCryptoOrBuilder {
    public static final int ASSETCODE_FIELD_NUMBER = 1;
    public static final int ASSETNAME_FIELD_NUMBER = 2;
    public static final int EXPIRETIME_FIELD_NUMBER = 5;
    public static final int LOGOURL_FIELD_NUMBER = 3;
    private static final BuyRedesignCrypto DEFAULT_INSTANCE = new BuyRedesignCrypto();
    private static volatile Parser<BuyRedesignCrypto> PARSER;
    public static final int SIZE_FIELD_NUMBER = 4;
    private int bitField0_;
    private int expireTime_;
    private byte memoizedIsInitialized = (byte) 2;
    private String assetCode_ = "";
    private String assetName_ = "";
    private String logoUrl_ = "";
    private String size_ = "";

    private BuyRedesignCrypto() {
    }

    @Override
    public boolean hasAssetCode() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getAssetCode() {
        return this.assetCode_;
    }

    @Override
    public ByteString getAssetCodeBytes() {
        return ByteString.copyFromUtf8(this.assetCode_);
    }

    private void setAssetCode(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.assetCode_ = value;
    }

    private void setAssetCodeBytes(ByteString value) {
        this.assetCode_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearAssetCode() {
        this.bitField0_ &= -2;
        this.assetCode_ = getDefaultInstance().getAssetCode();
    }

    @Override
    public boolean hasAssetName() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getAssetName() {
        return this.assetName_;
    }

    @Override
    public ByteString getAssetNameBytes() {
        return ByteString.copyFromUtf8(this.assetName_);
    }

    private void setAssetName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.assetName_ = value;
    }

    private void setAssetNameBytes(ByteString value) {
        this.assetName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearAssetName() {
        this.bitField0_ &= -3;
        this.assetName_ = getDefaultInstance().getAssetName();
    }

    @Override
    public boolean hasLogoUrl() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getLogoUrl() {
        return this.logoUrl_;
    }

    @Override
    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    private void setLogoUrl(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.logoUrl_ = value;
    }

    private void setLogoUrlBytes(ByteString value) {
        this.logoUrl_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearLogoUrl() {
        this.bitField0_ &= -5;
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    @Override
    public boolean hasSize() {
        if ((this.bitField0_ & 8) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getSize() {
        return this.size_;
    }

    @Override
    public ByteString getSizeBytes() {
        return ByteString.copyFromUtf8(this.size_);
    }

    private void setSize(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.size_ = value;
    }

    private void setSizeBytes(ByteString value) {
        this.size_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearSize() {
        this.bitField0_ &= -9;
        this.size_ = getDefaultInstance().getSize();
    }

    @Override
    public boolean hasExpireTime() {
        if ((this.bitField0_ & 16) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getExpireTime() {
        return this.expireTime_;
    }

    private void setExpireTime(int value) {
        this.bitField0_ |= 16;
        this.expireTime_ = value;
    }

    private void clearExpireTime() {
        this.bitField0_ &= -17;
        this.expireTime_ = 0;
    }

    public static BuyRedesignCrypto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignCrypto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyRedesignCrypto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignCrypto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyRedesignCrypto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyRedesignCrypto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyRedesignCrypto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyRedesignCrypto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BuyRedesignCrypto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyRedesignCrypto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BuyRedesignCrypto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyRedesignCrypto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BuyRedesignCrypto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignCrypto, Builder> implements BuyRedesignCryptoOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(BuyRedesignCrypto.defaultInstance());
        }

        @Override
        public boolean hasAssetCode() {
            return this.instance.hasAssetCode();
        }

        @Override
        public String getAssetCode() {
            return this.instance.getAssetCode();
        }

        @Override
        public ByteString getAssetCodeBytes() {
            return this.instance.getAssetCodeBytes();
        }

        public Builder setAssetCode(String value) {
            copyOnWrite();
            BuyRedesignCrypto.setAssetCodeOf(this.instance, value);
            return this;
        }

        public Builder setAssetCodeBytes(ByteString value) {
            copyOnWrite();
            BuyRedesignCrypto.setAssetCodeBytesOf(this.instance, value);
            return this;
        }

        public Builder clearAssetCode() {
            copyOnWrite();
            BuyRedesignCrypto.clearAssetCodeOf(this.instance);
            return this;
        }

        @Override
        public boolean hasAssetName() {
            return this.instance.hasAssetName();
        }

        @Override
        public String getAssetName() {
            return this.instance.getAssetName();
        }

        @Override
        public ByteString getAssetNameBytes() {
            return this.instance.getAssetNameBytes();
        }

        public Builder setAssetName(String value) {
            copyOnWrite();
            BuyRedesignCrypto.setAssetNameOf(this.instance, value);
            return this;
        }

        public Builder setAssetNameBytes(ByteString value) {
            copyOnWrite();
            BuyRedesignCrypto.setAssetNameBytesOf(this.instance, value);
            return this;
        }

        public Builder clearAssetName() {
            copyOnWrite();
            BuyRedesignCrypto.clearAssetNameOf(this.instance);
            return this;
        }

        @Override
        public boolean hasLogoUrl() {
            return this.instance.hasLogoUrl();
        }

        @Override
        public String getLogoUrl() {
            return this.instance.getLogoUrl();
        }

        @Override
        public ByteString getLogoUrlBytes() {
            return this.instance.getLogoUrlBytes();
        }

        public Builder setLogoUrl(String value) {
            copyOnWrite();
            BuyRedesignCrypto.setLogoUrlOf(this.instance, value);
            return this;
        }

        public Builder setLogoUrlBytes(ByteString value) {
            copyOnWrite();
            BuyRedesignCrypto.setLogoUrlBytesOf(this.instance, value);
            return this;
        }

        public Builder clearLogoUrl() {
            copyOnWrite();
            BuyRedesignCrypto.clearLogoUrlOf(this.instance);
            return this;
        }

        @Override
        public boolean hasSize() {
            return this.instance.hasSize();
        }

        @Override
        public String getSize() {
            return this.instance.getSize();
        }

        @Override
        public ByteString getSizeBytes() {
            return this.instance.getSizeBytes();
        }

        public Builder setSize(String value) {
            copyOnWrite();
            BuyRedesignCrypto.setSizeOf(this.instance, value);
            return this;
        }

        public Builder setSizeBytes(ByteString value) {
            copyOnWrite();
            BuyRedesignCrypto.setSizeBytesOf(this.instance, value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            BuyRedesignCrypto.clearSizeOf(this.instance);
            return this;
        }

        @Override
        public boolean hasExpireTime() {
            return this.instance.hasExpireTime();
        }

        @Override
        public int getExpireTime() {
            return this.instance.getExpireTime();
        }

        public Builder setExpireTime(int value) {
            copyOnWrite();
            BuyRedesignCrypto.setExpireTimeOf(this.instance, value);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            BuyRedesignCrypto.clearExpireTimeOf(this.instance);
            return this;
        }
    }

    public static BuyRedesignCrypto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BuyRedesignCrypto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BuyRedesignCrypto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte isInitialized;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyRedesignCrypto();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0002\u0001\u1508\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1504\u0004", new Object[]{"bitField0_", "assetCode_", "assetName_", "logoUrl_", "size_", "expireTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<BuyRedesignCrypto> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyRedesignCrypto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 == null) {
                    isInitialized = (byte) 0;
                } else {
                    isInitialized = (byte) 1;
                }
                this.memoizedIsInitialized = isInitialized;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BuyRedesignCrypto.class, DEFAULT_INSTANCE);
    }

    public static void clearAssetCodeOf(BuyRedesignCrypto message) {
        message.clearAssetCode();
    }

    public static void clearAssetNameOf(BuyRedesignCrypto message) {
        message.clearAssetName();
    }

    public static void clearExpireTimeOf(BuyRedesignCrypto message) {
        message.clearExpireTime();
    }

    public static void clearLogoUrlOf(BuyRedesignCrypto message) {
        message.clearLogoUrl();
    }

    public static void clearSizeOf(BuyRedesignCrypto message) {
        message.clearSize();
    }

    public static void setAssetCodeOf(BuyRedesignCrypto message, String value) {
        message.setAssetCode(value);
    }

    public static void setAssetCodeBytesOf(BuyRedesignCrypto message, ByteString value) {
        message.setAssetCodeBytes(value);
    }

    public static void setAssetNameOf(BuyRedesignCrypto message, String value) {
        message.setAssetName(value);
    }

    public static void setAssetNameBytesOf(BuyRedesignCrypto message, ByteString value) {
        message.setAssetNameBytes(value);
    }

    public static void setExpireTimeOf(BuyRedesignCrypto message, int value) {
        message.setExpireTime(value);
    }

    public static void setLogoUrlOf(BuyRedesignCrypto message, String value) {
        message.setLogoUrl(value);
    }

    public static void setLogoUrlBytesOf(BuyRedesignCrypto message, ByteString value) {
        message.setLogoUrlBytes(value);
    }

    public static void setSizeOf(BuyRedesignCrypto message, String value) {
        message.setSize(value);
    }

    public static void setSizeBytesOf(BuyRedesignCrypto message, ByteString value) {
        message.setSizeBytes(value);
    }
}
