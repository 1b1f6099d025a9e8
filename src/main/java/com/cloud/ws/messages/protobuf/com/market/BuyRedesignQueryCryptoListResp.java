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

public final class BuyRedesignQueryCryptoListResp extends GeneratedMessageLite<BuyRedesignQueryCryptoListResp, BuyRedesignQueryCryptoListResp.Builder> implements BuyRedesignQueryCryptoListRespOrBuilder {
    private int bitField0_;
    public static final int ASSETCODE_FIELD_NUMBER = 1;
    private String assetCode_ = "";
    public static final int ASSETNAME_FIELD_NUMBER = 2;
    private String assetName_ = "";
    public static final int CHECKOUTCOUNTRYSUPPORT_FIELD_NUMBER = 5;
    private boolean checkoutCountrySupport_;
    public static final int CONVERTEDASSETCODE_FIELD_NUMBER = 7;
    private String convertedAssetCode_ = "";
    private static final BuyRedesignQueryCryptoListResp DEFAULT_INSTANCE = new BuyRedesignQueryCryptoListResp();
    public static final int EXPIRETIME_FIELD_NUMBER = 6;
    private int expireTime_;
    public static final int LOGOURL_FIELD_NUMBER = 3;
    private String logoUrl_ = "";
    private static volatile Parser<BuyRedesignQueryCryptoListResp> PARSER;
    public static final int SIZE_FIELD_NUMBER = 4;
    private String size_ = "";
    public static final int TARGETTRANSACTION_FIELD_NUMBER = 8;
    private String targetTransaction_ = "";
    private byte memoizedIsInitialized = 2;

    private BuyRedesignQueryCryptoListResp() {
    }

