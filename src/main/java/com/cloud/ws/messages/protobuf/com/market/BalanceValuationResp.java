package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code BalanceValuationResp}
 */
public final class BalanceValuationResp extends
        GeneratedMessageLite<
                BalanceValuationResp, BalanceValuationResp.Builder> implements
        BalanceValuationRespOrBuilder {

    private BalanceValuationResp() {
        balanceValuation_ = emptyProtobufList();
    }

    public interface BalanceValuationOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * @return Whether the asset field is set.
         */
        boolean hasAsset();

        /**
         * @return The asset.
         */
        String getAsset();

        /**
         * @return The bytes for asset.
         */
        ByteString
        getAssetBytes();

        /**
         * @return Whether the assetName field is set.
         */
        boolean hasAssetName();

        /**
         * @return The assetName.
         */
        String getAssetName();

        /**
         * @return The bytes for assetName.
         */
        ByteString
        getAssetNameBytes();

        /**
         * @return Whether the free field is set.
         */
        boolean hasFree();

        /**
         * @return The free.
         */
        String getFree();

        /**
         * @return The bytes for free.
         */
        ByteString
        getFreeBytes();

        /**
         * @return Whether the locked field is set.
         */
        boolean hasLocked();

        /**
         * @return The locked.
         */
        String getLocked();

        /**
         * @return The bytes for locked.
         */
        ByteString
        getLockedBytes();

        /**
         * @return Whether the freeze field is set.
         */
        boolean hasFreeze();

        /**
         * @return The freeze.
         */
        String getFreeze();

        /**
         * @return The bytes for freeze.
         */
        ByteString
        getFreezeBytes();

        /**
         * @return Whether the withdrawing field is set.
         */
        boolean hasWithdrawing();

        /**
         * @return The withdrawing.
         */
        String getWithdrawing();

        /**
         * @return The bytes for withdrawing.
         */
        ByteString
        getWithdrawingBytes();

        /**
         * @return Whether the test field is set.
         */
        boolean hasTest();

        /**
         * @return The test.
         */
        int getTest();

        /**
         * @return Whether the plateType field is set.
         */
        boolean hasPlateType();

        /**
         * @return The plateType.
         */
        String getPlateType();

        /**
         * @return The bytes for plateType.
         */
        ByteString
        getPlateTypeBytes();

        /**
         * @return Whether the btcValuation field is set.
         */
        boolean hasBtcValuation();

        /**
         * @return The btcValuation.
         */
        String getBtcValuation();

        /**
         * @return The bytes for btcValuation.
         */
        ByteString
        getBtcValuationBytes();

        /**
         * @return Whether the ipoable field is set.
         */
        boolean hasIpoable();

        /**
         * @return The ipoable.
         */
        String getIpoable();

        /**
         * @return The bytes for ipoable.
         */
        ByteString
        getIpoableBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code BalanceValuation}
     */
    public static final class BalanceValuation extends
            GeneratedMessageLite<
                    BalanceValuation, BalanceValuation.Builder> implements
            BalanceValuationOrBuilder {

        private BalanceValuation() {
            asset_ = "";
            assetName_ = "";
            free_ = "";
            locked_ = "";
            freeze_ = "";
            withdrawing_ = "";
            plateType_ = "";
            btcValuation_ = "";
            ipoable_ = "";
        }

        /**
         * Protobuf type {@code BalanceValuation}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BalanceValuation, BalanceValuation.Builder> implements
                BalanceValuationOrBuilder {

            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearAsset() {
                copyOnWrite();
                instance.clearAsset();
                return this;
            }

            /**
             * @return Whether the asset field is set.
             */
            public boolean hasAsset() {
                return instance.hasAsset();
            }

            /**
             * @return The bytes for asset.
             */
            public ByteString
            getAssetBytes() {

                return instance.getAssetBytes();
            }

            /**
             * @param value The bytes for asset to set.
             * @return This builder for chaining.
             */
            public Builder setAssetBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAssetBytes(value);
                return this;
            }

            /**
             * @param value The asset to set.
             * @return This builder for chaining.
             */
            public Builder setAsset(String value) {
                copyOnWrite();
                instance.setAsset(value);
                return this;
            }

            /**
             * @return The asset.
             */
            public String getAsset() {
                return instance.getAsset();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearAssetName() {
                copyOnWrite();
                instance.clearAssetName();
                return this;
            }

            /**
             * @return Whether the assetName field is set.
             */
            public boolean hasAssetName() {
                return instance.hasAssetName();
            }

            /**
             * @param value The bytes for assetName to set.
             * @return This builder for chaining.
             */
            public Builder setAssetNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAssetNameBytes(value);
                return this;
            }

            /**
             * @return The bytes for assetName.
             */
            public ByteString
            getAssetNameBytes() {

                return instance.getAssetNameBytes();
            }

            /**
             * @param value The assetName to set.
             * @return This builder for chaining.
             */
            public Builder setAssetName(String value) {
                copyOnWrite();
                instance.setAssetName(value);
                return this;
            }

            /**
             * @return The assetName.
             */
            public String getAssetName() {
                return instance.getAssetName();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearFree() {
                copyOnWrite();
                instance.clearFree();
                return this;
            }

            /**
             * @return Whether the free field is set.
             */
            public boolean hasFree() {
                return instance.hasFree();
            }

            /**
             * @param value The bytes for free to set.
             * @return This builder for chaining.
             */
            public Builder setFreeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFreeBytes(value);
                return this;
            }

            /**
             * @return The bytes for free.
             */
            public ByteString
            getFreeBytes() {

                return instance.getFreeBytes();
            }

            /**
             * @param value The free to set.
             * @return This builder for chaining.
             */
            public Builder setFree(String value) {
                copyOnWrite();
                instance.setFree(value);
                return this;
            }

            /**
             * @return The free.
             */
            public String getFree() {
                return instance.getFree();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearLocked() {
                copyOnWrite();
                instance.clearLocked();
                return this;
            }

            /**
             * @return Whether the locked field is set.
             */
            public boolean hasLocked() {
                return instance.hasLocked();
            }

            /**
             * @param value The bytes for locked to set.
             * @return This builder for chaining.
             */
            public Builder setLockedBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLockedBytes(value);
                return this;
            }

            /**
             * @return The bytes for locked.
             */
            public ByteString
            getLockedBytes() {

                return instance.getLockedBytes();
            }

            /**
             * @param value The locked to set.
             * @return This builder for chaining.
             */
            public Builder setLocked(String value) {
                copyOnWrite();
                instance.setLocked(value);
                return this;
            }

            /**
             * @return The locked.
             */
            public String getLocked() {
                return instance.getLocked();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearFreeze() {
                copyOnWrite();
                instance.clearFreeze();
                return this;
            }

            /**
             * @return Whether the freeze field is set.
             */
            public boolean hasFreeze() {
                return instance.hasFreeze();
            }

            /**
             * @param value The bytes for freeze to set.
             * @return This builder for chaining.
             */
            public Builder setFreezeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFreezeBytes(value);
                return this;
            }

            /**
             * @return The bytes for freeze.
             */
            public ByteString
            getFreezeBytes() {

                return instance.getFreezeBytes();
            }

            /**
             * @param value The freeze to set.
             * @return This builder for chaining.
             */
            public Builder setFreeze(String value) {
                copyOnWrite();
                instance.setFreeze(value);
                return this;
            }

            /**
             * @return The freeze.
             */
            public String getFreeze() {
                return instance.getFreeze();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearWithdrawing() {
                copyOnWrite();
                instance.clearWithdrawing();
                return this;
            }

            /**
             * @return Whether the withdrawing field is set.
             */
            public boolean hasWithdrawing() {
                return instance.hasWithdrawing();
            }

            /**
             * @param value The bytes for withdrawing to set.
             * @return This builder for chaining.
             */
            public Builder setWithdrawingBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setWithdrawingBytes(value);
                return this;
            }

            /**
             * @return The bytes for withdrawing.
             */
            public ByteString
            getWithdrawingBytes() {

                return instance.getWithdrawingBytes();
            }

            /**
             * @param value The withdrawing to set.
             * @return This builder for chaining.
             */
            public Builder setWithdrawing(String value) {
                copyOnWrite();
                instance.setWithdrawing(value);
                return this;
            }

            /**
             * @return The withdrawing.
             */
            public String getWithdrawing() {
                return instance.getWithdrawing();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearTest() {
                copyOnWrite();
                instance.clearTest();
                return this;
            }

            /**
             * @return Whether the test field is set.
             */
            public boolean hasTest() {
                return instance.hasTest();
            }

            /**
             * @return The test.
             */
            @Override
            public int getTest() {
                return instance.getTest();
            }

            /**
             * @param value The test to set.
             * @return This builder for chaining.
             */
            public Builder setTest(int value) {
                copyOnWrite();
                instance.setTest(value);
                return this;
            }

            public Builder clearPlateType() {
                copyOnWrite();
                instance.clearPlateType();
                return this;
            }

            /**
             * @return Whether the plateType field is set.
             */
            public boolean hasPlateType() {
                return instance.hasPlateType();
            }

            /**
             * @return The bytes for plateType.
             */
            public ByteString
            getPlateTypeBytes() {

                return instance.getPlateTypeBytes();
            }

            /**
             * @param value The plateType to set.
             * @return This builder for chaining.
             */
            public Builder setPlateType(String value) {
                copyOnWrite();
                instance.setPlateType(value);
                return this;
            }

            /**
             * @return The plateType.
             */
            public String getPlateType() {
                return instance.getPlateType();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearBtcValuation() {
                copyOnWrite();
                instance.clearBtcValuation();
                return this;
            }

            /**
             * @return Whether the btcValuation field is set.
             */
            public boolean hasBtcValuation() {
                return instance.hasBtcValuation();
            }

            /**
             * @param value The bytes for plateType to set.
             * @return This builder for chaining.
             */
            public Builder setPlateTypeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setPlateTypeBytes(value);
                return this;
            }

            /**
             * @return The bytes for btcValuation.
             */
            public ByteString
            getBtcValuationBytes() {

                return instance.getBtcValuationBytes();
            }

            /**
             * @param value The btcValuation to set.
             * @return This builder for chaining.
             */
            public Builder setBtcValuation(String value) {
                copyOnWrite();
                instance.setBtcValuation(value);
                return this;
            }

            /**
             * @return The btcValuation.
             */
            public String getBtcValuation() {
                return instance.getBtcValuation();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearIpoable() {
                copyOnWrite();
                instance.clearIpoable();
                return this;
            }

            /**
             * @return Whether the ipoable field is set.
             */
            public boolean hasIpoable() {
                return instance.hasIpoable();
            }

            /**
             * @param value The bytes for btcValuation to set.
             * @return This builder for chaining.
             */
            public Builder setBtcValuationBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBtcValuationBytes(value);
                return this;
            }

            /**
             * @return The bytes for ipoable.
             */
            public ByteString
            getIpoableBytes() {

                return instance.getIpoableBytes();
            }

            /**
             * @param value The ipoable to set.
             * @return This builder for chaining.
             */
            public Builder setIpoable(String value) {
                copyOnWrite();
                instance.setIpoable(value);
                return this;
            }

            /**
             * @return The ipoable.
             */
            public String getIpoable() {
                return instance.getIpoable();
            }

            /**
             * @param value The bytes for ipoable to set.
             * @return This builder for chaining.
             */
            public Builder setIpoableBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setIpoableBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BalanceValuation();
                }
                case NEW_BUILDER: {
                    return new BalanceValuation.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "asset_",
                            "assetName_",
                            "free_",
                            "locked_",
                            "freeze_",
                            "withdrawing_",
                            "test_",
                            "plateType_",
                            "btcValuation_",
                            "ipoable_",
                    };
                    String info =
                            "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0007\u0001\u1508\u0000\u0002\u1008\u0001\u0003" +
                                    "\u1508\u0002\u0004\u1508\u0003\u0005\u1508\u0004\u0006\u1508\u0005\u0007\u1504\u0006\b" +
                                    "\u1508\u0007\t\u1008\b\n\u1008\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BalanceValuation> parser = PARSER;
                    if (parser == null) {
                        synchronized (BalanceValuation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new GeneratedMessageLite.DefaultInstanceBasedParser<BalanceValuation>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final int ASSET_FIELD_NUMBER = 1;

        @Override
        public String getAsset() {
            return asset_;
        }

        @Override
        public ByteString getAssetBytes() {
            return ByteString.copyFromUtf8(asset_);
        }

        /**
         * @return Whether the asset field is set.
         */
        @Override
        public boolean hasAsset() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public static final int ASSETNAME_FIELD_NUMBER = 2;

        @Override
        public String getAssetName() {
            return assetName_;
        }

        @Override
        public ByteString getAssetNameBytes() {
            return ByteString.copyFromUtf8(assetName_);
        }

        /**
         * @return Whether the assetName field is set.
         */
        @Override
        public boolean hasAssetName() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public static final int FREE_FIELD_NUMBER = 3;

        @Override
        public String getFree() {
            return free_;
        }

        @Override
        public ByteString getFreeBytes() {
            return ByteString.copyFromUtf8(free_);
        }

        /**
         * @return Whether the free field is set.
         */
        @Override
        public boolean hasFree() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public static final int LOCKED_FIELD_NUMBER = 4;

        @Override
        public String getLocked() {
            return locked_;
        }

        @Override
        public ByteString getLockedBytes() {
            return ByteString.copyFromUtf8(locked_);
        }

        /**
         * @return Whether the locked field is set.
         */
        @Override
        public boolean hasLocked() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public static final int FREEZE_FIELD_NUMBER = 5;

        @Override
        public String getFreeze() {
            return freeze_;
        }

        @Override
        public ByteString getFreezeBytes() {
            return ByteString.copyFromUtf8(freeze_);
        }

        /**
         * @return Whether the freeze field is set.
         */
        @Override
        public boolean hasFreeze() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public static final int WITHDRAWING_FIELD_NUMBER = 6;

        @Override
        public String getWithdrawing() {
            return withdrawing_;
        }

        @Override
        public ByteString getWithdrawingBytes() {
            return ByteString.copyFromUtf8(withdrawing_);
        }

        /**
         * @return Whether the withdrawing field is set.
         */
        @Override
        public boolean hasWithdrawing() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        public static final int TEST_FIELD_NUMBER = 7;

        /**
         * @return The test.
         */
        @Override
        public int getTest() {
            return test_;
        }

        /**
         * @return Whether the test field is set.
         */
        @Override
        public boolean hasTest() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        public static final int PLATETYPE_FIELD_NUMBER = 8;

        @Override
        public String getPlateType() {
            return plateType_;
        }

        @Override
        public ByteString getPlateTypeBytes() {
            return ByteString.copyFromUtf8(plateType_);
        }

        /**
         * @return Whether the plateType field is set.
         */
        @Override
        public boolean hasPlateType() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        public static final int BTCVALUATION_FIELD_NUMBER = 9;

        @Override
        public String getBtcValuation() {
            return btcValuation_;
        }

        @Override
        public ByteString getBtcValuationBytes() {
            return ByteString.copyFromUtf8(btcValuation_);
        }

        /**
         * @return Whether the btcValuation field is set.
         */
        @Override
        public boolean hasBtcValuation() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        public static final int IPOABLE_FIELD_NUMBER = 10;

        @Override
        public String getIpoable() {
            return ipoable_;
        }

        @Override
        public ByteString getIpoableBytes() {
            return ByteString.copyFromUtf8(ipoable_);
        }

        /**
         * @return Whether the ipoable field is set.
         */
        @Override
        public boolean hasIpoable() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        private static volatile Parser<BalanceValuation> PARSER;
        private static final BalanceValuation DEFAULT_INSTANCE;

        static {
            BalanceValuation defaultInstance = new BalanceValuation();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    BalanceValuation.class, defaultInstance);
        }

        public static BalanceValuation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private int bitField0_;
        private String asset_;
        private String assetName_;
        private String free_;
        private String locked_;
        private String freeze_;
        private String withdrawing_;
        private int test_;
        private String plateType_;
        private String btcValuation_;
        private String ipoable_;

        private byte memoizedIsInitialized = 2;


        private void setAssetName(String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            assetName_ = value;
        }

        private void setAssetNameBytes(
                ByteString value) {
            assetName_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private void clearAsset() {
            asset_ = getDefaultInstance().getAsset();
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        private void clearAssetName() {
            assetName_ = getDefaultInstance().getAssetName();
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        private void clearBtcValuation() {
            btcValuation_ = getDefaultInstance().getBtcValuation();
            bitField0_ = (bitField0_ & ~0x00000100);
        }

        private void clearFree() {
            free_ = getDefaultInstance().getFree();
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        private void clearFreeze() {
            freeze_ = getDefaultInstance().getFreeze();
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        private void clearIpoable() {
            ipoable_ = getDefaultInstance().getIpoable();
            bitField0_ = (bitField0_ & ~0x00000200);
        }

        private void clearLocked() {
            locked_ = getDefaultInstance().getLocked();
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        private void clearPlateType() {
            plateType_ = getDefaultInstance().getPlateType();
            bitField0_ = (bitField0_ & ~0x00000080);
        }

        private void clearTest() {
            bitField0_ = (bitField0_ & ~0x00000040);
            test_ = 0;
        }

        private void clearWithdrawing() {
            withdrawing_ = getDefaultInstance().getWithdrawing();
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        private void setAsset(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            asset_ = value;
        }

        private void setAssetBytes(
                ByteString value) {
            asset_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private void setBtcValuation(String value) {
            value.getClass();
            bitField0_ |= 0x00000100;
            btcValuation_ = value;
        }

        private void setBtcValuationBytes(
                ByteString value) {
            btcValuation_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }

        private void setFree(String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            free_ = value;
        }

        private void setFreeBytes(
                ByteString value) {
            free_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        private void setFreeze(String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            freeze_ = value;
        }

        private void setFreezeBytes(
                ByteString value) {
            freeze_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        private void setIpoable(String value) {
            value.getClass();
            bitField0_ |= 0x00000200;
            ipoable_ = value;
        }

        private void setIpoableBytes(
                ByteString value) {
            ipoable_ = value.toStringUtf8();
            bitField0_ |= 0x00000200;
        }

        private void setLocked(String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            locked_ = value;
        }

        private void setLockedBytes(
                ByteString value) {
            locked_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        private void setPlateType(String value) {
            value.getClass();
            bitField0_ |= 0x00000080;
            plateType_ = value;
        }

        private void setPlateTypeBytes(
                ByteString value) {
            plateType_ = value.toStringUtf8();
            bitField0_ |= 0x00000080;
        }

        private void setTest(int value) {
            bitField0_ |= 0x00000040;
            test_ = value;
        }

        private void setWithdrawing(String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            withdrawing_ = value;
        }

        private void setWithdrawingBytes(
                ByteString value) {
            withdrawing_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static Parser<BalanceValuation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static BalanceValuation parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BalanceValuation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BalanceValuation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BalanceValuation parseFrom(
                byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BalanceValuation parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BalanceValuation parseFrom(
                InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BalanceValuation parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BalanceValuation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BalanceValuation parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BalanceValuation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BalanceValuation parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BalanceValuation parseFrom(
                ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BalanceValuation prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    /**
     * Protobuf type {@code BalanceValuationResp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BalanceValuationResp, Builder> implements
            BalanceValuationRespOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllBalanceValuation(
                Iterable<? extends BalanceValuation> values) {
            copyOnWrite();
            instance.addAllBalanceValuation(values);
            return this;
        }

        public Builder addBalanceValuation(int index, BalanceValuation.Builder builderForValue) {
            copyOnWrite();
            instance.addBalanceValuation(index, builderForValue.build());
            return this;
        }

        public Builder addBalanceValuation(BalanceValuation.Builder builderForValue) {
            copyOnWrite();
            instance.addBalanceValuation(builderForValue.build());
            return this;
        }

        public Builder addBalanceValuation(int index, BalanceValuation value) {
            copyOnWrite();
            instance.addBalanceValuation(index, value);
            return this;
        }

        public Builder addBalanceValuation(BalanceValuation value) {
            copyOnWrite();
            instance.addBalanceValuation(value);
            return this;
        }

        public Builder setBalanceValuation(int index, BalanceValuation value) {
            copyOnWrite();
            instance.setBalanceValuation(index, value);
            return this;
        }

        public Builder setBalanceValuation(int index, BalanceValuation.Builder builderForValue) {
            copyOnWrite();
            instance.setBalanceValuation(index, builderForValue.build());
            return this;
        }

        public Builder clearBalanceValuation() {
            copyOnWrite();
            instance.clearBalanceValuation();
            return this;
        }

        @Override
        public BalanceValuation getBalanceValuation(int index) {
            return instance.getBalanceValuation(index);
        }

        @Override
        public int getBalanceValuationCount() {
            return instance.getBalanceValuationCount();
        }

        @Override
        public List<BalanceValuation> getBalanceValuationList() {
            return Collections.unmodifiableList(instance.getBalanceValuationList());
        }

        public Builder removeBalanceValuation(int index) {
            copyOnWrite();
            instance.removeBalanceValuation(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BalanceValuationResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "balanceValuation_",
                        BalanceValuationResp.BalanceValuation.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BalanceValuationResp> parser = PARSER;
                if (parser == null) {
                    synchronized (BalanceValuationResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<BalanceValuationResp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final int BALANCEVALUATION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<BalanceValuation> balanceValuation_;

    /**
     * <code>repeated .BalanceValuation balanceValuation = 1;</code>
     */
    @Override
    public List<BalanceValuation> getBalanceValuationList() {
        return balanceValuation_;
    }

    /**
     * <code>repeated .BalanceValuation balanceValuation = 1;</code>
     */
    public List<? extends BalanceValuationOrBuilder>
    getBalanceValuationOrBuilderList() {
        return balanceValuation_;
    }

    /**
     * <code>repeated .BalanceValuation balanceValuation = 1;</code>
     */
    @Override
    public int getBalanceValuationCount() {
        return balanceValuation_.size();
    }

    /**
     * <code>repeated .BalanceValuation balanceValuation = 1;</code>
     */
    @Override
    public BalanceValuation getBalanceValuation(int index) {
        return balanceValuation_.get(index);
    }

    /**
     * <code>repeated .BalanceValuation balanceValuation = 1;</code>
     */
    public BalanceValuationOrBuilder getBalanceValuationOrBuilder(
            int index) {
        return balanceValuation_.get(index);
    }

    private void ensureBalanceValuationIsMutable() {
        Internal.ProtobufList<BalanceValuation> tmp = balanceValuation_;
        if (!tmp.isModifiable()) {
            balanceValuation_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBalanceValuation(
            int index, BalanceValuation value) {
        value.getClass();
        ensureBalanceValuationIsMutable();
        balanceValuation_.set(index, value);
    }

    private void addBalanceValuation(BalanceValuation value) {
        value.getClass();
        ensureBalanceValuationIsMutable();
        balanceValuation_.add(value);
    }

    private void addBalanceValuation(int index, BalanceValuation value) {
        value.getClass();
        ensureBalanceValuationIsMutable();
        balanceValuation_.add(index, value);
    }

    private void addAllBalanceValuation(
            Iterable<? extends BalanceValuation> values) {
        ensureBalanceValuationIsMutable();
        AbstractMessageLite.addAll(
                values, balanceValuation_);
    }

    private void clearBalanceValuation() {
        balanceValuation_ = emptyProtobufList();
    }

    private void removeBalanceValuation(int index) {
        ensureBalanceValuationIsMutable();
        balanceValuation_.remove(index);
    }

    private static volatile Parser<BalanceValuationResp> PARSER;
    private static final BalanceValuationResp DEFAULT_INSTANCE;

    static {
        BalanceValuationResp defaultInstance = new BalanceValuationResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BalanceValuationResp.class, defaultInstance);
    }

    public static BalanceValuationResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private byte memoizedIsInitialized = 2;


    public static Parser<BalanceValuationResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BalanceValuationResp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceValuationResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BalanceValuationResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceValuationResp parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BalanceValuationResp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BalanceValuationResp parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BalanceValuationResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BalanceValuationResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BalanceValuationResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BalanceValuationResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BalanceValuationResp parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceValuationResp parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BalanceValuationResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
