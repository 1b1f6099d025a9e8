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

public final class BuyRedesignSupportPayment extends GeneratedMessageLite<BuyRedesignSupportPayment, BuyRedesignSupportPayment.Builder> implements BuyRedesignSupportPaymentOrBuilder {
    public static final int CHANNELCODE_FIELD_NUMBER = 1;
    public static final int CHANNELNAME_FIELD_NUMBER = 2;
    private static final BuyRedesignSupportPayment DEFAULT_INSTANCE;
    public static final int DAILYMAXLIMIT_FIELD_NUMBER = 5;
    public static final int FIATRECURRINGDAILYMAXLIMIT_FIELD_NUMBER = 8;
    public static final int FIATRECURRINGPERTIMEMAXLIMIT_FIELD_NUMBER = 7;
    public static final int FIATRECURRINGPERTIMEMINLIMIT_FIELD_NUMBER = 6;
    private static volatile Parser<BuyRedesignSupportPayment> PARSER = null;
    public static final int PERTIMEMAXLIMIT_FIELD_NUMBER = 4;
    public static final int PERTIMEMINLIMIT_FIELD_NUMBER = 3;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String channelCode_ = "";
    private String channelName_ = "";
    private String perTimeMinLimit_ = "";
    private String perTimeMaxLimit_ = "";
    private String dailyMaxLimit_ = "";
    private String fiatRecurringPerTimeMinLimit_ = "";
    private String fiatRecurringPerTimeMaxLimit_ = "";
    private String fiatRecurringDailyMaxLimit_ = "";

