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

/**
 * Protobuf type {@code OtcGetQuoteReq}
 */
public final class OtcGetQuoteReq extends
        GeneratedMessageLite<OtcGetQuoteReq, OtcGetQuoteReq.Builder> implements
        OtcGetQuoteReqOrBuilder {
    private OtcGetQuoteReq() {
        fromCoin_ = "";
        toCoin_ = "";
        requestCoin_ = "";
        requestAmount_ = "";
        versionType_ = "";
    }

    private int bitField0_;
    public static final int FROMCOIN_FIELD_NUMBER = 1;
    private String fromCoin_ = "";

    /**
     * @return Whether the fromCoin field is set.
     */
    @Override
    public boolean hasFromCoin() {
        return ((bitField0_ & 1) != 0);
    }

    /**
     * @return The fromCoin.
     */
    @Override
    public String getFromCoin() {
        return fromCoin_;
    }

    /**
     * @return The bytes for fromCoin.
     */
    @Override
    public ByteString
    getFromCoinBytes() {
        return ByteString.copyFromUtf8(fromCoin_);
    }

    /**
     * @param value The fromCoin to set.
     */
    private void setFromCoin(
            String value) {
        value.getClass();
        bitField0_ |= 1;
        fromCoin_ = value;
    }

    private void clearFromCoin() {
        bitField0_ = (bitField0_ & ~1);
        fromCoin_ = getDefaultInstance().getFromCoin();
    }

    /**
     * @param value The bytes for fromCoin to set.
     */
    private void setFromCoinBytes(
            ByteString value) {
        fromCoin_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    public static final int TOCOIN_FIELD_NUMBER = 2;
    private String toCoin_ = "";

    /**
     * @return Whether the toCoin field is set.
     */
    @Override
    public boolean hasToCoin() {
        return ((bitField0_ & 2) != 0);
    }

    /**
     * @return The toCoin.
     */
    @Override
    public String getToCoin() {
        return toCoin_;
    }

    /**
     * @return The bytes for toCoin.
     */
    @Override
    public ByteString
    getToCoinBytes() {
        return ByteString.copyFromUtf8(toCoin_);
    }

    /**
     * @param value The toCoin to set.
     */
    private void setToCoin(
            String value) {
        value.getClass();
        bitField0_ |= 2;
        toCoin_ = value;
    }

    private void clearToCoin() {
        bitField0_ = (bitField0_ & ~2);
        toCoin_ = getDefaultInstance().getToCoin();
    }

    /**
     * @param value The bytes for toCoin to set.
     */
    private void setToCoinBytes(
            ByteString value) {
        toCoin_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    public static final int REQUESTCOIN_FIELD_NUMBER = 3;
    private String requestCoin_ = "";

    /**
     * @return Whether the requestCoin field is set.
     */
    @Override
    public boolean hasRequestCoin() {
        return ((bitField0_ & 4) != 0);
    }

    /**
     * @return The requestCoin.
     */
    @Override
    public String getRequestCoin() {
        return requestCoin_;
    }

    /**
     * @return The bytes for requestCoin.
     */
    @Override
    public ByteString
    getRequestCoinBytes() {
        return ByteString.copyFromUtf8(requestCoin_);
    }

    /**
     * @param value The requestCoin to set.
     */
    private void setRequestCoin(
            String value) {
        value.getClass();
        bitField0_ |= 4;
        requestCoin_ = value;
    }

    private void clearRequestCoin() {
        bitField0_ = (bitField0_ & ~4);
        requestCoin_ = getDefaultInstance().getRequestCoin();
    }

    /**
     * @param value The bytes for requestCoin to set.
     */
    private void setRequestCoinBytes(
            ByteString value) {
        requestCoin_ = value.toStringUtf8();
        bitField0_ |= 4;
    }

    public static final int REQUESTAMOUNT_FIELD_NUMBER = 4;
    private String requestAmount_ = "";

    /**
     * @return Whether the requestAmount field is set.
     */
    @Override
    public boolean hasRequestAmount() {
        return ((bitField0_ & 8) != 0);
    }

    /**
     * @return The requestAmount.
     */
    @Override
    public String getRequestAmount() {
        return requestAmount_;
    }

    /**
     * @return The bytes for requestAmount.
     */
    @Override
    public ByteString
    getRequestAmountBytes() {
        return ByteString.copyFromUtf8(requestAmount_);
    }

    /**
     * @param value The requestAmount to set.
     */
    private void setRequestAmount(
            String value) {
        value.getClass();
        bitField0_ |= 8;
        requestAmount_ = value;
    }

    private void clearRequestAmount() {
        bitField0_ = (bitField0_ & ~8);
        requestAmount_ = getDefaultInstance().getRequestAmount();
    }

    /**
     * @param value The bytes for requestAmount to set.
     */
    private void setRequestAmountBytes(
            ByteString value) {
        requestAmount_ = value.toStringUtf8();
        bitField0_ |= 8;
    }

    public static final int VERSIONTYPE_FIELD_NUMBER = 5;
    private String versionType_ = "";

    /**
     * @return Whether the versionType field is set.
     */
    @Override
    public boolean hasVersionType() {
        return ((bitField0_ & 16) != 0);
    }

    /**
     * @return The versionType.
     */
    @Override
    public String getVersionType() {
        return versionType_;
    }

    /**
     * @return The bytes for versionType.
     */
    @Override
    public ByteString
    getVersionTypeBytes() {
        return ByteString.copyFromUtf8(versionType_);
    }

    /**
     * @param value The versionType to set.
     */
    private void setVersionType(
            String value) {
        value.getClass();
        bitField0_ |= 16;
        versionType_ = value;
    }

    private void clearVersionType() {
        bitField0_ = (bitField0_ & ~16);
        versionType_ = getDefaultInstance().getVersionType();
    }

    /**
     * @param value The bytes for versionType to set.
     */
    private void setVersionTypeBytes(
            ByteString value) {
        versionType_ = value.toStringUtf8();
        bitField0_ |= 16;
    }

    public static OtcGetQuoteReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OtcGetQuoteReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OtcGetQuoteReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static OtcGetQuoteReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OtcGetQuoteReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OtcGetQuoteReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OtcGetQuoteReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OtcGetQuoteReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OtcGetQuoteReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static OtcGetQuoteReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OtcGetQuoteReq parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OtcGetQuoteReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OtcGetQuoteReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OtcGetQuoteReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OtcGetQuoteReq, Builder> implements
            OtcGetQuoteReqOrBuilder {
        // Construct using com.cloud.ws.messages.protobuf.com.market.OtcGetQuoteReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the fromCoin field is set.
         */
        @Override
        public boolean hasFromCoin() {
            return instance.hasFromCoin();
        }

        /**
         * @return The fromCoin.
         */
        @Override
        public String getFromCoin() {
            return instance.getFromCoin();
        }

        /**
         * @return The bytes for fromCoin.
         */
        @Override
        public ByteString
        getFromCoinBytes() {
            return instance.getFromCoinBytes();
        }

        /**
         * @param value The fromCoin to set.
         */
        public Builder setFromCoin(
                String value) {
            copyOnWrite();
            instance.setFromCoin(value);
            return this;
        }

        public Builder clearFromCoin() {
            copyOnWrite();
            instance.clearFromCoin();
            return this;
        }

        /**
         * @param value The bytes for fromCoin to set.
         */
        public Builder setFromCoinBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromCoinBytes(value);
            return this;
        }

        /**
         * @return Whether the toCoin field is set.
         */
        @Override
        public boolean hasToCoin() {
            return instance.hasToCoin();
        }

        /**
         * @return The toCoin.
         */
        @Override
        public String getToCoin() {
            return instance.getToCoin();
        }

        /**
         * @return The bytes for toCoin.
         */
        @Override
        public ByteString
        getToCoinBytes() {
            return instance.getToCoinBytes();
        }

        /**
         * @param value The toCoin to set.
         */
        public Builder setToCoin(
                String value) {
            copyOnWrite();
            instance.setToCoin(value);
            return this;
        }

        public Builder clearToCoin() {
            copyOnWrite();
            instance.clearToCoin();
            return this;
        }

        /**
         * @param value The bytes for toCoin to set.
         */
        public Builder setToCoinBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToCoinBytes(value);
            return this;
        }

        /**
         * @return Whether the requestCoin field is set.
         */
        @Override
        public boolean hasRequestCoin() {
            return instance.hasRequestCoin();
        }

        /**
         * @return The requestCoin.
         */
        @Override
        public String getRequestCoin() {
            return instance.getRequestCoin();
        }

        /**
         * @return The bytes for requestCoin.
         */
        @Override
        public ByteString
        getRequestCoinBytes() {
            return instance.getRequestCoinBytes();
        }

        /**
         * @param value The requestCoin to set.
         */
        public Builder setRequestCoin(
                String value) {
            copyOnWrite();
            instance.setRequestCoin(value);
            return this;
        }

        public Builder clearRequestCoin() {
            copyOnWrite();
            instance.clearRequestCoin();
            return this;
        }

        /**
         * @param value The bytes for requestCoin to set.
         */
        public Builder setRequestCoinBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRequestCoinBytes(value);
            return this;
        }

        /**
         * @return Whether the requestAmount field is set.
         */
        @Override
        public boolean hasRequestAmount() {
            return instance.hasRequestAmount();
        }

        /**
         * @return The requestAmount.
         */
        @Override
        public String getRequestAmount() {
            return instance.getRequestAmount();
        }

        /**
         * @return The bytes for requestAmount.
         */
        @Override
        public ByteString
        getRequestAmountBytes() {
            return instance.getRequestAmountBytes();
        }

        /**
         * @param value The requestAmount to set.
         */
        public Builder setRequestAmount(
                String value) {
            copyOnWrite();
            instance.setRequestAmount(value);
            return this;
        }

        public Builder clearRequestAmount() {
            copyOnWrite();
            instance.clearRequestAmount();
            return this;
        }

        /**
         * @param value The bytes for requestAmount to set.
         */
        public Builder setRequestAmountBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRequestAmountBytes(value);
            return this;
        }

        /**
         * @return Whether the versionType field is set.
         */
        @Override
        public boolean hasVersionType() {
            return instance.hasVersionType();
        }

        /**
         * @return The versionType.
         */
        @Override
        public String getVersionType() {
            return instance.getVersionType();
        }

        /**
         * @return The bytes for versionType.
         */
        @Override
        public ByteString
        getVersionTypeBytes() {
            return instance.getVersionTypeBytes();
        }

        /**
         * @param value The versionType to set.
         */
        public Builder setVersionType(
                String value) {
            copyOnWrite();
            instance.setVersionType(value);
            return this;
        }

        public Builder clearVersionType() {
            copyOnWrite();
            instance.clearVersionType();
            return this;
        }

        /**
         * @param value The bytes for versionType to set.
         */
        public Builder setVersionTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVersionTypeBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OtcGetQuoteReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "fromCoin_",
                        "toCoin_",
                        "requestCoin_",
                        "requestAmount_",
                        "versionType_",
                };
                String info =
                        "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0004\u0001\u1508\0\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u1508\u0003\u0005\u1008\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OtcGetQuoteReq> parser = PARSER;
                if (parser == null) {
                    synchronized (OtcGetQuoteReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            OtcGetQuoteReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final OtcGetQuoteReq DEFAULT_INSTANCE;

    static {
        OtcGetQuoteReq defaultInstance = new OtcGetQuoteReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OtcGetQuoteReq.class, defaultInstance);

    }

    public static OtcGetQuoteReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OtcGetQuoteReq> PARSER;

    public static Parser<OtcGetQuoteReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private byte memoizedIsInitialized = 2;
}
