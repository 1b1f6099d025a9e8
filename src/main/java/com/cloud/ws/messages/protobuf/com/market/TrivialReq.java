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

public final class TrivialReq extends GeneratedMessageLite<TrivialReq, TrivialReq.Builder>
        implements TrivialReqOrBuilder {
    public static final int AGE_FIELD_NUMBER = 2;
    private static final TrivialReq DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<TrivialReq> PARSER;
    private int age_;
    private int bitField0_;
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TrivialReq, Builder>
            implements TrivialReqOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(TrivialReq.defaultInstance());
        }

        @Override
        public boolean hasName() {
            return this.instance.hasName();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String string) {
            copyOnWrite();
            TrivialReq.setNameOf(this.instance, string);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            TrivialReq.clearNameOf(this.instance);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            TrivialReq.setNameBytesOf(this.instance, byteString);
            return this;
        }

        @Override
        public boolean hasAge() {
            return this.instance.hasAge();
        }

        @Override
        public int getAge() {
            return this.instance.getAge();
        }

        public Builder setAge(int i) {
            copyOnWrite();
            TrivialReq.setAgeOf(this.instance, i);
            return this;
        }

        public Builder clearAge() {
            copyOnWrite();
            TrivialReq.clearAgeOf(this.instance);
            return this;
        }
    }

    static {
        TrivialReq trivialReq = new TrivialReq();
        DEFAULT_INSTANCE = trivialReq;
        GeneratedMessageLite.registerDefaultInstance(TrivialReq.class, trivialReq);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TrivialReq trivialReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(trivialReq);
    }

    private TrivialReq() {
    }

    public static TrivialReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static TrivialReq parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrivialReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrivialReq parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrivialReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }


    public static TrivialReq parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrivialReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static TrivialReq parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrivialReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }


    public static TrivialReq parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrivialReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);

    }


    public static TrivialReq parseFrom(
            ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasAge() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public int getAge() {
        return this.age_;
    }

    private void setAge(int value) {
        this.bitField0_ |= 2;
        this.age_ = value;
    }

    private void clearAge() {
        this.bitField0_ &= -3;
        this.age_ = 0;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrivialReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "bitField0_",
                        "name_",
                        "age_"
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrivialReq> parser = PARSER;
                if (parser == null) {
                    synchronized (TrivialReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            TrivialReq>(DEFAULT_INSTANCE);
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

    public static TrivialReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TrivialReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TrivialReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNameOf(TrivialReq trivialReq, String string) {
        trivialReq.setName(string);
    }


    public static void clearNameOf(TrivialReq trivialReq) {
        trivialReq.clearName();
    }

    public static void setNameBytesOf(TrivialReq req, ByteString byteString) {
        req.setNameBytes(byteString);
    }

    public static void setAgeOf(TrivialReq trivialReq, int i) {
        trivialReq.setAge(i);
    }

    public static void clearAgeOf(TrivialReq trivialReq) {
        trivialReq.clearAge();
    }
}
