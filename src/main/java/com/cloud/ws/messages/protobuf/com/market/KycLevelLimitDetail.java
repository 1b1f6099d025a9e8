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

public final class KycLevelLimitDetail extends GeneratedMessageLite<KycLevelLimitDetail, KycLevelLimitDetail.Builder> implements KycLevelLimitDetailOrBuilder {
    public static final int CRYPTOCURRENCY_FIELD_NUMBER = 10;
    private static final KycLevelLimitDetail DEFAULT_INSTANCE;
    public static final int DEPOSITCRYPTODAILYLIMIT_FIELD_NUMBER = 11;
    public static final int DEPOSITFIATDAILYLIMIT_FIELD_NUMBER = 2;
    public static final int DEPOSITFIATLIFETIMELIMIT_FIELD_NUMBER = 5;
    public static final int DEPOSITFIATMONTHLYLIMIT_FIELD_NUMBER = 3;
    public static final int DEPOSITFIATYEARLYLIMIT_FIELD_NUMBER = 4;
    public static final int FIATCURRENCY_FIELD_NUMBER = 1;
    private static volatile Parser<KycLevelLimitDetail> PARSER = null;
    public static final int WITHDRAWCRYPTODAILYLIMIT_FIELD_NUMBER = 12;
    public static final int WITHDRAWFIATDAILYLIMIT_FIELD_NUMBER = 6;
    public static final int WITHDRAWFIATLIFETIMELIMIT_FIELD_NUMBER = 9;
    public static final int WITHDRAWFIATMONTHLYLIMIT_FIELD_NUMBER = 7;
    public static final int WITHDRAWFIATYEARLYLIMIT_FIELD_NUMBER = 8;
    private int bitField0_;
    private String fiatCurrency_ = "";
    private String depositFiatDailyLimit_ = "";
    private String depositFiatMonthlyLimit_ = "";
    private String depositFiatYearlyLimit_ = "";
    private String depositFiatLifeTimeLimit_ = "";
    private String withdrawFiatDailyLimit_ = "";
    private String withdrawFiatMonthlyLimit_ = "";
    private String withdrawFiatYearlyLimit_ = "";
    private String withdrawFiatLifeTimeLimit_ = "";
    private String cryptoCurrency_ = "";
    private String depositCryptoDailyLimit_ = "";
    private String withdrawCryptoDailyLimit_ = "";

    private void clearCryptoCurrency() {
        this.bitField0_ &= -513;
        this.cryptoCurrency_ = getDefaultInstance().getCryptoCurrency();
    }

    private void clearDepositCryptoDailyLimit() {
        this.bitField0_ &= -1025;
        this.depositCryptoDailyLimit_ = getDefaultInstance().getDepositCryptoDailyLimit();
    }

    private void clearDepositFiatDailyLimit() {
        this.bitField0_ &= -3;
        this.depositFiatDailyLimit_ = getDefaultInstance().getDepositFiatDailyLimit();
    }

    private void clearDepositFiatLifeTimeLimit() {
        this.bitField0_ &= -17;
        this.depositFiatLifeTimeLimit_ = getDefaultInstance().getDepositFiatLifeTimeLimit();
    }

    private void clearDepositFiatMonthlyLimit() {
        this.bitField0_ &= -5;
        this.depositFiatMonthlyLimit_ = getDefaultInstance().getDepositFiatMonthlyLimit();
    }

    private void clearDepositFiatYearlyLimit() {
        this.bitField0_ &= -9;
        this.depositFiatYearlyLimit_ = getDefaultInstance().getDepositFiatYearlyLimit();
    }

    private void clearFiatCurrency() {
        this.bitField0_ &= -2;
        this.fiatCurrency_ = getDefaultInstance().getFiatCurrency();
    }

    private void clearWithdrawCryptoDailyLimit() {
        this.bitField0_ &= -2049;
        this.withdrawCryptoDailyLimit_ = getDefaultInstance().getWithdrawCryptoDailyLimit();
    }

    private void clearWithdrawFiatDailyLimit() {
        this.bitField0_ &= -33;
        this.withdrawFiatDailyLimit_ = getDefaultInstance().getWithdrawFiatDailyLimit();
    }

