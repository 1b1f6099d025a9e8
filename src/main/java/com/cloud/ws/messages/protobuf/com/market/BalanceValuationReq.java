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

public final class BalanceValuationReq extends
        GeneratedMessageLite<BalanceValuationReq, BalanceValuationReq.Builder> implements
        BalanceValuationReqOrBuilder {
    private BalanceValuationReq() {
        asset_ = "";
    }

    public static final int ASSET_FIELD_NUMBER = 1;
    public static final int NEEDBTCVALUATION_FIELD_NUMBER = 2;
    private static final BalanceValuationReq DEFAULT_INSTANCE;
    private static volatile Parser<BalanceValuationReq> PARSER;
    private int bitField0_;
    private String asset_;
    private boolean needBtcValuation_;

    static {
        DEFAULT_INSTANCE = new BalanceValuationReq();
        GeneratedMessageLite.registerDefaultInstance(BalanceValuationReq.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BalanceValuationReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BalanceValuationReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(BalanceValuationReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BalanceValuationReq parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BalanceValuationReq parseFrom(ByteBuffer data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BalanceValuationReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceValuationReq parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BalanceValuationReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BalanceValuationReq parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BalanceValuationReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BalanceValuationReq parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BalanceValuationReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BalanceValuationReq parseFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void resetAsset(BalanceValuationReq instance) {
        instance.clearAsset();
    }

    private void clearAsset() {
        bitField0_ = (bitField0_ & ~0x00000001);
        asset_ = getDefaultInstance().getAsset();
    }

    public static void resetNeedBtcValuation(BalanceValuationReq instance) {
        instance.clearNeedBtcValuation();
    }

    public static void assignAsset(BalanceValuationReq instance, String value) {
        instance.setAsset(value);
    }

    private void clearNeedBtcValuation() {
        bitField0_ = (bitField0_ & ~0x00000002);
        needBtcValuation_ = false;
    }

    public static void assignAssetBytes(BalanceValuationReq instance, ByteString value) {
        instance.setAssetBytes(value);
    }

    public static void assignNeedBtcValuation(BalanceValuationReq instance, boolean value) {
        instance.setNeedBtcValuation(value);
    }

    public static BalanceValuationReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BalanceValuationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BalanceValuationReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAsset(
            String value) {
        value.getClass();
        bitField0_ = (bitField0_ | 0x00000001);
        asset_ = value;
    }

    public String getAsset() {
        return asset_;
    }

    private void setAssetBytes(ByteString value) {
        asset_ = value.toStringUtf8();
        bitField0_ = (bitField0_ | 0x00000001);
    }

    public ByteString getAssetBytes() {
        return ByteString.copyFromUtf8(asset_);
    }

    private void setNeedBtcValuation(boolean value) {
        bitField0_ = (bitField0_ | 0x00000002);
        needBtcValuation_ = value;
    }

    public boolean getNeedBtcValuation() {
        return needBtcValuation_;
    }

    public boolean hasAsset() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasNeedBtcValuation() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BalanceValuationReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "asset_",
                        "needBtcValuation_",
                };
                // Encoded schema: asset_ (string) and needBtcValuation_ (bool), each tracked by a presence bit
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
                                "\u0002\u1007\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BalanceValuationReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BalanceValuationReq.class) {
                        parser = PARSER;
                        if (parser == null) {

                            parser =
                                    new DefaultInstanceBasedParser<BalanceValuationReq>(
                                            DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BalanceValuationReq, Builder> implements
            BalanceValuationReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override

        public boolean hasAsset() {
            return instance.hasAsset();
        }

        public Builder clearAsset() {
            copyOnWrite();
            resetAsset(instance);
            return this;
        }

        @Override

        public String getAsset() {
            return instance.getAsset();
        }

        public Builder setAsset(String value) {
            copyOnWrite();
            assignAsset(instance, value);
            return this;
        }

        @Override

        public ByteString getAssetBytes() {
            return instance.getAssetBytes();
        }

        public Builder setAssetBytes(ByteString value) {
            copyOnWrite();
            assignAssetBytes(instance, value);
            return this;
        }

        @Override

        public boolean hasNeedBtcValuation() {
            return instance.hasNeedBtcValuation();
        }

        public Builder clearNeedBtcValuation() {
            copyOnWrite();
            resetNeedBtcValuation(instance);
            return this;
        }

        @Override

        public boolean getNeedBtcValuation() {
            return instance.getNeedBtcValuation();
        }

        public Builder setNeedBtcValuation(boolean value) {
            copyOnWrite();
            assignNeedBtcValuation(instance, value);
            return this;
        }
    }

}
