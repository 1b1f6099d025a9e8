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

public final class ExchangeRateMsg extends GeneratedMessageLite<ExchangeRateMsg, ExchangeRateMsg.Builder> implements ExchangeRateMsgOrBuilder {
    public static final int EXCHANGERATE_FIELD_NUMBER = 1;
    private static final ExchangeRateMsg DEFAULT_INSTANCE = new ExchangeRateMsg();
    private static volatile Parser<ExchangeRateMsg> PARSER;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<ExchangeRateMessage> exchangeRate_ = GeneratedMessageLite.emptyProtobufList();

    private ExchangeRateMsg() {
    }

    public static void appendAllExchangeRates(ExchangeRateMsg instance, Iterable value) {
        instance.addAllExchangeRate(value);
    }

    private void addAllExchangeRate(Iterable<? extends ExchangeRateMessage> value) {
        ensureExchangeRateIsMutable();
        AbstractMessageLite.addAll(value, this.exchangeRate_);
    }

    public static void insertExchangeRate(ExchangeRateMsg instance, int index, ExchangeRateMessage value) {
        instance.addExchangeRate(index, value);
    }

    private void addExchangeRate(int index, ExchangeRateMessage value) {
        value.getClass();
        ensureExchangeRateIsMutable();
        this.exchangeRate_.add(index, value);
    }

    public static void appendExchangeRate(ExchangeRateMsg instance, ExchangeRateMessage value) {
        instance.addExchangeRate(value);
    }

    private void addExchangeRate(ExchangeRateMessage value) {
        value.getClass();
        ensureExchangeRateIsMutable();
        this.exchangeRate_.add(value);
    }

    public static void clearExchangeRates(ExchangeRateMsg instance) {
        instance.clearExchangeRate();
    }

