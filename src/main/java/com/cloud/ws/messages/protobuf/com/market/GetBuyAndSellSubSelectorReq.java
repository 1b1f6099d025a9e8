package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 *入参
 * </pre>
 */
public final class GetBuyAndSellSubSelectorReq extends
        GeneratedMessageLite<GetBuyAndSellSubSelectorReq,
                GetBuyAndSellSubSelectorReq.Builder> implements
        GetBuyAndSellSubSelectorReqOrBuilder {
    private GetBuyAndSellSubSelectorReq() {
        assetCode_ = "";
        payType_ = "";
        lang_ = "";
        ip_ = "";
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int ASSETCODE_FIELD_NUMBER = 1;
    private String assetCode_;

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @return Whether the assetCode field is set.
     */
    @java.lang.Override
    public boolean hasAssetCode() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @return The assetCode.
     */
    @java.lang.Override
    public java.lang.String getAssetCode() {
        return assetCode_;
    }

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @return The bytes for assetCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAssetCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(assetCode_);
    }

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @param value The assetCode to set.
     */
    private void setAssetCode(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        assetCode_ = value;
    }

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     */
    private void clearAssetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        assetCode_ = getDefaultInstance().getAssetCode();
    }

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @param value The bytes for assetCode to set.
     */
    private void setAssetCodeBytes(
            com.google.protobuf.ByteString value) {
        assetCode_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }


    public static final int PAYTYPE_FIELD_NUMBER = 2;
    private String payType_;

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @return Whether the payType field is set.
     */
    @java.lang.Override
    public boolean hasPayType() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @return The payType.
     */
    @java.lang.Override
    public java.lang.String getPayType() {
        return payType_;
    }

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @return The bytes for payType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPayTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payType_);
    }

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @param value The payType to set.
     */
    private void setPayType(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        payType_ = value;
    }

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     */
    private void clearPayType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        payType_ = getDefaultInstance().getPayType();
    }

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @param value The bytes for payType to set.
     */
    private void setPayTypeBytes(
            com.google.protobuf.ByteString value) {
        payType_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }


    public static final int ISPRETEST_FIELD_NUMBER = 3;
    private boolean isPreTest_;

    /**
     * <pre>
     *是否预发布测试
     * </pre>
     *
     * <code>bool isPreTest = 3;</code>
     *
     * @return Whether the isPreTest field is set.
     */
    @java.lang.Override
    public boolean hasIsPreTest() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <pre>
     *是否预发布测试
     * </pre>
     *
     * <code>bool isPreTest = 3;</code>
     *
     * @return The isPreTest.
     */
    @java.lang.Override
    public boolean getIsPreTest() {
        return isPreTest_;
    }

    /**
     * <pre>
     *是否预发布测试
     * </pre>
     *
     * <code>bool isPreTest = 3;</code>
     *
     * @param value The isPreTest to set.
     */
    private void setIsPreTest(boolean value) {
        bitField0_ |= 0x00000004;
        isPreTest_ = value;
    }

    /**
     * <pre>
     *是否预发布测试
     * </pre>
     *
     * <code>bool isPreTest = 3;</code>
     */
    private void clearIsPreTest() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isPreTest_ = false;
    }


    public static final int LANG_FIELD_NUMBER = 4;
    private String lang_;

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @return Whether the lang field is set.
     */
    @java.lang.Override
    public boolean hasLang() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @return The lang.
     */
    @java.lang.Override
    public java.lang.String getLang() {
        return lang_;
    }

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @return The bytes for lang.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(lang_);
    }

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @param value The lang to set.
     */
    private void setLang(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        lang_ = value;
    }

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     */
    private void clearLang() {
        bitField0_ = (bitField0_ & ~0x00000008);
        lang_ = getDefaultInstance().getLang();
    }

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @param value The bytes for lang to set.
     */
    private void setLangBytes(
            com.google.protobuf.ByteString value) {
        lang_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }


    public static final int ISAPP_FIELD_NUMBER = 5;
    private boolean isApp_;

    /**
     * <pre>
     *是否是APP
     * </pre>
     *
     * <code>bool isApp = 5;</code>
     *
     * @return Whether the isApp field is set.
     */
    @java.lang.Override
    public boolean hasIsApp() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <pre>
     *是否是APP
     * </pre>
     *
     * <code>bool isApp = 5;</code>
     *
     * @return The isApp.
     */
    @java.lang.Override
    public boolean getIsApp() {
        return isApp_;
    }

    /**
     * <pre>
     *是否是APP
     * </pre>
     *
     * <code>bool isApp = 5;</code>
     *
     * @param value The isApp to set.
     */
    private void setIsApp(boolean value) {
        bitField0_ |= 0x00000010;
        isApp_ = value;
    }

    /**
     * <pre>
     *是否是APP
     * </pre>
     *
     * <code>bool isApp = 5;</code>
     */
    private void clearIsApp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isApp_ = false;
    }


    public static final int IP_FIELD_NUMBER = 6;
    private String ip_;

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @return Whether the ip field is set.
     */
    @java.lang.Override
    public boolean hasIp() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @return The ip.
     */
    @java.lang.Override
    public java.lang.String getIp() {
        return ip_;
    }

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @return The bytes for ip.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ip_);
    }

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @param value The ip to set.
     */
    private void setIp(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        ip_ = value;
    }

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     */
    private void clearIp() {
        bitField0_ = (bitField0_ & ~0x00000020);
        ip_ = getDefaultInstance().getIp();
    }

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @param value The bytes for ip to set.
     */
    private void setIpBytes(
            com.google.protobuf.ByteString value) {
        ip_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }


    public static GetBuyAndSellSubSelectorReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static GetBuyAndSellSubSelectorReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBuyAndSellSubSelectorReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSubSelectorReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSubSelectorReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBuyAndSellSubSelectorReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *入参
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetBuyAndSellSubSelectorReq, Builder> implements
            GetBuyAndSellSubSelectorReqOrBuilder {
        // Construct using com.cloud.ws.messages.protobuf.com.market.GetBuyAndSellSubSelectorReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 资产代码
         * </pre>
         *
         * <code>string assetCode = 1;</code>
         *
         * @return Whether the assetCode field is set.
         */
        @java.lang.Override
        public boolean hasAssetCode() {
            return instance.hasAssetCode();
        }

        /**
         * <pre>
         * 资产代码
         * </pre>
         *
         * <code>string assetCode = 1;</code>
         *
         * @return The assetCode.
         */
        @java.lang.Override
        public java.lang.String getAssetCode() {
            return instance.getAssetCode();
        }

        /**
         * <pre>
         * 资产代码
         * </pre>
         *
         * <code>string assetCode = 1;</code>
         *
         * @return The bytes for assetCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAssetCodeBytes() {
            return instance.getAssetCodeBytes();
        }

        /**
         * <pre>
         * 资产代码
         * </pre>
         *
         * <code>string assetCode = 1;</code>
         *
         * @param value The assetCode to set.
         * @return This builder for chaining.
         */
        public Builder setAssetCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setAssetCode(value);
            return this;
        }

        /**
         * <pre>
         * 资产代码
         * </pre>
         *
         * <code>string assetCode = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAssetCode() {
            copyOnWrite();
            instance.clearAssetCode();
            return this;
        }

        /**
         * <pre>
         * 资产代码
         * </pre>
         *
         * <code>string assetCode = 1;</code>
         *
         * @param value The bytes for assetCode to set.
         * @return This builder for chaining.
         */
        public Builder setAssetCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAssetCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>string payType = 2;</code>
         *
         * @return Whether the payType field is set.
         */
        @java.lang.Override
        public boolean hasPayType() {
            return instance.hasPayType();
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>string payType = 2;</code>
         *
         * @return The payType.
         */
        @java.lang.Override
        public java.lang.String getPayType() {
            return instance.getPayType();
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>string payType = 2;</code>
         *
         * @return The bytes for payType.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPayTypeBytes() {
            return instance.getPayTypeBytes();
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>string payType = 2;</code>
         *
         * @param value The payType to set.
         * @return This builder for chaining.
         */
        public Builder setPayType(
                java.lang.String value) {
            copyOnWrite();
            instance.setPayType(value);
            return this;
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>string payType = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayType() {
            copyOnWrite();
            instance.clearPayType();
            return this;
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>string payType = 2;</code>
         *
         * @param value The bytes for payType to set.
         * @return This builder for chaining.
         */
        public Builder setPayTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayTypeBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否预发布测试
         * </pre>
         *
         * <code>bool isPreTest = 3;</code>
         *
         * @return Whether the isPreTest field is set.
         */
        @java.lang.Override
        public boolean hasIsPreTest() {
            return instance.hasIsPreTest();
        }

        /**
         * <pre>
         *是否预发布测试
         * </pre>
         *
         * <code>bool isPreTest = 3;</code>
         *
         * @return The isPreTest.
         */
        @java.lang.Override
        public boolean getIsPreTest() {
            return instance.getIsPreTest();
        }

        /**
         * <pre>
         *是否预发布测试
         * </pre>
         *
         * <code>bool isPreTest = 3;</code>
         *
         * @param value The isPreTest to set.
         * @return This builder for chaining.
         */
        public Builder setIsPreTest(boolean value) {
            copyOnWrite();
            instance.setIsPreTest(value);
            return this;
        }

        /**
         * <pre>
         *是否预发布测试
         * </pre>
         *
         * <code>bool isPreTest = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsPreTest() {
            copyOnWrite();
            instance.clearIsPreTest();
            return this;
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string lang = 4;</code>
         *
         * @return Whether the lang field is set.
         */
        @java.lang.Override
        public boolean hasLang() {
            return instance.hasLang();
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string lang = 4;</code>
         *
         * @return The lang.
         */
        @java.lang.Override
        public java.lang.String getLang() {
            return instance.getLang();
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string lang = 4;</code>
         *
         * @return The bytes for lang.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLangBytes() {
            return instance.getLangBytes();
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string lang = 4;</code>
         *
         * @param value The lang to set.
         * @return This builder for chaining.
         */
        public Builder setLang(
                java.lang.String value) {
            copyOnWrite();
            instance.setLang(value);
            return this;
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string lang = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLang() {
            copyOnWrite();
            instance.clearLang();
            return this;
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string lang = 4;</code>
         *
         * @param value The bytes for lang to set.
         * @return This builder for chaining.
         */
        public Builder setLangBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLangBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否是APP
         * </pre>
         *
         * <code>bool isApp = 5;</code>
         *
         * @return Whether the isApp field is set.
         */
        @java.lang.Override
        public boolean hasIsApp() {
            return instance.hasIsApp();
        }

        /**
         * <pre>
         *是否是APP
         * </pre>
         *
         * <code>bool isApp = 5;</code>
         *
         * @return The isApp.
         */
        @java.lang.Override
        public boolean getIsApp() {
            return instance.getIsApp();
        }

        /**
         * <pre>
         *是否是APP
         * </pre>
         *
         * <code>bool isApp = 5;</code>
         *
         * @param value The isApp to set.
         * @return This builder for chaining.
         */
        public Builder setIsApp(boolean value) {
            copyOnWrite();
            instance.setIsApp(value);
            return this;
        }

        /**
         * <pre>
         *是否是APP
         * </pre>
         *
         * <code>bool isApp = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsApp() {
            copyOnWrite();
            instance.clearIsApp();
            return this;
        }

        /**
         * <pre>
         * ip
         * </pre>
         *
         * <code>string ip = 6;</code>
         *
         * @return Whether the ip field is set.
         */
        @java.lang.Override
        public boolean hasIp() {
            return instance.hasIp();
        }

        /**
         * <pre>
         * ip
         * </pre>
         *
         * <code>string ip = 6;</code>
         *
         * @return The ip.
         */
        @java.lang.Override
        public java.lang.String getIp() {
            return instance.getIp();
        }

        /**
         * <pre>
         * ip
         * </pre>
         *
         * <code>string ip = 6;</code>
         *
         * @return The bytes for ip.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIpBytes() {
            return instance.getIpBytes();
        }

        /**
         * <pre>
         * ip
         * </pre>
         *
         * <code>string ip = 6;</code>
         *
         * @param value The ip to set.
         * @return This builder for chaining.
         */
        public Builder setIp(
                java.lang.String value) {
            copyOnWrite();
            instance.setIp(value);
            return this;
        }

        /**
         * <pre>
         * ip
         * </pre>
         *
         * <code>string ip = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIp() {
            copyOnWrite();
            instance.clearIp();
            return this;
        }

        /**
         * <pre>
         * ip
         * </pre>
         *
         * <code>string ip = 6;</code>
         *
         * @param value The bytes for ip to set.
         * @return This builder for chaining.
         */
        public Builder setIpBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIpBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetBuyAndSellSubSelectorReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "assetCode_",
                        "payType_",
                        "isPreTest_",
                        "lang_",
                        "isApp_",
                        "ip_",
                };
                java.lang.String info =
                        "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0004\u0001\u1508" +
                                "\u0000\u0002\u1508\u0001\u0003\u1007\u0002\u0004\u1508\u0003\u0005" +
                                "\u1507\u0004\u0006\u1008\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetBuyAndSellSubSelectorReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBuyAndSellSubSelectorReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetBuyAndSellSubSelectorReq DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new GetBuyAndSellSubSelectorReq();
        GeneratedMessageLite.registerDefaultInstance(
                GetBuyAndSellSubSelectorReq.class, DEFAULT_INSTANCE);
    }

    public static GetBuyAndSellSubSelectorReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetBuyAndSellSubSelectorReq> PARSER;

    public static com.google.protobuf.Parser<GetBuyAndSellSubSelectorReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
