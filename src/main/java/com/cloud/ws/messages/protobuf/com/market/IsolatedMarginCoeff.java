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

// 逐仓保证金率档位
public final class IsolatedMarginCoeff extends
        GeneratedMessageLite<IsolatedMarginCoeff, IsolatedMarginCoeff.Builder> implements
        IsolatedMarginCoeffOrBuilder {
    private IsolatedMarginCoeff() {
    }

    private int bitField0_;
    public static final int NORMALBAR_FIELD_NUMBER = 1;
    private String normalBar_ = "";

    /**
     * <code>optional string normalBar = 1;</code>
     * @return Whether the normalBar field is set.
     */
    @Override
    public boolean hasNormalBar() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string normalBar = 1;</code>
     * @return The normalBar.
     */
    @Override
    public String getNormalBar() {
        return normalBar_;
    }

    /**
     * <code>optional string normalBar = 1;</code>
     * @return The bytes for normalBar.
     */
    @Override
    public ByteString
    getNormalBarBytes() {
        return ByteString.copyFromUtf8(normalBar_);
    }

    /**
     * <code>optional string normalBar = 1;</code>
     * @param value The normalBar to set.
     */
    private void setNormalBar(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        normalBar_ = value;
    }

    /**
     * <code>optional string normalBar = 1;</code>
     */
    private void clearNormalBar() {
        bitField0_ = (bitField0_ & ~0x00000001);
        normalBar_ = getDefaultInstance().getNormalBar();
    }

    /**
     * <code>optional string normalBar = 1;</code>
     * @param value The bytes for normalBar to set.
     */
    private void setNormalBarBytes(
            ByteString value) {
        normalBar_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int CALLBAR_FIELD_NUMBER = 2;
    private String callBar_ = "";

    /**
     * <code>optional string callBar = 2;</code>
     * @return Whether the callBar field is set.
     */
    @Override
    public boolean hasCallBar() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional string callBar = 2;</code>
     * @return The callBar.
     */
    @Override
    public String getCallBar() {
        return callBar_;
    }

    /**
     * <code>optional string callBar = 2;</code>
     * @return The bytes for callBar.
     */
    @Override
    public com.google.protobuf.ByteString
    getCallBarBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(callBar_);
    }

    /**
     * <code>optional string callBar = 2;</code>
     * @param value The callBar to set.
     */
    private void setCallBar(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        callBar_ = value;
    }

    /**
     * <code>optional string callBar = 2;</code>
     */
    private void clearCallBar() {
        bitField0_ = (bitField0_ & ~0x00000002);
        callBar_ = getDefaultInstance().getCallBar();
    }

    /**
     * <code>optional string callBar = 2;</code>
     * @param value The bytes for callBar to set.
     */
    private void setCallBarBytes(
            ByteString value) {
        callBar_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int PRELIQUIDATIONBAR_FIELD_NUMBER = 3;
    private String preLiquidationBar_ = "";

    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @return Whether the preLiquidationBar field is set.
     */
    @Override
    public boolean hasPreLiquidationBar() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @return The preLiquidationBar.
     */
    @Override
    public String getPreLiquidationBar() {
        return preLiquidationBar_;
    }

    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @return The bytes for preLiquidationBar.
     */
    @Override
    public com.google.protobuf.ByteString
    getPreLiquidationBarBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(preLiquidationBar_);
    }

    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @param value The preLiquidationBar to set.
     */
    private void setPreLiquidationBar(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        preLiquidationBar_ = value;
    }

    /**
     * <code>optional string preLiquidationBar = 3;</code>
     */
    private void clearPreLiquidationBar() {
        bitField0_ = (bitField0_ & ~0x00000004);
        preLiquidationBar_ = getDefaultInstance().getPreLiquidationBar();
    }

    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @param value The bytes for preLiquidationBar to set.
     */
    private void setPreLiquidationBarBytes(
            ByteString value) {
        preLiquidationBar_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int FORCELIQUIDATIONBAR_FIELD_NUMBER = 4;
    private String forceLiquidationBar_ = "";

    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @return Whether the forceLiquidationBar field is set.
     */
    @Override
    public boolean hasForceLiquidationBar() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @return The forceLiquidationBar.
     */
    @Override
    public String getForceLiquidationBar() {
        return forceLiquidationBar_;
    }

    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @return The bytes for forceLiquidationBar.
     */
    @Override
    public ByteString
    getForceLiquidationBarBytes() {
        return ByteString.copyFromUtf8(forceLiquidationBar_);
    }

    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @param value The forceLiquidationBar to set.
     */
    private void setForceLiquidationBar(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        forceLiquidationBar_ = value;
    }

    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     */
    private void clearForceLiquidationBar() {
        bitField0_ = (bitField0_ & ~0x00000008);
        forceLiquidationBar_ = getDefaultInstance().getForceLiquidationBar();
    }

    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @param value The bytes for forceLiquidationBar to set.
     */
    private void setForceLiquidationBarBytes(
            ByteString value) {
        forceLiquidationBar_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static IsolatedMarginCoeff parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IsolatedMarginCoeff parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IsolatedMarginCoeff parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IsolatedMarginCoeff parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IsolatedMarginCoeff parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IsolatedMarginCoeff parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IsolatedMarginCoeff parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IsolatedMarginCoeff parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IsolatedMarginCoeff parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IsolatedMarginCoeff parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IsolatedMarginCoeff parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IsolatedMarginCoeff parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IsolatedMarginCoeff prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<IsolatedMarginCoeff, Builder> implements
            IsolatedMarginCoeffOrBuilder {
        // Construct using IsolatedMarginCoeff.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string normalBar = 1;</code>
         * @return Whether the normalBar field is set.
         */
        @Override
        public boolean hasNormalBar() {
            return instance.hasNormalBar();
        }
        /**
         * <code>optional string normalBar = 1;</code>
         * @return The normalBar.
         */
        @Override
        public String getNormalBar() {
            return instance.getNormalBar();
        }
        /**
         * <code>optional string normalBar = 1;</code>
         * @return The bytes for normalBar.
         */
        @Override
        public ByteString
                getNormalBarBytes() {
            return instance.getNormalBarBytes();
        }
        /**
         * <code>optional string normalBar = 1;</code>
         * @param value The normalBar to set.
         * @return This builder for chaining.
         */
        public Builder setNormalBar(
                String value) {
            copyOnWrite();
            instance.setNormalBar(value);
            return this;
        }
        /**
         * <code>optional string normalBar = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearNormalBar() {
            copyOnWrite();
            instance.clearNormalBar();
            return this;
        }
        /**
         * <code>optional string normalBar = 1;</code>
         * @param value The bytes for normalBar to set.
         * @return This builder for chaining.
         */
        public Builder setNormalBarBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNormalBarBytes(value);
            return this;
        }

        /**
         * <code>optional string callBar = 2;</code>
         * @return Whether the callBar field is set.
         */
        @Override
        public boolean hasCallBar() {
            return instance.hasCallBar();
        }
        /**
         * <code>optional string callBar = 2;</code>
         * @return The callBar.
         */
        @Override
        public String getCallBar() {
            return instance.getCallBar();
        }
        /**
         * <code>optional string callBar = 2;</code>
         * @return The bytes for callBar.
         */
        @Override
        public com.google.protobuf.ByteString
                getCallBarBytes() {
            return instance.getCallBarBytes();
        }
        /**
         * <code>optional string callBar = 2;</code>
         * @param value The callBar to set.
         * @return This builder for chaining.
         */
        public Builder setCallBar(
                String value) {
            copyOnWrite();
            instance.setCallBar(value);
            return this;
        }
        /**
         * <code>optional string callBar = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCallBar() {
            copyOnWrite();
            instance.clearCallBar();
            return this;
        }
        /**
         * <code>optional string callBar = 2;</code>
         * @param value The bytes for callBar to set.
         * @return This builder for chaining.
         */
        public Builder setCallBarBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCallBarBytes(value);
            return this;
        }

        /**
         * <code>optional string preLiquidationBar = 3;</code>
         * @return Whether the preLiquidationBar field is set.
         */
        @Override
        public boolean hasPreLiquidationBar() {
            return instance.hasPreLiquidationBar();
        }
        /**
         * <code>optional string preLiquidationBar = 3;</code>
         * @return The preLiquidationBar.
         */
        @Override
        public String getPreLiquidationBar() {
            return instance.getPreLiquidationBar();
        }
        /**
         * <code>optional string preLiquidationBar = 3;</code>
         * @return The bytes for preLiquidationBar.
         */
        @Override
        public com.google.protobuf.ByteString
                getPreLiquidationBarBytes() {
            return instance.getPreLiquidationBarBytes();
        }
        /**
         * <code>optional string preLiquidationBar = 3;</code>
         * @param value The preLiquidationBar to set.
         * @return This builder for chaining.
         */
        public Builder setPreLiquidationBar(
                String value) {
            copyOnWrite();
            instance.setPreLiquidationBar(value);
            return this;
        }
        /**
         * <code>optional string preLiquidationBar = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearPreLiquidationBar() {
            copyOnWrite();
            instance.clearPreLiquidationBar();
            return this;
        }
        /**
         * <code>optional string preLiquidationBar = 3;</code>
         * @param value The bytes for preLiquidationBar to set.
         * @return This builder for chaining.
         */
        public Builder setPreLiquidationBarBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPreLiquidationBarBytes(value);
            return this;
        }

        /**
         * <code>optional string forceLiquidationBar = 4;</code>
         * @return Whether the forceLiquidationBar field is set.
         */
        @Override
        public boolean hasForceLiquidationBar() {
            return instance.hasForceLiquidationBar();
        }
        /**
         * <code>optional string forceLiquidationBar = 4;</code>
         * @return The forceLiquidationBar.
         */
        @Override
        public String getForceLiquidationBar() {
            return instance.getForceLiquidationBar();
        }
        /**
         * <code>optional string forceLiquidationBar = 4;</code>
         * @return The bytes for forceLiquidationBar.
         */
        @Override
        public ByteString
                getForceLiquidationBarBytes() {
            return instance.getForceLiquidationBarBytes();
        }
        /**
         * <code>optional string forceLiquidationBar = 4;</code>
         * @param value The forceLiquidationBar to set.
         * @return This builder for chaining.
         */
        public Builder setForceLiquidationBar(
                String value) {
            copyOnWrite();
            instance.setForceLiquidationBar(value);
            return this;
        }
        /**
         * <code>optional string forceLiquidationBar = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearForceLiquidationBar() {
            copyOnWrite();
            instance.clearForceLiquidationBar();
            return this;
        }
        /**
         * <code>optional string forceLiquidationBar = 4;</code>
         * @param value The bytes for forceLiquidationBar to set.
         * @return This builder for chaining.
         */
        public Builder setForceLiquidationBarBytes(
                ByteString value) {
            copyOnWrite();
            instance.setForceLiquidationBarBytes(value);
            return this;
        }

    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IsolatedMarginCoeff();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "normalBar_",
                        "callBar_",
                        "preLiquidationBar_",
                        "forceLiquidationBar_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000"
                                + "\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004"
                                + "\u1008\u0003";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IsolatedMarginCoeff> parser = PARSER;
                if (parser == null) {
                    synchronized (IsolatedMarginCoeff.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IsolatedMarginCoeff>(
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


    private static final IsolatedMarginCoeff DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new IsolatedMarginCoeff();
        GeneratedMessageLite.registerDefaultInstance(
                IsolatedMarginCoeff.class, DEFAULT_INSTANCE);
    }

    public static IsolatedMarginCoeff getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IsolatedMarginCoeff> PARSER;

    public static Parser<IsolatedMarginCoeff> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
