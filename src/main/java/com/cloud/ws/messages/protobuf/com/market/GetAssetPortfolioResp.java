package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

@SuppressWarnings("deprecation")
public final class GetAssetPortfolioResp extends
        GeneratedMessageLite<
                GetAssetPortfolioResp, GetAssetPortfolioResp.Builder> implements
        GetAssetPortfolioRespOrBuilder {
    private GetAssetPortfolioResp() {
    }
    public static final int ASSET_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> asset_ =
            emptyProtobufList();
    /**
     * <code>repeated string asset = 1;</code>
     */
    @Override
    public java.util.List<String>
    getAssetList() {
        return asset_;
    }
    /**
     * <code>repeated string asset = 1;</code>
     */
    @Override
    public int getAssetCount() {
        return asset_.size();
    }
    /**
     * <code>repeated string asset = 1;</code>
     */
    @Override
    public String getAsset(int index) {
        return asset_.get(index);
    }
    /**
     * <code>repeated string asset = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getAssetBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                asset_.get(index));
    }
    private void ensureAssetIsMutable() {
        Internal.ProtobufList<String> tmp = asset_;
        if (!tmp.isModifiable()) {
            asset_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string asset = 1;</code>
     * @param index The index to set the value at.
     * @param value The asset to set.
     */
    private void setAsset(
            int index, String value) {
        value.getClass();
        ensureAssetIsMutable();
        asset_.set(index, value);
    }
    /**
     * <code>repeated string asset = 1;</code>
     * @param value The asset to add.
     */
    private void addAsset(
            String value) {
        value.getClass();
        ensureAssetIsMutable();
        asset_.add(value);
    }
    /**
     * <code>repeated string asset = 1;</code>
     * @param values The asset to add.
     */
    private void addAllAsset(
            Iterable<String> values) {
        ensureAssetIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, asset_);
    }
    /**
     * <code>repeated string asset = 1;</code>
     */
    private void clearAsset() {
        asset_ = emptyProtobufList();
    }
    /**
     * <code>repeated string asset = 1;</code>
     * @param value The bytes of the asset to add.
     */
    private void addAssetBytes(
            com.google.protobuf.ByteString value) {
        ensureAssetIsMutable();
        asset_.add(value.toStringUtf8());
    }

    public static void addAllAssetTo(GetAssetPortfolioResp resp, Iterable<String> values) {
        resp.addAllAsset(values);
    }

    public static void addAssetTo(GetAssetPortfolioResp resp, String value) {
        resp.addAsset(value);
    }

    public static void addAssetBytesTo(GetAssetPortfolioResp resp, com.google.protobuf.ByteString value) {
        resp.addAssetBytes(value);
    }

    public static void clearAssetOf(GetAssetPortfolioResp resp) {
        resp.clearAsset();
    }

    public static void setAssetAt(GetAssetPortfolioResp resp, int index, String value) {
        resp.setAsset(index, value);
    }

    public static GetAssetPortfolioResp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAssetPortfolioResp parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAssetPortfolioResp parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAssetPortfolioResp parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAssetPortfolioResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetAssetPortfolioResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAssetPortfolioResp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAssetPortfolioResp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAssetPortfolioResp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAssetPortfolioResp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAssetPortfolioResp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAssetPortfolioResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetAssetPortfolioResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetAssetPortfolioResp, Builder> implements
            GetAssetPortfolioRespOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated string asset = 1;</code>
         */
        @Override
        public java.util.List<String>
        getAssetList() {
            return java.util.Collections.unmodifiableList(
                    ((GetAssetPortfolioResp) instance).getAssetList());
        }
        /**
         * <code>repeated string asset = 1;</code>
         */
        @Override
        public int getAssetCount() {
            return ((GetAssetPortfolioResp) instance).getAssetCount();
        }
        /**
         * <code>repeated string asset = 1;</code>
         */
        @Override
        public String getAsset(int index) {
            return ((GetAssetPortfolioResp) instance).getAsset(index);
        }
        /**
         * <code>repeated string asset = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getAssetBytes(int index) {
            return ((GetAssetPortfolioResp) instance).getAssetBytes(index);
        }
        /**
         * <code>repeated string asset = 1;</code>
         * @param index The index to set the value at.
         * @param value The asset to set.
         * @return This builder for chaining.
         */
        public Builder setAsset(
                int index, String value) {
            copyOnWrite();
            GetAssetPortfolioResp.setAssetAt(
                    instance, index, value);
            return this;
        }
        /**
         * <code>repeated string asset = 1;</code>
         * @param value The asset to add.
         * @return This builder for chaining.
         */
        public Builder addAsset(
                String value) {
            copyOnWrite();
            GetAssetPortfolioResp.addAssetTo(
                    instance, value);
            return this;
        }
        /**
         * <code>repeated string asset = 1;</code>
         * @param values The asset to add.
         * @return This builder for chaining.
         */
        public Builder addAllAsset(
                Iterable<String> values) {
            copyOnWrite();
            GetAssetPortfolioResp.addAllAssetTo(
                    instance, values);
            return this;
        }
        /**
         * <code>repeated string asset = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearAsset() {
            copyOnWrite();
            GetAssetPortfolioResp.clearAssetOf(instance);
            return this;
        }
        /**
         * <code>repeated string asset = 1;</code>
         * @param value The bytes of the asset to add.
         * @return This builder for chaining.
         */
        public Builder addAssetBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            GetAssetPortfolioResp.addAssetBytesTo(
                    instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAssetPortfolioResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "asset_",
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
                                "\u0001\u001a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetAssetPortfolioResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAssetPortfolioResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<GetAssetPortfolioResp>(
                                                    DEFAULT_INSTANCE);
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


    private static final GetAssetPortfolioResp DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so
        // there is no need to explicitly set them to their defaults.
        GetAssetPortfolioResp defaultInstance = new GetAssetPortfolioResp();
        GeneratedMessageLite.registerDefaultInstance(
                GetAssetPortfolioResp.class, defaultInstance
        );
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static GetAssetPortfolioResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAssetPortfolioResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetAssetPortfolioResp> PARSER;

    public static Parser<GetAssetPortfolioResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
