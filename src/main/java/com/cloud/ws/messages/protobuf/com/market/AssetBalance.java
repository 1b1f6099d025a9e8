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

public final class AssetBalance extends GeneratedMessageLite<AssetBalance, AssetBalance.Builder> implements AssetBalanceOrBuilder {
    public static final int ASSETNAME_FIELD_NUMBER = 2;
    public static final int ASSET_FIELD_NUMBER = 1;
    private static final AssetBalance DEFAULT_INSTANCE;
    public static final int FREEZE_FIELD_NUMBER = 5;
    public static final int FREE_FIELD_NUMBER = 3;
    public static final int LOCKED_FIELD_NUMBER = 4;
    public static final int LOGOURL_FIELD_NUMBER = 7;
    private static volatile Parser<AssetBalance> PARSER = null;
    public static final int TRANSFERBTC_FIELD_NUMBER = 8;
    public static final int WITHDRAWING_FIELD_NUMBER = 6;
    private int bitField0_;
    private String asset_ = "";
    private String assetName_ = "";
    private String free_ = "0";
    private String locked_ = "0";
    private String freeze_ = "0";
    private String withdrawing_ = "0";
    private String logoUrl_ = "";
    private String transferBtc_ = "0";

    static {
        AssetBalance assetBalance = new AssetBalance();
        DEFAULT_INSTANCE = assetBalance;
        GeneratedMessageLite.registerDefaultInstance(AssetBalance.class, assetBalance);
    }

    private AssetBalance() {
    }

    private void clearAsset() {
        this.bitField0_ &= -2;
        this.asset_ = getDefaultInstance().getAsset();
    }

    private void clearAssetName() {
        this.bitField0_ &= -3;
        this.assetName_ = getDefaultInstance().getAssetName();
    }

    private void clearFree() {
        this.bitField0_ &= -5;
        this.free_ = getDefaultInstance().getFree();
    }

    private void clearFreeze() {
        this.bitField0_ &= -17;
        this.freeze_ = getDefaultInstance().getFreeze();
    }

    private void clearLocked() {
        this.bitField0_ &= -9;
        this.locked_ = getDefaultInstance().getLocked();
    }

