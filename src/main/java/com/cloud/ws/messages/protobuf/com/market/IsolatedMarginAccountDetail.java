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

public final class IsolatedMarginAccountDetail extends
        GeneratedMessageLite<IsolatedMarginAccountDetail, IsolatedMarginAccountDetail.Builder>
        implements
        IsolatedMarginAccountDetailOrBuilder {
    private IsolatedMarginAccountDetail() {
        marginRatio_ = "";
        marginLevel_ = "";
        marginLevelStatus_ = "";
        status_ = "";
    }

    private int bitField0_;
    public static final int CREATED_FIELD_NUMBER = 1;
    private boolean created_;

    /**
     * <code>bool created = 1;</code>
     */
    @Override
    public boolean getCreated() {
        return created_;
    }

    @Override
    public boolean hasCreated() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /** <code>bool created = 1;</code> */
    private void setCreated(boolean value) {
        bitField0_ |= 0x00000001;
        created_ = value;
    }

    /** <code>bool created = 1;</code> */
    private void clearCreated() {
        bitField0_ = (bitField0_ & ~0x00000001);
        created_ = false;
    }

    public static final int MARGINRATIO_FIELD_NUMBER = 2;
    private String marginRatio_;

/**
 * 维持保证金比例
 *
 * 字段 <code>marginRatio = 2</code>
 *
 * @return 字符串 | 字符串
 */
    @Override
    public String getMarginRatio() {
        return marginRatio_;
    }

/**
 * 维持保证金比例
 *
 * 字段 <code>marginRatio = 2</code>
 *
 * @return 字节字符串
 */
    @Override
    public ByteString getMarginRatioBytes() {
        return ByteString.copyFromUtf8(marginRatio_);
    }

    @Override
    public boolean hasMarginRatio() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private void setMarginRatio(String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        marginRatio_ = value;
    }

    private void clearMarginRatio() {
        bitField0_ = (bitField0_ & ~0x00000002);
        marginRatio_ = getDefaultInstance().getMarginRatio();
    }

    /**
     * <pre>
     * 维持保证金比例
     * </pre>
     *
     * <code>string marginRatio = 2;</code>
     */
    private void setMarginRatioBytes(ByteString value) {
        marginRatio_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int MARGINLEVEL_FIELD_NUMBER = 3;
    private String marginLevel_;

/**
 * 字段 <code>marginLevel = 3</code>
 *
 * @return 字符串 | 字符串
 */
    @Override
    public String getMarginLevel() {
        return marginLevel_;
    }

/**
 * 字段 <code>marginLevel = 3</code>
 *
 * @return 字节字符串
 */
    @Override
    public ByteString getMarginLevelBytes() {
        return ByteString.copyFromUtf8(marginLevel_);
    }

    @Override
    public boolean hasMarginLevel() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private void setMarginLevel(String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        marginLevel_ = value;
    }

    private void clearMarginLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        marginLevel_ = getDefaultInstance().getMarginLevel();
    }

    /**
     * <code>string marginLevel = 3;</code>
     */
    private void setMarginLevelBytes(ByteString value) {
        marginLevel_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int MARGINLEVELSTATUS_FIELD_NUMBER = 4;
    private String marginLevelStatus_;

/**
 * 字段 <code>marginLevelStatus = 4</code>
 *
 * @return 字符串 | 字符串
 */
    @Override
    public String getMarginLevelStatus() {
        return marginLevelStatus_;
    }

/**
 * 字段 <code>marginLevelStatus = 4</code>
 *
 * @return 字节字符串
 */
    @Override
    public ByteString getMarginLevelStatusBytes() {
        return ByteString.copyFromUtf8(marginLevelStatus_);
    }

    @Override
    public boolean hasMarginLevelStatus() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private void setMarginLevelStatus(String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        marginLevelStatus_ = value;
    }

    private void clearMarginLevelStatus() {
        bitField0_ = (bitField0_ & ~0x00000008);
        marginLevelStatus_ = getDefaultInstance().getMarginLevelStatus();
    }

    /**
     * <code>string marginLevelStatus = 4;</code>
     */
    private void setMarginLevelStatusBytes(ByteString value) {
        marginLevelStatus_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static final int TRADEENABLED_FIELD_NUMBER = 5;
    private boolean tradeEnabled_;

    /**
     * <pre>
     * 是否允许交易
     * </pre>
     *
     * <code>bool tradeEnabled = 5;</code>
     */
    @Override
    public boolean getTradeEnabled() {
        return tradeEnabled_;
    }

    @Override
    public boolean hasTradeEnabled() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /** <code>bool tradeEnabled = 5;</code> */
    private void setTradeEnabled(boolean value) {
        bitField0_ |= 0x00000010;
        tradeEnabled_ = value;
    }

    /** <code>bool tradeEnabled = 5;</code> */
    private void clearTradeEnabled() {
        bitField0_ = (bitField0_ & ~0x00000010);
        tradeEnabled_ = false;
    }

    public static final int COEFF_FIELD_NUMBER = 6;
    private IsolatedMarginCoeff coeff_;

/**
 * 系数
 *
 * 字段 <code>coeff = 6</code>
 *
 * @return 系数
 */
    @Override
    public IsolatedMarginCoeff getCoeff() {
        return coeff_ == null ? IsolatedMarginCoeff.getDefaultInstance() : coeff_;
    }

    @Override
    public boolean hasCoeff() {
        return (bitField0_ & 0x00000020) != 0;
    }

/**
 * 系数
 *
 * 字段 <code>coeff = 6</code>
 *
 */
    private void setCoeff(IsolatedMarginCoeff value) {
        value.getClass();
        coeff_ = value;
        bitField0_ |= 0x00000020;
    }

    /** <code>.com.market.IsolatedMarginCoeff coeff = 6;</code> */
    private void clearCoeff() {
        coeff_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    /** <code>.com.market.IsolatedMarginCoeff coeff = 6;</code> */
    private void mergeCoeff(IsolatedMarginCoeff value) {
        value.getClass();
        if (coeff_ != null && coeff_ != IsolatedMarginCoeff.getDefaultInstance()) {
            coeff_ = IsolatedMarginCoeff.newBuilder(coeff_).mergeFrom(value).buildPartial();
        } else {
            coeff_ = value;
        }
        bitField0_ |= 0x00000020;
    }

    public static final int LADDER_FIELD_NUMBER = 7;
    private int ladder_;

    /**
     * <code>int32 ladder = 7;</code>
     */
    @Override
    public int getLadder() {
        return ladder_;
    }

    @Override
    public boolean hasLadder() {
        return (bitField0_ & 0x00000040) != 0;
    }

    /** <code>int32 ladder = 7;</code> */
    private void setLadder(int value) {
        bitField0_ |= 0x00000040;
        ladder_ = value;
    }

    /** <code>int32 ladder = 7;</code> */
    private void clearLadder() {
        bitField0_ = (bitField0_ & ~0x00000040);
        ladder_ = 0;
    }

    public static final int LADDERLOCKED_FIELD_NUMBER = 8;
    private boolean ladderLocked_;

    /**
     * <code>bool ladderLocked = 8;</code>
     */
    @Override
    public boolean getLadderLocked() {
        return ladderLocked_;
    }

    @Override
    public boolean hasLadderLocked() {
        return (bitField0_ & 0x00000080) != 0;
    }

    /** <code>bool ladderLocked = 8;</code> */
    private void setLadderLocked(boolean value) {
        bitField0_ |= 0x00000080;
        ladderLocked_ = value;
    }

    /** <code>bool ladderLocked = 8;</code> */
    private void clearLadderLocked() {
        bitField0_ = (bitField0_ & ~0x00000080);
        ladderLocked_ = false;
    }

    public static final int STATUS_FIELD_NUMBER = 9;
    private String status_;

/**
 * 账户状态
 *
 * 字段 <code>status = 9</code>
 *
 * @return 字符串 | 字符串
 */
    @Override
    public String getStatus() {
        return status_;
    }

/**
 * 账户状态
 *
 * 字段 <code>status = 9</code>
 *
 * @return 字节字符串
 */
    @Override
    public ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(status_);
    }

    @Override
    public boolean hasStatus() {
        return (bitField0_ & 0x00000100) != 0;
    }

    private void setStatus(String value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        status_ = value;
    }

    private void clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000100);
        status_ = getDefaultInstance().getStatus();
    }

    /**
     * <pre>
     * 账户状态
     * </pre>
     *
     * <code>string status = 9;</code>
     */
    private void setStatusBytes(ByteString value) {
        status_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
    }

    public static final int DELISTTIME_FIELD_NUMBER = 10;
    private long delistTime_;

    /**
     * <code>int64 delistTime = 10;</code>
     */
    @Override
    public long getDelistTime() {
        return delistTime_;
    }

    @Override
    public boolean hasDelistTime() {
        return (bitField0_ & 0x00000200) != 0;
    }

    /** <code>int64 delistTime = 10;</code> */
    private void setDelistTime(long value) {
        bitField0_ |= 0x00000200;
        delistTime_ = value;
    }

    /** <code>int64 delistTime = 10;</code> */
    private void clearDelistTime() {
        bitField0_ = (bitField0_ & ~0x00000200);
        delistTime_ = 0L;
    }

    public static final int BASE_FIELD_NUMBER = 11;
    private AssetDetail base_;

/**
 * 基准资产
 *
 * 字段 <code>base = 11</code>
 *
 * @return assetDetail
 */
    @Override
    public AssetDetail getBase() {
        return base_ == null ? AssetDetail.getDefaultInstance() : base_;
    }

    @Override
    public boolean hasBase() {
        return (bitField0_ & 0x00000400) != 0;
    }

/**
 * 基准资产
 *
 * 字段 <code>base = 11</code>
 *
 */
    private void setBase(AssetDetail value) {
        value.getClass();
        base_ = value;
        bitField0_ |= 0x00000400;
    }

    /** <code>.com.market.AssetDetail base = 11;</code> */
    private void clearBase() {
        base_ = null;
        bitField0_ = (bitField0_ & ~0x00000400);
    }

    /** <code>.com.market.AssetDetail base = 11;</code> */
    private void mergeBase(AssetDetail value) {
        value.getClass();
        if (base_ != null && base_ != AssetDetail.getDefaultInstance()) {
            base_ = AssetDetail.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
            base_ = value;
        }
        bitField0_ |= 0x00000400;
    }

    public static final int QUOTE_FIELD_NUMBER = 12;
    private AssetDetail quote_;

/**
 * 报价资产
 *
 * 字段 <code>quote = 12</code>
 *
 * @return assetDetail
 */
    @Override
    public AssetDetail getQuote() {
        return quote_ == null ? AssetDetail.getDefaultInstance() : quote_;
    }

    @Override
    public boolean hasQuote() {
        return (bitField0_ & 0x00000800) != 0;
    }

/**
 * 报价资产
 *
 * 字段 <code>quote = 12</code>
 *
 */
    private void setQuote(AssetDetail value) {
        value.getClass();
        quote_ = value;
        bitField0_ |= 0x00000800;
    }

    /** <code>.com.market.AssetDetail quote = 12;</code> */
    private void clearQuote() {
        quote_ = null;
        bitField0_ = (bitField0_ & ~0x00000800);
    }

    /** <code>.com.market.AssetDetail quote = 12;</code> */
    private void mergeQuote(AssetDetail value) {
        value.getClass();
        if (quote_ != null && quote_ != AssetDetail.getDefaultInstance()) {
            quote_ = AssetDetail.newBuilder(quote_).mergeFrom(value).buildPartial();
        } else {
            quote_ = value;
        }
        bitField0_ |= 0x00000800;
    }

    public static IsolatedMarginAccountDetail parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static IsolatedMarginAccountDetail parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountDetail parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsolatedMarginAccountDetail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountDetail parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountDetail parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsolatedMarginAccountDetail parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountDetail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsolatedMarginAccountDetail parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountDetail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountDetail parseFrom(byte[] data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IsolatedMarginAccountDetail prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IsolatedMarginAccountDetail, Builder>
            implements
            IsolatedMarginAccountDetailOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean getCreated() {
            return instance.getCreated();
        }

        @Override
        public boolean hasCreated() {
            return instance.hasCreated();
        }

        /**
         * <code>bool created = 1;</code>
         */
        public Builder setCreated(boolean value) {
            copyOnWrite();
            instance.setCreated(value);
            return this;
        }

        /**
         * <code>bool created = 1;</code>
         */
        public Builder clearCreated() {
            copyOnWrite();
            instance.clearCreated();
            return this;
        }

/**
 * 维持保证金比例
 *
 * 字段 <code>marginRatio = 2</code>
 *
 * @return 字符串 | 字符串
 */
        @Override
        public String getMarginRatio() {
            return instance.getMarginRatio();
        }

/**
 * 维持保证金比例
 *
 * 字段 <code>marginRatio = 2</code>
 *
 * @return 字节字符串
 */
        @Override
        public ByteString getMarginRatioBytes() {
            return instance.getMarginRatioBytes();
        }

        @Override
        public boolean hasMarginRatio() {
            return instance.hasMarginRatio();
        }

/**
 * 维持保证金比例
 * 字段 <code>marginRatio = 2</code>
 *
 */
        public Builder setMarginRatio(String value) {
            copyOnWrite();
            instance.setMarginRatio(value);
            return this;
        }

        /**
         * <pre>
         * 维持保证金比例
         * </pre>
         *
         * <code>string marginRatio = 2;</code>
         */
        public Builder setMarginRatioBytes(ByteString value) {
            copyOnWrite();
            instance.setMarginRatioBytes(value);
            return this;
        }

        public Builder clearMarginRatio() {
            copyOnWrite();
            instance.clearMarginRatio();
            return this;
        }

/**
 * 字段 <code>marginLevel = 3</code>
 *
 * @return 字符串 | 字符串
 */
        @Override
        public String getMarginLevel() {
            return instance.getMarginLevel();
        }

/**
 * 字段 <code>marginLevel = 3</code>
 *
 * @return 字节字符串
 */
        @Override
        public ByteString getMarginLevelBytes() {
            return instance.getMarginLevelBytes();
        }

        @Override
        public boolean hasMarginLevel() {
            return instance.hasMarginLevel();
        }

/**
 * 字段 <code>marginLevel = 3</code>
 *
 */
        public Builder setMarginLevel(String value) {
            copyOnWrite();
            instance.setMarginLevel(value);
            return this;
        }

        /**
         * <code>string marginLevel = 3;</code>
         */
        public Builder setMarginLevelBytes(ByteString value) {
            copyOnWrite();
            instance.setMarginLevelBytes(value);
            return this;
        }

        public Builder clearMarginLevel() {
            copyOnWrite();
            instance.clearMarginLevel();
            return this;
        }

/**
 * 字段 <code>marginLevelStatus = 4</code>
 *
 * @return 字符串 | 字符串
 */
        @Override
        public String getMarginLevelStatus() {
            return instance.getMarginLevelStatus();
        }

/**
 * 字段 <code>marginLevelStatus = 4</code>
 *
 * @return 字节字符串
 */
        @Override
        public ByteString getMarginLevelStatusBytes() {
            return instance.getMarginLevelStatusBytes();
        }

        @Override
        public boolean hasMarginLevelStatus() {
            return instance.hasMarginLevelStatus();
        }

/**
 * 字段 <code>marginLevelStatus = 4</code>
 *
 */
        public Builder setMarginLevelStatus(String value) {
            copyOnWrite();
            instance.setMarginLevelStatus(value);
            return this;
        }

        /**
         * <code>string marginLevelStatus = 4;</code>
         */
        public Builder setMarginLevelStatusBytes(ByteString value) {
            copyOnWrite();
            instance.setMarginLevelStatusBytes(value);
            return this;
        }

        public Builder clearMarginLevelStatus() {
            copyOnWrite();
            instance.clearMarginLevelStatus();
            return this;
        }

        @Override
        public boolean getTradeEnabled() {
            return instance.getTradeEnabled();
        }

        @Override
        public boolean hasTradeEnabled() {
            return instance.hasTradeEnabled();
        }

        /**
         * <pre>
         * 是否允许交易
         * </pre>
         *
         * <code>bool tradeEnabled = 5;</code>
         */
        public Builder setTradeEnabled(boolean value) {
            copyOnWrite();
            instance.setTradeEnabled(value);
            return this;
        }

        public Builder clearTradeEnabled() {
            copyOnWrite();
            instance.clearTradeEnabled();
            return this;
        }

/**
 * 系数
 *
 * 字段 <code>coeff = 6</code>
 *
 * @return 系数
 */
        @Override
        public IsolatedMarginCoeff getCoeff() {
            return instance.getCoeff();
        }

        @Override
        public boolean hasCoeff() {
            return instance.hasCoeff();
        }

        /**
         * <code>.com.market.IsolatedMarginCoeff coeff = 6;</code>
         */
        public Builder setCoeff(IsolatedMarginCoeff value) {
            copyOnWrite();
            instance.setCoeff(value);
            return this;
        }

        /**
         * <code>.com.market.IsolatedMarginCoeff coeff = 6;</code>
         */
        public Builder setCoeff(
                IsolatedMarginCoeff.Builder builderForValue) {
            copyOnWrite();
            instance.setCoeff(builderForValue.build());
            return this;
        }

        /**
         * <code>.com.market.IsolatedMarginCoeff coeff = 6;</code>
         */
        public Builder mergeCoeff(IsolatedMarginCoeff value) {
            copyOnWrite();
            instance.mergeCoeff(value);
            return this;
        }

        /**
         * <code>.com.market.IsolatedMarginCoeff coeff = 6;</code>
         */
        public Builder clearCoeff() {
            copyOnWrite();
            instance.clearCoeff();
            return this;
        }

        @Override
        public int getLadder() {
            return instance.getLadder();
        }

        @Override
        public boolean hasLadder() {
            return instance.hasLadder();
        }

        /**
         * <code>int32 ladder = 7;</code>
         */
        public Builder setLadder(int value) {
            copyOnWrite();
            instance.setLadder(value);
            return this;
        }

        /**
         * <code>int32 ladder = 7;</code>
         */
        public Builder clearLadder() {
            copyOnWrite();
            instance.clearLadder();
            return this;
        }

        @Override
        public boolean getLadderLocked() {
            return instance.getLadderLocked();
        }

        @Override
        public boolean hasLadderLocked() {
            return instance.hasLadderLocked();
        }

        /**
         * <code>bool ladderLocked = 8;</code>
         */
        public Builder setLadderLocked(boolean value) {
            copyOnWrite();
            instance.setLadderLocked(value);
            return this;
        }

        /**
         * <code>bool ladderLocked = 8;</code>
         */
        public Builder clearLadderLocked() {
            copyOnWrite();
            instance.clearLadderLocked();
            return this;
        }

/**
 * 账户状态
 *
 * 字段 <code>status = 9</code>
 *
 * @return 字符串 | 字符串
 */
        @Override
        public String getStatus() {
            return instance.getStatus();
        }

/**
 * 账户状态
 *
 * 字段 <code>status = 9</code>
 *
 * @return 字节字符串
 */
        @Override
        public ByteString getStatusBytes() {
            return instance.getStatusBytes();
        }

        @Override
        public boolean hasStatus() {
            return instance.hasStatus();
        }

/**
 * 账户状态
 * 字段 <code>status = 9</code>
 *
 */
        public Builder setStatus(String value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         * 账户状态
         * </pre>
         *
         * <code>string status = 9;</code>
         */
        public Builder setStatusBytes(ByteString value) {
            copyOnWrite();
            instance.setStatusBytes(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        @Override
        public long getDelistTime() {
            return instance.getDelistTime();
        }

        @Override
        public boolean hasDelistTime() {
            return instance.hasDelistTime();
        }

        /**
         * <code>int64 delistTime = 10;</code>
         */
        public Builder setDelistTime(long value) {
            copyOnWrite();
            instance.setDelistTime(value);
            return this;
        }

        /**
         * <code>int64 delistTime = 10;</code>
         */
        public Builder clearDelistTime() {
            copyOnWrite();
            instance.clearDelistTime();
            return this;
        }

/**
 * 基准资产
 *
 * 字段 <code>base = 11</code>
 *
 * @return assetDetail
 */
        @Override
        public AssetDetail getBase() {
            return instance.getBase();
        }

        @Override
        public boolean hasBase() {
            return instance.hasBase();
        }

        /**
         * <code>.com.market.AssetDetail base = 11;</code>
         */
        public Builder setBase(AssetDetail value) {
            copyOnWrite();
            instance.setBase(value);
            return this;
        }

        /**
         * <code>.com.market.AssetDetail base = 11;</code>
         */
        public Builder setBase(
                AssetDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setBase(builderForValue.build());
            return this;
        }

        /**
         * <code>.com.market.AssetDetail base = 11;</code>
         */
        public Builder mergeBase(AssetDetail value) {
            copyOnWrite();
            instance.mergeBase(value);
            return this;
        }

        /**
         * <code>.com.market.AssetDetail base = 11;</code>
         */
        public Builder clearBase() {
            copyOnWrite();
            instance.clearBase();
            return this;
        }

/**
 * 报价资产
 *
 * 字段 <code>quote = 12</code>
 *
 * @return assetDetail
 */
        @Override
        public AssetDetail getQuote() {
            return instance.getQuote();
        }

        @Override
        public boolean hasQuote() {
            return instance.hasQuote();
        }

        /**
         * <code>.com.market.AssetDetail quote = 12;</code>
         */
        public Builder setQuote(AssetDetail value) {
            copyOnWrite();
            instance.setQuote(value);
            return this;
        }

        /**
         * <code>.com.market.AssetDetail quote = 12;</code>
         */
        public Builder setQuote(
                AssetDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setQuote(builderForValue.build());
            return this;
        }

        /**
         * <code>.com.market.AssetDetail quote = 12;</code>
         */
        public Builder mergeQuote(AssetDetail value) {
            copyOnWrite();
            instance.mergeQuote(value);
            return this;
        }

        /**
         * <code>.com.market.AssetDetail quote = 12;</code>
         */
        public Builder clearQuote() {
            copyOnWrite();
            instance.clearQuote();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IsolatedMarginAccountDetail();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "created_",
                        "marginRatio_",
                        "marginLevel_",
                        "marginLevelStatus_",
                        "tradeEnabled_",
                        "coeff_",
                        "ladder_",
                        "ladderLocked_",
                        "status_",
                        "delistTime_",
                        "base_",
                        "quote_",
                };
                String info =
                        "\u0001\u000c\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1007\u0000\u0002" +
                                "\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1009" +
                                "\u0005\u0007\u1004\u0006\b\u1007\u0007\t\u1008\b\n\u1002\t\u000b\u1009\n\f\u1009" +
                                "\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IsolatedMarginAccountDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (IsolatedMarginAccountDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IsolatedMarginAccountDetail>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final IsolatedMarginAccountDetail DEFAULT_INSTANCE;

    static {
        IsolatedMarginAccountDetail defaultInstance = new IsolatedMarginAccountDetail();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                IsolatedMarginAccountDetail.class, defaultInstance);
    }

    public static IsolatedMarginAccountDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IsolatedMarginAccountDetail> PARSER;

    public static Parser<IsolatedMarginAccountDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
