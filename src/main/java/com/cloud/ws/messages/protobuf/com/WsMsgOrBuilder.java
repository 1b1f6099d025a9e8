package com.cloud.ws.messages.protobuf.com;

import com.cloud.ws.messages.protobuf.com.inbox.InboxMsg;
import com.cloud.ws.messages.protobuf.com.inbox.InboxNotificationMsg;
import com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsg;
import com.cloud.ws.messages.protobuf.com.market.C2cAllQuotePriceMsg;
import com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg;
import com.cloud.ws.messages.protobuf.com.market.C2cQuotePriceMsg;
import com.cloud.ws.messages.protobuf.com.market.CoinPriceMsg;
import com.cloud.ws.messages.protobuf.com.market.EmergencyBroadcastMsg;
import com.cloud.ws.messages.protobuf.com.market.ExchangeRateMsg;
import com.cloud.ws.messages.protobuf.com.market.TrivialMsg;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side view of WsMsg and its builder. The message carries a sourceTime, an optional channel
 * string and one of several body messages. Those bodies are market prices, klines, exchange rates,
 * inbox items, broadcasts, a response or a trivial message. Check the matching has* method before
 * relying on a getter's value.
 */
public interface WsMsgOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();

  /**
   * @return Whether the sourceTime field is set.
   */
  boolean hasSourceTime();
  /**
   * @return The sourceTime.
   */
  long getSourceTime();

  /**
   * @return Whether the wsResp field is set.
   */
  boolean hasWsResp();
  /**
   * @return The wsResp.
   */
  WsResp getWsResp();

  /**
   * @return Whether the c2cKlineMsg field is set.
   */
  boolean hasC2CKlineMsg();
  /**
   * @return The c2cKlineMsg.
   */
  C2cKlineMsg getC2CKlineMsg();

  /**
   * @return Whether the c2cQuotePriceMsg field is set.
   */
  boolean hasC2CQuotePriceMsg();
  /**
   * @return The c2cQuotePriceMsg.
   */
  C2cQuotePriceMsg getC2CQuotePriceMsg();

  /**
   * @return Whether the c2cAllQuotePriceMsg field is set.
   */
  boolean hasC2CAllQuotePriceMsg();
  /**
   * @return The c2cAllQuotePriceMsg.
   */
  C2cAllQuotePriceMsg getC2CAllQuotePriceMsg();

  /**
   * @return Whether the coinPriceMsg field is set.
   */
  boolean hasCoinPriceMsg();
  /**
   * @return The coinPriceMsg.
   */
  CoinPriceMsg getCoinPriceMsg();

  /**
   * @return Whether the exchangeRateMsg field is set.
   */
  boolean hasExchangeRateMsg();
  /**
   * @return The exchangeRateMsg.
   */
  ExchangeRateMsg getExchangeRateMsg();

  /**
   * @return Whether the inboxMsg field is set.
   */
  boolean hasInboxMsg();
  /**
   * @return The inboxMsg.
   */
  InboxMsg getInboxMsg();

  /**
   * @return Whether the inboxNotificationMsg field is set.
   */
  boolean hasInboxNotificationMsg();
  /**
   * @return The inboxNotificationMsg.
   */
  InboxNotificationMsg getInboxNotificationMsg();

  /**
   * @return Whether the emergencyBroadcastMsg field is set.
   */
  boolean hasEmergencyBroadcastMsg();
  /**
   * @return The emergencyBroadcastMsg.
   */
  EmergencyBroadcastMsg getEmergencyBroadcastMsg();

  /**
   * @return Whether the announcementBroadcastMsg field is set.
   */
  boolean hasAnnouncementBroadcastMsg();
  /**
   * @return The announcementBroadcastMsg.
   */
  AnnouncementBroadcastMsg getAnnouncementBroadcastMsg();

  /**
   * @return Whether the trivialMsg field is set.
   */
  boolean hasTrivialMsg();
  /**
   * @return The trivialMsg.
   */
  TrivialMsg getTrivialMsg();

  /**
   * @return Whether the channel field is set.
   */
  boolean hasChannel();
  /**
   * @return The channel.
   */
  String getChannel();
  /**
   * @return The bytes for channel.
   */
  ByteString
      getChannelBytes();

  /**
   * Reports which body alternative is present. A caller can switch on it once rather than probing
   * each has* method in turn.
   */
  WsMsg.BodyCase getBodyCase();
}
