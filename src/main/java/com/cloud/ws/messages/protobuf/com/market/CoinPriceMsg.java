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

public final class CoinPriceMsg extends
        GeneratedMessageLite<CoinPriceMsg, CoinPriceMsg.Builder> implements
        CoinPriceMsgOrBuilder {
    public static final int COINPRICEMESSAGES_FIELD_NUMBER = 1;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<CoinPriceMessage> coinPriceMessages_ = emptyProtobufList();
    private static final CoinPriceMsg DEFAULT_INSTANCE = new CoinPriceMsg();
    private static volatile Parser<CoinPriceMsg> PARSER;


    private CoinPriceMsg() {
    }

    public interface CoinPriceMessageOrBuilder extends MessageLiteOrBuilder {
        boolean hasFiatCurrency();

        String getFiatCurrency();

        ByteString getFiatCurrencyBytes();

        List<CoinPriceMessage.CoinPrice> getCoinPricesList();

        CoinPriceMessage.CoinPrice getCoinPrices(int index);

        int getCoinPricesCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoinPriceMsg();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                java.lang.Object[] objects = new java.lang.Object[]{"coinPriceMessages_", CoinPriceMsg.CoinPriceMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CoinPriceMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (CoinPriceMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CoinPriceMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CoinPriceMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CoinPriceMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CoinPriceMsg.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CoinPriceMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class CoinPriceMessage extends
            GeneratedMessageLite<CoinPriceMessage, CoinPriceMessage.Builder> implements
            CoinPriceMessageOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int FIATCURRENCY_FIELD_NUMBER = 1;
        private java.lang.String fiatCurrency_;
        public static final int COINPRICES_FIELD_NUMBER = 2;
        private Internal.ProtobufList<CoinPriceMessage.CoinPrice> coinPrices_;
        private static final CoinPriceMessage DEFAULT_INSTANCE = new CoinPriceMessage();
        private static volatile Parser<CoinPriceMessage> PARSER;


        private CoinPriceMessage() {
            this.fiatCurrency_ = "";
            this.coinPrices_ = emptyProtobufList();
        }

        public interface CoinPriceOrBuilder extends MessageLiteOrBuilder {
            boolean hasCoin();

            String getCoin();

            ByteString getCoinBytes();

            boolean hasQuotePrice();

            String getQuotePrice();

            ByteString getQuotePriceBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CoinPriceMessage();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    java.lang.Object[] objects = new java.lang.Object[]{"bitField0_", "fiatCurrency_", "coinPrices_", CoinPriceMsg.CoinPriceMessage.CoinPrice.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1508\u0000\u0002\u041b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CoinPriceMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (CoinPriceMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class CoinPrice extends
                GeneratedMessageLite<CoinPriceMessage.CoinPrice, CoinPriceMessage.CoinPrice.Builder> implements
                CoinPriceOrBuilder {
            private int bitField0_;
            private byte memoizedIsInitialized = 2;
            public static final int COIN_FIELD_NUMBER = 1;
            private java.lang.String coin_;
            public static final int QUOTEPRICE_FIELD_NUMBER = 2;
            private java.lang.String quotePrice_;
            private static final CoinPriceMessage.CoinPrice DEFAULT_INSTANCE = new CoinPriceMessage.CoinPrice();
            private static volatile Parser<CoinPriceMessage.CoinPrice> PARSER;


            private CoinPrice() {
                this.coin_ = "";
                this.quotePrice_ = "";
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CoinPriceMessage.CoinPrice();
                    case NEW_BUILDER:
                        return new Builder(0);
                    case BUILD_MESSAGE_INFO:
                        java.lang.Object[] objects = new java.lang.Object[]{"bitField0_", "coin_", "quotePrice_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1508\u0000\u0002\u1508\u0001", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<CoinPriceMessage.CoinPrice> parser = PARSER;
                        if (parser == null) {
                            synchronized (CoinPriceMessage.CoinPrice.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }

                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return memoizedIsInitialized;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static CoinPriceMessage.CoinPrice defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<CoinPriceMessage.CoinPrice> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public boolean hasCoin() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getCoin() {
                return this.coin_;
            }

            public static CoinPriceMessage.CoinPrice getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ByteString getCoinBytes() {
                return ByteString.copyFromUtf8(this.coin_);
            }

            public static void resetCoin(CoinPriceMessage.CoinPrice instance) {
                instance.clearCoin();
            }

            private void clearCoin() {
                this.bitField0_ &= -2;
                this.coin_ = getDefaultInstance().getCoin();
            }

            public static void assignCoin(CoinPriceMessage.CoinPrice instance, java.lang.String value) {
                instance.setCoin(value);
            }

            private void setCoin(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 1;
                    this.coin_ = value;
                }
            }

            public static void assignCoinBytes(CoinPriceMessage.CoinPrice instance, ByteString value) {
                instance.setCoinBytes(value);
            }

            private void setCoinBytes(ByteString value) {
                this.coin_ = value.toStringUtf8();
                this.bitField0_ |= 1;
            }

            @Override
            public boolean hasQuotePrice() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getQuotePrice() {
                return this.quotePrice_;
            }

            @Override
            public ByteString getQuotePriceBytes() {
                return ByteString.copyFromUtf8(this.quotePrice_);
            }

            public static void resetQuotePrice(CoinPriceMessage.CoinPrice instance) {
                instance.clearQuotePrice();
            }

            private void clearQuotePrice() {
                this.bitField0_ &= -3;
                this.quotePrice_ = getDefaultInstance().getQuotePrice();
            }

            public static void assignQuotePrice(CoinPriceMessage.CoinPrice instance, java.lang.String value) {
                instance.setQuotePrice(value);
            }

            private void setQuotePrice(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField0_ |= 2;
                    this.quotePrice_ = value;
                }
            }

            public static void assignQuotePriceBytes(CoinPriceMessage.CoinPrice instance, ByteString value) {
                instance.setQuotePriceBytes(value);
            }

            private void setQuotePriceBytes(ByteString value) {
                this.quotePrice_ = value.toStringUtf8();
                this.bitField0_ |= 2;
            }

            public static CoinPriceMessage.CoinPrice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(InputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(CodedInputStream input) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static CoinPriceMessage.CoinPrice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static CoinPriceMessage.CoinPrice parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static CoinPriceMessage.CoinPrice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(CoinPriceMessage.CoinPrice prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(CoinPriceMessage.CoinPrice.class, DEFAULT_INSTANCE);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<CoinPriceMessage.CoinPrice, Builder> implements
                    CoinPriceOrBuilder {
                // Used by dynamicMethod(NEW_BUILDER); the argument is ignored.
                public Builder(int unused) {
                    this();
                }

                private Builder() {
                    super(CoinPrice.defaultInstance());
                }

                @Override
                public boolean hasCoin() {
                    return ((CoinPriceMessage.CoinPrice) this.instance).hasCoin();
                }

                @Override
                public String getCoin() {
                    return ((CoinPriceMessage.CoinPrice) this.instance).getCoin();
                }

                @Override
                public ByteString getCoinBytes() {
                    return ((CoinPriceMessage.CoinPrice) this.instance).getCoinBytes();
                }

                public Builder clearCoin() {
                    this.copyOnWrite();
                    CoinPriceMessage.CoinPrice.resetCoin(this.instance);
                    return this;
                }

                public Builder setCoin(java.lang.String value) {
                    this.copyOnWrite();
                    CoinPriceMessage.CoinPrice.assignCoin(this.instance, value);
                    return this;
                }

                public Builder setCoinBytes(ByteString value) {
                    this.copyOnWrite();
                    CoinPriceMessage.CoinPrice.assignCoinBytes(this.instance, value);
                    return this;
                }

                @Override
                public boolean hasQuotePrice() {
                    return ((CoinPriceMessage.CoinPrice) this.instance).hasQuotePrice();
                }

                @Override
                public String getQuotePrice() {
                    return ((CoinPriceMessage.CoinPrice) this.instance).getQuotePrice();
                }

                @Override
                public ByteString getQuotePriceBytes() {
                    return ((CoinPriceMessage.CoinPrice) this.instance).getQuotePriceBytes();
                }

                public Builder clearQuotePrice() {
                    this.copyOnWrite();
                    CoinPriceMessage.CoinPrice.resetQuotePrice(this.instance);
                    return this;
                }

                public Builder setQuotePrice(java.lang.String value) {
                    this.copyOnWrite();
                    CoinPriceMessage.CoinPrice.assignQuotePrice(this.instance, value);
                    return this;
                }

                public Builder setQuotePriceBytes(ByteString value) {
                    this.copyOnWrite();
                    CoinPriceMessage.CoinPrice.assignQuotePriceBytes(this.instance, value);
                    return this;
                }
            }
        }

        public static void resetFiatCurrency(CoinPriceMessage instance) {
            instance.clearFiatCurrency();
        }

        private void clearFiatCurrency() {
            this.bitField0_ &= -2;
            this.fiatCurrency_ = getDefaultInstance().getFiatCurrency();
        }

        public static void assignFiatCurrency(CoinPriceMessage instance, java.lang.String value) {
            instance.setFiatCurrency(value);
        }

        private void setFiatCurrency(java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 1;
                this.fiatCurrency_ = value;
            }
        }

        public static void assignFiatCurrencyBytes(CoinPriceMessage instance, ByteString value) {
            instance.setFiatCurrencyBytes(value);
        }

        private void setFiatCurrencyBytes(ByteString value) {
            this.fiatCurrency_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public static void removeCoinPriceAt(int index, CoinPriceMessage instance) {
            instance.removeCoinPrices(index);
        }

        private void ensureCoinPricesIsMutable() {
            Internal.ProtobufList<CoinPriceMessage.CoinPrice> tmp = this.coinPrices_;
            if (!tmp.isModifiable()) {
                this.coinPrices_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void addCoinPrices(CoinPriceMessage.CoinPrice instance) {
            instance.getClass();
            this.ensureCoinPricesIsMutable();
            this.coinPrices_.add(instance);
        }

        private void addCoinPrices(int index, CoinPriceMessage.CoinPrice instance) {
            instance.getClass();
            this.ensureCoinPricesIsMutable();
            this.coinPrices_.add(index, instance);
        }

        public static void bulkAddCoinPrices(CoinPriceMessage instance, Iterable<? extends CoinPriceMessage.CoinPrice> values) {
            instance.addAllCoinPrices(values);
        }

        private void addAllCoinPrices(Iterable<? extends CoinPriceMessage.CoinPrice> values) {
            this.ensureCoinPricesIsMutable();
            AbstractMessageLite.addAll(values, this.coinPrices_);
        }

        public static void setCoinPriceAt(CoinPriceMessage instance, int index, CoinPriceMessage.CoinPrice value) {
            instance.setCoinPrices(index, value);
        }

        private void setCoinPrices(int index, CoinPriceMessage.CoinPrice instance) {
            instance.getClass();
            this.ensureCoinPricesIsMutable();
            this.coinPrices_.set(index, instance);
        }

        public static void insertCoinPrice(CoinPriceMessage instance, int index, CoinPriceMessage.CoinPrice value) {
            instance.addCoinPrices(index, value);
        }

        public static void appendCoinPrice(CoinPriceMessage instance, CoinPriceMessage.CoinPrice value) {
            instance.addCoinPrices(value);
        }

        public static void clearAllCoinPrices(CoinPriceMessage instance) {
            instance.clearCoinPrices();
        }

        private void clearCoinPrices() {
            this.coinPrices_ = emptyProtobufList();
        }

        private void removeCoinPrices(int index) {
            this.ensureCoinPricesIsMutable();
            this.coinPrices_.remove(index);
        }

        public static CoinPriceMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CoinPriceMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public boolean hasFiatCurrency() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getFiatCurrency() {
            return this.fiatCurrency_;
        }

        public static CoinPriceMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ByteString getFiatCurrencyBytes() {
            return ByteString.copyFromUtf8(this.fiatCurrency_);
        }

        @Override
        public List<CoinPriceMessage.CoinPrice> getCoinPricesList() {
            return this.coinPrices_;
        }

        public java.util.List<? extends CoinPriceMessage.CoinPriceOrBuilder> getCoinPricesOrBuilderList() {
            return this.coinPrices_;
        }

        @Override
        public int getCoinPricesCount() {
            return this.coinPrices_.size();
        }

        @Override
        public CoinPriceMessage.CoinPrice getCoinPrices(int index) {
            return (CoinPriceMessage.CoinPrice) this.coinPrices_.get(index);
        }

        public CoinPriceMessage.CoinPriceOrBuilder getCoinPricesOrBuilder(int index) {
            return (CoinPriceMessage.CoinPriceOrBuilder) this.coinPrices_.get(index);
        }

        public static CoinPriceMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoinPriceMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoinPriceMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoinPriceMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoinPriceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoinPriceMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoinPriceMessage parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoinPriceMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoinPriceMessage parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoinPriceMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CoinPriceMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CoinPriceMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CoinPriceMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(CoinPriceMessage.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<CoinPriceMessage, Builder> implements
                CoinPriceMessageOrBuilder {
            // Used by dynamicMethod(NEW_BUILDER); the argument is ignored.
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(CoinPriceMessage.defaultInstance());
            }

            @Override
            public boolean hasFiatCurrency() {
                return ((CoinPriceMessage) this.instance).hasFiatCurrency();
            }

            @Override
            public String getFiatCurrency() {
                return ((CoinPriceMessage) this.instance).getFiatCurrency();
            }

            @Override
            public ByteString getFiatCurrencyBytes() {
                return ((CoinPriceMessage) this.instance).getFiatCurrencyBytes();
            }

            public Builder clearFiatCurrency() {
                this.copyOnWrite();
                CoinPriceMessage.resetFiatCurrency(this.instance);
                return this;
            }

            public Builder setFiatCurrency(java.lang.String value) {
                this.copyOnWrite();
                CoinPriceMessage.assignFiatCurrency(this.instance, value);
                return this;
            }

            public Builder setFiatCurrencyBytes(ByteString value) {
                this.copyOnWrite();
                CoinPriceMessage.assignFiatCurrencyBytes(this.instance, value);
                return this;
            }

            @Override
            public List<CoinPriceMessage.CoinPrice> getCoinPricesList() {
                return Collections.unmodifiableList(((CoinPriceMessage) this.instance).getCoinPricesList());
            }

            @Override
            public int getCoinPricesCount() {
                return ((CoinPriceMessage) this.instance).getCoinPricesCount();
            }

            @Override
            public CoinPriceMessage.CoinPrice getCoinPrices(int index) {
                return ((CoinPriceMessage) this.instance).getCoinPrices(index);
            }

            public Builder setCoinPrices(int index, CoinPriceMessage.CoinPrice value) {
                this.copyOnWrite();
                CoinPriceMessage.setCoinPriceAt(this.instance, index, value);
                return this;
            }

            public Builder setCoinPrices(int index, CoinPriceMessage.CoinPrice.Builder builderForValue) {
                this.copyOnWrite();
                CoinPriceMessage.setCoinPriceAt(this.instance, index, (CoinPriceMessage.CoinPrice) builderForValue.build());
                return this;
            }

            public Builder addCoinPrices(CoinPriceMessage.CoinPrice value) {
                this.copyOnWrite();
                CoinPriceMessage.appendCoinPrice(this.instance, value);
                return this;
            }

            public Builder addCoinPrices(int index, CoinPriceMessage.CoinPrice value) {
                this.copyOnWrite();
                CoinPriceMessage.insertCoinPrice(this.instance, index, value);
                return this;
            }

            public Builder addCoinPrices(CoinPriceMessage.CoinPrice.Builder builderForValue) {
                this.copyOnWrite();
                CoinPriceMessage.appendCoinPrice(this.instance, (CoinPriceMessage.CoinPrice) builderForValue.build());
                return this;
            }

            public Builder addCoinPrices(int index, CoinPriceMessage.CoinPrice.Builder builderForValue) {
                this.copyOnWrite();
                CoinPriceMessage.insertCoinPrice(this.instance, index, (CoinPriceMessage.CoinPrice) builderForValue.build());
                return this;
            }

            public Builder addAllCoinPrices(Iterable<? extends CoinPriceMessage.CoinPrice> values) {
                this.copyOnWrite();
                CoinPriceMessage.bulkAddCoinPrices(this.instance, values);
                return this;
            }

            public Builder clearCoinPrices() {
                this.copyOnWrite();
                CoinPriceMessage.clearAllCoinPrices(this.instance);
                return this;
            }

            public Builder removeCoinPrices(int index) {
                this.copyOnWrite();
                CoinPriceMessage.removeCoinPriceAt(index, this.instance);
                return this;
            }
        }
    }

    private void clearCoinPriceMessages() {
        this.coinPriceMessages_ = emptyProtobufList();
    }

    public static void removeCoinPriceMessageAt(CoinPriceMsg instance, int index) {
        instance.removeCoinPriceMessages(index);
    }

    private void removeCoinPriceMessages(int index) {
        this.ensureCoinPriceMessagesIsMutable();
        this.coinPriceMessages_.remove(index);
    }

    private void ensureCoinPriceMessagesIsMutable() {
        Internal.ProtobufList<CoinPriceMessage> tmp = this.coinPriceMessages_;
        if (!tmp.isModifiable()) {
            this.coinPriceMessages_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void addCoinPriceMessages(CoinPriceMessage instance) {
        instance.getClass();
        this.ensureCoinPriceMessagesIsMutable();
        this.coinPriceMessages_.add(instance);
    }

    private void addCoinPriceMessages(int index, CoinPriceMessage instance) {
        instance.getClass();
        this.ensureCoinPriceMessagesIsMutable();
        this.coinPriceMessages_.add(index, instance);
    }

    public static void bulkAddCoinPriceMessages(CoinPriceMsg instance, Iterable<? extends CoinPriceMessage> values) {
        instance.addAllCoinPriceMessages(values);
    }

    private void addAllCoinPriceMessages(Iterable<? extends CoinPriceMessage> values) {
        this.ensureCoinPriceMessagesIsMutable();
        AbstractMessageLite.addAll(values, this.coinPriceMessages_);
    }

    public static void setCoinPriceMessageAt(CoinPriceMsg instance, int index, CoinPriceMessage value) {
        instance.setCoinPriceMessages(index, value);
    }

    private void setCoinPriceMessages(int index, CoinPriceMessage instance) {
        instance.getClass();
        this.ensureCoinPriceMessagesIsMutable();
        this.coinPriceMessages_.set(index, instance);
    }

    public static void insertCoinPriceMessage(CoinPriceMsg instance, int index, CoinPriceMessage value) {
        instance.addCoinPriceMessages(index, value);
    }

    public static void appendCoinPriceMessage(CoinPriceMsg instance, CoinPriceMessage value) {
        instance.addCoinPriceMessages(value);
    }

    public static void clearAllCoinPriceMessages(CoinPriceMsg instance) {
        instance.clearCoinPriceMessages();
    }

    @Override
    public List<CoinPriceMsg.CoinPriceMessage> getCoinPriceMessagesList() {
        return this.coinPriceMessages_;
    }

    public java.util.List<? extends CoinPriceMsg.CoinPriceMessageOrBuilder> getCoinPriceMessagesOrBuilderList() {
        return this.coinPriceMessages_;
    }

    @Override
    public int getCoinPriceMessagesCount() {
        return this.coinPriceMessages_.size();
    }

    @Override
    public CoinPriceMsg.CoinPriceMessage getCoinPriceMessages(int index) {
        return (CoinPriceMsg.CoinPriceMessage) this.coinPriceMessages_.get(index);
    }

    public CoinPriceMsg.CoinPriceMessageOrBuilder getCoinPriceMessagesOrBuilder(int index) {
        return (CoinPriceMsg.CoinPriceMessageOrBuilder) this.coinPriceMessages_.get(index);
    }

    public static CoinPriceMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoinPriceMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoinPriceMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoinPriceMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoinPriceMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CoinPriceMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CoinPriceMsg parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoinPriceMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoinPriceMsg parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CoinPriceMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CoinPriceMsg parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CoinPriceMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CoinPriceMsg, Builder> implements
            CoinPriceMsgOrBuilder {
        // Used by dynamicMethod(NEW_BUILDER); the argument is ignored.
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(CoinPriceMsg.defaultInstance());
        }

        @Override
        public List<CoinPriceMsg.CoinPriceMessage> getCoinPriceMessagesList() {
            return Collections.unmodifiableList(((CoinPriceMsg) this.instance).getCoinPriceMessagesList());
        }

        @Override
        public int getCoinPriceMessagesCount() {
            return ((CoinPriceMsg) this.instance).getCoinPriceMessagesCount();
        }

        @Override
        public CoinPriceMsg.CoinPriceMessage getCoinPriceMessages(int index) {
            return ((CoinPriceMsg) this.instance).getCoinPriceMessages(index);
        }

        public Builder setCoinPriceMessages(int index, CoinPriceMsg.CoinPriceMessage value) {
            this.copyOnWrite();
            CoinPriceMsg.setCoinPriceMessageAt(this.instance, index, value);
            return this;
        }

        public Builder setCoinPriceMessages(int index, CoinPriceMsg.CoinPriceMessage.Builder builderForValue) {
            this.copyOnWrite();
            CoinPriceMsg.setCoinPriceMessageAt(this.instance, index, (CoinPriceMsg.CoinPriceMessage) builderForValue.build());
            return this;
        }

        public Builder addCoinPriceMessages(CoinPriceMsg.CoinPriceMessage value) {
            this.copyOnWrite();
            CoinPriceMsg.appendCoinPriceMessage(this.instance, value);
            return this;
        }

        public Builder addCoinPriceMessages(int index, CoinPriceMsg.CoinPriceMessage value) {
            this.copyOnWrite();
            CoinPriceMsg.insertCoinPriceMessage(this.instance, index, value);
            return this;
        }

        public Builder addCoinPriceMessages(CoinPriceMsg.CoinPriceMessage.Builder builderForValue) {
            this.copyOnWrite();
            CoinPriceMsg.appendCoinPriceMessage(this.instance, (CoinPriceMsg.CoinPriceMessage) builderForValue.build());
            return this;
        }

        public Builder addCoinPriceMessages(int index, CoinPriceMsg.CoinPriceMessage.Builder builderForValue) {
            this.copyOnWrite();
            CoinPriceMsg.insertCoinPriceMessage(this.instance, index, (CoinPriceMsg.CoinPriceMessage) builderForValue.build());
            return this;
        }

        public Builder addAllCoinPriceMessages(Iterable<? extends CoinPriceMsg.CoinPriceMessage> values) {
            this.copyOnWrite();
            CoinPriceMsg.bulkAddCoinPriceMessages(this.instance, values);
            return this;
        }

        public Builder clearCoinPriceMessages() {
            this.copyOnWrite();
            CoinPriceMsg.clearAllCoinPriceMessages(this.instance);
            return this;
        }

        public Builder removeCoinPriceMessages(int index) {
            this.copyOnWrite();
            CoinPriceMsg.removeCoinPriceMessageAt(this.instance, index);
            return this;
        }
    }

}
