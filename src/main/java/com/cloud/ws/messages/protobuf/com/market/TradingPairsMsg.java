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

public  final class TradingPairsMsg extends
        GeneratedMessageLite<TradingPairsMsg, TradingPairsMsg.Builder> implements
        TradingPairsMsgOrBuilder {
    private TradingPairsMsg() {
        tradingPair_ = emptyProtobufList();
    }
    public static final int TRADINGPAIR_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> tradingPair_;
    /**
     * <code>repeated string tradingPair = 1;</code>
     */
    public List<String>
    getTradingPairList() {
        return tradingPair_;
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     */
    public int getTradingPairCount() {
        return tradingPair_.size();
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     */
    public String getTradingPair(int index) {
        return tradingPair_.get(index);
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     */
    public ByteString
    getTradingPairBytes(int index) {
        return ByteString.copyFromUtf8(
                tradingPair_.get(index));
    }
    private void ensureTradingPairIsMutable() {
        Internal.ProtobufList<String> tmp = tradingPair_;
        if (!tmp.isModifiable()) {
            tradingPair_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     * @param index The index to set the value at.
     * @param value The tradingPair to set.
     */
    private void setTradingPair(
            int index, String value) {
        value.getClass();
        ensureTradingPairIsMutable();
        tradingPair_.set(index, value);
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     * @param value The tradingPair to add.
     */
    private void addTradingPair(
            String value) {
        value.getClass();
        ensureTradingPairIsMutable();
        tradingPair_.add(value);
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     * @param values The tradingPair to add.
     */
    private void addAllTradingPair(
            Iterable<String> values) {
        ensureTradingPairIsMutable();
        AbstractMessageLite.addAll(
                values, tradingPair_);
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     */
    private void clearTradingPair() {
        tradingPair_ = emptyProtobufList();
    }
    /**
     * <code>repeated string tradingPair = 1;</code>
     * @param value The bytes of the tradingPair to add.
     */
    private void addTradingPairBytes(
            ByteString value) {
        ensureTradingPairIsMutable();
        tradingPair_.add(value.toStringUtf8());
    }

    public static TradingPairsMsg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TradingPairsMsg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TradingPairsMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TradingPairsMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TradingPairsMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TradingPairsMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TradingPairsMsg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TradingPairsMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TradingPairsMsg parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TradingPairsMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TradingPairsMsg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TradingPairsMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TradingPairsMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TradingPairsMsg, Builder> implements
            TradingPairsMsgOrBuilder {
        // The argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated string tradingPair = 1;</code>
         */
        public List<String>
        getTradingPairList() {
            return Collections.unmodifiableList(
                    instance.getTradingPairList());
        }
        /**
         * <code>repeated string tradingPair = 1;</code>
         */
        public int getTradingPairCount() {
            return instance.getTradingPairCount();
        }/**
         * <code>repeated string tradingPair = 1;</code>
         */
        public String getTradingPair(int index) {
            return instance.getTradingPair(index);
        }
        /**
         * <code>repeated string tradingPair = 1;</code>
         */
        public ByteString
        getTradingPairBytes(int index) {
            return instance.getTradingPairBytes(index);
        }
        /**
         * <code>repeated string tradingPair = 1;</code>
         * @param index The index to set the value at.
         * @param value The tradingPair to set.
         */
        public Builder setTradingPair(
                int index, String value) {
            copyOnWrite();
            instance.setTradingPair(index, value);
            return this;
        }
        /**
         * <code>repeated string tradingPair = 1;</code>
         * @param value The tradingPair to add.
         */
        public Builder addTradingPair(
                String value) {
            copyOnWrite();
            instance.addTradingPair(value);
            return this;
        }
        /**
         * <code>repeated string tradingPair = 1;</code>
         * @param values The tradingPair to add.
         */
        public Builder addAllTradingPair(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllTradingPair(values);
            return this;
        }
        /**
         * <code>repeated string tradingPair = 1;</code>
         */
        public Builder clearTradingPair() {
            copyOnWrite();
            instance.clearTradingPair();
            return this;
        }
        /**
         * <code>repeated string tradingPair = 1;</code>
         * @param value The bytes of the tradingPair to add.
         */
        public Builder addTradingPairBytes(
                ByteString value) {
            copyOnWrite();
            instance.addTradingPairBytes(value);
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
                return new TradingPairsMsg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "tradingPair_",
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a"
                        ;
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TradingPairsMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (TradingPairsMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TradingPairsMsg>(DEFAULT_INSTANCE);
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

    private static final TradingPairsMsg DEFAULT_INSTANCE;
    private static volatile Parser<TradingPairsMsg> PARSER;

    public static TradingPairsMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTradingPairOf(TradingPairsMsg instance, int index, String value) {
        instance.setTradingPair(index, value);
    }

    public static void addAllTradingPairTo(TradingPairsMsg instance, Iterable<String> values) {
        instance.addAllTradingPair(values);
    }

    public static void addTradingPairTo(String value, TradingPairsMsg instance) {
        instance.addTradingPair(value);
    }

    public static void addTradingPairBytesTo(TradingPairsMsg instance, ByteString value) {
        instance.addTradingPairBytes(value);
    }

    public static void clearTradingPairOf(TradingPairsMsg instance) {
        instance.clearTradingPair();
    }

    public static TradingPairsMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TradingPairsMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        TradingPairsMsg defaultInstance = new TradingPairsMsg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TradingPairsMsg.class, defaultInstance);
    }
}
