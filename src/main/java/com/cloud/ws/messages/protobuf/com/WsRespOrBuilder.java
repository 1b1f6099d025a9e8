/*
 * Declares read access to a response message. It holds the request id and action (with the same
 * names and types as the request's), an error code, message and kind, a response time, a string
 * payload, and a set of typed response bodies. Every field pairs a has-method with its getter, and
 * string fields also give a ByteString form. getBodyCase reports which typed body is present, so
 * readers can switch on it rather than test each has-method in turn.
 */
package com.cloud.ws.messages.protobuf.com;

import com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp;
import com.cloud.ws.messages.protobuf.com.futures.GetOrderConfirmationResp;
import com.cloud.ws.messages.protobuf.com.futures.GetUserCommissionResp;
import com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp;
import com.cloud.ws.messages.protobuf.com.inbox.InboxMsgResp;
import com.cloud.ws.messages.protobuf.com.inbox.InboxUnReadResp;
import com.cloud.ws.messages.protobuf.com.market.BalanceValuationResp;
import com.cloud.ws.messages.protobuf.com.market.BuyRedesignQueryCryptoListResp;
import com.cloud.ws.messages.protobuf.com.market.BuyRedesignQueryCryptoResp;
import com.cloud.ws.messages.protobuf.com.market.BuyRedesignQueryFiatListResp;
import com.cloud.ws.messages.protobuf.com.market.CapitalConfigResp;
import com.cloud.ws.messages.protobuf.com.market.GetAccountUserConfigResp;
import com.cloud.ws.messages.protobuf.com.market.GetAssetPortfolioResp;
import com.cloud.ws.messages.protobuf.com.market.GetBuyAndSellSelectorResp;
import com.cloud.ws.messages.protobuf.com.market.GetBuyAndSellSubSelectorResp;
import com.cloud.ws.messages.protobuf.com.market.GetSelectorResp;
import com.cloud.ws.messages.protobuf.com.market.GetSubSelectorResp;
import com.cloud.ws.messages.protobuf.com.market.IsolatedMarginAccountResp;
import com.cloud.ws.messages.protobuf.com.market.KycStatusResp;
import com.cloud.ws.messages.protobuf.com.market.OtcGetQuoteResp;
import com.cloud.ws.messages.protobuf.com.market.TrivialResp;
import com.cloud.ws.messages.protobuf.com.market.WalletBalanceResp;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WsRespOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * Redeclared from MessageLiteOrBuilder. It returns the empty instance of this message type.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Reports whether all required fields are set, in protobuf's sense.
   */
  @Override
  boolean isInitialized();

  /**
   * Test the has-method before trusting the getter, because an unset string reads as its default
   * in protobuf.
   */
  boolean hasWsReqId();
  String getWsReqId();
  ByteString
      getWsReqIdBytes();

  /**
   * The action uses the same WsReqAction enum as the request, so its codes run 1 to 12.
   */
  boolean hasReqAction();
  WsReqAction getReqAction();

  /**
   * The error is described in three ways: a plain int here, a text message, and the typed
   * WsRespError below. Nothing in this interface ties these together, so readers should check each
   * has-method on its own.
   */
  boolean hasErrorCode();
  int getErrorCode();

  boolean hasErrorMsg();
  String getErrorMsg();
  ByteString
      getErrorMsgBytes();

  /**
   * The time is a long whose unit this interface does not fix.
   */
  boolean hasRespTime();
  long getRespTime();

  boolean hasResp();
  String getResp();
  ByteString
      getRespBytes();

  /**
   * A WsRespError is limited to codes 1 to 3, and forNumber maps any other number to null.
   */
  boolean hasRespError();
  WsRespError getRespError();

  /**
   * From here the typed bodies follow as has/get pairs, and getBodyCase tells which one is set.
   */
  boolean hasTrivialResp();
  TrivialResp getTrivialResp();

  boolean hasWalletBalanceResp();
  WalletBalanceResp getWalletBalanceResp();

  boolean hasGetAccountUserConfigResp();
  GetAccountUserConfigResp getGetAccountUserConfigResp();

  boolean hasKycStatusResp();
  KycStatusResp getKycStatusResp();

  boolean hasGetSelectorResp();
  GetSelectorResp getGetSelectorResp();

  boolean hasGetSubSelectorResp();
  GetSubSelectorResp getGetSubSelectorResp();

  boolean hasIsolatedMarginAccountResp();
  IsolatedMarginAccountResp getIsolatedMarginAccountResp();

  boolean hasGetBuyAndSellSelectorResp();
  GetBuyAndSellSelectorResp getGetBuyAndSellSelectorResp();

  boolean hasGetBuyAndSellSubSelectorResp();
  GetBuyAndSellSubSelectorResp getGetBuyAndSellSubSelectorResp();

  boolean hasCapitalConfigResp();
  CapitalConfigResp getCapitalConfigResp();

  boolean hasGetAssetPortfolioResp();
  GetAssetPortfolioResp getGetAssetPortfolioResp();

  boolean hasBalanceValuationResp();
  BalanceValuationResp getBalanceValuationResp();

  boolean hasOtcGetQuoteResp();
  OtcGetQuoteResp getOtcGetQuoteResp();

  boolean hasBuyRedesignQueryCryptoListResp();
  BuyRedesignQueryCryptoListResp getBuyRedesignQueryCryptoListResp();

  /**
   * This body has no matching request body in WsReqOrBuilder.
   */
  boolean hasBuyRedesignQueryCryptoResp();
  BuyRedesignQueryCryptoResp getBuyRedesignQueryCryptoResp();

  boolean hasBuyRedesignQueryFiatListResp();
  BuyRedesignQueryFiatListResp getBuyRedesignQueryFiatListResp();

  boolean hasGetOpenGridsResp();
  GetOpenGridsResp getGetOpenGridsResp();

  boolean hasGetUserCommissionResp();
  GetUserCommissionResp getGetUserCommissionResp();

  boolean hasGetOrderConfirmationResp();
  GetOrderConfirmationResp getGetOrderConfirmationResp();

  boolean hasInboxMsgResp();
  InboxMsgResp getInboxMsgResp();

  boolean hasInboxUnReadResp();
  InboxUnReadResp getInboxUnReadResp();

  boolean hasInboxMsgReadResp();
  InboxMsgReadResp getInboxMsgReadResp();

  /**
   * The value comes from WsResp's BodyCase enum, declared with the WsResp message.
   */
  WsResp.BodyCase getBodyCase();
}
