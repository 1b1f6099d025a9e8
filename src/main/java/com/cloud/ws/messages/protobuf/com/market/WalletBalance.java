package com.cloud.ws.messages.protobuf.com.market;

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

public final class WalletBalance extends GeneratedMessageLite<WalletBalance, WalletBalance.Builder> implements WalletBalanceOrBuilder {
    public static final int ACCOUNTTYPE_FIELD_NUMBER = 1;
    public static final int ACTIVATE_FIELD_NUMBER = 2;
    public static final int ASSETBALANCES_FIELD_NUMBER = 4;
    public static final int BALANCE_FIELD_NUMBER = 3;
    private static final WalletBalance DEFAULT_INSTANCE;
    private static volatile Parser<WalletBalance> PARSER = null;
    public static final int TIME_FIELD_NUMBER = 5;
    public static final int WALLETICON_FIELD_NUMBER = 7;
    public static final int WALLETLINK_FIELD_NUMBER = 8;
    public static final int WALLETNAME_FIELD_NUMBER = 6;
    private int accountType_;
    private boolean activate_;
    private long time_;
    private int bitField0_;
    private String balance_ = "";
    private Internal.ProtobufList<AssetBalance> assetBalances_ = emptyProtobufList();
    private String walletName_ = "";
    private String walletIcon_ = "";
    private String walletLink_ = "";

