package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the quote request and its builder. Each string field comes as a String or as
 * UTF-8 bytes, and its has method tells an unset field from one set to an empty string.
 */
public interface OtcGetQuoteReqOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   * 版本号
   * </pre>
   */
  boolean hasVersionType();
  /**
   * <pre>
   * 版本号
   * </pre>
   */
  String getVersionType();
  /**
   * <pre>
   * 版本号
   * </pre>
   */
  ByteString
      getVersionTypeBytes();

  /**
   * <pre>
   * 请求的金额
   * </pre>
   */
  boolean hasRequestAmount();
  /**
   * <pre>
   * 请求的金额
   * </pre>
   */
  String getRequestAmount();
  /**
   * <pre>
   * 请求的金额
   * </pre>
   */
  ByteString
      getRequestAmountBytes();

  /**
   * <pre>
   * 报价类型,FIXED固定报价数量，FLOW 浮动报价数量
   * </pre>
   */
  boolean hasRequestCoin();
  /**
   * <pre>
   * 报价类型,FIXED固定报价数量，FLOW 浮动报价数量
   * </pre>
   */
  String getRequestCoin();
  /**
   * <pre>
   * 报价类型,FIXED固定报价数量，FLOW 浮动报价数量
   * </pre>
   */
  ByteString
      getRequestCoinBytes();

  /**
   * <pre>
   * 所用的币种
   * </pre>
   */
  boolean hasFromCoin();
  /**
   * <pre>
   * 所用的币种
   * </pre>
   */
  String getFromCoin();
  /**
   * <pre>
   * 所用的币种
   * </pre>
   */
  ByteString
      getFromCoinBytes();

  /**
   * <pre>
   * 兑换的币种
   * </pre>
   */
  boolean hasToCoin();
  /**
   * <pre>
   * 兑换的币种
   * </pre>
   */
  String getToCoin();
  /**
   * <pre>
   * 兑换的币种
   * </pre>
   */
  ByteString
      getToCoinBytes();

  /**
   * Checks field presence only, not whether the amount or coin strings hold usable values.
   */
  @Override
  boolean isInitialized();
}
