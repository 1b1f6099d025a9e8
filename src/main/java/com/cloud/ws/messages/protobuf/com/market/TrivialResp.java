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

public final class TrivialResp extends GeneratedMessageLite<TrivialResp, TrivialResp.Builder>
        implements TrivialRespOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 2;
    private static final TrivialResp DEFAULT_INSTANCE;
    public static final int HELLO_FIELD_NUMBER = 1;
    private static volatile Parser<TrivialResp> PARSER;
    private int bitField0_;
    private int category_;
    private String hello_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TrivialResp, Builder>
            implements TrivialRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(TrivialResp.defaultInstance());
        }

        @Override
        public boolean hasHello() {
            return this.instance.hasHello();
        }

        @Override
        public String getHello() {
            return this.instance.getHello();
        }

        @Override
        public ByteString getHelloBytes() {
            return this.instance.getHelloBytes();
        }

        public Builder setHello(String value) {
            copyOnWrite();
            TrivialResp.setHelloOf(this.instance, value);
            return this;
        }

        public Builder clearHello() {
            copyOnWrite();
            TrivialResp.clearHelloOf(this.instance);
            return this;
        }

        public Builder setHelloBytes(ByteString byteString) {
            copyOnWrite();
            TrivialResp.setHelloBytesOf(this.instance, byteString);
            return this;
        }

        @Override
        public boolean hasCategory() {
            return this.instance.hasCategory();
        }

        @Override
        public AgeCategory getCategory() {
            return this.instance.getCategory();
        }

        public Builder setCategory(AgeCategory value) {
            copyOnWrite();
            TrivialResp.setCategoryOf(this.instance, value);
            return this;
        }

        public Builder clearCategory() {
            copyOnWrite();
            TrivialResp.clearCategoryOf(this.instance);
            return this;
        }
    }

    static {
        TrivialResp trivialResp = new TrivialResp();
        DEFAULT_INSTANCE = trivialResp;
        GeneratedMessageLite.registerDefaultInstance(TrivialResp.class, trivialResp);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TrivialResp trivialResp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(trivialResp);
    }

    private TrivialResp() {
    }

    @Override
    public boolean hasHello() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getHello() {
        return this.hello_;
    }

    @Override
    public ByteString getHelloBytes() {
        return ByteString.copyFromUtf8(this.hello_);
    }

    private void setHello(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.hello_ = value;
    }

    private void clearHello() {
        this.bitField0_ &= -2;
        this.hello_ = getDefaultInstance().getHello();
    }

    private void setHelloBytes(ByteString value) {
        this.hello_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasCategory() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public AgeCategory getCategory() {
        AgeCategory result = AgeCategory.forNumber(this.category_);
        return result == null ? AgeCategory.Children : result;
    }

    private void setCategory(AgeCategory value) {
        this.category_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearCategory() {
        this.bitField0_ &= -3;
        this.category_ = 0;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrivialResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "bitField0_",
                        "hello_",
                        "category_",
                        AgeCategory.internalGetVerifier()
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrivialResp> parser = PARSER;
                if (parser == null) {
                    synchronized (TrivialResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            TrivialResp>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static TrivialResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrivialResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static TrivialResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static TrivialResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {

        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static TrivialResp parseFrom(CodedInputStream data)
            throws IOException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static TrivialResp parseFrom(
            CodedInputStream data, ExtensionRegistryLite extensionRegistry)
            throws IOException {

        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static TrivialResp parseFrom(byte[] data) throws InvalidProtocolBufferException {

        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrivialResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrivialResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static TrivialResp parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static TrivialResp parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrivialResp parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static TrivialResp parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TrivialResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TrivialResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHelloOf(TrivialResp trivialResp, String string) {
        trivialResp.setHello(string);
    }

    public static void clearHelloOf(TrivialResp trivialResp) {
        trivialResp.clearHello();
    }

    public static void setHelloBytesOf(TrivialResp trivialResp, ByteString byteString) {
        trivialResp.setHelloBytes(byteString);
    }

    public static void setCategoryOf(TrivialResp trivialResp, AgeCategory ageCategory) {
        trivialResp.setCategory(ageCategory);
    }

    public static void clearCategoryOf(TrivialResp trivialResp) {
        trivialResp.clearCategory();
    }
}