    private void clearLogoUrl() {
        this.bitField0_ &= -65;
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void clearTransferBtc() {
        this.bitField0_ &= -129;
        this.transferBtc_ = getDefaultInstance().getTransferBtc();
    }

    private void clearWithdrawing() {
        this.bitField0_ &= -33;
        this.withdrawing_ = getDefaultInstance().getWithdrawing();
    }

    public static AssetBalance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setAsset(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.asset_ = value;
    }

    private void setAssetBytes(ByteString value) {
        this.asset_ = value.toStringUtf8();
        this.bitField0_ |= 1;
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

    private void setFree(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.free_ = value;
    }

    private void setFreeBytes(ByteString value) {
        this.free_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setFreeze(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.freeze_ = value;
    }

    private void setFreezeBytes(ByteString value) {
        this.freeze_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setLocked(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.locked_ = value;
    }

    private void setLockedBytes(ByteString value) {
        this.locked_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setLogoUrl(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.logoUrl_ = value;
    }

    private void setLogoUrlBytes(ByteString value) {
        this.logoUrl_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setTransferBtc(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.transferBtc_ = value;
    }

    private void setTransferBtcBytes(ByteString value) {
        this.transferBtc_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setWithdrawing(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.withdrawing_ = value;
    }

    private void setWithdrawingBytes(ByteString value) {
        this.withdrawing_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public static AssetBalance parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AssetBalance parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AssetBalance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssetBalance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AssetBalance parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssetBalance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AssetBalance parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssetBalance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AssetBalance parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AssetBalance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AssetBalance parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AssetBalance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AssetBalance> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static final class Builder extends GeneratedMessageLite.Builder<AssetBalance, Builder> implements AssetBalanceOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(AssetBalance.getDefaultInstanceForBuilder());
        }

        @Override
        public String getAsset() {
            return this.instance.getAsset();
        }

        @Override
        public ByteString getAssetBytes() {
            return this.instance.getAssetBytes();
        }

        public Builder setAsset(String value) {
            copyOnWrite();
            AssetBalance.setAssetOf(this.instance, value);
            return this;
        }

        public Builder clearAsset() {
            copyOnWrite();
            AssetBalance.clearAssetOf(this.instance);
            return this;
        }

        public Builder setAssetBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setAssetBytesOf(this.instance, value);
            return this;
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
            AssetBalance.setAssetNameOf(this.instance, value);
            return this;
        }

        public Builder clearAssetName() {
            copyOnWrite();
            AssetBalance.clearAssetNameOf(this.instance);
            return this;
        }

        public Builder setAssetNameBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setAssetNameBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getFree() {
            return this.instance.getFree();
        }

        @Override
        public ByteString getFreeBytes() {
            return this.instance.getFreeBytes();
        }

        public Builder setFree(String value) {
            copyOnWrite();
            AssetBalance.setFreeOf(this.instance, value);
            return this;
        }

        public Builder clearFree() {
            copyOnWrite();
            AssetBalance.clearFreeOf(this.instance);
            return this;
        }

        public Builder setFreeBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setFreeBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getLocked() {
            return this.instance.getLocked();
        }

        @Override
        public ByteString getLockedBytes() {
            return this.instance.getLockedBytes();
        }

        public Builder setLocked(String value) {
            copyOnWrite();
            AssetBalance.setLockedOf(this.instance, value);
            return this;
        }

        public Builder clearLocked() {
            copyOnWrite();
            AssetBalance.clearLockedOf(this.instance);
            return this;
        }

        public Builder setLockedBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setLockedBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getFreeze() {
            return this.instance.getFreeze();
        }

        @Override
        public ByteString getFreezeBytes() {
            return this.instance.getFreezeBytes();
        }

        public Builder setFreeze(String value) {
            copyOnWrite();
            AssetBalance.setFreezeOf(this.instance, value);
            return this;
        }

        public Builder clearFreeze() {
            copyOnWrite();
            AssetBalance.clearFreezeOf(this.instance);
            return this;
        }

        public Builder setFreezeBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setFreezeBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getWithdrawing() {
            return this.instance.getWithdrawing();
        }

        @Override
        public ByteString getWithdrawingBytes() {
            return this.instance.getWithdrawingBytes();
        }

        public Builder setWithdrawing(String value) {
            copyOnWrite();
            AssetBalance.setWithdrawingOf(this.instance, value);
            return this;
        }

        public Builder clearWithdrawing() {
            copyOnWrite();
            AssetBalance.clearWithdrawingOf(this.instance);
            return this;
        }

        public Builder setWithdrawingBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setWithdrawingBytesOf(this.instance, value);
            return this;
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
            AssetBalance.setLogoUrlOf(this.instance, value);
            return this;
        }

        public Builder clearLogoUrl() {
            copyOnWrite();
            AssetBalance.clearLogoUrlOf(this.instance);
            return this;
        }

        public Builder setLogoUrlBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setLogoUrlBytesOf(this.instance, value);
            return this;
        }

        @Override
        public String getTransferBtc() {
            return this.instance.getTransferBtc();
        }

        @Override
        public ByteString getTransferBtcBytes() {
            return this.instance.getTransferBtcBytes();
        }

        public Builder setTransferBtc(String value) {
            copyOnWrite();
            AssetBalance.setTransferBtcOf(this.instance, value);
            return this;
        }

        public Builder clearTransferBtc() {
            copyOnWrite();
            AssetBalance.clearTransferBtcOf(this.instance);
            return this;
        }

        public Builder setTransferBtcBytes(ByteString value) {
            copyOnWrite();
            AssetBalance.setTransferBtcBytesOf(this.instance, value);
            return this;
        }

        @Override
        public boolean hasAsset() {
            return this.instance.hasAsset();
        }

        @Override
        public boolean hasAssetName() {
            return this.instance.hasAssetName();
        }

        @Override
        public boolean hasFree() {
            return this.instance.hasFree();
        }

        @Override
        public boolean hasLocked() {
            return this.instance.hasLocked();
        }

        @Override
        public boolean hasFreeze() {
            return this.instance.hasFreeze();
        }

        @Override
        public boolean hasWithdrawing() {
            return this.instance.hasWithdrawing();
        }

        @Override
        public boolean hasLogoUrl() {
            return this.instance.hasLogoUrl();
        }

        @Override
        public boolean hasTransferBtc() {
            return this.instance.hasTransferBtc();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetBalance();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007", new Object[]{"bitField0_", "asset_", "assetName_", "free_", "locked_", "freeze_", "withdrawing_", "logoUrl_", "transferBtc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AssetBalance> parser = PARSER;
                if (parser == null) {
                    synchronized (AssetBalance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void clearAssetOf(AssetBalance balance) {
        balance.clearAsset();
    }

    public static void clearAssetNameOf(AssetBalance balance) {
        balance.clearAssetName();
    }

    public static void clearFreeOf(AssetBalance balance) {
        balance.clearFree();
    }

    public static void clearFreezeOf(AssetBalance balance) {
        balance.clearFreeze();
    }

    public static void clearLockedOf(AssetBalance balance) {
        balance.clearLocked();
    }

    public static void clearLogoUrlOf(AssetBalance balance) {
        balance.clearLogoUrl();
    }

    public static void clearTransferBtcOf(AssetBalance balance) {
        balance.clearTransferBtc();
    }

    public static void clearWithdrawingOf(AssetBalance balance) {
        balance.clearWithdrawing();
    }

    public static void setAssetOf(AssetBalance balance, String value) {
        balance.setAsset(value);
    }

    @Override
    public String getAsset() {
        return this.asset_;
    }

    public static void setAssetBytesOf(AssetBalance balance, ByteString value) {
        balance.setAssetBytes(value);
    }

    @Override
    public ByteString getAssetBytes() {
        return ByteString.copyFromUtf8(this.asset_);
    }

    public static void setAssetNameOf(AssetBalance balance, String value) {
        balance.setAssetName(value);
    }

    @Override
    public String getAssetName() {
        return this.assetName_;
    }

    public static void setAssetNameBytesOf(AssetBalance balance, ByteString value) {
        balance.setAssetNameBytes(value);
    }

    @Override
    public ByteString getAssetNameBytes() {
        return ByteString.copyFromUtf8(this.assetName_);
    }

    public static void setFreeOf(AssetBalance balance, String value) {
        balance.setFree(value);
    }

    @Override
    public String getFree() {
        return this.free_;
    }

    public static void setFreeBytesOf(AssetBalance balance, ByteString value) {
        balance.setFreeBytes(value);
    }

    @Override
    public ByteString getFreeBytes() {
        return ByteString.copyFromUtf8(this.free_);
    }

    public static void setFreezeOf(AssetBalance balance, String value) {
        balance.setFreeze(value);
    }

    @Override
    public String getFreeze() {
        return this.freeze_;
    }

    public static void setFreezeBytesOf(AssetBalance balance, ByteString value) {
        balance.setFreezeBytes(value);
    }

    @Override
    public ByteString getFreezeBytes() {
        return ByteString.copyFromUtf8(this.freeze_);
    }

    public static void setLockedOf(AssetBalance balance, String value) {
        balance.setLocked(value);
    }

    @Override
    public String getLocked() {
        return this.locked_;
    }

    public static void setLockedBytesOf(AssetBalance balance, ByteString value) {
        balance.setLockedBytes(value);
    }

    @Override
    public ByteString getLockedBytes() {
        return ByteString.copyFromUtf8(this.locked_);
    }

    public static void setLogoUrlOf(AssetBalance balance, String value) {
        balance.setLogoUrl(value);
    }

    @Override
    public String getLogoUrl() {
        return this.logoUrl_;
    }

    public static void setLogoUrlBytesOf(AssetBalance balance, ByteString value) {
        balance.setLogoUrlBytes(value);
    }

    @Override
    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    public static void setTransferBtcOf(AssetBalance balance, String value) {
        balance.setTransferBtc(value);
    }

    @Override
    public String getTransferBtc() {
        return this.transferBtc_;
    }

    public static void setTransferBtcBytesOf(AssetBalance balance, ByteString value) {
        balance.setTransferBtcBytes(value);
    }

    @Override
    public ByteString getTransferBtcBytes() {
        return ByteString.copyFromUtf8(this.transferBtc_);
    }

    public static void setWithdrawingOf(AssetBalance balance, String value) {
        balance.setWithdrawing(value);
    }

    @Override
    public String getWithdrawing() {
        return this.withdrawing_;
    }

    public static void setWithdrawingBytesOf(AssetBalance balance, ByteString value) {
        balance.setWithdrawingBytes(value);
    }

    @Override
    public ByteString getWithdrawingBytes() {
        return ByteString.copyFromUtf8(this.withdrawing_);
    }

    @Override
    public boolean hasAsset() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasAssetName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasFree() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasLocked() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasFreeze() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasWithdrawing() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasLogoUrl() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasTransferBtc() {
        return (this.bitField0_ & 128) != 0;
    }

    public static Builder newBuilder(AssetBalance prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AssetBalance getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