    @Override
    public boolean hasAssetCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void clearAssetCode3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearAssetCode();
    }

    private void clearAssetCode() {
        this.bitField0_ &= -2;
        this.assetCode_ = getDefaultInstance().getAssetCode();
    }

    @Override
    public String getAssetCode() {
        return this.assetCode_;
    }

    @Override
    public ByteString getAssetCodeBytes() {
        return ByteString.copyFromUtf8(this.assetCode_);
    }

    public static void setAssetCode3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, String str) {
        buyRedesignQueryCryptoListResp.setAssetCode(str);
    }

    private void setAssetCode(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.assetCode_ = str;
    }

    public static void setAssetCodeBytes3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, ByteString byteString) {
        buyRedesignQueryCryptoListResp.setAssetCodeBytes(byteString);
    }

    private void setAssetCodeBytes(ByteString byteString) {
        this.assetCode_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasAssetName() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void clearAssetName3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearAssetName();
    }

    private void clearAssetName() {
        this.bitField0_ &= -3;
        this.assetName_ = getDefaultInstance().getAssetName();
    }

    @Override
    public String getAssetName() {
        return this.assetName_;
    }

    @Override
    public ByteString getAssetNameBytes() {
        return ByteString.copyFromUtf8(this.assetName_);
    }

    public static void setAssetName3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, String str) {
        buyRedesignQueryCryptoListResp.setAssetName(str);
    }

    private void setAssetName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.assetName_ = str;
    }

    public static void setAssetNameBytes3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, ByteString byteString) {
        buyRedesignQueryCryptoListResp.setAssetNameBytes(byteString);
    }

    private void setAssetNameBytes(ByteString byteString) {
        this.assetName_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public boolean hasLogoUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    public static void clearLogoUrl3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearLogoUrl();
    }

    private void clearLogoUrl() {
        this.bitField0_ &= -5;
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    @Override
    public String getLogoUrl() {
        return this.logoUrl_;
    }

    @Override
    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    public static void setLogoUrl3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, String str) {
        buyRedesignQueryCryptoListResp.setLogoUrl(str);
    }

    private void setLogoUrl(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.logoUrl_ = str;
    }

    public static void setLogoUrlBytes3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, ByteString byteString) {
        buyRedesignQueryCryptoListResp.setLogoUrlBytes(byteString);
    }

    private void setLogoUrlBytes(ByteString byteString) {
        this.logoUrl_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    @Override
    public boolean hasSize() {
        return (this.bitField0_ & 8) != 0;
    }

    public static void clearSize3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearSize();
    }

    private void clearSize() {
        this.bitField0_ &= -9;
        this.size_ = getDefaultInstance().getSize();
    }

    @Override
    public String getSize() {
        return this.size_;
    }

    @Override
    public ByteString getSizeBytes() {
        return ByteString.copyFromUtf8(this.size_);
    }

    public static void setSize3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, String str) {
        buyRedesignQueryCryptoListResp.setSize(str);
    }

    private void setSize(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.size_ = str;
    }

    public static void setSizeBytes3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, ByteString byteString) {
        buyRedesignQueryCryptoListResp.setSizeBytes(byteString);
    }

    private void setSizeBytes(ByteString byteString) {
        this.size_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override
    public boolean hasCheckoutCountrySupport() {
        return (this.bitField0_ & 16) != 0;
    }

    public static void clearCheckoutCountrySupport2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearCheckoutCountrySupport();
    }

    private void clearCheckoutCountrySupport() {
        this.bitField0_ &= -17;
        this.checkoutCountrySupport_ = false;
    }

    @Override
    public boolean getCheckoutCountrySupport() {
        return this.checkoutCountrySupport_;
    }

    public static void setCheckoutCountrySupport2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, boolean z10) {
        buyRedesignQueryCryptoListResp.setCheckoutCountrySupport(z10);
    }

    private void setCheckoutCountrySupport(boolean z10) {
        this.bitField0_ |= 16;
        this.checkoutCountrySupport_ = z10;
    }

    @Override
    public boolean hasExpireTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public static void clearExpireTime3(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearExpireTime();
    }

    private void clearExpireTime() {
        this.bitField0_ &= -33;
        this.expireTime_ = 0;
    }

    @Override
    public int getExpireTime() {
        return this.expireTime_;
    }

    public static void setExpireTime3(int i10, BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.setExpireTime(i10);
    }

    private void setExpireTime(int i10) {
        this.bitField0_ |= 32;
        this.expireTime_ = i10;
    }

    @Override
    public boolean hasConvertedAssetCode() {
        return (this.bitField0_ & 64) != 0;
    }

    public static void clearConvertedAssetCodeStatic2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearConvertedAssetCode();
    }

    private void clearConvertedAssetCode() {
        this.bitField0_ &= -65;
        this.convertedAssetCode_ = getDefaultInstance().getConvertedAssetCode();
    }

    @Override
    public String getConvertedAssetCode() {
        return this.convertedAssetCode_;
    }

    @Override
    public ByteString getConvertedAssetCodeBytes() {
        return ByteString.copyFromUtf8(this.convertedAssetCode_);
    }

    public static void setConvertedAssetCode2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, String str) {
        buyRedesignQueryCryptoListResp.setConvertedAssetCode(str);
    }

    private void setConvertedAssetCode(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.convertedAssetCode_ = str;
    }

    public static void setConvertedAssetCodeBytes2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, ByteString byteString) {
        buyRedesignQueryCryptoListResp.setConvertedAssetCodeBytes(byteString);
    }

    private void setConvertedAssetCodeBytes(ByteString byteString) {
        this.convertedAssetCode_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    @Override
    public boolean hasTargetTransaction() {
        return (this.bitField0_ & 128) != 0;
    }

    public static void clearTargetTransaction2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        buyRedesignQueryCryptoListResp.clearTargetTransaction();
    }

    private void clearTargetTransaction() {
        this.bitField0_ &= -129;
        this.targetTransaction_ = getDefaultInstance().getTargetTransaction();
    }

    @Override
    public String getTargetTransaction() {
        return this.targetTransaction_;
    }

    @Override
    public ByteString getTargetTransactionBytes() {
        return ByteString.copyFromUtf8(this.targetTransaction_);
    }

    public static void setTargetTransaction2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, String str) {
        buyRedesignQueryCryptoListResp.setTargetTransaction(str);
    }

    private void setTargetTransaction(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.targetTransaction_ = str;
    }

    public static void setTargetTransactionBytes2(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp, ByteString byteString) {
        buyRedesignQueryCryptoListResp.setTargetTransactionBytes(byteString);
    }

    private void setTargetTransactionBytes(ByteString byteString) {
        this.targetTransaction_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BuyRedesignQueryCryptoListResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BuyRedesignQueryCryptoListResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BuyRedesignQueryCryptoListResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignQueryCryptoListResp, Builder> implements BuyRedesignQueryCryptoListRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(BuyRedesignQueryCryptoListResp.getDefaultInstanceForBuilder());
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

        public Builder setAssetCode(String str) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setAssetCode3(this.instance, str);
            return this;
        }

        public Builder setAssetCodeBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setAssetCodeBytes3(this.instance, byteString);
            return this;
        }

        public Builder clearAssetCode() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearAssetCode3(this.instance);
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

        public Builder setAssetName(String str) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setAssetName3(this.instance, str);
            return this;
        }

        public Builder setAssetNameBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setAssetNameBytes3(this.instance, byteString);
            return this;
        }

        public Builder clearAssetName() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearAssetName3(this.instance);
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

        public Builder setLogoUrl(String str) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setLogoUrl3(this.instance, str);
            return this;
        }

        public Builder setLogoUrlBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setLogoUrlBytes3(this.instance, byteString);
            return this;
        }

        public Builder clearLogoUrl() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearLogoUrl3(this.instance);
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

        public Builder setSize(String str) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setSize3(this.instance, str);
            return this;
        }

        public Builder setSizeBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setSizeBytes3(this.instance, byteString);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearSize3(this.instance);
            return this;
        }

        @Override
        public boolean hasCheckoutCountrySupport() {
            return this.instance.hasCheckoutCountrySupport();
        }

        @Override
        public boolean getCheckoutCountrySupport() {
            return this.instance.getCheckoutCountrySupport();
        }

        public Builder setCheckoutCountrySupport(boolean z10) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setCheckoutCountrySupport2(this.instance, z10);
            return this;
        }

        public Builder clearCheckoutCountrySupport() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearCheckoutCountrySupport2(this.instance);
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

        public Builder setExpireTime(int i10) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setExpireTime3(i10, this.instance);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearExpireTime3(this.instance);
            return this;
        }

        @Override
        public boolean hasConvertedAssetCode() {
            return this.instance.hasConvertedAssetCode();
        }

        @Override
        public String getConvertedAssetCode() {
            return this.instance.getConvertedAssetCode();
        }

        @Override
        public ByteString getConvertedAssetCodeBytes() {
            return this.instance.getConvertedAssetCodeBytes();
        }

        public Builder setConvertedAssetCode(String str) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setConvertedAssetCode2(this.instance, str);
            return this;
        }

        public Builder setConvertedAssetCodeBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setConvertedAssetCodeBytes2(this.instance, byteString);
            return this;
        }

        public Builder clearConvertedAssetCode() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearConvertedAssetCodeStatic2(this.instance);
            return this;
        }

        @Override
        public boolean hasTargetTransaction() {
            return this.instance.hasTargetTransaction();
        }

        @Override
        public String getTargetTransaction() {
            return this.instance.getTargetTransaction();
        }

        @Override
        public ByteString getTargetTransactionBytes() {
            return this.instance.getTargetTransactionBytes();
        }

        public Builder setTargetTransaction(String str) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setTargetTransaction2(this.instance, str);
            return this;
        }

        public Builder setTargetTransactionBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.setTargetTransactionBytes2(this.instance, byteString);
            return this;
        }

        public Builder clearTargetTransaction() {
            copyOnWrite();
            BuyRedesignQueryCryptoListResp.clearTargetTransaction2(this.instance);
            return this;
        }
    }

    public static Builder newBuilder(BuyRedesignQueryCryptoListResp buyRedesignQueryCryptoListResp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(buyRedesignQueryCryptoListResp);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyRedesignQueryCryptoListResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "assetCode_", "assetName_", "logoUrl_", "size_", "checkoutCountrySupport_", "expireTime_", "convertedAssetCode_", "targetTransaction_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0002\u0001\u1508\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1504\u0005\u0007\u1008\u0006\b\u1008\u0007", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BuyRedesignQueryCryptoListResp> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyRedesignQueryCryptoListResp.class) {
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
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BuyRedesignQueryCryptoListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BuyRedesignQueryCryptoListResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BuyRedesignQueryCryptoListResp.class, DEFAULT_INSTANCE);
    }

    public static BuyRedesignQueryCryptoListResp getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
