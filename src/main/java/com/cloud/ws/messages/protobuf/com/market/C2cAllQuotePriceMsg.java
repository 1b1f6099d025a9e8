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

public final class C2cAllQuotePriceMsg extends
        GeneratedMessageLite<C2cAllQuotePriceMsg, C2cAllQuotePriceMsg.Builder> implements
        C2cAllQuotePriceMsgOrBuilder {
    private C2cAllQuotePriceMsg() {
        c2CQuotePrices_ = emptyProtobufList();
    }

    public static final int C2CQUOTEPRICES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<C2cQuotePriceMsg> c2CQuotePrices_;

    @Override
    public List<C2cQuotePriceMsg> getC2CQuotePricesList() {
        return c2CQuotePrices_;
    }

    public List<? extends C2cQuotePriceMsgOrBuilder>
    getC2CQuotePricesOrBuilderList() {
        return c2CQuotePrices_;
    }

    @Override
    public int getC2CQuotePricesCount() {
        return c2CQuotePrices_.size();
    }

    @Override
    public C2cQuotePriceMsg getC2CQuotePrices(int index) {
        return c2CQuotePrices_.get(index);
    }

    public C2cQuotePriceMsgOrBuilder getC2CQuotePricesOrBuilder(
            int index) {
        return c2CQuotePrices_.get(index);
    }

    private void ensureC2CQuotePricesIsMutable() {
        Internal.ProtobufList<C2cQuotePriceMsg> tmp = c2CQuotePrices_;
        if (!tmp.isModifiable()) {
            c2CQuotePrices_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setC2CQuotePrices(
            int index, C2cQuotePriceMsg value) {
        value.getClass();
        ensureC2CQuotePricesIsMutable();
        c2CQuotePrices_.set(index, value);
    }

    private void addC2CQuotePrices(C2cQuotePriceMsg value) {
        value.getClass();
        ensureC2CQuotePricesIsMutable();
        c2CQuotePrices_.add(value);
    }

    private void addC2CQuotePrices(
            int index, C2cQuotePriceMsg value) {
        value.getClass();
        ensureC2CQuotePricesIsMutable();
        c2CQuotePrices_.add(index, value);
    }

    private void addAllC2CQuotePrices(
            Iterable<? extends C2cQuotePriceMsg> values) {
        ensureC2CQuotePricesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, c2CQuotePrices_);
    }

    private void clearC2CQuotePrices() {
        c2CQuotePrices_ = emptyProtobufList();
    }

    private void removeC2CQuotePrices(int index) {
        ensureC2CQuotePricesIsMutable();
        c2CQuotePrices_.remove(index);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static C2cAllQuotePriceMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static C2cAllQuotePriceMsg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static C2cAllQuotePriceMsg parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static C2cAllQuotePriceMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static C2cAllQuotePriceMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(C2cAllQuotePriceMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    C2cAllQuotePriceMsg, Builder> implements
            C2cAllQuotePriceMsgOrBuilder {
        // Construct using com.cloud.ws.messages.protobuf.com.market.C2cAllQuotePriceMsg.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<C2cQuotePriceMsg> getC2CQuotePricesList() {
            return Collections.unmodifiableList(
                    instance.getC2CQuotePricesList());
        }

        @Override
        public int getC2CQuotePricesCount() {
            return instance.getC2CQuotePricesCount();
        }

        @Override
        public C2cQuotePriceMsg getC2CQuotePrices(int index) {
            return instance.getC2CQuotePrices(index);
        }

        public Builder setC2CQuotePrices(
                int index, C2cQuotePriceMsg value) {
            copyOnWrite();
            instance.setC2CQuotePrices(index, value);
            return this;
        }

        public Builder setC2CQuotePrices(
                int index, C2cQuotePriceMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setC2CQuotePrices(index, builderForValue.build());
            return this;
        }

        public Builder addC2CQuotePrices(C2cQuotePriceMsg value) {
            copyOnWrite();
            instance.addC2CQuotePrices(value);
            return this;
        }

        public Builder addC2CQuotePrices(
                int index, C2cQuotePriceMsg value) {
            copyOnWrite();
            instance.addC2CQuotePrices(index, value);
            return this;
        }

        public Builder addC2CQuotePrices(
                C2cQuotePriceMsg.Builder builderForValue) {
            copyOnWrite();
            instance.addC2CQuotePrices(builderForValue.build());
            return this;
        }

        public Builder addC2CQuotePrices(
                int index, C2cQuotePriceMsg.Builder builderForValue) {
            copyOnWrite();
            instance.addC2CQuotePrices(index, builderForValue.build());
            return this;
        }

        public Builder addAllC2CQuotePrices(
                Iterable<? extends C2cQuotePriceMsg> values) {
            copyOnWrite();
            instance.addAllC2CQuotePrices(values);
            return this;
        }

        public Builder clearC2CQuotePrices() {
            copyOnWrite();
            instance.clearC2CQuotePrices();
            return this;
        }

        public Builder removeC2CQuotePrices(int index) {
            copyOnWrite();
            instance.removeC2CQuotePrices(index);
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
                return new C2cAllQuotePriceMsg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "c2CQuotePrices_",
                        C2cQuotePriceMsg.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
                                "\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<C2cAllQuotePriceMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (C2cAllQuotePriceMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<C2cAllQuotePriceMsg>(DEFAULT_INSTANCE);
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


    private static final C2cAllQuotePriceMsg DEFAULT_INSTANCE;

    static {
        C2cAllQuotePriceMsg defaultInstance = new C2cAllQuotePriceMsg();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                C2cAllQuotePriceMsg.class, defaultInstance);
    }

    public static C2cAllQuotePriceMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<C2cAllQuotePriceMsg> PARSER;

    public static Parser<C2cAllQuotePriceMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
