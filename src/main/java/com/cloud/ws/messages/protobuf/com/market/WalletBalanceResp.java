package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The balances of the user's wallets (field 1, one WalletBalance each).
 */
public final class WalletBalanceResp extends GeneratedMessageLite<WalletBalanceResp, WalletBalanceResp.Builder> {
    private static final WalletBalanceResp DEFAULT_INSTANCE;
    private static volatile Parser<WalletBalanceResp> PARSER;
    private com.google.protobuf.Internal.ProtobufList<WalletBalance> walletBalance_;

    private WalletBalanceResp() {
        walletBalance_ = emptyProtobufList();
    }

    public java.util.List<WalletBalance> getWalletBalanceList() {
        return walletBalance_;
    }

    public int getWalletBalanceCount() {
        return walletBalance_.size();
    }

    public WalletBalance getWalletBalance(int index) {
        return walletBalance_.get(index);
    }

    private void ensureWalletBalanceIsMutable() {
        if (!walletBalance_.isModifiable()) {
            walletBalance_ = GeneratedMessageLite.mutableCopy(walletBalance_);
        }
    }

    private void addWalletBalance(WalletBalance value) {
        value.getClass();
        ensureWalletBalanceIsMutable();
        walletBalance_.add(value);
    }

    private void addAllWalletBalance(Iterable<? extends WalletBalance> values) {
        ensureWalletBalanceIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, walletBalance_);
    }

    private void clearWalletBalance() {
        walletBalance_ = emptyProtobufList();
    }

    public static WalletBalanceResp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletBalanceResp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WalletBalanceResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalletBalanceResp, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public java.util.List<WalletBalance> getWalletBalanceList() {
            return instance.getWalletBalanceList();
        }

        public Builder addWalletBalance(WalletBalance value) {
            copyOnWrite();
            instance.addWalletBalance(value);
            return this;
        }

        public Builder addAllWalletBalance(Iterable<? extends WalletBalance> values) {
            copyOnWrite();
            instance.addAllWalletBalance(values);
            return this;
        }

        public Builder clearWalletBalance() {
            copyOnWrite();
            instance.clearWalletBalance();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WalletBalanceResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"walletBalance_", WalletBalance.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WalletBalanceResp> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletBalanceResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WalletBalanceResp>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        WalletBalanceResp defaultInstance = new WalletBalanceResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WalletBalanceResp.class, defaultInstance);
    }

    public static WalletBalanceResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WalletBalanceResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