    private BuyRedesignSupportPayment() {
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasChannelCode() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getChannelCode() {
        return this.channelCode_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getChannelCodeBytes() {
        return ByteString.copyFromUtf8(this.channelCode_);
    }

    private void setChannelCode(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.channelCode_ = str;
    }

    private void clearChannelCode() {
        this.bitField0_ &= -2;
        this.channelCode_ = getDefaultInstance().getChannelCode();
    }

    private void setChannelCodeBytes(ByteString byteString) {
        this.channelCode_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasChannelName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getChannelName() {
        return this.channelName_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getChannelNameBytes() {
        return ByteString.copyFromUtf8(this.channelName_);
    }

    private void setChannelName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.channelName_ = str;
    }

    private void clearChannelName() {
        this.bitField0_ &= -3;
        this.channelName_ = getDefaultInstance().getChannelName();
    }

    private void setChannelNameBytes(ByteString byteString) {
        this.channelName_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasPerTimeMinLimit() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getPerTimeMinLimit() {
        return this.perTimeMinLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getPerTimeMinLimitBytes() {
        return ByteString.copyFromUtf8(this.perTimeMinLimit_);
    }

    private void setPerTimeMinLimit(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.perTimeMinLimit_ = str;
    }

    private void clearPerTimeMinLimit() {
        this.bitField0_ &= -5;
        this.perTimeMinLimit_ = getDefaultInstance().getPerTimeMinLimit();
    }

    private void setPerTimeMinLimitBytes(ByteString byteString) {
        this.perTimeMinLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasPerTimeMaxLimit() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getPerTimeMaxLimit() {
        return this.perTimeMaxLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getPerTimeMaxLimitBytes() {
        return ByteString.copyFromUtf8(this.perTimeMaxLimit_);
    }

    private void setPerTimeMaxLimit(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.perTimeMaxLimit_ = str;
    }

    private void clearPerTimeMaxLimit() {
        this.bitField0_ &= -9;
        this.perTimeMaxLimit_ = getDefaultInstance().getPerTimeMaxLimit();
    }

    private void setPerTimeMaxLimitBytes(ByteString byteString) {
        this.perTimeMaxLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasDailyMaxLimit() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getDailyMaxLimit() {
        return this.dailyMaxLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getDailyMaxLimitBytes() {
        return ByteString.copyFromUtf8(this.dailyMaxLimit_);
    }

    private void setDailyMaxLimit(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.dailyMaxLimit_ = str;
    }

    private void clearDailyMaxLimit() {
        this.bitField0_ &= -17;
        this.dailyMaxLimit_ = getDefaultInstance().getDailyMaxLimit();
    }

    private void setDailyMaxLimitBytes(ByteString byteString) {
        this.dailyMaxLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasFiatRecurringPerTimeMinLimit() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getFiatRecurringPerTimeMinLimit() {
        return this.fiatRecurringPerTimeMinLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getFiatRecurringPerTimeMinLimitBytes() {
        return ByteString.copyFromUtf8(this.fiatRecurringPerTimeMinLimit_);
    }

    private void setFiatRecurringPerTimeMinLimit(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.fiatRecurringPerTimeMinLimit_ = str;
    }

    private void clearFiatRecurringPerTimeMinLimit() {
        this.bitField0_ &= -33;
        this.fiatRecurringPerTimeMinLimit_ = getDefaultInstance().getFiatRecurringPerTimeMinLimit();
    }

    private void setFiatRecurringPerTimeMinLimitBytes(ByteString byteString) {
        this.fiatRecurringPerTimeMinLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasFiatRecurringPerTimeMaxLimit() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getFiatRecurringPerTimeMaxLimit() {
        return this.fiatRecurringPerTimeMaxLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getFiatRecurringPerTimeMaxLimitBytes() {
        return ByteString.copyFromUtf8(this.fiatRecurringPerTimeMaxLimit_);
    }

    private void setFiatRecurringPerTimeMaxLimit(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.fiatRecurringPerTimeMaxLimit_ = str;
    }

    private void clearFiatRecurringPerTimeMaxLimit() {
        this.bitField0_ &= -65;
        this.fiatRecurringPerTimeMaxLimit_ = getDefaultInstance().getFiatRecurringPerTimeMaxLimit();
    }

    private void setFiatRecurringPerTimeMaxLimitBytes(ByteString byteString) {
        this.fiatRecurringPerTimeMaxLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public boolean hasFiatRecurringDailyMaxLimit() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public String getFiatRecurringDailyMaxLimit() {
        return this.fiatRecurringDailyMaxLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
    public ByteString getFiatRecurringDailyMaxLimitBytes() {
        return ByteString.copyFromUtf8(this.fiatRecurringDailyMaxLimit_);
    }

    private void setFiatRecurringDailyMaxLimit(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.fiatRecurringDailyMaxLimit_ = str;
    }

    private void clearFiatRecurringDailyMaxLimit() {
        this.bitField0_ &= -129;
        this.fiatRecurringDailyMaxLimit_ = getDefaultInstance().getFiatRecurringDailyMaxLimit();
    }

    private void setFiatRecurringDailyMaxLimitBytes(ByteString byteString) {
        this.fiatRecurringDailyMaxLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public static BuyRedesignSupportPayment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BuyRedesignSupportPayment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BuyRedesignSupportPayment parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BuyRedesignSupportPayment parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BuyRedesignSupportPayment parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BuyRedesignSupportPayment parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static BuyRedesignSupportPayment parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BuyRedesignSupportPayment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BuyRedesignSupportPayment parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BuyRedesignSupportPayment parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BuyRedesignSupportPayment parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BuyRedesignSupportPayment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(buyRedesignSupportPayment);
    }

    // Static accessors through which the Builder mutates its wrapped instance.
    public static void clearChannelCode2(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearChannelCode();
    }

    public static void clearChannelName2(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearChannelName();
    }

    public static void clearDailyMaxLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearDailyMaxLimit();
    }

    public static void clearFiatRecurringDailyMaxLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearFiatRecurringDailyMaxLimit();
    }

    public static void clearFiatRecurringPerTimeMaxLimit3(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearFiatRecurringPerTimeMaxLimit();
    }

    public static void clearFiatRecurringPerTimeMinLimit3(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearFiatRecurringPerTimeMinLimit();
    }

    public static void clearPerTimeMaxLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearPerTimeMaxLimit();
    }

    public static void clearPerTimeMinLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment) {
        buyRedesignSupportPayment.clearPerTimeMinLimit();
    }

    public static void setChannelCode2(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setChannelCode(str);
    }

    public static void setChannelCodeBytes2(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setChannelCodeBytes(byteString);
    }

    public static void setChannelName2(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setChannelName(str);
    }

    public static void setChannelNameBytes2(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setChannelNameBytes(byteString);
    }

    public static void setDailyMaxLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setDailyMaxLimit(str);
    }

    public static void setDailyMaxLimitBytes2(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setDailyMaxLimitBytes(byteString);
    }

    public static void setFiatRecurringDailyMaxLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setFiatRecurringDailyMaxLimit(str);
    }

    public static void setFiatRecurringDailyMaxLimitBytes2(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setFiatRecurringDailyMaxLimitBytes(byteString);
    }

    public static void setFiatRecurringPerTimeMaxLimit3(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setFiatRecurringPerTimeMaxLimit(str);
    }

    public static void setFiatRecurringPerTimeMaxLimitBytes3(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setFiatRecurringPerTimeMaxLimitBytes(byteString);
    }

    public static void setFiatRecurringPerTimeMinLimit3(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setFiatRecurringPerTimeMinLimit(str);
    }

    public static void setFiatRecurringPerTimeMinLimitBytes3(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setFiatRecurringPerTimeMinLimitBytes(byteString);
    }

    public static void setPerTimeMaxLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setPerTimeMaxLimit(str);
    }

    public static void setPerTimeMaxLimitBytes2(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setPerTimeMaxLimitBytes(byteString);
    }

    public static void setPerTimeMinLimit2(BuyRedesignSupportPayment buyRedesignSupportPayment, String str) {
        buyRedesignSupportPayment.setPerTimeMinLimit(str);
    }

    public static void setPerTimeMinLimitBytes2(BuyRedesignSupportPayment buyRedesignSupportPayment, ByteString byteString) {
        buyRedesignSupportPayment.setPerTimeMinLimitBytes(byteString);
    }

    public static BuyRedesignSupportPayment getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignSupportPayment, Builder> implements BuyRedesignSupportPaymentOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(BuyRedesignSupportPayment.getBuilderDefaultInstance());
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasChannelCode() {
            return this.instance.hasChannelCode();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getChannelCode() {
            return this.instance.getChannelCode();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getChannelCodeBytes() {
            return this.instance.getChannelCodeBytes();
        }

        public Builder setChannelCode(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setChannelCode2(this.instance, str);
            return this;
        }

        public Builder clearChannelCode() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearChannelCode2(this.instance);
            return this;
        }

        public Builder setChannelCodeBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setChannelCodeBytes2(this.instance, byteString);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasChannelName() {
            return this.instance.hasChannelName();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getChannelName() {
            return this.instance.getChannelName();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getChannelNameBytes() {
            return this.instance.getChannelNameBytes();
        }

        public Builder setChannelName(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setChannelName2(this.instance, str);
            return this;
        }

        public Builder clearChannelName() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearChannelName2(this.instance);
            return this;
        }

        public Builder setChannelNameBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setChannelNameBytes2(this.instance, byteString);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasPerTimeMinLimit() {
            return this.instance.hasPerTimeMinLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getPerTimeMinLimit() {
            return this.instance.getPerTimeMinLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getPerTimeMinLimitBytes() {
            return this.instance.getPerTimeMinLimitBytes();
        }

        public Builder setPerTimeMinLimit(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setPerTimeMinLimit2(this.instance, str);
            return this;
        }

        public Builder clearPerTimeMinLimit() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearPerTimeMinLimit2(this.instance);
            return this;
        }

        public Builder setPerTimeMinLimitBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setPerTimeMinLimitBytes2(this.instance, byteString);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasPerTimeMaxLimit() {
            return this.instance.hasPerTimeMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getPerTimeMaxLimit() {
            return this.instance.getPerTimeMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getPerTimeMaxLimitBytes() {
            return this.instance.getPerTimeMaxLimitBytes();
        }

        public Builder setPerTimeMaxLimit(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setPerTimeMaxLimit2(this.instance, str);
            return this;
        }

        public Builder clearPerTimeMaxLimit() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearPerTimeMaxLimit2(this.instance);
            return this;
        }

        public Builder setPerTimeMaxLimitBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setPerTimeMaxLimitBytes2(this.instance, byteString);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasDailyMaxLimit() {
            return this.instance.hasDailyMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getDailyMaxLimit() {
            return this.instance.getDailyMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getDailyMaxLimitBytes() {
            return this.instance.getDailyMaxLimitBytes();
        }

        public Builder setDailyMaxLimit(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setDailyMaxLimit2(this.instance, str);
            return this;
        }

        public Builder clearDailyMaxLimit() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearDailyMaxLimit2(this.instance);
            return this;
        }

        public Builder setDailyMaxLimitBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setDailyMaxLimitBytes2(this.instance, byteString);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasFiatRecurringPerTimeMinLimit() {
            return this.instance.hasFiatRecurringPerTimeMinLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getFiatRecurringPerTimeMinLimit() {
            return this.instance.getFiatRecurringPerTimeMinLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getFiatRecurringPerTimeMinLimitBytes() {
            return this.instance.getFiatRecurringPerTimeMinLimitBytes();
        }

        public Builder setFiatRecurringPerTimeMinLimit(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setFiatRecurringPerTimeMinLimit3(this.instance, str);
            return this;
        }

        public Builder clearFiatRecurringPerTimeMinLimit() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearFiatRecurringPerTimeMinLimit3(this.instance);
            return this;
        }

        public Builder setFiatRecurringPerTimeMinLimitBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setFiatRecurringPerTimeMinLimitBytes3(this.instance, byteString);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasFiatRecurringPerTimeMaxLimit() {
            return this.instance.hasFiatRecurringPerTimeMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getFiatRecurringPerTimeMaxLimit() {
            return this.instance.getFiatRecurringPerTimeMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getFiatRecurringPerTimeMaxLimitBytes() {
            return this.instance.getFiatRecurringPerTimeMaxLimitBytes();
        }

        public Builder setFiatRecurringPerTimeMaxLimit(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setFiatRecurringPerTimeMaxLimit3(this.instance, str);
            return this;
        }

        public Builder clearFiatRecurringPerTimeMaxLimit() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearFiatRecurringPerTimeMaxLimit3(this.instance);
            return this;
        }

        public Builder setFiatRecurringPerTimeMaxLimitBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setFiatRecurringPerTimeMaxLimitBytes3(this.instance, byteString);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public boolean hasFiatRecurringDailyMaxLimit() {
            return this.instance.hasFiatRecurringDailyMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public String getFiatRecurringDailyMaxLimit() {
            return this.instance.getFiatRecurringDailyMaxLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.BuyRedesignSupportPaymentOrBuilder
        public ByteString getFiatRecurringDailyMaxLimitBytes() {
            return this.instance.getFiatRecurringDailyMaxLimitBytes();
        }

        public Builder setFiatRecurringDailyMaxLimit(String str) {
            copyOnWrite();
            BuyRedesignSupportPayment.setFiatRecurringDailyMaxLimit2(this.instance, str);
            return this;
        }

        public Builder clearFiatRecurringDailyMaxLimit() {
            copyOnWrite();
            BuyRedesignSupportPayment.clearFiatRecurringDailyMaxLimit2(this.instance);
            return this;
        }

        public Builder setFiatRecurringDailyMaxLimitBytes(ByteString byteString) {
            copyOnWrite();
            BuyRedesignSupportPayment.setFiatRecurringDailyMaxLimitBytes2(this.instance, byteString);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BuyRedesignSupportPayment();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007", new Object[]{"bitField0_", "channelCode_", "channelName_", "perTimeMinLimit_", "perTimeMaxLimit_", "dailyMaxLimit_", "fiatRecurringPerTimeMinLimit_", "fiatRecurringPerTimeMaxLimit_", "fiatRecurringDailyMaxLimit_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BuyRedesignSupportPayment> parser = PARSER;
                if (parser == null) {
                    synchronized (BuyRedesignSupportPayment.class) {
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
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BuyRedesignSupportPayment buyRedesignSupportPayment = new BuyRedesignSupportPayment();
        DEFAULT_INSTANCE = buyRedesignSupportPayment;
        GeneratedMessageLite.registerDefaultInstance(BuyRedesignSupportPayment.class, buyRedesignSupportPayment);
    }

    public static BuyRedesignSupportPayment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BuyRedesignSupportPayment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