    private void clearExchangeRate() {
        this.exchangeRate_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void removeExchangeRateAt(ExchangeRateMsg instance, int index) {
        instance.removeExchangeRate(index);
    }

    private void removeExchangeRate(int index) {
        ensureExchangeRateIsMutable();
        this.exchangeRate_.remove(index);
    }

    public static void replaceExchangeRate(ExchangeRateMsg instance, int index, ExchangeRateMessage value) {
        instance.setExchangeRate(index, value);
    }

    private void setExchangeRate(int index, ExchangeRateMessage value) {
        value.getClass();
        ensureExchangeRateIsMutable();
        this.exchangeRate_.set(index, value);
    }

    private void ensureExchangeRateIsMutable() {
        Internal.ProtobufList<ExchangeRateMessage> tmp = this.exchangeRate_;
        if (!tmp.isModifiable()) {
            this.exchangeRate_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    public static ExchangeRateMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExchangeRateMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangeRateMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExchangeRateMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangeRateMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExchangeRateMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangeRateMsg parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExchangeRateMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExchangeRateMsg parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExchangeRateMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExchangeRateMsg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExchangeRateMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExchangeRateMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExchangeRateMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExchangeRateMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExchangeRateMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExchangeRateMsg();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"exchangeRate_", ExchangeRateMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExchangeRateMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (ExchangeRateMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<ExchangeRateMsg> tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser = tmp;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public List<ExchangeRateMessage> getExchangeRateList() {
        return this.exchangeRate_;
    }

    public List<? extends ExchangeRateMessageOrBuilder> getExchangeRateOrBuilderList() {
        return this.exchangeRate_;
    }

    @Override
    public int getExchangeRateCount() {
        return this.exchangeRate_.size();
    }

    @Override
    public ExchangeRateMessage getExchangeRate(int index) {
        return this.exchangeRate_.get(index);
    }

    public ExchangeRateMessageOrBuilder getExchangeRateOrBuilder(int index) {
        return this.exchangeRate_.get(index);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExchangeRateMsg.class, DEFAULT_INSTANCE);
    }

    public static final class ExchangeRateMessage extends GeneratedMessageLite<ExchangeRateMessage, ExchangeRateMessage.Builder> implements ExchangeRateMessageOrBuilder {
        public static final int BASEASSET_FIELD_NUMBER = 1;
        public static final int QUOTEASSET_FIELD_NUMBER = 2;
        public static final int TIME_FIELD_NUMBER = 3;
        public static final int EXCHANGERATE_FIELD_NUMBER = 4;
        public static final int EXCHANGERATEV2_FIELD_NUMBER = 5;
        public static final int RATESCALE_FIELD_NUMBER = 6;
        private static final ExchangeRateMessage DEFAULT_INSTANCE = new ExchangeRateMessage();
        private static volatile Parser<ExchangeRateMessage> PARSER;
        private int bitField0_;
        private String baseAsset_ = "";
        private String quoteAsset_ = "";
        private long time_;
        private long exchangeRate_;
        private long exchangeRateV2_;
        private int rateScale_;
        private byte memoizedIsInitialized = 2;

        private ExchangeRateMessage() {
        }

        public static void setBaseAssetOf(String value, ExchangeRateMessage message) {
            message.setBaseAsset(value);
        }

        private void setBaseAsset(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.baseAsset_ = value;
        }

        public static void clearBaseAssetField(ExchangeRateMessage message) {
            message.clearBaseAsset();
        }

        private void clearBaseAsset() {
            this.bitField0_ &= -2;
            this.baseAsset_ = getDefaultInstance().getBaseAsset();
        }

        public static void setBaseAssetBytesOf(ExchangeRateMessage message, ByteString value) {
            message.setBaseAssetBytes(value);
        }

        private void setBaseAssetBytes(ByteString value) {
            this.baseAsset_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public static void setQuoteAssetOf(String value, ExchangeRateMessage message) {
            message.setQuoteAsset(value);
        }

        private void setQuoteAsset(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.quoteAsset_ = value;
        }

        public static void clearQuoteAssetField(ExchangeRateMessage message) {
            message.clearQuoteAsset();
        }

        private void clearQuoteAsset() {
            this.bitField0_ &= -3;
            this.quoteAsset_ = getDefaultInstance().getQuoteAsset();
        }

        public static void setQuoteAssetBytesOf(ExchangeRateMessage message, ByteString value) {
            message.setQuoteAssetBytes(value);
        }

        private void setQuoteAssetBytes(ByteString value) {
            this.quoteAsset_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static void setTimeOf(ExchangeRateMessage message, long value) {
            message.setTime(value);
        }

        private void setTime(long value) {
            this.bitField0_ |= 4;
            this.time_ = value;
        }

        public static void clearTimeField(ExchangeRateMessage message) {
            message.clearTime();
        }

        private void clearTime() {
            this.bitField0_ &= -5;
            this.time_ = 0L;
        }

        public static void setExchangeRateOf(ExchangeRateMessage message, long value) {
            message.setExchangeRate(value);
        }

        private void setExchangeRate(long value) {
            this.bitField0_ |= 8;
            this.exchangeRate_ = value;
        }

        public static void clearExchangeRateField(ExchangeRateMessage message) {
            message.clearExchangeRate();
        }

        private void clearExchangeRate() {
            this.bitField0_ &= -9;
            this.exchangeRate_ = 0L;
        }

        public static void setExchangeRateV2Of(ExchangeRateMessage message, long value) {
            message.setExchangeRateV2(value);
        }

        private void setExchangeRateV2(long value) {
            this.bitField0_ |= 16;
            this.exchangeRateV2_ = value;
        }

        public static void clearExchangeRateV2Field(ExchangeRateMessage message) {
            message.clearExchangeRateV2();
        }

        private void clearExchangeRateV2() {
            this.bitField0_ &= -17;
            this.exchangeRateV2_ = 0L;
        }

        public static void setRateScaleOf(int value, ExchangeRateMessage message) {
            message.setRateScale(value);
        }

        private void setRateScale(int value) {
            this.bitField0_ |= 32;
            this.rateScale_ = value;
        }

        public static void clearRateScaleField(ExchangeRateMessage message) {
            message.clearRateScale();
        }

        private void clearRateScale() {
            this.bitField0_ &= -33;
            this.rateScale_ = 0;
        }

        public static ExchangeRateMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExchangeRateMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExchangeRateMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExchangeRateMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExchangeRateMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExchangeRateMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExchangeRateMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExchangeRateMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExchangeRateMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ExchangeRateMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExchangeRateMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExchangeRateMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ExchangeRateMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ExchangeRateMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExchangeRateMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ExchangeRateMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExchangeRateMessage();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "baseAsset_", "quoteAsset_", "time_", "exchangeRate_", "exchangeRateV2_", "rateScale_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0004\u0001\u1508\0\u0002\u1508\u0001\u0003\u1502\u0002\u0004\u1502\u0003\u0005\u1002\u0004\u0006\u1004\u0005", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ExchangeRateMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ExchangeRateMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                DefaultInstanceBasedParser<ExchangeRateMessage> tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser = tmp;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean hasBaseAsset() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getBaseAsset() {
            return this.baseAsset_;
        }

        @Override
        public ByteString getBaseAssetBytes() {
            return ByteString.copyFromUtf8(this.baseAsset_);
        }

        @Override
        public boolean hasQuoteAsset() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getQuoteAsset() {
            return this.quoteAsset_;
        }

        @Override
        public ByteString getQuoteAssetBytes() {
            return ByteString.copyFromUtf8(this.quoteAsset_);
        }

        @Override
        public boolean hasTime() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public long getTime() {
            return this.time_;
        }

        @Override
        public boolean hasExchangeRate() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public long getExchangeRate() {
            return this.exchangeRate_;
        }

        @Override
        public boolean hasExchangeRateV2() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public long getExchangeRateV2() {
            return this.exchangeRateV2_;
        }

        @Override
        public boolean hasRateScale() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override
        public int getRateScale() {
            return this.rateScale_;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ExchangeRateMessage.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ExchangeRateMessage, Builder> implements ExchangeRateMessageOrBuilder {
            private Builder() {
                super(ExchangeRateMessage.defaultInstance());
            }

            public Builder(int i) {
                this();
            }

            @Override
            public boolean hasBaseAsset() {
                return this.instance.hasBaseAsset();
            }

            @Override
            public String getBaseAsset() {
                return this.instance.getBaseAsset();
            }

            @Override
            public ByteString getBaseAssetBytes() {
                return this.instance.getBaseAssetBytes();
            }

            public Builder setBaseAsset(String value) {
                this.copyOnWrite();
                ExchangeRateMessage.setBaseAssetOf(value, this.instance);
                return this;
            }

            public Builder clearBaseAsset() {
                this.copyOnWrite();
                ExchangeRateMessage.clearBaseAssetField(this.instance);
                return this;
            }

            public Builder setBaseAssetBytes(ByteString value) {
                this.copyOnWrite();
                ExchangeRateMessage.setBaseAssetBytesOf(this.instance, value);
                return this;
            }

            @Override
            public boolean hasQuoteAsset() {
                return this.instance.hasQuoteAsset();
            }

            @Override
            public String getQuoteAsset() {
                return this.instance.getQuoteAsset();
            }

            @Override
            public ByteString getQuoteAssetBytes() {
                return this.instance.getQuoteAssetBytes();
            }

            public Builder setQuoteAsset(String value) {
                this.copyOnWrite();
                ExchangeRateMessage.setQuoteAssetOf(value, this.instance);
                return this;
            }

            public Builder clearQuoteAsset() {
                this.copyOnWrite();
                ExchangeRateMessage.clearQuoteAssetField(this.instance);
                return this;
            }

            public Builder setQuoteAssetBytes(ByteString value) {
                this.copyOnWrite();
                ExchangeRateMessage.setQuoteAssetBytesOf(this.instance, value);
                return this;
            }

            @Override
            public boolean hasTime() {
                return this.instance.hasTime();
            }

            @Override
            public long getTime() {
                return this.instance.getTime();
            }

            public Builder setTime(long value) {
                this.copyOnWrite();
                ExchangeRateMessage.setTimeOf(this.instance, value);
                return this;
            }

            public Builder clearTime() {
                this.copyOnWrite();
                ExchangeRateMessage.clearTimeField(this.instance);
                return this;
            }

            @Override
            public boolean hasExchangeRate() {
                return this.instance.hasExchangeRate();
            }

            @Override
            public long getExchangeRate() {
                return this.instance.getExchangeRate();
            }

            public Builder setExchangeRate(long value) {
                this.copyOnWrite();
                ExchangeRateMessage.setExchangeRateOf(this.instance, value);
                return this;
            }

            public Builder clearExchangeRate() {
                this.copyOnWrite();
                ExchangeRateMessage.clearExchangeRateField(this.instance);
                return this;
            }

            @Override
            public boolean hasExchangeRateV2() {
                return this.instance.hasExchangeRateV2();
            }

            @Override
            public long getExchangeRateV2() {
                return this.instance.getExchangeRateV2();
            }

            public Builder setExchangeRateV2(long value) {
                this.copyOnWrite();
                ExchangeRateMessage.setExchangeRateV2Of(this.instance, value);
                return this;
            }

            public Builder clearExchangeRateV2() {
                this.copyOnWrite();
                ExchangeRateMessage.clearExchangeRateV2Field(this.instance);
                return this;
            }

            @Override
            public boolean hasRateScale() {
                return this.instance.hasRateScale();
            }

            @Override
            public int getRateScale() {
                return this.instance.getRateScale();
            }

            public Builder setRateScale(int value) {
                this.copyOnWrite();
                ExchangeRateMessage.setRateScaleOf(value, this.instance);
                return this;
            }

            public Builder clearRateScale() {
                this.copyOnWrite();
                ExchangeRateMessage.clearRateScaleField(this.instance);
                return this;
            }
        }
    }

    public interface ExchangeRateMessageOrBuilder extends MessageLiteOrBuilder {
        boolean hasBaseAsset();

        String getBaseAsset();

        ByteString getBaseAssetBytes();

        boolean hasQuoteAsset();

        String getQuoteAsset();

        ByteString getQuoteAssetBytes();

        boolean hasTime();

        long getTime();

        boolean hasExchangeRate();

        long getExchangeRate();

        boolean hasExchangeRateV2();

        long getExchangeRateV2();

        boolean hasRateScale();

        int getRateScale();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExchangeRateMsg, Builder> implements ExchangeRateMsgOrBuilder {
        private Builder() {
            super(ExchangeRateMsg.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        @Override
        public List<ExchangeRateMessage> getExchangeRateList() {
            return Collections.unmodifiableList(((ExchangeRateMsg) this.instance).getExchangeRateList());
        }

        @Override
        public int getExchangeRateCount() {
            return this.instance.getExchangeRateCount();
        }

        @Override
        public ExchangeRateMessage getExchangeRate(int index) {
            return this.instance.getExchangeRate(index);
        }

        public Builder setExchangeRate(int index, ExchangeRateMessage value) {
            this.copyOnWrite();
            ExchangeRateMsg.replaceExchangeRate(this.instance, index, value);
            return this;
        }

        public Builder setExchangeRate(int index, ExchangeRateMessage.Builder builderForValue) {
            this.copyOnWrite();
            ExchangeRateMsg.replaceExchangeRate(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addExchangeRate(ExchangeRateMessage value) {
            this.copyOnWrite();
            ExchangeRateMsg.appendExchangeRate(this.instance, value);
            return this;
        }

        public Builder addExchangeRate(int index, ExchangeRateMessage value) {
            this.copyOnWrite();
            ExchangeRateMsg.insertExchangeRate(this.instance, index, value);
            return this;
        }

        public Builder addExchangeRate(ExchangeRateMessage.Builder builderForValue) {
            this.copyOnWrite();
            ExchangeRateMsg.appendExchangeRate(this.instance, builderForValue.build());
            return this;
        }

        public Builder addExchangeRate(int index, ExchangeRateMessage.Builder builderForValue) {
            this.copyOnWrite();
            ExchangeRateMsg.insertExchangeRate(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllExchangeRate(Iterable<? extends ExchangeRateMessage> values) {
            this.copyOnWrite();
            ExchangeRateMsg.appendAllExchangeRates(this.instance, values);
            return this;
        }

        public Builder clearExchangeRate() {
            this.copyOnWrite();
            ExchangeRateMsg.clearExchangeRates(this.instance);
            return this;
        }

        public Builder removeExchangeRate(int index) {
            this.copyOnWrite();
            ExchangeRateMsg.removeExchangeRateAt(this.instance, index);
            return this;
        }
    }
}
