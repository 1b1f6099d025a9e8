package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the quote response and its builder. expireTimestamp is in milliseconds and
 * expireTime in seconds, per their docs, so convert before comparing: 30 s is 30000 ms. quotePrice
 * is toCoin per one fromCoin and inversePrice is fromCoin per one toCoin, so a quotePrice of 2
 * pairs with an inversePrice of 0.5.
 */
public interface OtcGetQuoteRespOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   * 报价id
   * </pre>
   */
  boolean hasQuoteId();
  /**
   * <pre>
   * 报价id
   * </pre>
   */
  String getQuoteId();
  /**
   * <pre>
   * 报价id
   * </pre>
   */
  ByteString
      getQuoteIdBytes();

  /**
   * <pre>
   * 请求币
   * </pre>
   */
  boolean hasFromCoin();
  /**
   * <pre>
   * 请求币
   * </pre>
   */
  String getFromCoin();
  /**
   * <pre>
   * 请求币
   * </pre>
   */
  ByteString
      getFromCoinBytes();

  /**
   * <pre>
   * 兑换币种
   * </pre>
   */
  boolean hasToCoin();
  /**
   * <pre>
   * 兑换币种
   * </pre>
   */
  String getToCoin();
  /**
   * <pre>
   * 兑换币种
   * </pre>
   */
  ByteString
      getToCoinBytes();

  /**
   * <pre>
   * 报价时间vp  毫秒为单位
   * </pre>
   */
  boolean hasExpireTimestamp();
  /**
   * <pre>
   * 报价时间vp  毫秒为单位
   * </pre>
   */
  long getExpireTimestamp();

  /**
   * <pre>
   * int      expireTime  有效时间，以秒为单位
   * </pre>
   */
  boolean hasExpireTime();
  /**
   * <pre>
   * int      expireTime  有效时间，以秒为单位
   * </pre>
   */
  int getExpireTime();

  /**
   * <pre>
   *  String   quotePrice  报价，这个是指fromcoin对tocoin的数量。一个fromCoin兑换对应的tocoin  以fromcoin为统计单位
   * </pre>
   */
  boolean hasQuotePrice();
  /**
   * <pre>
   *  String   quotePrice  报价，这个是指fromcoin对tocoin的数量。一个fromCoin兑换对应的tocoin  以fromcoin为统计单位
   * </pre>
   */
  String getQuotePrice();
  /**
   * <pre>
   *  String   quotePrice  报价，这个是指fromcoin对tocoin的数量。一个fromCoin兑换对应的tocoin  以fromcoin为统计单位
   * </pre>
   */
  ByteString
      getQuotePriceBytes();

  /**
   * <pre>
   *  String   inversePrice 反向报价  这个是指tocoin对fromcoin的数量。一个tocoin兑换对应的fromCoin  以tocoin为统计单位
   * </pre>
   */
  boolean hasInversePrice();
  /**
   * <pre>
   *  String   inversePrice 反向报价  这个是指tocoin对fromcoin的数量。一个tocoin兑换对应的fromCoin  以tocoin为统计单位
   * </pre>
   */
  String getInversePrice();
  /**
   * <pre>
   *  String   inversePrice 反向报价  这个是指tocoin对fromcoin的数量。一个tocoin兑换对应的fromCoin  以tocoin为统计单位
   * </pre>
   */
  ByteString
      getInversePriceBytes();

  /**
   * <pre>
   * 兑换货币数量  所对应的fromcoin数量，本数量为报价的的请求金额的币种数量
   * </pre>
   */
  boolean hasFromCoinAmount();
  /**
   * <pre>
   * 兑换货币数量  所对应的fromcoin数量，本数量为报价的的请求金额的币种数量
   * </pre>
   */
  String getFromCoinAmount();
  /**
   * <pre>
   * 兑换货币数量  所对应的fromcoin数量，本数量为报价的的请求金额的币种数量
   * </pre>
   */
  ByteString
      getFromCoinAmountBytes();

  /**
   * <pre>
   * 兑换货币数量 兑换币种的数量 若果钱包账户对应的币种的数量没有就返回报价的请求金额数量
   * </pre>
   */
  boolean hasToCoinAmount();
  /**
   * <pre>
   * 兑换货币数量 兑换币种的数量 若果钱包账户对应的币种的数量没有就返回报价的请求金额数量
   * </pre>
   */
  String getToCoinAmount();
  /**
   * <pre>
   * 兑换货币数量 兑换币种的数量 若果钱包账户对应的币种的数量没有就返回报价的请求金额数量
   * </pre>
   */
  ByteString
      getToCoinAmountBytes();

  /**
   * <pre>
   * 用来接受返回的兑换币种等的相关资产信息
   * </pre>
   */
  boolean hasFromCoinAsset();
  /**
   * <pre>
   * 用来接受返回的兑换币种等的相关资产信息
   * </pre>
   */
  String getFromCoinAsset();
  /**
   * <pre>
   * 用来接受返回的兑换币种等的相关资产信息
   * </pre>
   */
  ByteString
      getFromCoinAssetBytes();

  /**
   * Undocumented string field; hasMessage tells an absent value from an empty one.
   */
  boolean hasMessage();
  String getMessage();
  ByteString
      getMessageBytes();

  /**
   * Checks field presence only, not whether the quote has expired or the two prices agree.
   */
  @Override
  boolean isInitialized();
}
