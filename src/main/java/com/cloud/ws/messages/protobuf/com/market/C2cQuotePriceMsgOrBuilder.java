package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by C2cQuotePriceMsg and its Builder. An unset field reads as "" or 0, so only
 * the has-method tells unset from an explicit empty or zero value; clearing a field drops its
 * has-bit again. Builder getters read the builder's current state. The Bytes getters re-encode the
 * held String as UTF-8 on every call.
 */
public interface C2cQuotePriceMsgOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional string tradeType = 1;</code>
   * @return Whether the tradeType field is set.
   */
  boolean hasTradeType();
  /**
   * <code>optional string tradeType = 1;</code>
   * @return The tradeType.
   */
  java.lang.String getTradeType();
  /**
   * <code>optional string tradeType = 1;</code>
   * @return The bytes for tradeType.
   */
  com.google.protobuf.ByteString
      getTradeTypeBytes();

  /**
   * <code>optional string asset = 2;</code>
   * @return Whether the asset field is set.
   */
  boolean hasAsset();
  /**
   * <code>optional string asset = 2;</code>
   * @return The asset.
   */
  java.lang.String getAsset();
  /**
   * <code>optional string asset = 2;</code>
   * @return The bytes for asset.
   */
  com.google.protobuf.ByteString
      getAssetBytes();

  /**
   * <code>optional string fiat = 3;</code>
   * @return Whether the fiat field is set.
   */
  boolean hasFiat();
  /**
   * <code>optional string fiat = 3;</code>
   * @return The fiat.
   */
  java.lang.String getFiat();
  /**
   * <code>optional string fiat = 3;</code>
   * @return The bytes for fiat.
   */
  com.google.protobuf.ByteString
      getFiatBytes();

  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   * @return Whether the symbol field is set.
   */
  boolean hasSymbol();
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   * @return The symbol.
   */
  java.lang.String getSymbol();
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   * @return The bytes for symbol.
   */
  com.google.protobuf.ByteString
      getSymbolBytes();

  /**
   * <pre>
   *  报价
   * </pre>
   *
   * <code>optional double price = 5;</code>
   * @return Whether the price field is set.
   */
  boolean hasPrice();
  /**
   * <pre>
   *  报价
   * </pre>
   *
   * <code>optional double price = 5;</code>
   * @return The price.
   */
  double getPrice();

  /**
   * <pre>
   *  更新时间
   * </pre>
   *
   * <code>optional int64 updateTime = 6;</code>
   * @return Whether the updateTime field is set.
   */
  boolean hasUpdateTime();
  /**
   * <pre>
   *  更新时间
   * </pre>
   *
   * <code>optional int64 updateTime = 6;</code>
   * @return The updateTime.
   */
  long getUpdateTime();

  /**
   * <pre>
   *  涨跌
   * </pre>
   *
   * <code>optional double delta = 7;</code>
   * @return Whether the delta field is set.
   */
  boolean hasDelta();
  /**
   * <pre>
   *  涨跌
   * </pre>
   *
   * <code>optional double delta = 7;</code>
   * @return The delta.
   */
  double getDelta();

  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   * @return Whether the extend field is set.
   */
  boolean hasExtend();
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   * @return The extend.
   */
  java.lang.String getExtend();
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   * @return The bytes for extend.
   */
  com.google.protobuf.ByteString
      getExtendBytes();

  /**
   * Typed as MessageLite here, so callers going through this interface must cast to
   * C2cQuotePriceMsg.
   */
  @java.lang.Override
  MessageLite getDefaultInstanceForType();

  /**
   * All eight fields are optional, and the message class always reports itself initialized,
   * whichever fields are set.
   */
  @java.lang.Override
  boolean isInitialized();
}
