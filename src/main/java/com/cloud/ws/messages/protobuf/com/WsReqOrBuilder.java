/*
 * Declares read access to a request message: header fields (request id, tag, action, service,
 * arguments, time) and a set of typed request bodies. Each field has a has-method that tells
 * whether it was set next to its getter. Each string field also offers its ByteString form.
 * getBodyCase names the typed body that is present, so a reader can switch on it instead of
 * probing every has-method.
 */
package com.cloud.ws.messages.protobuf.com;

import com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsReq;
import com.cloud.ws.messages.protobuf.com.futures.GetOrderConfirmationReq;
import com.cloud.ws.messages.protobuf.com.futures.GetUserCommissionReq;
import com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq;
import com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReq;
import com.cloud.ws.messages.protobuf.com.inbox.InboxUnReadReq;
import com.cloud.ws.messages.protobuf.com.market.BalanceValuationReq;
import com.cloud.ws.messages.protobuf.com.market.BuyRedesignQueryCryptoListReq;
import com.cloud.ws.messages.protobuf.com.market.BuyRedesignQueryFiatListReq;
import com.cloud.ws.messages.protobuf.com.market.CapitalConfigReq;
import com.cloud.ws.messages.protobuf.com.market.GetAccountUserConfigReq;
import com.cloud.ws.messages.protobuf.com.market.GetAssetPortfolioReq;
import com.cloud.ws.messages.protobuf.com.market.GetBuyAndSellSelectorReq;
import com.cloud.ws.messages.protobuf.com.market.GetBuyAndSellSubSelectorReq;
import com.cloud.ws.messages.protobuf.com.market.GetSelectorReq;
import com.cloud.ws.messages.protobuf.com.market.GetSubSelectorReq;
import com.cloud.ws.messages.protobuf.com.market.IsolatedMarginAccountReq;
import com.cloud.ws.messages.protobuf.com.market.KycStatusReq;
import com.cloud.ws.messages.protobuf.com.market.OtcGetQuoteReq;
import com.cloud.ws.messages.protobuf.com.market.TrivialReq;
import com.cloud.ws.messages.protobuf.com.market.WalletBalanceReq;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WsReqOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * Redeclared from MessageLiteOrBuilder. It gives the empty instance of the message type, whose
   * fields are all unset.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Tells whether every required field has been set, as protobuf defines it.
   */
  @Override
  boolean isInitialized();

  /**
   * Check the has-method before relying on the getter. In protobuf an unset field reads as its
   * default, so an empty string cannot be told from a missing id by the getter alone.
   */
  boolean hasWsReqId();
  String getWsReqId();
  /**
   * This is the same value as getWsReqId in its encoded ByteString form.
   */
  ByteString
      getWsReqIdBytes();

  boolean hasTag();
  String getTag();
  ByteString
      getTagBytes();

  /**
   * The action type is WsReqAction, whose forNumber gives null for numbers outside 1 to 12.
   */
  boolean hasReqAction();
  WsReqAction getReqAction();

  boolean hasService();
  String getService();
  ByteString
      getServiceBytes();

  boolean hasReqArgs();
  String getReqArgs();
  ByteString
      getReqArgsBytes();

  /**
   * The time is a plain long. Its unit and epoch are not fixed by this interface.
   */
  boolean hasReqTime();
  long getReqTime();

  /**
   * From here each typed body comes as a has/get pair. The body that is actually set is reported
   * by getBodyCase rather than by any single has-method.
   */
  boolean hasTrivialReq();
  TrivialReq getTrivialReq();

  boolean hasWalletBalanceReq();
  WalletBalanceReq getWalletBalanceReq();

  boolean hasGetAccountUserConfigReq();
  GetAccountUserConfigReq getGetAccountUserConfigReq();

  boolean hasKycStatusReq();
  KycStatusReq getKycStatusReq();

  boolean hasGetSelectorReq();
  GetSelectorReq getGetSelectorReq();

  boolean hasGetSubSelectorReq();
  GetSubSelectorReq getGetSubSelectorReq();

  boolean hasIsolatedMarginAccountReq();
  IsolatedMarginAccountReq getIsolatedMarginAccountReq();

  boolean hasGetBuyAndSellSelectorReq();
  GetBuyAndSellSelectorReq getGetBuyAndSellSelectorReq();

  boolean hasGetBuyAndSellSubSelectorReq();
  GetBuyAndSellSubSelectorReq getGetBuyAndSellSubSelectorReq();

  boolean hasCapitalConfigReq();
  CapitalConfigReq getCapitalConfigReq();

  boolean hasGetAssetPortfolioReq();
  GetAssetPortfolioReq getGetAssetPortfolioReq();

  boolean hasBalanceValuationReq();
  BalanceValuationReq getBalanceValuationReq();

  boolean hasOtcGetQuoteReq();
  OtcGetQuoteReq getOtcGetQuoteReq();

  boolean hasBuyRedesignQueryCryptoListReq();
  BuyRedesignQueryCryptoListReq getBuyRedesignQueryCryptoListReq();

  boolean hasBuyRedesignQueryFiatListReq();
  BuyRedesignQueryFiatListReq getBuyRedesignQueryFiatListReq();

  boolean hasGetOpenGridsReq();
  GetOpenGridsReq getGetOpenGridsReq();

  boolean hasGetUserCommissionReq();
  GetUserCommissionReq getGetUserCommissionReq();

  boolean hasGetOrderConfirmationReq();
  GetOrderConfirmationReq getGetOrderConfirmationReq();

  boolean hasInboxMsgReq();
  InboxMsgReq getInboxMsgReq();

  boolean hasInboxUnReadReq();
  InboxUnReadReq getInboxUnReadReq();

  boolean hasInboxMsgReadReq();
  InboxMsgReadReq getInboxMsgReadReq();

  /**
   * The value comes from WsReq's BodyCase enum, which is declared alongside the WsReq message.
   */
  WsReq.BodyCase getBodyCase();
}
