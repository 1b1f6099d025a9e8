package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetUserCommissionResp extends GeneratedMessageLite<GetUserCommissionResp, GetUserCommissionResp.Builder> implements GetUserCommissionRespOrBuilder {
    public static final int FEETIER_FIELD_NUMBER = 1;
    public static final int MAKERCOMMISSION_FIELD_NUMBER = 2;
    private static volatile Parser<GetUserCommissionResp> PARSER = null;
    public static final int TAKERCOMMISSION_FIELD_NUMBER = 3;
    private static final GetUserCommissionResp DEFAULT_INSTANCE = new GetUserCommissionResp();
    private int bitField0_;
    private int feeTier_;
    private int makerCommission_;
    private int takerCommission_;
    private byte memoizedIsInitialized = (byte) 2;

    public static final class Builder extends GeneratedMessageLite.Builder<GetUserCommissionResp, Builder> implements GetUserCommissionRespOrBuilder {
        public Builder clearFeeTier() {
            copyOnWrite();
            GetUserCommissionResp.clearFeeTierOf(this.instance);
            return this;
        }

        public Builder clearMakerCommission() {
            copyOnWrite();
            GetUserCommissionResp.clearMakerCommissionOf(this.instance);
            return this;
        }

        public Builder clearTakerCommission() {
            copyOnWrite();
            GetUserCommissionResp.clearTakerCommissionOf(this.instance);
            return this;
        }

        @Override
        public int getFeeTier() {
            return ((GetUserCommissionResp) this.instance).getFeeTier();
        }

        @Override
        public int getMakerCommission() {
            return ((GetUserCommissionResp) this.instance).getMakerCommission();
        }

        @Override
        public int getTakerCommission() {
            return ((GetUserCommissionResp) this.instance).getTakerCommission();
        }

        @Override
        public boolean hasFeeTier() {
            return ((GetUserCommissionResp) this.instance).hasFeeTier();
        }

        @Override
        public boolean hasMakerCommission() {
            return ((GetUserCommissionResp) this.instance).hasMakerCommission();
        }

        @Override
        public boolean hasTakerCommission() {
            return ((GetUserCommissionResp) this.instance).hasTakerCommission();
        }

        public Builder setFeeTier(int value) {
            copyOnWrite();
            GetUserCommissionResp.setFeeTierOf(this.instance, value);
            return this;
        }

        public Builder setMakerCommission(int value) {
            copyOnWrite();
            GetUserCommissionResp.setMakerCommissionOf(this.instance, value);
            return this;
        }

        public Builder setTakerCommission(int value) {
            copyOnWrite();
            GetUserCommissionResp.setTakerCommissionOf(this.instance, value);
            return this;
        }

        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GetUserCommissionResp.getDefault());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetUserCommissionResp.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUserCommissionResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetUserCommissionResp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserCommissionResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserCommissionResp parseFrom(CodedInputStream data) throws IOException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserCommissionResp parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserCommissionResp parseFrom(InputStream input) throws IOException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserCommissionResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserCommissionResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserCommissionResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserCommissionResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserCommissionResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserCommissionResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserCommissionResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserCommissionResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private GetUserCommissionResp() {
    }

    public static void clearFeeTierOf(GetUserCommissionResp getUserCommissionResp) {
        getUserCommissionResp.clearFeeTier();
    }

    public static void clearMakerCommissionOf(GetUserCommissionResp getUserCommissionResp) {
        getUserCommissionResp.clearMakerCommission();
    }

    public static void clearTakerCommissionOf(GetUserCommissionResp getUserCommissionResp) {
        getUserCommissionResp.clearTakerCommission();
    }

    private void clearFeeTier() {
        this.bitField0_ &= -2;
        this.feeTier_ = 0;
    }

    private void clearMakerCommission() {
        this.bitField0_ &= -3;
        this.makerCommission_ = 0;
    }

    private void clearTakerCommission() {
        this.bitField0_ &= -5;
        this.takerCommission_ = 0;
    }

    public static GetUserCommissionResp getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setFeeTierOf(GetUserCommissionResp getUserCommissionResp, int value) {
        getUserCommissionResp.setFeeTier(value);
    }

    public static void setMakerCommissionOf(GetUserCommissionResp getUserCommissionResp, int value) {
        getUserCommissionResp.setMakerCommission(value);
    }

    public static void setTakerCommissionOf(GetUserCommissionResp getUserCommissionResp, int value) {
        getUserCommissionResp.setTakerCommission(value);
    }

    private void setFeeTier(int value) {
        this.bitField0_ |= 1;
        this.feeTier_ = value;
    }

    private void setMakerCommission(int value) {
        this.bitField0_ |= 2;
        this.makerCommission_ = value;
    }

    private void setTakerCommission(int value) {
        this.bitField0_ |= 4;
        this.takerCommission_ = value;
    }

    public static GetUserCommissionResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUserCommissionResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserCommissionResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "feeTier_", "makerCommission_", "takerCommission_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1504\u0000\u0002\u1504\u0001\u0003\u1504\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetUserCommissionResp> parser = PARSER;
                if (parser == null) {
                    Parser<GetUserCommissionResp> localPARSER;
                    synchronized (GetUserCommissionResp.class) {
                        localPARSER = PARSER;
                        if (localPARSER == null) {
                            localPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = localPARSER;
                        }
                    }
                    parser = localPARSER;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getFeeTier() {
        return this.feeTier_;
    }

    @Override
    public int getMakerCommission() {
        return this.makerCommission_;
    }

    @Override
    public int getTakerCommission() {
        return this.takerCommission_;
    }

    @Override
    public boolean hasFeeTier() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasMakerCommission() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasTakerCommission() {
        return (this.bitField0_ & 4) != 0;
    }
}
