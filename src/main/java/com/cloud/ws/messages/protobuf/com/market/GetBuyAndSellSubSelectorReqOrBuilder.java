package com.cloud.ws.messages.protobuf.com.market;

/**
 * Read view shared by the message and its Builder, so code that only reads fields can take either
 * one. For each field, has reports presence apart from the value. An unset string reads as "" and
 * an unset bool as false. Setting "" or false still marks the field present.
 */
public interface GetBuyAndSellSubSelectorReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @return Whether the assetCode field is set.
     */
    boolean hasAssetCode();

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @return The assetCode.
     */
    java.lang.String getAssetCode();

    /**
     * <pre>
     * 资产代码
     * </pre>
     *
     * <code>string assetCode = 1;</code>
     *
     * @return The bytes for assetCode.
     */
    com.google.protobuf.ByteString
    getAssetCodeBytes();

    /**
     * Redeclared from MessageLiteOrBuilder. It yields the shared default instance, on which every
     * has method returns false.
     */
    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @return Whether the payType field is set.
     */
    boolean hasPayType();

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @return The payType.
     */
    java.lang.String getPayType();

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>string payType = 2;</code>
     *
     * @return The bytes for payType.
     */
    com.google.protobuf.ByteString
    getPayTypeBytes();

    /**
     * <pre>
     *是否预发布测试
     * </pre>
     *
     * <code>bool isPreTest = 3;</code>
     *
     * @return Whether the isPreTest field is set.
     */
    boolean hasIsPreTest();

    /**
     * <pre>
     *是否预发布测试
     * </pre>
     *
     * <code>bool isPreTest = 3;</code>
     *
     * @return The isPreTest.
     */
    boolean getIsPreTest();

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @return Whether the lang field is set.
     */
    boolean hasLang();

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @return The lang.
     */
    java.lang.String getLang();

    /**
     * <pre>
     * 语言
     * </pre>
     *
     * <code>string lang = 4;</code>
     *
     * @return The bytes for lang.
     */
    com.google.protobuf.ByteString
    getLangBytes();

    /**
     * <pre>
     *是否是APP
     * </pre>
     *
     * <code>bool isApp = 5;</code>
     *
     * @return Whether the isApp field is set.
     */
    boolean hasIsApp();

    /**
     * <pre>
     *是否是APP
     * </pre>
     *
     * <code>bool isApp = 5;</code>
     *
     * @return The isApp.
     */
    boolean getIsApp();

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @return Whether the ip field is set.
     */
    boolean hasIp();

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @return The ip.
     */
    java.lang.String getIp();

    /**
     * <pre>
     * ip
     * </pre>
     *
     * <code>string ip = 6;</code>
     *
     * @return The bytes for ip.
     */
    com.google.protobuf.ByteString
    getIpBytes();

    /**
     * Redeclared from MessageLiteOrBuilder. The message caches its answer between calls.
     */
    @java.lang.Override
    boolean isInitialized();
}
