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

public final class SubSelector extends GeneratedMessageLite<SubSelector, SubSelector.Builder> implements SubSelectorOrBuilder {
    public static final int ASSETCODE_FIELD_NUMBER = 1;
    public static final int ASSETNAME_FIELD_NUMBER = 2;
    public static final int DAILYMAXLIMIT_FIELD_NUMBER = 8;
    public static final int EXPIRETIME_FIELD_NUMBER = 15;
    public static final int FEERATE_FIELD_NUMBER = 12;
    public static final int FEETYPE_FIELD_NUMBER = 11;
    public static final int FIXFEE_FIELD_NUMBER = 13;
    public static final int FOREXRATE_FIELD_NUMBER = 14;
    public static final int HADDAILYLIMIT_FIELD_NUMBER = 9;
    public static final int LOGOURL_FIELD_NUMBER = 3;
    public static final int NEEDMARKET_FIELD_NUMBER = 10;
    public static final int ORDER_FIELD_NUMBER = 5;
    private static volatile Parser<SubSelector> PARSER = null;
    public static final int PERTIMEMAXLIMIT_FIELD_NUMBER = 7;
    public static final int PERTIMEMINLIMIT_FIELD_NUMBER = 6;
    public static final int SIZE_FIELD_NUMBER = 4;
    private static final SubSelector DEFAULT_INSTANCE;
    private int bitField0_;
    private int expireTime_;
    private int feeType_;
    private boolean needMarket_;
    private int order_;
    private byte memoizedIsInitialized = 2;
    private String assetCode_ = "";
    private String assetName_ = "";
    private String logoUrl_ = "";
    private String size_ = "";
    private String perTimeMinLimit_ = "";
    private String perTimeMaxLimit_ = "";
    private String dailyMaxLimit_ = "";
    private String hadDailyLimit_ = "";
    private String feeRate_ = "";
    private String fixFee_ = "";
    private String forexRate_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SubSelector, Builder> implements SubSelectorOrBuilder {
        public Builder(int x0) {
            this();
        }

        private Builder() {
            super(SubSelector.defaultInstance());
        }

        @Override
        public ByteString getAssetCodeBytes() {
            return this.instance.getAssetCodeBytes();
        }

        public Builder setAssetCode(String value) {
            copyOnWrite();
            SubSelector.setAssetCode6(this.instance, value);
            return this;
        }

        @Override
        public boolean hasAssetCode() {
            return this.instance.hasAssetCode();
        }

        public Builder clearAssetCode() {
            copyOnWrite();
            SubSelector.clearAssetCode6(this.instance);
            return this;
        }

        @Override
        public String getAssetCode() {
            return this.instance.getAssetCode();
        }

        public Builder setAssetCodeBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setAssetCodeBytes6(this.instance, value);
            return this;
        }

        @Override
        public boolean hasAssetName() {
            return this.instance.hasAssetName();
        }

        public Builder setAssetName(String value) {
            copyOnWrite();
            SubSelector.setAssetName5(this.instance, value);
            return this;
        }

        @Override
        public ByteString getAssetNameBytes() {
            return this.instance.getAssetNameBytes();
        }

        public Builder clearAssetName() {
            copyOnWrite();
            SubSelector.clearAssetName5(this.instance);
            return this;
        }

        @Override
        public String getAssetName() {
            return this.instance.getAssetName();
        }