    private WalletBalance() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WalletBalance();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "accountType_", AccountType.internalGetVerifier(), "activate_", "balance_", "assetBalances_", AssetBalance.class, "time_", "walletName_", "walletIcon_", "walletLink_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\u0001\0\u0001\u100c\0\u0002\u1007\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u1002\u0003\u0006\u1008\u0004\u0007\u1008\u0005\b\u1008\u0006", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WalletBalance> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletBalance.class) {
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

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean hasAccountType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public AccountType getAccountType() {
        AccountType forNumber = AccountType.forNumber(this.accountType_);
        return forNumber == null ? AccountType.MAIN : forNumber;
    }

    private void setAccountType(AccountType value) {
        this.accountType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearAccountType() {
        this.bitField0_ &= -2;
        this.accountType_ = 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean hasActivate() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean getActivate() {
        return this.activate_;
    }

    private void setActivate(boolean value) {
        this.bitField0_ |= 2;
        this.activate_ = value;
    }

    private void clearActivate() {
        this.bitField0_ &= -3;
        this.activate_ = false;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean hasBalance() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public String getBalance() {
        return this.balance_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public ByteString getBalanceBytes() {
        return ByteString.copyFromUtf8(this.balance_);
    }

    private void setBalance(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.balance_ = value;
    }

    private void setBalanceBytes(ByteString value) {
        this.balance_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearBalance() {
        this.bitField0_ &= -5;
        this.balance_ = getDefaultInstance().getBalance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public List<AssetBalance> getAssetBalancesList() {
        return this.assetBalances_;
    }

    public List<? extends AssetBalanceOrBuilder> getAssetBalancesOrBuilderList() {
        return this.assetBalances_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public int getAssetBalancesCount() {
        return this.assetBalances_.size();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public AssetBalance getAssetBalances(int index) {
        return this.assetBalances_.get(index);
    }

    public AssetBalanceOrBuilder getAssetBalancesOrBuilder(int index) {
        return this.assetBalances_.get(index);
    }

    private void ensureAssetBalancesIsMutable() {
        Internal.ProtobufList<AssetBalance> assetBalances = this.assetBalances_;
        if (!assetBalances.isModifiable()) {
            this.assetBalances_ = GeneratedMessageLite.mutableCopy(assetBalances);
        }
    }

    private void setAssetBalances(int index, AssetBalance value) {
        value.getClass();
        ensureAssetBalancesIsMutable();
        this.assetBalances_.set(index, value);
    }

    private void addAssetBalances(AssetBalance value) {
        value.getClass();
        ensureAssetBalancesIsMutable();
        this.assetBalances_.add(value);
    }

    private void addAssetBalances(int index, AssetBalance value) {
        value.getClass();
        ensureAssetBalancesIsMutable();
        this.assetBalances_.add(index, value);
    }

    private void addAllAssetBalances(Iterable<? extends AssetBalance> values) {
        ensureAssetBalancesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.assetBalances_);
    }

    private void clearAssetBalances() {
        this.assetBalances_ = emptyProtobufList();
    }

    private void removeAssetBalances(int index) {
        ensureAssetBalancesIsMutable();
        this.assetBalances_.remove(index);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean hasTime() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        this.bitField0_ |= 8;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -9;
        this.time_ = 0L;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean hasWalletName() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public String getWalletName() {
        return this.walletName_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public ByteString getWalletNameBytes() {
        return ByteString.copyFromUtf8(this.walletName_);
    }

    private void setWalletName(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.walletName_ = value;
    }

    private void setWalletNameBytes(ByteString value) {
        this.walletName_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearWalletName() {
        this.bitField0_ &= -17;
        this.walletName_ = getDefaultInstance().getWalletName();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean hasWalletIcon() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public String getWalletIcon() {
        return this.walletIcon_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public ByteString getWalletIconBytes() {
        return ByteString.copyFromUtf8(this.walletIcon_);
    }

    private void setWalletIcon(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.walletIcon_ = value;
    }

    private void setWalletIconBytes(ByteString value) {
        this.walletIcon_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void clearWalletIcon() {
        this.bitField0_ &= -33;
        this.walletIcon_ = getDefaultInstance().getWalletIcon();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public boolean hasWalletLink() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public String getWalletLink() {
        return this.walletLink_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
    public ByteString getWalletLinkBytes() {
        return ByteString.copyFromUtf8(this.walletLink_);
    }

    private void setWalletLink(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.walletLink_ = value;
    }

    private void setWalletLinkBytes(ByteString value) {
        this.walletLink_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void clearWalletLink() {
        this.bitField0_ &= -65;
        this.walletLink_ = getDefaultInstance().getWalletLink();
    }

    public static WalletBalance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletBalance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletBalance parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletBalance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletBalance parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletBalance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletBalance parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletBalance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletBalance parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletBalance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletBalance parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletBalance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalletBalance, Builder> implements WalletBalanceOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(WalletBalance.defaultInstance());
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean hasAccountType() {
            return this.instance.hasAccountType();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public AccountType getAccountType() {
            return this.instance.getAccountType();
        }

        public Builder setAccountType(AccountType value) {
            copyOnWrite();
            WalletBalance.setAccountTypeOf(this.instance, value);
            return this;
        }

        public Builder clearAccountType() {
            copyOnWrite();
            WalletBalance.clearAccountTypeOf(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean hasActivate() {
            return this.instance.hasActivate();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean getActivate() {
            return this.instance.getActivate();
        }

        public Builder setActivate(boolean value) {
            copyOnWrite();
            WalletBalance.setActivateOf(this.instance, value);
            return this;
        }

        public Builder clearActivate() {
            copyOnWrite();
            WalletBalance.clearActivateOf(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean hasBalance() {
            return this.instance.hasBalance();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public String getBalance() {
            return this.instance.getBalance();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public ByteString getBalanceBytes() {
            return this.instance.getBalanceBytes();
        }

        public Builder setBalance(String value) {
            copyOnWrite();
            WalletBalance.setBalanceOf(this.instance, value);
            return this;
        }

        public Builder setBalanceBytes(ByteString value) {
            copyOnWrite();
            WalletBalance.setBalanceBytesOf(this.instance, value);
            return this;
        }

        public Builder clearBalance() {
            copyOnWrite();
            WalletBalance.clearBalanceOf(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public List<AssetBalance> getAssetBalancesList() {
            return Collections.unmodifiableList(((WalletBalance) this.instance).getAssetBalancesList());
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public int getAssetBalancesCount() {
            return this.instance.getAssetBalancesCount();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public AssetBalance getAssetBalances(int index) {
            return this.instance.getAssetBalances(index);
        }

        public Builder setAssetBalances(int index, AssetBalance value) {
            copyOnWrite();
            WalletBalance.setAssetBalancesOf(this.instance, index, value);
            return this;
        }

        public Builder setAssetBalances(int index, AssetBalance.Builder builderForValue) {
            copyOnWrite();
            WalletBalance.setAssetBalancesOf(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAssetBalances(AssetBalance value) {
            copyOnWrite();
            WalletBalance.addAssetBalancesOf(this.instance, value);
            return this;
        }

        public Builder addAssetBalances(int index, AssetBalance value) {
            copyOnWrite();
            WalletBalance.addAssetBalancesAt(this.instance, index, value);
            return this;
        }

        public Builder addAssetBalances(AssetBalance.Builder builderForValue) {
            copyOnWrite();
            WalletBalance.addAssetBalancesOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder addAssetBalances(int index, AssetBalance.Builder builderForValue) {
            copyOnWrite();
            WalletBalance.addAssetBalancesAt(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllAssetBalances(Iterable<? extends AssetBalance> values) {
            copyOnWrite();
            WalletBalance.addAllAssetBalancesOf(this.instance, values);
            return this;
        }

        public Builder clearAssetBalances() {
            copyOnWrite();
            WalletBalance.clearAssetBalancesOf(this.instance);
            return this;
        }

        public Builder removeAssetBalances(int index) {
            copyOnWrite();
            WalletBalance.removeAssetBalancesOf(index, this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean hasTime() {
            return this.instance.hasTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public long getTime() {
            return this.instance.getTime();
        }

        public Builder setTime(long value) {
            copyOnWrite();
            WalletBalance.setTimeOf(this.instance, value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            WalletBalance.clearTimeOf(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean hasWalletName() {
            return this.instance.hasWalletName();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public String getWalletName() {
            return this.instance.getWalletName();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public ByteString getWalletNameBytes() {
            return this.instance.getWalletNameBytes();
        }

        public Builder setWalletName(String value) {
            copyOnWrite();
            WalletBalance.setWalletNameOf(this.instance, value);
            return this;
        }

        public Builder setWalletNameBytes(ByteString value) {
            copyOnWrite();
            WalletBalance.setWalletNameBytesOf(this.instance, value);
            return this;
        }

        public Builder clearWalletName() {
            copyOnWrite();
            WalletBalance.clearWalletNameOf(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean hasWalletIcon() {
            return this.instance.hasWalletIcon();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public String getWalletIcon() {
            return this.instance.getWalletIcon();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public ByteString getWalletIconBytes() {
            return this.instance.getWalletIconBytes();
        }

        public Builder setWalletIcon(String value) {
            copyOnWrite();
            WalletBalance.setWalletIconOf(this.instance, value);
            return this;
        }

        public Builder setWalletIconBytes(ByteString value) {
            copyOnWrite();
            WalletBalance.setWalletIconBytesOf(this.instance, value);
            return this;
        }

        public Builder clearWalletIcon() {
            copyOnWrite();
            WalletBalance.clearWalletIconOf(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public boolean hasWalletLink() {
            return this.instance.hasWalletLink();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public String getWalletLink() {
            return this.instance.getWalletLink();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.WalletBalanceOrBuilder
        public ByteString getWalletLinkBytes() {
            return this.instance.getWalletLinkBytes();
        }

        public Builder setWalletLink(String value) {
            copyOnWrite();
            WalletBalance.setWalletLinkOf(this.instance, value);
            return this;
        }

        public Builder setWalletLinkBytes(ByteString value) {
            copyOnWrite();
            WalletBalance.setWalletLinkBytesOf(this.instance, value);
            return this;
        }

        public Builder clearWalletLink() {
            copyOnWrite();
            WalletBalance.clearWalletLinkOf(this.instance);
            return this;
        }
    }

    public static Builder newBuilder(WalletBalance prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        WalletBalance walletBalance = new WalletBalance();
        DEFAULT_INSTANCE = walletBalance;
        GeneratedMessageLite.registerDefaultInstance(WalletBalance.class, walletBalance);
    }

    public static WalletBalance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WalletBalance defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WalletBalance> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setAccountTypeOf(WalletBalance instance, AccountType value) {
        instance.setAccountType(value);
    }

    public static void clearAccountTypeOf(WalletBalance instance) {
        instance.clearAccountType();
    }

    public static void setActivateOf(WalletBalance instance, boolean value) {
        instance.setActivate(value);
    }

    public static void clearActivateOf(WalletBalance instance) {
        instance.clearActivate();
    }

    public static void setBalanceOf(WalletBalance instance, String value) {
        instance.setBalance(value);
    }

    public static void setBalanceBytesOf(WalletBalance instance, ByteString value) {
        instance.setBalanceBytes(value);
    }

    public static void clearBalanceOf(WalletBalance instance) {
        instance.clearBalance();
    }

    public static void setAssetBalancesOf(WalletBalance instance, int index, AssetBalance value) {
        instance.setAssetBalances(index, value);
    }

    public static void addAssetBalancesOf(WalletBalance instance, AssetBalance value) {
        instance.addAssetBalances(value);
    }

    public static void addAssetBalancesAt(WalletBalance instance, int index, AssetBalance value) {
        instance.addAssetBalances(index, value);
    }

    public static void addAllAssetBalancesOf(WalletBalance instance, Iterable value) {
        instance.addAllAssetBalances(value);
    }

    public static void clearAssetBalancesOf(WalletBalance instance) {
        instance.clearAssetBalances();
    }

    public static void removeAssetBalancesOf(int index, WalletBalance instance) {
        instance.removeAssetBalances(index);
    }

    public static void setTimeOf(WalletBalance instance, long value) {
        instance.setTime(value);
    }

    public static void clearTimeOf(WalletBalance instance) {
        instance.clearTime();
    }

    public static void setWalletNameOf(WalletBalance instance, String value) {
        instance.setWalletName(value);
    }

    public static void setWalletNameBytesOf(WalletBalance instance, ByteString value) {
        instance.setWalletNameBytes(value);
    }

    public static void clearWalletNameOf(WalletBalance instance) {
        instance.clearWalletName();
    }

    public static void setWalletIconOf(WalletBalance instance, String value) {
        instance.setWalletIcon(value);
    }

    public static void setWalletIconBytesOf(WalletBalance instance, ByteString value) {
        instance.setWalletIconBytes(value);
    }

    public static void clearWalletIconOf(WalletBalance instance) {
        instance.clearWalletIcon();
    }

    public static void setWalletLinkOf(WalletBalance instance, String value) {
        instance.setWalletLink(value);
    }

    public static void setWalletLinkBytesOf(WalletBalance instance, ByteString value) {
        instance.setWalletLinkBytes(value);
    }

    public static void clearWalletLinkOf(WalletBalance instance) {
        instance.clearWalletLink();
    }
}