    private void clearWithdrawFiatLifeTimeLimit() {
        this.bitField0_ &= -257;
        this.withdrawFiatLifeTimeLimit_ = getDefaultInstance().getWithdrawFiatLifeTimeLimit();
    }

    private void clearWithdrawFiatMonthlyLimit() {
        this.bitField0_ &= -65;
        this.withdrawFiatMonthlyLimit_ = getDefaultInstance().getWithdrawFiatMonthlyLimit();
    }

    private void clearWithdrawFiatYearlyLimit() {
        this.bitField0_ &= -129;
        this.withdrawFiatYearlyLimit_ = getDefaultInstance().getWithdrawFiatYearlyLimit();
    }

    public static KycLevelLimitDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KycLevelLimitDetail kycLevelLimitDetail) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(kycLevelLimitDetail);
    }

    public static KycLevelLimitDetail parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KycLevelLimitDetail parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static KycLevelLimitDetail parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static KycLevelLimitDetail parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static KycLevelLimitDetail parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static KycLevelLimitDetail parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static KycLevelLimitDetail parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static KycLevelLimitDetail parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static KycLevelLimitDetail parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KycLevelLimitDetail parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static KycLevelLimitDetail parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static KycLevelLimitDetail parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<KycLevelLimitDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the Builder changes the private state of its instance.

    public static void setWithdrawCryptoDailyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setWithdrawCryptoDailyLimit(s);
    }

    public static void setWithdrawCryptoDailyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setWithdrawCryptoDailyLimitBytes(string);
    }

    public static void setWithdrawFiatDailyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setWithdrawFiatDailyLimit(s);
    }

    public static void setWithdrawFiatDailyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setWithdrawFiatDailyLimitBytes(string);
    }

    public static void setWithdrawFiatLifeTimeLimit2(KycLevelLimitDetail detail, String s) {
        detail.setWithdrawFiatLifeTimeLimit(s);
    }

    public static void setWithdrawFiatLifeTimeLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setWithdrawFiatLifeTimeLimitBytes(string);
    }

    public static void setWithdrawFiatMonthlyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setWithdrawFiatMonthlyLimit(s);
    }

    public static void setWithdrawFiatMonthlyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setWithdrawFiatMonthlyLimitBytes(string);
    }

    public static void setWithdrawFiatYearlyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setWithdrawFiatYearlyLimit(s);
    }

    public static void setWithdrawFiatYearlyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setWithdrawFiatYearlyLimitBytes(string);
    }

    public static KycLevelLimitDetail defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearCryptoCurrency2(KycLevelLimitDetail detail) {
        detail.clearCryptoCurrency();
    }

    public static void clearDepositCryptoDailyLimit2(KycLevelLimitDetail detail) {
        detail.clearDepositCryptoDailyLimit();
    }

    public static void clearDepositFiatDailyLimit2(KycLevelLimitDetail detail) {
        detail.clearDepositFiatDailyLimit();
    }

    public static void clearDepositFiatLifeTimeLimit2(KycLevelLimitDetail detail) {
        detail.clearDepositFiatLifeTimeLimit();
    }

    public static void clearDepositFiatMonthlyLimit2(KycLevelLimitDetail detail) {
        detail.clearDepositFiatMonthlyLimit();
    }

    public static void clearDepositFiatYearlyLimit2(KycLevelLimitDetail detail) {
        detail.clearDepositFiatYearlyLimit();
    }

    public static void clearFiatCurrency2(KycLevelLimitDetail detail) {
        detail.clearFiatCurrency();
    }

    public static void clearWithdrawCryptoDailyLimit2(KycLevelLimitDetail detail) {
        detail.clearWithdrawCryptoDailyLimit();
    }

    public static void clearWithdrawFiatDailyLimit2(KycLevelLimitDetail detail) {
        detail.clearWithdrawFiatDailyLimit();
    }

    public static void clearWithdrawFiatLifeTimeLimit2(KycLevelLimitDetail detail) {
        detail.clearWithdrawFiatLifeTimeLimit();
    }

    public static void clearWithdrawFiatMonthlyLimit2(KycLevelLimitDetail detail) {
        detail.clearWithdrawFiatMonthlyLimit();
    }

    public static void clearWithdrawFiatYearlyLimit2(KycLevelLimitDetail detail) {
        detail.clearWithdrawFiatYearlyLimit();
    }

    public static void setCryptoCurrency2(KycLevelLimitDetail detail, String s) {
        detail.setCryptoCurrency(s);
    }

    public static void setCryptoCurrencyBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setCryptoCurrencyBytes(string);
    }

    public static void setDepositCryptoDailyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setDepositCryptoDailyLimit(s);
    }

    public static void setDepositCryptoDailyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setDepositCryptoDailyLimitBytes(string);
    }

    public static void setDepositFiatDailyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setDepositFiatDailyLimit(s);
    }

    public static void setDepositFiatDailyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setDepositFiatDailyLimitBytes(string);
    }

    public static void setDepositFiatLifeTimeLimit2(KycLevelLimitDetail detail, String s) {
        detail.setDepositFiatLifeTimeLimit(s);
    }

    public static void setDepositFiatLifeTimeLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setDepositFiatLifeTimeLimitBytes(string);
    }

    public static void setDepositFiatMonthlyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setDepositFiatMonthlyLimit(s);
    }

    public static void setDepositFiatMonthlyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setDepositFiatMonthlyLimitBytes(string);
    }

    public static void setDepositFiatYearlyLimit2(KycLevelLimitDetail detail, String s) {
        detail.setDepositFiatYearlyLimit(s);
    }

    public static void setDepositFiatYearlyLimitBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setDepositFiatYearlyLimitBytes(string);
    }

    public static void setFiatCurrency2(KycLevelLimitDetail detail, String s) {
        detail.setFiatCurrency(s);
    }

    public static void setFiatCurrencyBytes2(KycLevelLimitDetail detail, ByteString string) {
        detail.setFiatCurrencyBytes(string);
    }

    private void setCryptoCurrency(String str) {
        str.getClass();
        this.bitField0_ |= 512;
        this.cryptoCurrency_ = str;
    }

    private void setCryptoCurrencyBytes(ByteString byteString) {
        this.cryptoCurrency_ = byteString.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setDepositCryptoDailyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 1024;
        this.depositCryptoDailyLimit_ = str;
    }

    private void setDepositCryptoDailyLimitBytes(ByteString byteString) {
        this.depositCryptoDailyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void setDepositFiatDailyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.depositFiatDailyLimit_ = str;
    }

    private void setDepositFiatDailyLimitBytes(ByteString byteString) {
        this.depositFiatDailyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setDepositFiatLifeTimeLimit(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.depositFiatLifeTimeLimit_ = str;
    }

    private void setDepositFiatLifeTimeLimitBytes(ByteString byteString) {
        this.depositFiatLifeTimeLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setDepositFiatMonthlyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.depositFiatMonthlyLimit_ = str;
    }

    private void setDepositFiatMonthlyLimitBytes(ByteString byteString) {
        this.depositFiatMonthlyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setDepositFiatYearlyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.depositFiatYearlyLimit_ = str;
    }

    private void setDepositFiatYearlyLimitBytes(ByteString byteString) {
        this.depositFiatYearlyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setFiatCurrency(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.fiatCurrency_ = str;
    }

    private void setFiatCurrencyBytes(ByteString byteString) {
        this.fiatCurrency_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setWithdrawCryptoDailyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 2048;
        this.withdrawCryptoDailyLimit_ = str;
    }

    private void setWithdrawCryptoDailyLimitBytes(ByteString byteString) {
        this.withdrawCryptoDailyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void setWithdrawFiatDailyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.withdrawFiatDailyLimit_ = str;
    }

    private void setWithdrawFiatDailyLimitBytes(ByteString byteString) {
        this.withdrawFiatDailyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setWithdrawFiatLifeTimeLimit(String str) {
        str.getClass();
        this.bitField0_ |= 256;
        this.withdrawFiatLifeTimeLimit_ = str;
    }

    private void setWithdrawFiatLifeTimeLimitBytes(ByteString byteString) {
        this.withdrawFiatLifeTimeLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setWithdrawFiatMonthlyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.withdrawFiatMonthlyLimit_ = str;
    }

    private void setWithdrawFiatMonthlyLimitBytes(ByteString byteString) {
        this.withdrawFiatMonthlyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setWithdrawFiatYearlyLimit(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.withdrawFiatYearlyLimit_ = str;
    }

    private void setWithdrawFiatYearlyLimitBytes(ByteString byteString) {
        this.withdrawFiatYearlyLimit_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n\f\u1008\u000b", new Object[]{"bitField0_", "fiatCurrency_", "depositFiatDailyLimit_", "depositFiatMonthlyLimit_", "depositFiatYearlyLimit_", "depositFiatLifeTimeLimit_", "withdrawFiatDailyLimit_", "withdrawFiatMonthlyLimit_", "withdrawFiatYearlyLimit_", "withdrawFiatLifeTimeLimit_", "cryptoCurrency_", "depositCryptoDailyLimit_", "withdrawCryptoDailyLimit_"});
            case NEW_MUTABLE_INSTANCE:
                return new KycLevelLimitDetail();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KycLevelLimitDetail> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (KycLevelLimitDetail.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getCryptoCurrency() {
        return this.cryptoCurrency_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getCryptoCurrencyBytes() {
        return ByteString.copyFromUtf8(this.cryptoCurrency_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getDepositCryptoDailyLimit() {
        return this.depositCryptoDailyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getDepositCryptoDailyLimitBytes() {
        return ByteString.copyFromUtf8(this.depositCryptoDailyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getDepositFiatDailyLimit() {
        return this.depositFiatDailyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getDepositFiatDailyLimitBytes() {
        return ByteString.copyFromUtf8(this.depositFiatDailyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getDepositFiatLifeTimeLimit() {
        return this.depositFiatLifeTimeLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getDepositFiatLifeTimeLimitBytes() {
        return ByteString.copyFromUtf8(this.depositFiatLifeTimeLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getDepositFiatMonthlyLimit() {
        return this.depositFiatMonthlyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getDepositFiatMonthlyLimitBytes() {
        return ByteString.copyFromUtf8(this.depositFiatMonthlyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getDepositFiatYearlyLimit() {
        return this.depositFiatYearlyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getDepositFiatYearlyLimitBytes() {
        return ByteString.copyFromUtf8(this.depositFiatYearlyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getFiatCurrency() {
        return this.fiatCurrency_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getFiatCurrencyBytes() {
        return ByteString.copyFromUtf8(this.fiatCurrency_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getWithdrawCryptoDailyLimit() {
        return this.withdrawCryptoDailyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getWithdrawCryptoDailyLimitBytes() {
        return ByteString.copyFromUtf8(this.withdrawCryptoDailyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getWithdrawFiatDailyLimit() {
        return this.withdrawFiatDailyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getWithdrawFiatDailyLimitBytes() {
        return ByteString.copyFromUtf8(this.withdrawFiatDailyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getWithdrawFiatLifeTimeLimit() {
        return this.withdrawFiatLifeTimeLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getWithdrawFiatLifeTimeLimitBytes() {
        return ByteString.copyFromUtf8(this.withdrawFiatLifeTimeLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getWithdrawFiatMonthlyLimit() {
        return this.withdrawFiatMonthlyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getWithdrawFiatMonthlyLimitBytes() {
        return ByteString.copyFromUtf8(this.withdrawFiatMonthlyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public String getWithdrawFiatYearlyLimit() {
        return this.withdrawFiatYearlyLimit_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public ByteString getWithdrawFiatYearlyLimitBytes() {
        return ByteString.copyFromUtf8(this.withdrawFiatYearlyLimit_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasCryptoCurrency() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasDepositCryptoDailyLimit() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasDepositFiatDailyLimit() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasDepositFiatLifeTimeLimit() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasDepositFiatMonthlyLimit() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasDepositFiatYearlyLimit() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasFiatCurrency() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasWithdrawCryptoDailyLimit() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasWithdrawFiatDailyLimit() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasWithdrawFiatLifeTimeLimit() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasWithdrawFiatMonthlyLimit() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
    public boolean hasWithdrawFiatYearlyLimit() {
        return (this.bitField0_ & 128) != 0;
    }

    static {
        KycLevelLimitDetail kycLevelLimitDetail = new KycLevelLimitDetail();
        DEFAULT_INSTANCE = kycLevelLimitDetail;
        GeneratedMessageLite.registerDefaultInstance(KycLevelLimitDetail.class, kycLevelLimitDetail);
    }

    private KycLevelLimitDetail() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KycLevelLimitDetail, Builder> implements KycLevelLimitDetailOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(KycLevelLimitDetail.defaultInstance());
        }

        public final Builder clearCryptoCurrency() {
            copyOnWrite();
            KycLevelLimitDetail.clearCryptoCurrency2(this.instance);
            return this;
        }

        public final Builder clearDepositCryptoDailyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearDepositCryptoDailyLimit2(this.instance);
            return this;
        }

        public final Builder clearDepositFiatDailyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearDepositFiatDailyLimit2(this.instance);
            return this;
        }

        public final Builder clearDepositFiatLifeTimeLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearDepositFiatLifeTimeLimit2(this.instance);
            return this;
        }

        public final Builder clearDepositFiatMonthlyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearDepositFiatMonthlyLimit2(this.instance);
            return this;
        }

        public final Builder clearDepositFiatYearlyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearDepositFiatYearlyLimit2(this.instance);
            return this;
        }

        public final Builder clearFiatCurrency() {
            copyOnWrite();
            KycLevelLimitDetail.clearFiatCurrency2(this.instance);
            return this;
        }

        public final Builder clearWithdrawCryptoDailyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearWithdrawCryptoDailyLimit2(this.instance);
            return this;
        }

        public final Builder clearWithdrawFiatDailyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearWithdrawFiatDailyLimit2(this.instance);
            return this;
        }

        public final Builder clearWithdrawFiatLifeTimeLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearWithdrawFiatLifeTimeLimit2(this.instance);
            return this;
        }

        public final Builder clearWithdrawFiatMonthlyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearWithdrawFiatMonthlyLimit2(this.instance);
            return this;
        }

        public final Builder clearWithdrawFiatYearlyLimit() {
            copyOnWrite();
            KycLevelLimitDetail.clearWithdrawFiatYearlyLimit2(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getCryptoCurrency() {
            return this.instance.getCryptoCurrency();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getCryptoCurrencyBytes() {
            return this.instance.getCryptoCurrencyBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getDepositCryptoDailyLimit() {
            return this.instance.getDepositCryptoDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getDepositCryptoDailyLimitBytes() {
            return this.instance.getDepositCryptoDailyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getDepositFiatDailyLimit() {
            return this.instance.getDepositFiatDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getDepositFiatDailyLimitBytes() {
            return this.instance.getDepositFiatDailyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getDepositFiatLifeTimeLimit() {
            return this.instance.getDepositFiatLifeTimeLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getDepositFiatLifeTimeLimitBytes() {
            return this.instance.getDepositFiatLifeTimeLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getDepositFiatMonthlyLimit() {
            return this.instance.getDepositFiatMonthlyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getDepositFiatMonthlyLimitBytes() {
            return this.instance.getDepositFiatMonthlyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getDepositFiatYearlyLimit() {
            return this.instance.getDepositFiatYearlyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getDepositFiatYearlyLimitBytes() {
            return this.instance.getDepositFiatYearlyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getFiatCurrency() {
            return this.instance.getFiatCurrency();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getFiatCurrencyBytes() {
            return this.instance.getFiatCurrencyBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getWithdrawCryptoDailyLimit() {
            return this.instance.getWithdrawCryptoDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getWithdrawCryptoDailyLimitBytes() {
            return this.instance.getWithdrawCryptoDailyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getWithdrawFiatDailyLimit() {
            return this.instance.getWithdrawFiatDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getWithdrawFiatDailyLimitBytes() {
            return this.instance.getWithdrawFiatDailyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getWithdrawFiatLifeTimeLimit() {
            return this.instance.getWithdrawFiatLifeTimeLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getWithdrawFiatLifeTimeLimitBytes() {
            return this.instance.getWithdrawFiatLifeTimeLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getWithdrawFiatMonthlyLimit() {
            return this.instance.getWithdrawFiatMonthlyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getWithdrawFiatMonthlyLimitBytes() {
            return this.instance.getWithdrawFiatMonthlyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final String getWithdrawFiatYearlyLimit() {
            return this.instance.getWithdrawFiatYearlyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final ByteString getWithdrawFiatYearlyLimitBytes() {
            return this.instance.getWithdrawFiatYearlyLimitBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasCryptoCurrency() {
            return this.instance.hasCryptoCurrency();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasDepositCryptoDailyLimit() {
            return this.instance.hasDepositCryptoDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasDepositFiatDailyLimit() {
            return this.instance.hasDepositFiatDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasDepositFiatLifeTimeLimit() {
            return this.instance.hasDepositFiatLifeTimeLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasDepositFiatMonthlyLimit() {
            return this.instance.hasDepositFiatMonthlyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasDepositFiatYearlyLimit() {
            return this.instance.hasDepositFiatYearlyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasFiatCurrency() {
            return this.instance.hasFiatCurrency();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasWithdrawCryptoDailyLimit() {
            return this.instance.hasWithdrawCryptoDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasWithdrawFiatDailyLimit() {
            return this.instance.hasWithdrawFiatDailyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasWithdrawFiatLifeTimeLimit() {
            return this.instance.hasWithdrawFiatLifeTimeLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasWithdrawFiatMonthlyLimit() {
            return this.instance.hasWithdrawFiatMonthlyLimit();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetailOrBuilder
        public final boolean hasWithdrawFiatYearlyLimit() {
            return this.instance.hasWithdrawFiatYearlyLimit();
        }

        public final Builder setCryptoCurrency(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setCryptoCurrency2(this.instance, str);
            return this;
        }

        public final Builder setCryptoCurrencyBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setCryptoCurrencyBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setDepositCryptoDailyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositCryptoDailyLimit2(this.instance, str);
            return this;
        }

        public final Builder setDepositCryptoDailyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositCryptoDailyLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setDepositFiatDailyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatDailyLimit2(this.instance, str);
            return this;
        }

        public final Builder setDepositFiatDailyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatDailyLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setDepositFiatLifeTimeLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatLifeTimeLimit2(this.instance, str);
            return this;
        }

        public final Builder setDepositFiatLifeTimeLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatLifeTimeLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setDepositFiatMonthlyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatMonthlyLimit2(this.instance, str);
            return this;
        }

        public final Builder setDepositFiatMonthlyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatMonthlyLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setDepositFiatYearlyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatYearlyLimit2(this.instance, str);
            return this;
        }

        public final Builder setDepositFiatYearlyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setDepositFiatYearlyLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setFiatCurrency(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setFiatCurrency2(this.instance, str);
            return this;
        }

        public final Builder setFiatCurrencyBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setFiatCurrencyBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setWithdrawCryptoDailyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawCryptoDailyLimit2(this.instance, str);
            return this;
        }

        public final Builder setWithdrawCryptoDailyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawCryptoDailyLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setWithdrawFiatDailyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatDailyLimit2(this.instance, str);
            return this;
        }

        public final Builder setWithdrawFiatDailyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatDailyLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setWithdrawFiatLifeTimeLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatLifeTimeLimit2(this.instance, str);
            return this;
        }

        public final Builder setWithdrawFiatLifeTimeLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatLifeTimeLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setWithdrawFiatMonthlyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatMonthlyLimit2(this.instance, str);
            return this;
        }

        public final Builder setWithdrawFiatMonthlyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatMonthlyLimitBytes2(this.instance, byteString);
            return this;
        }

        public final Builder setWithdrawFiatYearlyLimit(String str) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatYearlyLimit2(this.instance, str);
            return this;
        }

        public final Builder setWithdrawFiatYearlyLimitBytes(ByteString byteString) {
            copyOnWrite();
            KycLevelLimitDetail.setWithdrawFiatYearlyLimitBytes2(this.instance, byteString);
            return this;
        }
    }
}