        public Builder setAssetNameBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setAssetNameBytes5(this.instance, value);
            return this;
        }

        @Override
        public boolean hasLogoUrl() {
            return this.instance.hasLogoUrl();
        }

        public Builder setLogoUrl(String value) {
            copyOnWrite();
            SubSelector.setLogoUrl5(this.instance, value);
            return this;
        }

        public Builder clearLogoUrl() {
            copyOnWrite();
            SubSelector.clearLogoUrl5(this.instance);
            return this;
        }

        @Override
        public String getLogoUrl() {
            return this.instance.getLogoUrl();
        }

        public Builder setLogoUrlBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setLogoUrlBytes5(this.instance, value);
            return this;
        }

        @Override
        public ByteString getLogoUrlBytes() {
            return this.instance.getLogoUrlBytes();
        }

        public Builder clearSize() {
            copyOnWrite();
            SubSelector.clearSize5(this.instance);
            return this;
        }

        @Override
        public boolean hasSize() {
            return this.instance.hasSize();
        }

        public Builder setSize(String value) {
            copyOnWrite();
            SubSelector.setSize5(this.instance, value);
            return this;
        }

        @Override
        public String getSize() {
            return this.instance.getSize();
        }

        public Builder setSizeBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setSizeBytes5(this.instance, value);
            return this;
        }

        @Override
        public boolean hasOrder() {
            return this.instance.hasOrder();
        }

        public Builder setOrder(int value) {
            copyOnWrite();
            SubSelector.setOrder2(value, this.instance);
            return this;
        }

        public Builder clearOrder() {
            copyOnWrite();
            SubSelector.clearOrder2(this.instance);
            return this;
        }

        @Override
        public int getOrder() {
            return this.instance.getOrder();
        }

        @Override
        public ByteString getSizeBytes() {
            return this.instance.getSizeBytes();
        }

        @Override
        public boolean hasPerTimeMinLimit() {
            return this.instance.hasPerTimeMinLimit();
        }

        public Builder setPerTimeMinLimit(String value) {
            copyOnWrite();
            SubSelector.setPerTimeMinLimit3(this.instance, value);
            return this;
        }

        public Builder clearPerTimeMinLimit() {
            copyOnWrite();
            SubSelector.clearPerTimeMinLimit3(this.instance);
            return this;
        }

        @Override
        public String getPerTimeMinLimit() {
            return this.instance.getPerTimeMinLimit();
        }

        public Builder setPerTimeMinLimitBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setPerTimeMinLimitBytes3(this.instance, value);
            return this;
        }

        @Override
        public ByteString getPerTimeMinLimitBytes() {
            return this.instance.getPerTimeMinLimitBytes();
        }

        @Override
        public boolean hasPerTimeMaxLimit() {
            return this.instance.hasPerTimeMaxLimit();
        }

        public Builder setPerTimeMaxLimit(String value) {
            copyOnWrite();
            SubSelector.setPerTimeMaxLimit3(this.instance, value);
            return this;
        }

        public Builder clearPerTimeMaxLimit() {
            copyOnWrite();
            SubSelector.clearPerTimeMaxLimit3(this.instance);
            return this;
        }

        @Override
        public String getPerTimeMaxLimit() {
            return this.instance.getPerTimeMaxLimit();
        }

        public Builder setPerTimeMaxLimitBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setPerTimeMaxLimitBytes3(this.instance, value);
            return this;
        }

        @Override
        public ByteString getPerTimeMaxLimitBytes() {
            return this.instance.getPerTimeMaxLimitBytes();
        }

        @Override
        public boolean hasDailyMaxLimit() {
            return this.instance.hasDailyMaxLimit();
        }

        public Builder setDailyMaxLimit(String value) {
            copyOnWrite();
            SubSelector.setDailyMaxLimit3(this.instance, value);
            return this;
        }

        public Builder clearDailyMaxLimit() {
            copyOnWrite();
            SubSelector.clearDailyMaxLimit3(this.instance);
            return this;
        }

        @Override
        public String getDailyMaxLimit() {
            return this.instance.getDailyMaxLimit();
        }

        public Builder setDailyMaxLimitBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setDailyMaxLimitBytes3(this.instance, value);
            return this;
        }

        @Override
        public ByteString getDailyMaxLimitBytes() {
            return this.instance.getDailyMaxLimitBytes();
        }

        @Override
        public boolean hasHadDailyLimit() {
            return this.instance.hasHadDailyLimit();
        }

        public Builder setHadDailyLimit(String value) {
            copyOnWrite();
            SubSelector.setHadDailyLimit2(this.instance, value);
            return this;
        }

        public Builder clearHadDailyLimit() {
            copyOnWrite();
            SubSelector.clearHadDailyLimit2(this.instance);
            return this;
        }

        @Override
        public String getHadDailyLimit() {
            return this.instance.getHadDailyLimit();
        }

        public Builder setHadDailyLimitBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setHadDailyLimitBytes2(this.instance, value);
            return this;
        }

        @Override
        public ByteString getHadDailyLimitBytes() {
            return this.instance.getHadDailyLimitBytes();
        }

        @Override
        public boolean hasNeedMarket() {
            return this.instance.hasNeedMarket();
        }

        public Builder setNeedMarket(boolean value) {
            copyOnWrite();
            SubSelector.setNeedMarket2(this.instance, value);
            return this;
        }

        public Builder clearNeedMarket() {
            copyOnWrite();
            SubSelector.clearNeedMarket2(this.instance);
            return this;
        }

        @Override
        public boolean getNeedMarket() {
            return this.instance.getNeedMarket();
        }

        @Override
        public boolean hasFeeType() {
            return this.instance.hasFeeType();
        }

        public Builder setFeeType(int value) {
            copyOnWrite();
            SubSelector.setFeeType2(value, this.instance);
            return this;
        }

        public Builder clearFeeType() {
            copyOnWrite();
            SubSelector.clearFeeType2(this.instance);
            return this;
        }

        @Override
        public int getFeeType() {
            return this.instance.getFeeType();
        }

        @Override
        public boolean hasFeeRate() {
            return this.instance.hasFeeRate();
        }

        public Builder setFeeRate(String value) {
            copyOnWrite();
            SubSelector.setFeeRate2(this.instance, value);
            return this;
        }

        public Builder clearFeeRate() {
            copyOnWrite();
            SubSelector.clearFeeRate2(this.instance);
            return this;
        }

        @Override
        public String getFeeRate() {
            return this.instance.getFeeRate();
        }

        public Builder setFeeRateBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setFeeRateBytes2(this.instance, value);
            return this;
        }

        @Override
        public ByteString getFeeRateBytes() {
            return this.instance.getFeeRateBytes();
        }

        @Override
        public boolean hasFixFee() {
            return this.instance.hasFixFee();
        }

        public Builder setFixFee(String value) {
            copyOnWrite();
            SubSelector.setFixFee2(this.instance, value);
            return this;
        }

        public Builder clearFixFee() {
            copyOnWrite();
            SubSelector.clearFixFee2(this.instance);
            return this;
        }

        @Override
        public String getFixFee() {
            return this.instance.getFixFee();
        }

        public Builder setFixFeeBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setFixFeeBytes2(this.instance, value);
            return this;
        }

        @Override
        public ByteString getFixFeeBytes() {
            return this.instance.getFixFeeBytes();
        }

        @Override
        public boolean hasForexRate() {
            return this.instance.hasForexRate();
        }

        public Builder setForexRate(String value) {
            copyOnWrite();
            SubSelector.setForexRate2(this.instance, value);
            return this;
        }

        public Builder clearForexRate() {
            copyOnWrite();
            SubSelector.clearForexRate2(this.instance);
            return this;
        }

        @Override
        public String getForexRate() {
            return this.instance.getForexRate();
        }

        public Builder setForexRateBytes(ByteString value) {
            copyOnWrite();
            SubSelector.setForexRateBytes2(this.instance, value);
            return this;
        }

        @Override
        public ByteString getForexRateBytes() {
            return this.instance.getForexRateBytes();
        }

        @Override
        public boolean hasExpireTime() {
            return this.instance.hasExpireTime();
        }

        public Builder setExpireTime(int value) {
            copyOnWrite();
            SubSelector.setExpireTime5(value, this.instance);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            SubSelector.clearExpireTime5(this.instance);
            return this;
        }

        @Override
        public int getExpireTime() {
            return this.instance.getExpireTime();
        }
    }

    static {
        SubSelector defaultInstance = new SubSelector();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubSelector.class, defaultInstance);
    }

    private SubSelector() {
    }

    public static SubSelector defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubSelector getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SubSelector> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SubSelector prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void clearAssetCode() {
        this.bitField0_ &= -2;
        this.assetCode_ = getDefaultInstance().getAssetCode();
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

    private void clearAssetName() {
        this.bitField0_ &= -3;
        this.assetName_ = getDefaultInstance().getAssetName();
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

    private void clearLogoUrl() {
        this.bitField0_ &= -5;
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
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

    private void clearSize() {
        this.bitField0_ &= -9;
        this.size_ = getDefaultInstance().getSize();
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

    private void clearOrder() {
        this.bitField0_ &= -17;
        this.order_ = 0;
    }

    private void setOrder(int value) {
        this.bitField0_ |= 16;
        this.order_ = value;
    }

    private void clearPerTimeMinLimit() {
        this.bitField0_ &= -33;
        this.perTimeMinLimit_ = getDefaultInstance().getPerTimeMinLimit();
    }

    private void setPerTimeMinLimit(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.perTimeMinLimit_ = value;
    }

    private void setPerTimeMinLimitBytes(ByteString value) {
        this.perTimeMinLimit_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void clearPerTimeMaxLimit() {
        this.bitField0_ &= -65;
        this.perTimeMaxLimit_ = getDefaultInstance().getPerTimeMaxLimit();
    }

    private void setPerTimeMaxLimit(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.perTimeMaxLimit_ = value;
    }

    private void setPerTimeMaxLimitBytes(ByteString value) {
        this.perTimeMaxLimit_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void clearDailyMaxLimit() {
        this.bitField0_ &= -129;
        this.dailyMaxLimit_ = getDefaultInstance().getDailyMaxLimit();
    }

    private void setDailyMaxLimit(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.dailyMaxLimit_ = value;
    }

    private void setDailyMaxLimitBytes(ByteString value) {
        this.dailyMaxLimit_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void clearHadDailyLimit() {
        this.bitField0_ &= -257;
        this.hadDailyLimit_ = getDefaultInstance().getHadDailyLimit();
    }

    private void setHadDailyLimit(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.hadDailyLimit_ = value;
    }

    private void setHadDailyLimitBytes(ByteString value) {
        this.hadDailyLimit_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void clearNeedMarket() {
        this.bitField0_ &= -513;
        this.needMarket_ = false;
    }

    private void setNeedMarket(boolean value) {
        this.bitField0_ |= 512;
        this.needMarket_ = value;
    }

    private void clearFeeType() {
        this.bitField0_ &= -1025;
        this.feeType_ = 0;
    }

    private void setFeeType(int value) {
        this.bitField0_ |= 1024;
        this.feeType_ = value;
    }

    private void clearFeeRate() {
        this.bitField0_ &= -2049;
        this.feeRate_ = getDefaultInstance().getFeeRate();
    }

    private void setFeeRate(String value) {
        value.getClass();
        this.bitField0_ |= 2048;
        this.feeRate_ = value;
    }

    private void setFeeRateBytes(ByteString value) {
        this.feeRate_ = value.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void clearFixFee() {
        this.bitField0_ &= -4097;
        this.fixFee_ = getDefaultInstance().getFixFee();
    }

    private void setFixFee(String value) {
        value.getClass();
        this.bitField0_ |= 4096;
        this.fixFee_ = value;
    }

    private void setFixFeeBytes(ByteString value) {
        this.fixFee_ = value.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    private void clearForexRate() {
        this.bitField0_ &= -8193;
        this.forexRate_ = getDefaultInstance().getForexRate();
    }

    private void setForexRate(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.forexRate_ = value;
    }

    private void setForexRateBytes(ByteString value) {
        this.forexRate_ = value.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    private void clearExpireTime() {
        this.bitField0_ &= -16385;
        this.expireTime_ = 0;
    }

    private void setExpireTime(int value) {
        this.bitField0_ |= 16384;
        this.expireTime_ = value;
    }

    public static SubSelector parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubSelector parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubSelector parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubSelector parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubSelector parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SubSelector parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubSelector parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubSelector parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubSelector parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SubSelector parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubSelector parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SubSelector parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public boolean hasAssetCode() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getAssetCode() {
        return this.assetCode_;
    }

    @Override
    public ByteString getAssetCodeBytes() {
        return ByteString.copyFromUtf8(this.assetCode_);
    }

    @Override
    public boolean hasAssetName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public String getAssetName() {
        return this.assetName_;
    }

    @Override
    public ByteString getAssetNameBytes() {
        return ByteString.copyFromUtf8(this.assetName_);
    }

    @Override
    public boolean hasLogoUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public String getLogoUrl() {
        return this.logoUrl_;
    }

    @Override
    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    @Override
    public boolean hasSize() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public String getSize() {
        return this.size_;
    }

    @Override
    public ByteString getSizeBytes() {
        return ByteString.copyFromUtf8(this.size_);
    }

    @Override
    public boolean hasOrder() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public int getOrder() {
        return this.order_;
    }

    @Override
    public boolean hasPerTimeMinLimit() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public String getPerTimeMinLimit() {
        return this.perTimeMinLimit_;
    }

    @Override
    public ByteString getPerTimeMinLimitBytes() {
        return ByteString.copyFromUtf8(this.perTimeMinLimit_);
    }

    @Override
    public boolean hasPerTimeMaxLimit() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public String getPerTimeMaxLimit() {
        return this.perTimeMaxLimit_;
    }

    @Override
    public ByteString getPerTimeMaxLimitBytes() {
        return ByteString.copyFromUtf8(this.perTimeMaxLimit_);
    }

    @Override
    public boolean hasDailyMaxLimit() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public String getDailyMaxLimit() {
        return this.dailyMaxLimit_;
    }

    @Override
    public ByteString getDailyMaxLimitBytes() {
        return ByteString.copyFromUtf8(this.dailyMaxLimit_);
    }

    @Override
    public boolean hasHadDailyLimit() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public String getHadDailyLimit() {
        return this.hadDailyLimit_;
    }

    @Override
    public ByteString getHadDailyLimitBytes() {
        return ByteString.copyFromUtf8(this.hadDailyLimit_);
    }

    @Override
    public boolean hasNeedMarket() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean getNeedMarket() {
        return this.needMarket_;
    }

    @Override
    public boolean hasFeeType() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public int getFeeType() {
        return this.feeType_;
    }

    @Override
    public boolean hasFeeRate() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public String getFeeRate() {
        return this.feeRate_;
    }

    @Override
    public ByteString getFeeRateBytes() {
        return ByteString.copyFromUtf8(this.feeRate_);
    }

    @Override
    public boolean hasFixFee() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override
    public String getFixFee() {
        return this.fixFee_;
    }

    @Override
    public ByteString getFixFeeBytes() {
        return ByteString.copyFromUtf8(this.fixFee_);
    }

    @Override
    public boolean hasForexRate() {
        return (this.bitField0_ & 8192) != 0;
    }

    @Override
    public String getForexRate() {
        return this.forexRate_;
    }

    @Override
    public ByteString getForexRateBytes() {
        return ByteString.copyFromUtf8(this.forexRate_);
    }

    @Override
    public boolean hasExpireTime() {
        return (this.bitField0_ & 16384) != 0;
    }

    @Override
    public int getExpireTime() {
        return this.expireTime_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int initialized;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SubSelector();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\0\u0005\u0001\u1508\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1504\u0004\u0006\u1508\u0005\u0007\u1508\u0006\b\u1008\u0007\t\u1008\b\n\u1007\t\u000b\u1004\n\f\u1008\u000b\r\u1008\f\u000e\u1008\r\u000f\u1504\u000e", new Object[]{"bitField0_", "assetCode_", "assetName_", "logoUrl_", "size_", "order_", "perTimeMinLimit_", "perTimeMaxLimit_", "dailyMaxLimit_", "hadDailyLimit_", "needMarket_", "feeType_", "feeRate_", "fixFee_", "forexRate_", "expireTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SubSelector> parser = PARSER;
                if (parser == null) {
                    synchronized (SubSelector.class) {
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
                if (arg0 == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Static accessors through which the Builder mutates its wrapped message.
    public static void clearAssetCode6(SubSelector instance) {
        instance.clearAssetCode();
    }

    public static void setAssetCode6(SubSelector instance, String string) {
        instance.setAssetCode(string);
    }

    public static void setAssetCodeBytes6(SubSelector instance, ByteString byteString) {
        instance.setAssetCodeBytes(byteString);
    }

    public static void clearAssetName5(SubSelector instance) {
        instance.clearAssetName();
    }

    public static void setAssetName5(SubSelector instance, String string) {
        instance.setAssetName(string);
    }

    public static void setAssetNameBytes5(SubSelector instance, ByteString byteString) {
        instance.setAssetNameBytes(byteString);
    }

    public static void clearLogoUrl5(SubSelector instance) {
        instance.clearLogoUrl();
    }

    public static void setLogoUrl5(SubSelector instance, String string) {
        instance.setLogoUrl(string);
    }

    public static void setLogoUrlBytes5(SubSelector instance, ByteString byteString) {
        instance.setLogoUrlBytes(byteString);
    }

    public static void clearSize5(SubSelector instance) {
        instance.clearSize();
    }

    public static void setSize5(SubSelector instance, String string) {
        instance.setSize(string);
    }

    public static void setSizeBytes5(SubSelector instance, ByteString byteString) {
        instance.setSizeBytes(byteString);
    }

    public static void setOrder2(int int_, SubSelector instance) {
        instance.setOrder(int_);
    }

    public static void clearOrder2(SubSelector instance) {
        instance.clearOrder();
    }

    public static void clearPerTimeMinLimit3(SubSelector instance) {
        instance.clearPerTimeMinLimit();
    }

    public static void setPerTimeMinLimit3(SubSelector instance, String string) {
        instance.setPerTimeMinLimit(string);
    }

    public static void setPerTimeMinLimitBytes3(SubSelector instance, ByteString byteString) {
        instance.setPerTimeMinLimitBytes(byteString);
    }

    public static void clearPerTimeMaxLimit3(SubSelector instance) {
        instance.clearPerTimeMaxLimit();
    }

    public static void setPerTimeMaxLimit3(SubSelector instance, String string) {
        instance.setPerTimeMaxLimit(string);
    }

    public static void setPerTimeMaxLimitBytes3(SubSelector instance, ByteString byteString) {
        instance.setPerTimeMaxLimitBytes(byteString);
    }

    public static void clearDailyMaxLimit3(SubSelector instance) {
        instance.clearDailyMaxLimit();
    }

    public static void setDailyMaxLimit3(SubSelector instance, String string) {
        instance.setDailyMaxLimit(string);
    }

    public static void setDailyMaxLimitBytes3(SubSelector instance, ByteString byteString) {
        instance.setDailyMaxLimitBytes(byteString);
    }

    public static void clearHadDailyLimit2(SubSelector instance) {
        instance.clearHadDailyLimit();
    }

    public static void setHadDailyLimit2(SubSelector instance, String string) {
        instance.setHadDailyLimit(string);
    }

    public static void setHadDailyLimitBytes2(SubSelector instance, ByteString byteString) {
        instance.setHadDailyLimitBytes(byteString);
    }

    public static void clearNeedMarket2(SubSelector instance) {
        instance.clearNeedMarket();
    }

    public static void setNeedMarket2(SubSelector instance, boolean z) {
        instance.setNeedMarket(z);
    }

    public static void clearFeeType2(SubSelector instance) {
        instance.clearFeeType();
    }

    public static void setFeeType2(int int_, SubSelector instance) {
        instance.setFeeType(int_);
    }

    public static void clearFeeRate2(SubSelector instance) {
        instance.clearFeeRate();
    }

    public static void setFeeRate2(SubSelector instance, String string) {
        instance.setFeeRate(string);
    }

    public static void setFeeRateBytes2(SubSelector instance, ByteString byteString) {
        instance.setFeeRateBytes(byteString);
    }

    public static void clearFixFee2(SubSelector instance) {
        instance.clearFixFee();
    }

    public static void setFixFee2(SubSelector instance, String string) {
        instance.setFixFee(string);
    }

    public static void setFixFeeBytes2(SubSelector instance, ByteString byteString) {
        instance.setFixFeeBytes(byteString);
    }

    public static void clearForexRate2(SubSelector instance) {
        instance.clearForexRate();
    }

    public static void setForexRate2(SubSelector instance, String string) {
        instance.setForexRate(string);
    }

    public static void setForexRateBytes2(SubSelector instance, ByteString byteString) {
        instance.setForexRateBytes(byteString);
    }

    public static void clearExpireTime5(SubSelector instance) {
        instance.clearExpireTime();
    }

    public static void setExpireTime5(int int_, SubSelector instance) {
        instance.setExpireTime(int_);
    }
}
