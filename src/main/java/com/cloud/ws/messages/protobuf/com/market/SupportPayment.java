package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code SupportPayment}
 */
public final class SupportPayment extends
        GeneratedMessageLite<SupportPayment,
                SupportPayment.Builder> implements
        SupportPaymentOrBuilder {
    private int bitField0_;
    public static final int CHANNELCODE_FIELD_NUMBER = 1;
    private String channelCode_;
    public static final int CHANNELNAME_FIELD_NUMBER = 2;
    private String channelName_;
    public static final int PERTIMEMINLIMIT_FIELD_NUMBER = 3;
    private String perTimeMinLimit_;
    public static final int PERTIMEMAXLIMIT_FIELD_NUMBER = 4;
    private String perTimeMaxLimit_;
    public static final int DAILYMAXLIMIT_FIELD_NUMBER = 5;
    private String dailyMaxLimit_;
    public static final int EXCHANGERATE_FIELD_NUMBER = 6;
    private String exchangeRate_;
    public static final int CANUSEFORSYMBOL_FIELD_NUMBER = 7;
    private boolean canUseForSymbol_;
    public static final int ORDER_FIELD_NUMBER = 8;
    private int order_;
    public static final int SUBSUPPORTPAYMENTS_FIELD_NUMBER = 9;
    private Internal.ProtobufList<SupportPayment> subSupportPayments_;
    public static final int ISTEST_FIELD_NUMBER = 10;
    private boolean isTest_;
    private byte memoizedIsInitialized = 2;
    private SupportPayment() {
        channelCode_ = "";
        channelName_ = "";
        perTimeMinLimit_ = "";
        perTimeMaxLimit_ = "";
        dailyMaxLimit_ = "";
        exchangeRate_ = "";
        subSupportPayments_ = emptyProtobufList();
    }
    /**
     * <code>string channelCode = 1;</code>
     */
    @Override
    public boolean hasChannelCode() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>string channelCode = 1;</code>
     */
    @Override
    public String getChannelCode() {
        return channelCode_;
    }
    /**
     * <code>string channelCode = 1;</code>
     */
    @Override
    public ByteString
    getChannelCodeBytes() {
        return ByteString.copyFromUtf8(channelCode_);
    }
    /**
     * <code>string channelCode = 1;</code>
     * @param value The channelCode to set.
     */
    private void setChannelCode(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        channelCode_ = value;
    }
    /**
     * <code>string channelCode = 1;</code>
     */
    private void clearChannelCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        channelCode_ = getDefaultInstance().getChannelCode();
    }
    /**
     * <code>string channelCode = 1;</code>
     * @param value The bytes for channelCode to set.
     */
    private void setChannelCodeBytes(
            ByteString value) {
        channelCode_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>string channelName = 2;</code>
     */
    @Override
    public boolean hasChannelName() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string channelName = 2;</code>
     */
    @Override
    public String getChannelName() {
        return channelName_;
    }
    /**
     * <code>string channelName = 2;</code>
     */
    @Override
    public ByteString
    getChannelNameBytes() {
        return ByteString.copyFromUtf8(channelName_);
    }
    /**
     * <code>string channelName = 2;</code>
     * @param value The channelName to set.
     */
    private void setChannelName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        channelName_ = value;
    }
    /**
     * <code>string channelName = 2;</code>
     */
    private void clearChannelName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        channelName_ = getDefaultInstance().getChannelName();
    }
    /**
     * <code>string channelName = 2;</code>
     * @param value The bytes for channelName to set.
     */
    private void setChannelNameBytes(
            ByteString value) {
        channelName_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    /**
     * <pre>
     *每笔最低提交
     * </pre>
     *
     * <code>string perTimeMinLimit = 3;</code>
     */
    @Override
    public boolean hasPerTimeMinLimit() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     *每笔最低提交
     * </pre>
     *
     * <code>string perTimeMinLimit = 3;</code>
     */
    @Override
    public String getPerTimeMinLimit() {
        return perTimeMinLimit_;
    }
    /**
     * <pre>
     *每笔最低提交
     * </pre>
     *
     * <code>string perTimeMinLimit = 3;</code>
     */
    @Override
    public ByteString
    getPerTimeMinLimitBytes() {
        return ByteString.copyFromUtf8(perTimeMinLimit_);
    }
    /**
     * <pre>
     *每笔最低提交
     * </pre>
     *
     * <code>string perTimeMinLimit = 3;</code>
     * @param value The perTimeMinLimit to set.
     */
    private void setPerTimeMinLimit(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        perTimeMinLimit_ = value;
    }
    /**
     * <pre>
     *每笔最低提交
     * </pre>
     *
     * <code>string perTimeMinLimit = 3;</code>
     */
    private void clearPerTimeMinLimit() {
        bitField0_ = (bitField0_ & ~0x00000004);
        perTimeMinLimit_ = getDefaultInstance().getPerTimeMinLimit();
    }
    /**
     * <pre>
     *每笔最低提交
     * </pre>
     *
     * <code>string perTimeMinLimit = 3;</code>
     * @param value The bytes for perTimeMinLimit to set.
     */
    private void setPerTimeMinLimitBytes(
            ByteString value) {
        perTimeMinLimit_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    /**
     * <pre>
     *每笔最高提交
     * </pre>
     *
     * <code>string perTimeMaxLimit = 4;</code>
     */
    @Override
    public boolean hasPerTimeMaxLimit() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     *每笔最高提交
     * </pre>
     *
     * <code>string perTimeMaxLimit = 4;</code>
     */
    @Override
    public String getPerTimeMaxLimit() {
        return perTimeMaxLimit_;
    }
    /**
     * <pre>
     *每笔最高提交
     * </pre>
     *
     * <code>string perTimeMaxLimit = 4;</code>
     */
    @Override
    public ByteString
    getPerTimeMaxLimitBytes() {
        return ByteString.copyFromUtf8(perTimeMaxLimit_);
    }
    /**
     * <pre>
     *每笔最高提交
     * </pre>
     *
     * <code>string perTimeMaxLimit = 4;</code>
     * @param value The perTimeMaxLimit to set.
     */
    private void setPerTimeMaxLimit(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        perTimeMaxLimit_ = value;
    }
    /**
     * <pre>
     *每笔最高提交
     * </pre>
     *
     * <code>string perTimeMaxLimit = 4;</code>
     */
    private void clearPerTimeMaxLimit() {
        bitField0_ = (bitField0_ & ~0x00000008);
        perTimeMaxLimit_ = getDefaultInstance().getPerTimeMaxLimit();
    }
    /**
     * <pre>
     *每笔最高提交
     * </pre>
     *
     * <code>string perTimeMaxLimit = 4;</code>
     * @param value The bytes for perTimeMaxLimit to set.
     */
    private void setPerTimeMaxLimitBytes(
            ByteString value) {
        perTimeMaxLimit_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    /**
     * <code>string dailyMaxLimit = 5;</code>
     */
    @Override
    public boolean hasDailyMaxLimit() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>string dailyMaxLimit = 5;</code>
     */
    @Override
    public String getDailyMaxLimit() {
        return dailyMaxLimit_;
    }
    /**
     * <code>string dailyMaxLimit = 5;</code>
     */
    @Override
    public ByteString
    getDailyMaxLimitBytes() {
        return ByteString.copyFromUtf8(dailyMaxLimit_);
    }
    /**
     * <code>string dailyMaxLimit = 5;</code>
     * @param value The dailyMaxLimit to set.
     */
    private void setDailyMaxLimit(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        dailyMaxLimit_ = value;
    }
    /**
     * <code>string dailyMaxLimit = 5;</code>
     */
    private void clearDailyMaxLimit() {
        bitField0_ = (bitField0_ & ~0x00000010);
        dailyMaxLimit_ = getDefaultInstance().getDailyMaxLimit();
    }
    /**
     * <code>string dailyMaxLimit = 5;</code>
     * @param value The bytes for dailyMaxLimit to set.
     */
    private void setDailyMaxLimitBytes(
            ByteString value) {
        dailyMaxLimit_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    /**
     * <pre>
     *汇率
     * </pre>
     *
     * <code>string exchangeRate = 6;</code>
     */
    @Override
    public boolean hasExchangeRate() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     *汇率
     * </pre>
     *
     * <code>string exchangeRate = 6;</code>
     */
    @Override
    public String getExchangeRate() {
        return exchangeRate_;
    }
    /**
     * <pre>
     *汇率
     * </pre>
     *
     * <code>string exchangeRate = 6;</code>
     */
    @Override
    public ByteString
    getExchangeRateBytes() {
        return ByteString.copyFromUtf8(exchangeRate_);
    }
    /**
     * <pre>
     *汇率
     * </pre>
     *
     * <code>string exchangeRate = 6;</code>
     * @param value The exchangeRate to set.
     */
    private void setExchangeRate(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        exchangeRate_ = value;
    }
    /**
     * <pre>
     *汇率
     * </pre>
     *
     * <code>string exchangeRate = 6;</code>
     */
    private void clearExchangeRate() {
        bitField0_ = (bitField0_ & ~0x00000020);
        exchangeRate_ = getDefaultInstance().getExchangeRate();
    }
    /**
     * <pre>
     *汇率
     * </pre>
     *
     * <code>string exchangeRate = 6;</code>
     * @param value The bytes for exchangeRate to set.
     */
    private void setExchangeRateBytes(
            ByteString value) {
        exchangeRate_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    /**
     * <code>bool canUseForSymbol = 7;</code>
     */
    @Override
    public boolean hasCanUseForSymbol() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>bool canUseForSymbol = 7;</code>
     */
    @Override
    public boolean getCanUseForSymbol() {
        return canUseForSymbol_;
    }
    /**
     * <code>bool canUseForSymbol = 7;</code>
     * @param value The canUseForSymbol to set.
     */
    private void setCanUseForSymbol(boolean value) {
        bitField0_ |= 0x00000040;
        canUseForSymbol_ = value;
    }
    /**
     * <code>bool canUseForSymbol = 7;</code>
     */
    private void clearCanUseForSymbol() {
        bitField0_ = (bitField0_ & ~0x00000040);
        canUseForSymbol_ = false;
    }

    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 order = 8;</code>
     */
    @Override
    public boolean hasOrder() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 order = 8;</code>
     */
    @Override
    public int getOrder() {
        return order_;
    }
    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 order = 8;</code>
     * @param value The order to set.
     */
    private void setOrder(int value) {
        bitField0_ |= 0x00000080;
        order_ = value;
    }
    /**
     * <pre>
     * 排序
     * </pre>
     *
     * <code>int32 order = 8;</code>
     */
    private void clearOrder() {
        bitField0_ = (bitField0_ & ~0x00000080);
        order_ = 0;
    }

    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    @Override
    public List<SupportPayment> getSubSupportPaymentsList() {
        return subSupportPayments_;
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    public List<? extends SupportPaymentOrBuilder>
    getSubSupportPaymentsOrBuilderList() {
        return subSupportPayments_;
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    @Override
    public int getSubSupportPaymentsCount() {
        return subSupportPayments_.size();
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    @Override
    public SupportPayment getSubSupportPayments(int index) {
        return subSupportPayments_.get(index);
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    public SupportPaymentOrBuilder getSubSupportPaymentsOrBuilder(
            int index) {
        return subSupportPayments_.get(index);
    }
    private void ensureSubSupportPaymentsIsMutable() {
        Internal.ProtobufList<SupportPayment> tmp = subSupportPayments_;
        if (!tmp.isModifiable()) {
            subSupportPayments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    private void setSubSupportPayments(
            int index, SupportPayment value) {
        value.getClass();
        ensureSubSupportPaymentsIsMutable();
        subSupportPayments_.set(index, value);
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    private void addSubSupportPayments(SupportPayment value) {
        value.getClass();
        ensureSubSupportPaymentsIsMutable();
        subSupportPayments_.add(value);
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    private void addSubSupportPayments(
            int index, SupportPayment value) {
        value.getClass();
        ensureSubSupportPaymentsIsMutable();
        subSupportPayments_.add(index, value);
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    private void addAllSubSupportPayments(
            Iterable<? extends SupportPayment> values) {
        ensureSubSupportPaymentsIsMutable();
        AbstractMessageLite.addAll(values, subSupportPayments_);
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    private void clearSubSupportPayments() {
        subSupportPayments_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SupportPayment subSupportPayments = 9;</code>
     */
    private void removeSubSupportPayments(int index) {
        ensureSubSupportPaymentsIsMutable();
        subSupportPayments_.remove(index);
    }

    /**
     * <code>bool isTest = 10;</code>
     */
    @Override
    public boolean hasIsTest() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>bool isTest = 10;</code>
     */
    @Override
    public boolean getIsTest() {
        return isTest_;
    }
    /**
     * <code>bool isTest = 10;</code>
     * @param value The isTest to set.
     */
    private void setIsTest(boolean value) {
        bitField0_ |= 0x00000100;
        isTest_ = value;
    }
    /**
     * <code>bool isTest = 10;</code>
     */
    private void clearIsTest() {
        bitField0_ = (bitField0_ & ~0x00000100);
        isTest_ = false;
    }

    public static SupportPayment parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SupportPayment parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SupportPayment parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SupportPayment parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SupportPayment parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SupportPayment parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SupportPayment parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SupportPayment parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SupportPayment parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SupportPayment parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SupportPayment parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SupportPayment parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SupportPayment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SupportPayment}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SupportPayment, Builder> implements
            SupportPaymentOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        @Override
        public List<SupportPayment> getSubSupportPaymentsList() {
            return Collections.unmodifiableList(
                    instance.getSubSupportPaymentsList());
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        @Override
        public int getSubSupportPaymentsCount() {
            return instance.getSubSupportPaymentsCount();
        }/**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        @Override
        public SupportPayment getSubSupportPayments(int index) {
            return instance.getSubSupportPayments(index);
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder setSubSupportPayments(
                int index, SupportPayment value) {
            copyOnWrite();
            instance.setSubSupportPayments(index, value);
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder setSubSupportPayments(
                int index, Builder builderForValue) {
            copyOnWrite();
            instance.setSubSupportPayments(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder addSubSupportPayments(SupportPayment value) {
            copyOnWrite();
            instance.addSubSupportPayments(value);
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder addSubSupportPayments(
                int index, SupportPayment value) {
            copyOnWrite();
            instance.addSubSupportPayments(index, value);
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder addSubSupportPayments(
                Builder builderForValue) {
            copyOnWrite();
            instance.addSubSupportPayments(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder addSubSupportPayments(
                int index, Builder builderForValue) {
            copyOnWrite();
            instance.addSubSupportPayments(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder addAllSubSupportPayments(
                Iterable<? extends SupportPayment> values) {
            copyOnWrite();
            instance.addAllSubSupportPayments(values);
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder clearSubSupportPayments() {
            copyOnWrite();
            instance.clearSubSupportPayments();
            return this;
        }
        /**
         * <code>repeated .SupportPayment subSupportPayments = 9;</code>
         */
        public Builder removeSubSupportPayments(int index) {
            copyOnWrite();
            instance.removeSubSupportPayments(index);
            return this;
        }

        /**
         * <code>string channelCode = 1;</code>
         */
        @Override
        public boolean hasChannelCode() {
            return instance.hasChannelCode();
        }
        /**
         * <code>string channelCode = 1;</code>
         */
        @Override
        public String getChannelCode() {
            return instance.getChannelCode();
        }
        /**
         * <code>string channelCode = 1;</code>
         */
        @Override
        public ByteString
        getChannelCodeBytes() {
            return instance.getChannelCodeBytes();
        }
        /**
         * <code>string channelCode = 1;</code>
         * @param value The channelCode to set.
         */
        public Builder setChannelCode(
                String value) {
            copyOnWrite();
            instance.setChannelCode(value);
            return this;
        }
        /**
         * <code>string channelCode = 1;</code>
         */
        public Builder clearChannelCode() {  copyOnWrite();
            instance.clearChannelCode();
            return this;
        }
        /**
         * <code>string channelCode = 1;</code>
         * @param value The bytes for channelCode to set.
         */
        public Builder setChannelCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setChannelCodeBytes(value);
            return this;
        }

        /**
         * <code>string channelName = 2;</code>
         */
        @Override
        public boolean hasChannelName() {
            return instance.hasChannelName();
        }
        /**
         * <code>string channelName = 2;</code>
         */
        @Override
        public String getChannelName() {
            return instance.getChannelName();
        }
        /**
         * <code>string channelName = 2;</code>
         */
        @Override
        public ByteString
        getChannelNameBytes() {
            return instance.getChannelNameBytes();
        }
        /**
         * <code>string channelName = 2;</code>
         * @param value The channelName to set.
         */
        public Builder setChannelName(
                String value) {
            copyOnWrite();
            instance.setChannelName(value);
            return this;
        }
        /**
         * <code>string channelName = 2;</code>
         */
        public Builder clearChannelName() {  copyOnWrite();
            instance.clearChannelName();
            return this;
        }
        /**
         * <code>string channelName = 2;</code>
         * @param value The bytes for channelName to set.
         */
        public Builder setChannelNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setChannelNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *每笔最低提交
         * </pre>
         *
         * <code>string perTimeMinLimit = 3;</code>
         */
        @Override
        public boolean hasPerTimeMinLimit() {
            return instance.hasPerTimeMinLimit();
        }
        /**
         * <pre>
         *每笔最低提交
         * </pre>
         *
         * <code>string perTimeMinLimit = 3;</code>
         */
        @Override
        public String getPerTimeMinLimit() {
            return instance.getPerTimeMinLimit();
        }
        /**
         * <pre>
         *每笔最低提交
         * </pre>
         *
         * <code>string perTimeMinLimit = 3;</code>
         */
        @Override
        public ByteString
        getPerTimeMinLimitBytes() {
            return instance.getPerTimeMinLimitBytes();
        }
        /**
         * <pre>
         *每笔最低提交
         * </pre>
         *
         * <code>string perTimeMinLimit = 3;</code>
         * @param value The perTimeMinLimit to set.
         */
        public Builder setPerTimeMinLimit(
                String value) {
            copyOnWrite();
            instance.setPerTimeMinLimit(value);
            return this;
        }
        /**
         * <pre>
         *每笔最低提交
         * </pre>
         *
         * <code>string perTimeMinLimit = 3;</code>
         */
        public Builder clearPerTimeMinLimit() {  copyOnWrite();
            instance.clearPerTimeMinLimit();
            return this;
        }
        /**
         * <pre>
         *每笔最低提交
         * </pre>
         *
         * <code>string perTimeMinLimit = 3;</code>
         * @param value The bytes for perTimeMinLimit to set.
         */
        public Builder setPerTimeMinLimitBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPerTimeMinLimitBytes(value);
            return this;
        }

        /**
         * <pre>
         *每笔最高提交
         * </pre>
         *
         * <code>string perTimeMaxLimit = 4;</code>
         */
        @Override
        public boolean hasPerTimeMaxLimit() {
            return instance.hasPerTimeMaxLimit();
        }
        /**
         * <pre>
         *每笔最高提交
         * </pre>
         *
         * <code>string perTimeMaxLimit = 4;</code>
         */
        @Override
        public String getPerTimeMaxLimit() {
            return instance.getPerTimeMaxLimit();
        }
        /**
         * <pre>
         *每笔最高提交
         * </pre>
         *
         * <code>string perTimeMaxLimit = 4;</code>
         */
        @Override
        public ByteString
        getPerTimeMaxLimitBytes() {
            return instance.getPerTimeMaxLimitBytes();
        }
        /**
         * <pre>
         *每笔最高提交
         * </pre>
         *
         * <code>string perTimeMaxLimit = 4;</code>
         * @param value The perTimeMaxLimit to set.
         */
        public Builder setPerTimeMaxLimit(
                String value) {
            copyOnWrite();
            instance.setPerTimeMaxLimit(value);
            return this;
        }
        /**
         * <pre>
         *每笔最高提交
         * </pre>
         *
         * <code>string perTimeMaxLimit = 4;</code>
         */
        public Builder clearPerTimeMaxLimit() {  copyOnWrite();
            instance.clearPerTimeMaxLimit();
            return this;
        }
        /**
         * <pre>
         *每笔最高提交
         * </pre>
         *
         * <code>string perTimeMaxLimit = 4;</code>
         * @param value The bytes for perTimeMaxLimit to set.
         */
        public Builder setPerTimeMaxLimitBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPerTimeMaxLimitBytes(value);
            return this;
        }

        /**
         * <code>string dailyMaxLimit = 5;</code>
         */
        @Override
        public boolean hasDailyMaxLimit() {
            return instance.hasDailyMaxLimit();
        }
        /**
         * <code>string dailyMaxLimit = 5;</code>
         */
        @Override
        public String getDailyMaxLimit() {
            return instance.getDailyMaxLimit();
        }
        /**
         * <code>string dailyMaxLimit = 5;</code>
         */
        @Override
        public ByteString
        getDailyMaxLimitBytes() {
            return instance.getDailyMaxLimitBytes();
        }
        /**
         * <code>string dailyMaxLimit = 5;</code>
         * @param value The dailyMaxLimit to set.
         */
        public Builder setDailyMaxLimit(
                String value) {
            copyOnWrite();
            instance.setDailyMaxLimit(value);
            return this;
        }
        /**
         * <code>string dailyMaxLimit = 5;</code>
         */
        public Builder clearDailyMaxLimit() {  copyOnWrite();
            instance.clearDailyMaxLimit();
            return this;
        }
        /**
         * <code>string dailyMaxLimit = 5;</code>
         * @param value The bytes for dailyMaxLimit to set.
         */
        public Builder setDailyMaxLimitBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDailyMaxLimitBytes(value);
            return this;
        }

        /**
         * <pre>
         *汇率
         * </pre>
         *
         * <code>string exchangeRate = 6;</code>
         */
        @Override
        public boolean hasExchangeRate() {
            return instance.hasExchangeRate();
        }
        /**
         * <pre>
         *汇率
         * </pre>
         *
         * <code>string exchangeRate = 6;</code>
         */
        @Override
        public String getExchangeRate() {
            return instance.getExchangeRate();
        }
        /**
         * <pre>
         *汇率
         * </pre>
         *
         * <code>string exchangeRate = 6;</code>
         */
        @Override
        public ByteString
        getExchangeRateBytes() {
            return instance.getExchangeRateBytes();
        }
        /**
         * <pre>
         *汇率
         * </pre>
         *
         * <code>string exchangeRate = 6;</code>
         * @param value The exchangeRate to set.
         */
        public Builder setExchangeRate(
                String value) {
            copyOnWrite();
            instance.setExchangeRate(value);
            return this;
        }
        /**
         * <pre>
         *汇率
         * </pre>
         *
         * <code>string exchangeRate = 6;</code>
         */
        public Builder clearExchangeRate() {  copyOnWrite();
            instance.clearExchangeRate();
            return this;
        }
        /**
         * <pre>
         *汇率
         * </pre>
         *
         * <code>string exchangeRate = 6;</code>
         * @param value The bytes for exchangeRate to set.
         */
        public Builder setExchangeRateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExchangeRateBytes(value);
            return this;
        }

        /**
         * <code>bool canUseForSymbol = 7;</code>
         */
        @Override
        public boolean hasCanUseForSymbol() {
            return instance.hasCanUseForSymbol();
        }
        /**
         * <code>bool canUseForSymbol = 7;</code>
         */
        @Override
        public boolean getCanUseForSymbol() {
            return instance.getCanUseForSymbol();
        }
        /**
         * <code>bool canUseForSymbol = 7;</code>
         * @param value The canUseForSymbol to set.
         */
        public Builder setCanUseForSymbol(boolean value) {
            copyOnWrite();
            instance.setCanUseForSymbol(value);
            return this;
        }
        /**
         * <code>bool canUseForSymbol = 7;</code>
         */
        public Builder clearCanUseForSymbol() {  copyOnWrite();
            instance.clearCanUseForSymbol();
            return this;
        }

        /**
         * <pre>
         * 排序
         * </pre>
         *
         * <code>int32 order = 8;</code>
         */
        @Override
        public boolean hasOrder() {
            return instance.hasOrder();
        }
        /**
         * <pre>
         * 排序
         * </pre>
         *
         * <code>int32 order = 8;</code>
         */
        @Override
        public int getOrder() {
            return instance.getOrder();
        }
        /**
         * <pre>
         * 排序
         * </pre>
         *
         * <code>int32 order = 8;</code>
         * @param value The order to set.
         */
        public Builder setOrder(int value) {
            copyOnWrite();
            instance.setOrder(value);
            return this;
        }
        /**
         * <pre>
         * 排序
         * </pre>
         *
         * <code>int32 order = 8;</code>
         */
        public Builder clearOrder() {  copyOnWrite();
            instance.clearOrder();
            return this;
        }

        /**
         * <code>bool isTest = 10;</code>
         */
        @Override
        public boolean hasIsTest() {
            return instance.hasIsTest();
        }
        /**
         * <code>bool isTest = 10;</code>
         */
        @Override
        public boolean getIsTest() {
            return instance.getIsTest();
        }
        /**
         * <code>bool isTest = 10;</code>
         * @param value The isTest to set.
         */
        public Builder setIsTest(boolean value) {
            copyOnWrite();
            instance.setIsTest(value);
            return this;
        }
        /**
         * <code>bool isTest = 10;</code>
         */
        public Builder clearIsTest() {  copyOnWrite();
            instance.clearIsTest();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SupportPayment();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "channelCode_",
                        "channelName_",
                        "perTimeMinLimit_",
                        "perTimeMaxLimit_",
                        "dailyMaxLimit_",
                        "exchangeRate_",
                        "canUseForSymbol_",
                        "order_",
                        "subSupportPayments_",
                        SupportPayment.class,
                        "isTest_",
                };
                String info =
                        "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0002\u0001\u1508\u0000\u0002\u1008" +
                                "\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1007" +
                                "\u0006\b\u1004\u0007\t\u041b\n\u1007\b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SupportPayment> parser = PARSER;
                if (parser == null) {
                    synchronized (SupportPayment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SupportPayment>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final SupportPayment DEFAULT_INSTANCE;
    static {
        SupportPayment defaultInstance = new SupportPayment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SupportPayment.class, defaultInstance);
    }

    public static SupportPayment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SupportPayment> PARSER;

    public static Parser<SupportPayment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
