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
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WsResp extends
        GeneratedMessageLite<WsResp, WsResp.Builder> implements
        WsRespOrBuilder {
    private int bitField0_;
    private int bodyCase_ = 0;
    private Object body_;
    private static final WsResp DEFAULT_INSTANCE;
    private static volatile Parser<WsResp> PARSER;
    private byte memoizedIsInitialized = 2;
    public static final int BALANCEVALUATIONRESP_FIELD_NUMBER = 102;
    public static final int BUYREDESIGNQUERYCRYPTOLISTRESP_FIELD_NUMBER = 120;
    public static final int BUYREDESIGNQUERYCRYPTORESP_FIELD_NUMBER = 122;
    public static final int BUYREDESIGNQUERYFIATLISTRESP_FIELD_NUMBER = 121;
    public static final int CAPITALCONFIGRESP_FIELD_NUMBER = 104;
    public static final int ERRORCODE_FIELD_NUMBER = 5;
    public static final int ERRORMSG_FIELD_NUMBER = 6;
    public static final int GETACCOUNTUSERCONFIGRESP_FIELD_NUMBER = 108;
    public static final int GETASSETPORTFOLIORESP_FIELD_NUMBER = 109;
    public static final int GETBUYANDSELLSELECTORRESP_FIELD_NUMBER = 111;
    public static final int GETBUYANDSELLSUBSELECTORRESP_FIELD_NUMBER = 112;
    public static final int GETOPENGRIDSRESP_FIELD_NUMBER = 113;
    public static final int GETORDERCONFIRMATIONRESP_FIELD_NUMBER = 114;
    public static final int GETSELECTORRESP_FIELD_NUMBER = 105;
    public static final int GETSUBSELECTORRESP_FIELD_NUMBER = 106;
    public static final int GETUSERCOMMISSIONRESP_FIELD_NUMBER = 115;
    public static final int INBOXMSGREADRESP_FIELD_NUMBER = 116;
    public static final int INBOXMSGRESP_FIELD_NUMBER = 117;
    public static final int INBOXUNREADRESP_FIELD_NUMBER = 118;
    public static final int ISOLATEDMARGINACCOUNTRESP_FIELD_NUMBER = 107;
    public static final int KYCSTATUSRESP_FIELD_NUMBER = 103;
    public static final int OTCGETQUOTERESP_FIELD_NUMBER = 123;
    public static final int REQACTION_FIELD_NUMBER = 3;
    public static final int RESPERROR_FIELD_NUMBER = 4;
    public static final int RESPTIME_FIELD_NUMBER = 2;
    public static final int RESP_FIELD_NUMBER = 100;
    public static final int TRIVIALRESP_FIELD_NUMBER = 101;
    public static final int WALLETBALANCERESP_FIELD_NUMBER = 110;
    public static final int WSREQID_FIELD_NUMBER = 1;
    private int errorCode_;
    private String errorMsg_ = "";
    private int reqAction_ = 1;
    private int respError_ = 1;
    private long respTime_;
    private String wsReqId_ = "";

    public enum BodyCase {
        RESP(100),
        TRIVIALRESP(101),
        BALANCEVALUATIONRESP(102),
        KYCSTATUSRESP(103),
        CAPITALCONFIGRESP(104),
        GETSELECTORRESP(105),
        GETSUBSELECTORRESP(106),
        ISOLATEDMARGINACCOUNTRESP(107),
        GETACCOUNTUSERCONFIGRESP(108),
        GETASSETPORTFOLIORESP(109),
        WALLETBALANCERESP(110),
        GETBUYANDSELLSELECTORRESP(111),
        GETBUYANDSELLSUBSELECTORRESP(112),
        GETOPENGRIDSRESP(113),
        GETORDERCONFIRMATIONRESP(114),
        GETUSERCOMMISSIONRESP(115),
        INBOXMSGREADRESP(116),
        INBOXMSGRESP(117),
        INBOXUNREADRESP(118),
        BUYREDESIGNQUERYCRYPTOLISTRESP(120),
        BUYREDESIGNQUERYFIATLISTRESP(121),
        BUYREDESIGNQUERYCRYPTORESP(122),
        OTCGETQUOTERESP(123),
        BODY_NOT_SET(0);
        
        private final int value;

        @Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static BodyCase forNumber(int value) {
            if (value == 0) {
                return BODY_NOT_SET;
            }
            switch (value) {
                case 100:
                    return RESP;
                case 101:
                    return TRIVIALRESP;
                case 102:
                    return BALANCEVALUATIONRESP;
                case 103:
                    return KYCSTATUSRESP;
                case 104:
                    return CAPITALCONFIGRESP;
                case 105:
                    return GETSELECTORRESP;
                case 106:
                    return GETSUBSELECTORRESP;
                case 107:
                    return ISOLATEDMARGINACCOUNTRESP;
                case GETACCOUNTUSERCONFIGRESP_FIELD_NUMBER /*108*/:
                    return GETACCOUNTUSERCONFIGRESP;
                case GETASSETPORTFOLIORESP_FIELD_NUMBER /*109*/:
                    return GETASSETPORTFOLIORESP;
                case 110:
                    return WALLETBALANCERESP;
                case 111:
                    return GETBUYANDSELLSELECTORRESP;
                case GETBUYANDSELLSUBSELECTORRESP_FIELD_NUMBER /*112*/:
                    return GETBUYANDSELLSUBSELECTORRESP;
                case 113:
                    return GETOPENGRIDSRESP;
                case GETORDERCONFIRMATIONRESP_FIELD_NUMBER /*114*/:
                    return GETORDERCONFIRMATIONRESP;
                case GETUSERCOMMISSIONRESP_FIELD_NUMBER /*115*/:
                    return GETUSERCOMMISSIONRESP;
                case INBOXMSGREADRESP_FIELD_NUMBER /*116*/:
                    return INBOXMSGREADRESP;
                case INBOXMSGRESP_FIELD_NUMBER /*117*/:
                    return INBOXMSGRESP;
                case INBOXUNREADRESP_FIELD_NUMBER /*118*/:
                    return INBOXUNREADRESP;
                default:
                    switch (value) {
                        case BUYREDESIGNQUERYCRYPTOLISTRESP_FIELD_NUMBER /*120*/:
                            return BUYREDESIGNQUERYCRYPTOLISTRESP;
                        case BUYREDESIGNQUERYFIATLISTRESP_FIELD_NUMBER /*121*/:
                            return BUYREDESIGNQUERYFIATLISTRESP;
                        case 122:
                            return BUYREDESIGNQUERYCRYPTORESP;
                        case 123:
                            return OTCGETQUOTERESP;
                        default:
                            return null;
                    }
            }
        }

        public int getNumber() {
            return this.value;
        }

        BodyCase(int value) {
            this.value = value;
        }
    }

    private WsResp() {
    }

    public static void clearRespTime2(WsResp instance) {
        instance.clearRespTime();
    }

    public static void setRespError2(WsResp instance, WsRespError value) {
        instance.setRespError(value);
    }

    public static void clearTrivialResp2(WsResp instance) {
        instance.clearTrivialResp();
    }

    public static void setRespTime2(WsResp instance, long value) {
        instance.setRespTime(value);
    }

    public static void clearWalletBalanceResp2(WsResp instance) {
        instance.clearWalletBalanceResp();
    }

    public static void setTrivialResp2(WsResp instance, TrivialResp value) {
        instance.setTrivialResp(value);
    }

    public static void clearWsReqId3(WsResp instance) {
        instance.clearWsReqId();
    }

    public static void setWalletBalanceResp2(WsResp instance, WalletBalanceResp value) {
        instance.setWalletBalanceResp(value);
    }

    public static void mergeBalanceValuationResp2(WsResp instance, BalanceValuationResp value) {
        instance.mergeBalanceValuationResp(value);
    }

    public static void setWsReqId3(WsResp instance, String value) {
        instance.setWsReqId(value);
    }

    public static void mergeBuyRedesignQueryCryptoListResp2(WsResp instance, BuyRedesignQueryCryptoListResp value) {
        instance.mergeBuyRedesignQueryCryptoListResp(value);
    }

    public static void setWsReqIdBytes3(WsResp instance, ByteString value) {
        instance.setWsReqIdBytes(value);
    }

    public static void mergeBuyRedesignQueryCryptoResp2(WsResp instance, BuyRedesignQueryCryptoResp value) {
        instance.mergeBuyRedesignQueryCryptoResp(value);
    }

    public static WsResp getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeBuyRedesignQueryFiatListResp2(WsResp instance, BuyRedesignQueryFiatListResp value) {
        instance.mergeBuyRedesignQueryFiatListResp(value);
    }

    public static void mergeCapitalConfigResp2(WsResp instance, CapitalConfigResp value) {
        instance.mergeCapitalConfigResp(value);
    }

    public static void mergeGetAccountUserConfigResp2(WsResp instance, GetAccountUserConfigResp value) {
        instance.mergeGetAccountUserConfigResp(value);
    }

    public static void mergeGetAssetPortfolioResp2(WsResp instance, GetAssetPortfolioResp value) {
        instance.mergeGetAssetPortfolioResp(value);
    }

    public static void mergeGetBuyAndSellSelectorResp2(WsResp instance, GetBuyAndSellSelectorResp value) {
        instance.mergeGetBuyAndSellSelectorResp(value);
    }

    public static void mergeGetBuyAndSellSubSelectorResp2(WsResp instance, GetBuyAndSellSubSelectorResp value) {
        instance.mergeGetBuyAndSellSubSelectorResp(value);
    }

    public static void mergeGetOpenGridsResp2(WsResp instance, GetOpenGridsResp value) {
        instance.mergeGetOpenGridsResp(value);
    }

    public static void mergeGetOrderConfirmationResp2(WsResp instance, GetOrderConfirmationResp value) {
        instance.mergeGetOrderConfirmationResp(value);
    }

    public static void mergeGetSelectorResp2(WsResp instance, GetSelectorResp value) {
        instance.mergeGetSelectorResp(value);
    }

    public static void mergeGetSubSelectorResp2(WsResp instance, GetSubSelectorResp value) {
        instance.mergeGetSubSelectorResp(value);
    }

    public static void mergeGetUserCommissionResp2(WsResp instance, GetUserCommissionResp value) {
        instance.mergeGetUserCommissionResp(value);
    }

    public static void mergeInboxMsgReadResp2(WsResp instance, InboxMsgReadResp value) {
        instance.mergeInboxMsgReadResp(value);
    }

    public static void mergeInboxMsgResp2(WsResp instance, InboxMsgResp value) {
        instance.mergeInboxMsgResp(value);
    }

    public static void mergeInboxUnReadResp2(WsResp instance, InboxUnReadResp value) {
        instance.mergeInboxUnReadResp(value);
    }

    public static void mergeIsolatedMarginAccountResp2(WsResp instance, IsolatedMarginAccountResp value) {
        instance.mergeIsolatedMarginAccountResp(value);
    }

    public static void mergeKycStatusResp2(WsResp instance, KycStatusResp value) {
        instance.mergeKycStatusResp(value);
    }

    public static void mergeOtcGetQuoteResp2(WsResp instance, OtcGetQuoteResp value) {
        instance.mergeOtcGetQuoteResp(value);
    }

    public static void mergeTrivialResp2(WsResp instance, TrivialResp value) {
        instance.mergeTrivialResp(value);
    }

    public static void mergeWalletBalanceResp2(WsResp instance, WalletBalanceResp value) {
        instance.mergeWalletBalanceResp(value);
    }

    public static void clearBalanceValuationResp2(WsResp instance) {
        instance.clearBalanceValuationResp();
    }

    public static void setBalanceValuationResp2(WsResp instance, BalanceValuationResp value) {
        instance.setBalanceValuationResp(value);
    }

    public static void clearBody4(WsResp instance) {
        instance.clearBody();
    }

    public static void setBuyRedesignQueryCryptoListResp2(WsResp instance, BuyRedesignQueryCryptoListResp value) {
        instance.setBuyRedesignQueryCryptoListResp(value);
    }

    public static void clearBuyRedesignQueryCryptoListResp2(WsResp instance) {
        instance.clearBuyRedesignQueryCryptoListResp();
    }

    public static void setBuyRedesignQueryCryptoResp2(WsResp instance, BuyRedesignQueryCryptoResp value) {
        instance.setBuyRedesignQueryCryptoResp(value);
    }

    private void clearBalanceValuationResp() {
        if (this.bodyCase_ == 102) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearBody() {
        this.bodyCase_ = 0;
        this.body_ = null;
    }

    private void clearBuyRedesignQueryCryptoListResp() {
        if (this.bodyCase_ == 120) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearBuyRedesignQueryCryptoResp() {
        if (this.bodyCase_ == 122) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearBuyRedesignQueryFiatListResp() {
        if (this.bodyCase_ == 121) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearCapitalConfigResp() {
        if (this.bodyCase_ == 104) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearErrorCode() {
        this.bitField0_ &= -17;
        this.errorCode_ = 0;
    }

    private void clearErrorMsg() {
        this.bitField0_ &= -33;
        this.errorMsg_ = getDefaultInstance().getErrorMsg();
    }

    private void clearGetAccountUserConfigResp() {
        if (this.bodyCase_ == 108) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetAssetPortfolioResp() {
        if (this.bodyCase_ == 109) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetBuyAndSellSelectorResp() {
        if (this.bodyCase_ == 111) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetBuyAndSellSubSelectorResp() {
        if (this.bodyCase_ == 112) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetOpenGridsResp() {
        if (this.bodyCase_ == 113) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetOrderConfirmationResp() {
        if (this.bodyCase_ == 114) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetSelectorResp() {
        if (this.bodyCase_ == 105) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetSubSelectorResp() {
        if (this.bodyCase_ == 106) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearGetUserCommissionResp() {
        if (this.bodyCase_ == 115) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearInboxMsgReadResp() {
        if (this.bodyCase_ == 116) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearInboxMsgResp() {
        if (this.bodyCase_ == 117) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearInboxUnReadResp() {
        if (this.bodyCase_ == 118) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearIsolatedMarginAccountResp() {
        if (this.bodyCase_ == 107) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearKycStatusResp() {
        if (this.bodyCase_ == 103) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearOtcGetQuoteResp() {
        if (this.bodyCase_ == 123) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearReqAction() {
        this.bitField0_ &= -5;
        this.reqAction_ = 1;
    }

    private void clearResp() {
        if (this.bodyCase_ == 100) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearRespError() {
        this.bitField0_ &= -9;
        this.respError_ = 1;
    }

    private void clearRespTime() {
        this.bitField0_ &= -3;
        this.respTime_ = 0;
    }

    private void clearTrivialResp() {
        if (this.bodyCase_ == 101) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearWalletBalanceResp() {
        if (this.bodyCase_ == 110) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void clearWsReqId() {
        this.bitField0_ &= -2;
        this.wsReqId_ = getDefaultInstance().getWsReqId();
    }

    public static void clearBuyRedesignQueryCryptoResp2(WsResp instance) {
        instance.clearBuyRedesignQueryCryptoResp();
    }

    public static void setBuyRedesignQueryFiatListResp2(WsResp instance, BuyRedesignQueryFiatListResp value) {
        instance.setBuyRedesignQueryFiatListResp(value);
    }

    public static void clearBuyRedesignQueryFiatListResp2(WsResp instance) {
        instance.clearBuyRedesignQueryFiatListResp();
    }

    public static void setCapitalConfigResp2(WsResp instance, CapitalConfigResp value) {
        instance.setCapitalConfigResp(value);
    }

    public static void clearCapitalConfigResp2(WsResp instance) {
        instance.clearCapitalConfigResp();
    }

    public static void setErrorCode2(WsResp instance, int value) {
        instance.setErrorCode(value);
    }

    public static void clearErrorCode2(WsResp instance) {
        instance.clearErrorCode();
    }

    public static void setErrorMsg2(WsResp instance, String value) {
        instance.setErrorMsg(value);
    }

    public static WsResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearErrorMsg2(WsResp instance) {
        instance.clearErrorMsg();
    }

    public static void setErrorMsgBytes2(WsResp instance, ByteString value) {
        instance.setErrorMsgBytes(value);
    }

    public static void clearGetAccountUserConfigResp2(WsResp instance) {
        instance.clearGetAccountUserConfigResp();
    }

    public static void setGetAccountUserConfigResp2(WsResp instance, GetAccountUserConfigResp value) {
        instance.setGetAccountUserConfigResp(value);
    }

    public static void clearGetAssetPortfolioResp2(WsResp instance) {
        instance.clearGetAssetPortfolioResp();
    }

    public static void setGetAssetPortfolioResp2(WsResp instance, GetAssetPortfolioResp value) {
        instance.setGetAssetPortfolioResp(value);
    }

    public static void clearGetBuyAndSellSelectorResp2(WsResp instance) {
        instance.clearGetBuyAndSellSelectorResp();
    }

    public static void setGetBuyAndSellSelectorResp2(WsResp instance, GetBuyAndSellSelectorResp value) {
        instance.setGetBuyAndSellSelectorResp(value);
    }

    public static void clearGetBuyAndSellSubSelectorResp2(WsResp instance) {
        instance.clearGetBuyAndSellSubSelectorResp();
    }

    public static void setGetBuyAndSellSubSelectorResp2(WsResp instance, GetBuyAndSellSubSelectorResp value) {
        instance.setGetBuyAndSellSubSelectorResp(value);
    }

    public static void clearGetOpenGridsResp2(WsResp instance) {
        instance.clearGetOpenGridsResp();
    }

    public static void setGetOpenGridsResp2(WsResp instance, GetOpenGridsResp value) {
        instance.setGetOpenGridsResp(value);
    }

    private void mergeBalanceValuationResp(BalanceValuationResp value) {
        value.getClass();
        if (this.bodyCase_ != 102 || this.body_ == BalanceValuationResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BalanceValuationResp.Builder) BalanceValuationResp.newBuilder((BalanceValuationResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 102;
    }

    private void mergeBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp value) {
        value.getClass();
        if (this.bodyCase_ != 120 || this.body_ == BuyRedesignQueryCryptoListResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BuyRedesignQueryCryptoListResp.Builder) BuyRedesignQueryCryptoListResp.newBuilder((BuyRedesignQueryCryptoListResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 120;
    }

    private void mergeBuyRedesignQueryCryptoResp(BuyRedesignQueryCryptoResp value) {
        value.getClass();
        if (this.bodyCase_ != 122 || this.body_ == BuyRedesignQueryCryptoResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BuyRedesignQueryCryptoResp.Builder) BuyRedesignQueryCryptoResp.newBuilder((BuyRedesignQueryCryptoResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 122;
    }

    private void mergeBuyRedesignQueryFiatListResp(BuyRedesignQueryFiatListResp value) {
        value.getClass();
        if (this.bodyCase_ != 121 || this.body_ == BuyRedesignQueryFiatListResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BuyRedesignQueryFiatListResp.Builder) BuyRedesignQueryFiatListResp.newBuilder((BuyRedesignQueryFiatListResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 121;
    }

    private void mergeCapitalConfigResp(CapitalConfigResp value) {
        value.getClass();
        if (this.bodyCase_ != 104 || this.body_ == CapitalConfigResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((CapitalConfigResp.Builder) CapitalConfigResp.newBuilder((CapitalConfigResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 104;
    }

    private void mergeGetAccountUserConfigResp(GetAccountUserConfigResp value) {
        value.getClass();
        if (this.bodyCase_ != 108 || this.body_ == GetAccountUserConfigResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetAccountUserConfigResp.Builder) GetAccountUserConfigResp.newBuilder((GetAccountUserConfigResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 108;
    }

    private void mergeGetAssetPortfolioResp(GetAssetPortfolioResp value) {
        value.getClass();
        if (this.bodyCase_ != 109 || this.body_ == GetAssetPortfolioResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetAssetPortfolioResp.Builder) GetAssetPortfolioResp.newBuilder((GetAssetPortfolioResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 109;
    }

    private void mergeGetBuyAndSellSelectorResp(GetBuyAndSellSelectorResp value) {
        value.getClass();
        if (this.bodyCase_ != 111 || this.body_ == GetBuyAndSellSelectorResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetBuyAndSellSelectorResp.Builder) GetBuyAndSellSelectorResp.newBuilder((GetBuyAndSellSelectorResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 111;
    }

    private void mergeGetBuyAndSellSubSelectorResp(GetBuyAndSellSubSelectorResp value) {
        value.getClass();
        if (this.bodyCase_ != 112 || this.body_ == GetBuyAndSellSubSelectorResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetBuyAndSellSubSelectorResp.Builder) GetBuyAndSellSubSelectorResp.newBuilder((GetBuyAndSellSubSelectorResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 112;
    }

    private void mergeGetOpenGridsResp(GetOpenGridsResp value) {
        value.getClass();
        if (this.bodyCase_ != 113 || this.body_ == GetOpenGridsResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetOpenGridsResp.Builder) GetOpenGridsResp.newBuilder((GetOpenGridsResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 113;
    }

    private void mergeGetOrderConfirmationResp(GetOrderConfirmationResp value) {
        value.getClass();
        if (this.bodyCase_ != 114 || this.body_ == GetOrderConfirmationResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetOrderConfirmationResp.Builder) GetOrderConfirmationResp.newBuilder((GetOrderConfirmationResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 114;
    }

    private void mergeGetSelectorResp(GetSelectorResp value) {
        value.getClass();
        if (this.bodyCase_ != 105 || this.body_ == GetSelectorResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetSelectorResp.Builder) GetSelectorResp.newBuilder((GetSelectorResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 105;
    }

    private void mergeGetSubSelectorResp(GetSubSelectorResp value) {
        value.getClass();
        if (this.bodyCase_ != 106 || this.body_ == GetSubSelectorResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetSubSelectorResp.Builder) GetSubSelectorResp.newBuilder((GetSubSelectorResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 106;
    }

    private void mergeGetUserCommissionResp(GetUserCommissionResp value) {
        value.getClass();
        if (this.bodyCase_ != 115 || this.body_ == GetUserCommissionResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetUserCommissionResp.Builder) GetUserCommissionResp.newBuilder((GetUserCommissionResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 115;
    }

    private void mergeInboxMsgReadResp(InboxMsgReadResp value) {
        value.getClass();
        if (this.bodyCase_ != 116 || this.body_ == InboxMsgReadResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((InboxMsgReadResp.Builder) InboxMsgReadResp.newBuilder((InboxMsgReadResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 116;
    }

    private void mergeInboxMsgResp(InboxMsgResp value) {
        value.getClass();
        if (this.bodyCase_ != 117 || this.body_ == InboxMsgResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((InboxMsgResp.Builder) InboxMsgResp.newBuilder((InboxMsgResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 117;
    }

    private void mergeInboxUnReadResp(InboxUnReadResp value) {
        value.getClass();
        if (this.bodyCase_ != 118 || this.body_ == InboxUnReadResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((InboxUnReadResp.Builder) InboxUnReadResp.newBuilder((InboxUnReadResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 118;
    }

    private void mergeIsolatedMarginAccountResp(IsolatedMarginAccountResp value) {
        value.getClass();
        if (this.bodyCase_ != 107 || this.body_ == IsolatedMarginAccountResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((IsolatedMarginAccountResp.Builder) IsolatedMarginAccountResp.newBuilder((IsolatedMarginAccountResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 107;
    }

    private void mergeKycStatusResp(KycStatusResp value) {
        value.getClass();
        if (this.bodyCase_ != 103 || this.body_ == KycStatusResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((KycStatusResp.Builder) KycStatusResp.newBuilder((KycStatusResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 103;
    }

    private void mergeOtcGetQuoteResp(OtcGetQuoteResp value) {
        value.getClass();
        if (this.bodyCase_ != 123 || this.body_ == OtcGetQuoteResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((OtcGetQuoteResp.Builder) OtcGetQuoteResp.newBuilder((OtcGetQuoteResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 123;
    }

    private void mergeTrivialResp(TrivialResp value) {
        value.getClass();
        if (this.bodyCase_ != 101 || this.body_ == TrivialResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((TrivialResp.Builder) TrivialResp.newBuilder((TrivialResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 101;
    }

    private void mergeWalletBalanceResp(WalletBalanceResp value) {
        value.getClass();
        if (this.bodyCase_ != 110 || this.body_ == WalletBalanceResp.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((WalletBalanceResp.Builder) WalletBalanceResp.newBuilder((WalletBalanceResp) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 110;
    }

    public static void clearGetOrderConfirmationResp2(WsResp instance) {
        instance.clearGetOrderConfirmationResp();
    }

    public static void setGetOrderConfirmationResp2(WsResp instance, GetOrderConfirmationResp value) {
        instance.setGetOrderConfirmationResp(value);
    }

    public static void clearGetSelectorResp2(WsResp instance) {
        instance.clearGetSelectorResp();
    }

    public static void setGetSelectorResp2(WsResp instance, GetSelectorResp value) {
        instance.setGetSelectorResp(value);
    }

    public static void clearGetSubSelectorResp2(WsResp instance) {
        instance.clearGetSubSelectorResp();
    }

    public static void setGetSubSelectorResp2(WsResp instance, GetSubSelectorResp value) {
        instance.setGetSubSelectorResp(value);
    }

    public static Parser<WsResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearGetUserCommissionResp2(WsResp instance) {
        instance.clearGetUserCommissionResp();
    }

    public static void setGetUserCommissionResp2(WsResp instance, GetUserCommissionResp value) {
        instance.setGetUserCommissionResp(value);
    }

    public static void clearInboxMsgReadResp2(WsResp instance) {
        instance.clearInboxMsgReadResp();
    }

    public static void setInboxMsgReadResp2(WsResp instance, InboxMsgReadResp value) {
        instance.setInboxMsgReadResp(value);
    }

    public static void clearInboxMsgResp2(WsResp instance) {
        instance.clearInboxMsgResp();
    }

    public static void setInboxMsgResp2(WsResp instance, InboxMsgResp value) {
        instance.setInboxMsgResp(value);
    }

    private void setBalanceValuationResp(BalanceValuationResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 102;
    }

    private void setBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 120;
    }

    private void setBuyRedesignQueryCryptoResp(BuyRedesignQueryCryptoResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 122;
    }

    private void setBuyRedesignQueryFiatListResp(BuyRedesignQueryFiatListResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 121;
    }

    private void setCapitalConfigResp(CapitalConfigResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 104;
    }

    private void setErrorCode(int value) {
        this.bitField0_ |= 16;
        this.errorCode_ = value;
    }

    private void setErrorMsg(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.errorMsg_ = value;
    }

    private void setErrorMsgBytes(ByteString value) {
        this.errorMsg_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setGetAccountUserConfigResp(GetAccountUserConfigResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 108;
    }

    private void setGetAssetPortfolioResp(GetAssetPortfolioResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 109;
    }

    private void setGetBuyAndSellSelectorResp(GetBuyAndSellSelectorResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 111;
    }

    private void setGetBuyAndSellSubSelectorResp(GetBuyAndSellSubSelectorResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 112;
    }

    private void setGetOpenGridsResp(GetOpenGridsResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 113;
    }

    private void setGetOrderConfirmationResp(GetOrderConfirmationResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 114;
    }

    private void setGetSelectorResp(GetSelectorResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 105;
    }

    private void setGetSubSelectorResp(GetSubSelectorResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 106;
    }

    private void setGetUserCommissionResp(GetUserCommissionResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 115;
    }

    private void setInboxMsgReadResp(InboxMsgReadResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 116;
    }

    private void setInboxMsgResp(InboxMsgResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 117;
    }

    private void setInboxUnReadResp(InboxUnReadResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 118;
    }

    private void setIsolatedMarginAccountResp(IsolatedMarginAccountResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 107;
    }

    private void setKycStatusResp(KycStatusResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 103;
    }

    private void setOtcGetQuoteResp(OtcGetQuoteResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 123;
    }

    private void setReqAction(WsReqAction value) {
        this.reqAction_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void setResp(String value) {
        value.getClass();
        this.bodyCase_ = 100;
        this.body_ = value;
    }

    private void setRespBytes(ByteString value) {
        this.body_ = value.toStringUtf8();
        this.bodyCase_ = 100;
    }

    private void setRespError(WsRespError value) {
        this.respError_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    private void setRespTime(long value) {
        this.bitField0_ |= 2;
        this.respTime_ = value;
    }

    private void setTrivialResp(TrivialResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 101;
    }

    private void setWalletBalanceResp(WalletBalanceResp value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 110;
    }

    private void setWsReqId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.wsReqId_ = value;
    }

    private void setWsReqIdBytes(ByteString value) {
        this.wsReqId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static void clearInboxUnReadResp2(WsResp instance) {
        instance.clearInboxUnReadResp();
    }

    public static void setInboxUnReadResp2(WsResp instance, InboxUnReadResp value) {
        instance.setInboxUnReadResp(value);
    }

    public static void clearIsolatedMarginAccountResp2(WsResp instance) {
        instance.clearIsolatedMarginAccountResp();
    }

    public static void setIsolatedMarginAccountResp2(WsResp instance, IsolatedMarginAccountResp value) {
        instance.setIsolatedMarginAccountResp(value);
    }

    public static void clearKycStatusResp2(WsResp instance) {
        instance.clearKycStatusResp();
    }

    public static void setKycStatusResp2(WsResp instance, KycStatusResp value) {
        instance.setKycStatusResp(value);
    }

    public static void clearOtcGetQuoteResp2(WsResp instance) {
        instance.clearOtcGetQuoteResp();
    }

    public static void setOtcGetQuoteResp2(WsResp instance, OtcGetQuoteResp value) {
        instance.setOtcGetQuoteResp(value);
    }

    public static void clearReqAction3(WsResp instance) {
        instance.clearReqAction();
    }

    public static void setReqAction3(WsResp instance, WsReqAction value) {
        instance.setReqAction(value);
    }

    public static void clearResp2(WsResp instance) {
        instance.clearResp();
    }

    public static void setResp2(WsResp instance, String value) {
        instance.setResp(value);
    }

    public static void clearRespError2(WsResp instance) {
        instance.clearRespError();
    }

    public static void setRespBytes2(WsResp instance, ByteString value) {
        instance.setRespBytes(value);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<WsResp, Builder> implements
            WsRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(WsResp.getSharedDefaultInstance());
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public BodyCase getBodyCase() {
            return ((WsResp) this.instance).getBodyCase();
        }

        public Builder clearBody() {
            copyOnWrite();
            WsResp.clearBody4((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasWsReqId() {
            return ((WsResp) this.instance).hasWsReqId();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public String getWsReqId() {
            return ((WsResp) this.instance).getWsReqId();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public ByteString getWsReqIdBytes() {
            return ((WsResp) this.instance).getWsReqIdBytes();
        }

        public Builder setWsReqId(String value) {
            copyOnWrite();
            WsResp.setWsReqId3((WsResp) this.instance, value);
            return this;
        }

        public Builder clearWsReqId() {
            copyOnWrite();
            WsResp.clearWsReqId3((WsResp) this.instance);
            return this;
        }

        public Builder setWsReqIdBytes(ByteString value) {
            copyOnWrite();
            WsResp.setWsReqIdBytes3((WsResp) this.instance, value);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasRespTime() {
            return ((WsResp) this.instance).hasRespTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public long getRespTime() {
            return ((WsResp) this.instance).getRespTime();
        }

        public Builder setRespTime(long value) {
            copyOnWrite();
            WsResp.setRespTime2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearRespTime() {
            copyOnWrite();
            WsResp.clearRespTime2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasReqAction() {
            return ((WsResp) this.instance).hasReqAction();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public WsReqAction getReqAction() {
            return ((WsResp) this.instance).getReqAction();
        }

        public Builder setReqAction(WsReqAction value) {
            copyOnWrite();
            WsResp.setReqAction3((WsResp) this.instance, value);
            return this;
        }

        public Builder clearReqAction() {
            copyOnWrite();
            WsResp.clearReqAction3((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasRespError() {
            return ((WsResp) this.instance).hasRespError();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public WsRespError getRespError() {
            return ((WsResp) this.instance).getRespError();
        }

        public Builder setRespError(WsRespError value) {
            copyOnWrite();
            WsResp.setRespError2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearRespError() {
            copyOnWrite();
            WsResp.clearRespError2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasErrorCode() {
            return ((WsResp) this.instance).hasErrorCode();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public int getErrorCode() {
            return ((WsResp) this.instance).getErrorCode();
        }

        public Builder setErrorCode(int value) {
            copyOnWrite();
            WsResp.setErrorCode2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearErrorCode() {
            copyOnWrite();
            WsResp.clearErrorCode2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasErrorMsg() {
            return ((WsResp) this.instance).hasErrorMsg();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public String getErrorMsg() {
            return ((WsResp) this.instance).getErrorMsg();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public ByteString getErrorMsgBytes() {
            return ((WsResp) this.instance).getErrorMsgBytes();
        }

        public Builder setErrorMsg(String value) {
            copyOnWrite();
            WsResp.setErrorMsg2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearErrorMsg() {
            copyOnWrite();
            WsResp.clearErrorMsg2((WsResp) this.instance);
            return this;
        }

        public Builder setErrorMsgBytes(ByteString value) {
            copyOnWrite();
            WsResp.setErrorMsgBytes2((WsResp) this.instance, value);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasResp() {
            return ((WsResp) this.instance).hasResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public String getResp() {
            return ((WsResp) this.instance).getResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public ByteString getRespBytes() {
            return ((WsResp) this.instance).getRespBytes();
        }

        public Builder setResp(String value) {
            copyOnWrite();
            WsResp.setResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            WsResp.clearResp2((WsResp) this.instance);
            return this;
        }

        public Builder setRespBytes(ByteString value) {
            copyOnWrite();
            WsResp.setRespBytes2((WsResp) this.instance, value);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasTrivialResp() {
            return ((WsResp) this.instance).hasTrivialResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public TrivialResp getTrivialResp() {
            return ((WsResp) this.instance).getTrivialResp();
        }

        public Builder setTrivialResp(TrivialResp value) {
            copyOnWrite();
            WsResp.setTrivialResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setTrivialResp(TrivialResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setTrivialResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeTrivialResp(TrivialResp value) {
            copyOnWrite();
            WsResp.mergeTrivialResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearTrivialResp() {
            copyOnWrite();
            WsResp.clearTrivialResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasBalanceValuationResp() {
            return ((WsResp) this.instance).hasBalanceValuationResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public BalanceValuationResp getBalanceValuationResp() {
            return ((WsResp) this.instance).getBalanceValuationResp();
        }

        public Builder setBalanceValuationResp(BalanceValuationResp value) {
            copyOnWrite();
            WsResp.setBalanceValuationResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setBalanceValuationResp(BalanceValuationResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setBalanceValuationResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeBalanceValuationResp(BalanceValuationResp value) {
            copyOnWrite();
            WsResp.mergeBalanceValuationResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearBalanceValuationResp() {
            copyOnWrite();
            WsResp.clearBalanceValuationResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasKycStatusResp() {
            return ((WsResp) this.instance).hasKycStatusResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public KycStatusResp getKycStatusResp() {
            return ((WsResp) this.instance).getKycStatusResp();
        }

        public Builder setKycStatusResp(KycStatusResp value) {
            copyOnWrite();
            WsResp.setKycStatusResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setKycStatusResp(KycStatusResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setKycStatusResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeKycStatusResp(KycStatusResp value) {
            copyOnWrite();
            WsResp.mergeKycStatusResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearKycStatusResp() {
            copyOnWrite();
            WsResp.clearKycStatusResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasCapitalConfigResp() {
            return ((WsResp) this.instance).hasCapitalConfigResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public CapitalConfigResp getCapitalConfigResp() {
            return ((WsResp) this.instance).getCapitalConfigResp();
        }

        public Builder setCapitalConfigResp(CapitalConfigResp value) {
            copyOnWrite();
            WsResp.setCapitalConfigResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setCapitalConfigResp(CapitalConfigResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setCapitalConfigResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeCapitalConfigResp(CapitalConfigResp value) {
            copyOnWrite();
            WsResp.mergeCapitalConfigResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearCapitalConfigResp() {
            copyOnWrite();
            WsResp.clearCapitalConfigResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetSelectorResp() {
            return ((WsResp) this.instance).hasGetSelectorResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetSelectorResp getGetSelectorResp() {
            return ((WsResp) this.instance).getGetSelectorResp();
        }

        public Builder setGetSelectorResp(GetSelectorResp value) {
            copyOnWrite();
            WsResp.setGetSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetSelectorResp(GetSelectorResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetSelectorResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetSelectorResp(GetSelectorResp value) {
            copyOnWrite();
            WsResp.mergeGetSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetSelectorResp() {
            copyOnWrite();
            WsResp.clearGetSelectorResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetSubSelectorResp() {
            return ((WsResp) this.instance).hasGetSubSelectorResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetSubSelectorResp getGetSubSelectorResp() {
            return ((WsResp) this.instance).getGetSubSelectorResp();
        }

        public Builder setGetSubSelectorResp(GetSubSelectorResp value) {
            copyOnWrite();
            WsResp.setGetSubSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetSubSelectorResp(GetSubSelectorResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetSubSelectorResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetSubSelectorResp(GetSubSelectorResp value) {
            copyOnWrite();
            WsResp.mergeGetSubSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetSubSelectorResp() {
            copyOnWrite();
            WsResp.clearGetSubSelectorResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasIsolatedMarginAccountResp() {
            return ((WsResp) this.instance).hasIsolatedMarginAccountResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public IsolatedMarginAccountResp getIsolatedMarginAccountResp() {
            return ((WsResp) this.instance).getIsolatedMarginAccountResp();
        }

        public Builder setIsolatedMarginAccountResp(IsolatedMarginAccountResp value) {
            copyOnWrite();
            WsResp.setIsolatedMarginAccountResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setIsolatedMarginAccountResp(IsolatedMarginAccountResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setIsolatedMarginAccountResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeIsolatedMarginAccountResp(IsolatedMarginAccountResp value) {
            copyOnWrite();
            WsResp.mergeIsolatedMarginAccountResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearIsolatedMarginAccountResp() {
            copyOnWrite();
            WsResp.clearIsolatedMarginAccountResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetAccountUserConfigResp() {
            return ((WsResp) this.instance).hasGetAccountUserConfigResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetAccountUserConfigResp getGetAccountUserConfigResp() {
            return ((WsResp) this.instance).getGetAccountUserConfigResp();
        }

        public Builder setGetAccountUserConfigResp(GetAccountUserConfigResp value) {
            copyOnWrite();
            WsResp.setGetAccountUserConfigResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetAccountUserConfigResp(GetAccountUserConfigResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetAccountUserConfigResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetAccountUserConfigResp(GetAccountUserConfigResp value) {
            copyOnWrite();
            WsResp.mergeGetAccountUserConfigResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetAccountUserConfigResp() {
            copyOnWrite();
            WsResp.clearGetAccountUserConfigResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetAssetPortfolioResp() {
            return ((WsResp) this.instance).hasGetAssetPortfolioResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetAssetPortfolioResp getGetAssetPortfolioResp() {
            return ((WsResp) this.instance).getGetAssetPortfolioResp();
        }

        public Builder setGetAssetPortfolioResp(GetAssetPortfolioResp value) {
            copyOnWrite();
            WsResp.setGetAssetPortfolioResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetAssetPortfolioResp(GetAssetPortfolioResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetAssetPortfolioResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetAssetPortfolioResp(GetAssetPortfolioResp value) {
            copyOnWrite();
            WsResp.mergeGetAssetPortfolioResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetAssetPortfolioResp() {
            copyOnWrite();
            WsResp.clearGetAssetPortfolioResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasWalletBalanceResp() {
            return ((WsResp) this.instance).hasWalletBalanceResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public WalletBalanceResp getWalletBalanceResp() {
            return ((WsResp) this.instance).getWalletBalanceResp();
        }

        public Builder setWalletBalanceResp(WalletBalanceResp value) {
            copyOnWrite();
            WsResp.setWalletBalanceResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setWalletBalanceResp(WalletBalanceResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setWalletBalanceResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeWalletBalanceResp(WalletBalanceResp value) {
            copyOnWrite();
            WsResp.mergeWalletBalanceResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearWalletBalanceResp() {
            copyOnWrite();
            WsResp.clearWalletBalanceResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetBuyAndSellSelectorResp() {
            return ((WsResp) this.instance).hasGetBuyAndSellSelectorResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetBuyAndSellSelectorResp getGetBuyAndSellSelectorResp() {
            return ((WsResp) this.instance).getGetBuyAndSellSelectorResp();
        }

        public Builder setGetBuyAndSellSelectorResp(GetBuyAndSellSelectorResp value) {
            copyOnWrite();
            WsResp.setGetBuyAndSellSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetBuyAndSellSelectorResp(GetBuyAndSellSelectorResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetBuyAndSellSelectorResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetBuyAndSellSelectorResp(GetBuyAndSellSelectorResp value) {
            copyOnWrite();
            WsResp.mergeGetBuyAndSellSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetBuyAndSellSelectorResp() {
            copyOnWrite();
            WsResp.clearGetBuyAndSellSelectorResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetBuyAndSellSubSelectorResp() {
            return ((WsResp) this.instance).hasGetBuyAndSellSubSelectorResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetBuyAndSellSubSelectorResp getGetBuyAndSellSubSelectorResp() {
            return ((WsResp) this.instance).getGetBuyAndSellSubSelectorResp();
        }

        public Builder setGetBuyAndSellSubSelectorResp(GetBuyAndSellSubSelectorResp value) {
            copyOnWrite();
            WsResp.setGetBuyAndSellSubSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetBuyAndSellSubSelectorResp(GetBuyAndSellSubSelectorResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetBuyAndSellSubSelectorResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetBuyAndSellSubSelectorResp(GetBuyAndSellSubSelectorResp value) {
            copyOnWrite();
            WsResp.mergeGetBuyAndSellSubSelectorResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetBuyAndSellSubSelectorResp() {
            copyOnWrite();
            WsResp.clearGetBuyAndSellSubSelectorResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetOpenGridsResp() {
            return ((WsResp) this.instance).hasGetOpenGridsResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetOpenGridsResp getGetOpenGridsResp() {
            return ((WsResp) this.instance).getGetOpenGridsResp();
        }

        public Builder setGetOpenGridsResp(GetOpenGridsResp value) {
            copyOnWrite();
            WsResp.setGetOpenGridsResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetOpenGridsResp(GetOpenGridsResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetOpenGridsResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetOpenGridsResp(GetOpenGridsResp value) {
            copyOnWrite();
            WsResp.mergeGetOpenGridsResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetOpenGridsResp() {
            copyOnWrite();
            WsResp.clearGetOpenGridsResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetOrderConfirmationResp() {
            return ((WsResp) this.instance).hasGetOrderConfirmationResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetOrderConfirmationResp getGetOrderConfirmationResp() {
            return ((WsResp) this.instance).getGetOrderConfirmationResp();
        }

        public Builder setGetOrderConfirmationResp(GetOrderConfirmationResp value) {
            copyOnWrite();
            WsResp.setGetOrderConfirmationResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetOrderConfirmationResp(GetOrderConfirmationResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetOrderConfirmationResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetOrderConfirmationResp(GetOrderConfirmationResp value) {
            copyOnWrite();
            WsResp.mergeGetOrderConfirmationResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetOrderConfirmationResp() {
            copyOnWrite();
            WsResp.clearGetOrderConfirmationResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasGetUserCommissionResp() {
            return ((WsResp) this.instance).hasGetUserCommissionResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public GetUserCommissionResp getGetUserCommissionResp() {
            return ((WsResp) this.instance).getGetUserCommissionResp();
        }

        public Builder setGetUserCommissionResp(GetUserCommissionResp value) {
            copyOnWrite();
            WsResp.setGetUserCommissionResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setGetUserCommissionResp(GetUserCommissionResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setGetUserCommissionResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeGetUserCommissionResp(GetUserCommissionResp value) {
            copyOnWrite();
            WsResp.mergeGetUserCommissionResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearGetUserCommissionResp() {
            copyOnWrite();
            WsResp.clearGetUserCommissionResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasInboxMsgReadResp() {
            return ((WsResp) this.instance).hasInboxMsgReadResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public InboxMsgReadResp getInboxMsgReadResp() {
            return ((WsResp) this.instance).getInboxMsgReadResp();
        }

        public Builder setInboxMsgReadResp(InboxMsgReadResp value) {
            copyOnWrite();
            WsResp.setInboxMsgReadResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setInboxMsgReadResp(InboxMsgReadResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setInboxMsgReadResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeInboxMsgReadResp(InboxMsgReadResp value) {
            copyOnWrite();
            WsResp.mergeInboxMsgReadResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearInboxMsgReadResp() {
            copyOnWrite();
            WsResp.clearInboxMsgReadResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasInboxMsgResp() {
            return ((WsResp) this.instance).hasInboxMsgResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public InboxMsgResp getInboxMsgResp() {
            return ((WsResp) this.instance).getInboxMsgResp();
        }

        public Builder setInboxMsgResp(InboxMsgResp value) {
            copyOnWrite();
            WsResp.setInboxMsgResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setInboxMsgResp(InboxMsgResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setInboxMsgResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeInboxMsgResp(InboxMsgResp value) {
            copyOnWrite();
            WsResp.mergeInboxMsgResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearInboxMsgResp() {
            copyOnWrite();
            WsResp.clearInboxMsgResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasInboxUnReadResp() {
            return ((WsResp) this.instance).hasInboxUnReadResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public InboxUnReadResp getInboxUnReadResp() {
            return ((WsResp) this.instance).getInboxUnReadResp();
        }

        public Builder setInboxUnReadResp(InboxUnReadResp value) {
            copyOnWrite();
            WsResp.setInboxUnReadResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setInboxUnReadResp(InboxUnReadResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setInboxUnReadResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeInboxUnReadResp(InboxUnReadResp value) {
            copyOnWrite();
            WsResp.mergeInboxUnReadResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearInboxUnReadResp() {
            copyOnWrite();
            WsResp.clearInboxUnReadResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasBuyRedesignQueryCryptoListResp() {
            return ((WsResp) this.instance).hasBuyRedesignQueryCryptoListResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public BuyRedesignQueryCryptoListResp getBuyRedesignQueryCryptoListResp() {
            return ((WsResp) this.instance).getBuyRedesignQueryCryptoListResp();
        }

        public Builder setBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp value) {
            copyOnWrite();
            WsResp.setBuyRedesignQueryCryptoListResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setBuyRedesignQueryCryptoListResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeBuyRedesignQueryCryptoListResp(BuyRedesignQueryCryptoListResp value) {
            copyOnWrite();
            WsResp.mergeBuyRedesignQueryCryptoListResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearBuyRedesignQueryCryptoListResp() {
            copyOnWrite();
            WsResp.clearBuyRedesignQueryCryptoListResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasBuyRedesignQueryFiatListResp() {
            return ((WsResp) this.instance).hasBuyRedesignQueryFiatListResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public BuyRedesignQueryFiatListResp getBuyRedesignQueryFiatListResp() {
            return ((WsResp) this.instance).getBuyRedesignQueryFiatListResp();
        }

        public Builder setBuyRedesignQueryFiatListResp(BuyRedesignQueryFiatListResp value) {
            copyOnWrite();
            WsResp.setBuyRedesignQueryFiatListResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setBuyRedesignQueryFiatListResp(BuyRedesignQueryFiatListResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setBuyRedesignQueryFiatListResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeBuyRedesignQueryFiatListResp(BuyRedesignQueryFiatListResp value) {
            copyOnWrite();
            WsResp.mergeBuyRedesignQueryFiatListResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearBuyRedesignQueryFiatListResp() {
            copyOnWrite();
            WsResp.clearBuyRedesignQueryFiatListResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasBuyRedesignQueryCryptoResp() {
            return ((WsResp) this.instance).hasBuyRedesignQueryCryptoResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public BuyRedesignQueryCryptoResp getBuyRedesignQueryCryptoResp() {
            return ((WsResp) this.instance).getBuyRedesignQueryCryptoResp();
        }

        public Builder setBuyRedesignQueryCryptoResp(BuyRedesignQueryCryptoResp value) {
            copyOnWrite();
            WsResp.setBuyRedesignQueryCryptoResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setBuyRedesignQueryCryptoResp(BuyRedesignQueryCryptoResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setBuyRedesignQueryCryptoResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeBuyRedesignQueryCryptoResp(BuyRedesignQueryCryptoResp value) {
            copyOnWrite();
            WsResp.mergeBuyRedesignQueryCryptoResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearBuyRedesignQueryCryptoResp() {
            copyOnWrite();
            WsResp.clearBuyRedesignQueryCryptoResp2((WsResp) this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public boolean hasOtcGetQuoteResp() {
            return ((WsResp) this.instance).hasOtcGetQuoteResp();
        }

        @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
        public OtcGetQuoteResp getOtcGetQuoteResp() {
            return ((WsResp) this.instance).getOtcGetQuoteResp();
        }

        public Builder setOtcGetQuoteResp(OtcGetQuoteResp value) {
            copyOnWrite();
            WsResp.setOtcGetQuoteResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder setOtcGetQuoteResp(OtcGetQuoteResp.Builder builderForValue) {
            copyOnWrite();
            WsResp.setOtcGetQuoteResp2((WsResp) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeOtcGetQuoteResp(OtcGetQuoteResp value) {
            copyOnWrite();
            WsResp.mergeOtcGetQuoteResp2((WsResp) this.instance, value);
            return this;
        }

        public Builder clearOtcGetQuoteResp() {
            copyOnWrite();
            WsResp.clearOtcGetQuoteResp2((WsResp) this.instance);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WsResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WsResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WsResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WsResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsResp parseFrom(InputStream input) throws IOException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WsResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WsResp parseDelimitedFrom(InputStream input) throws IOException {
        return (WsResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WsResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WsResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WsResp parseFrom(CodedInputStream input) throws IOException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WsResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WsResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WsResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WsResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int i = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WsResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"body_", "bodyCase_", "bitField0_", "wsReqId_", "respTime_", "reqAction_", WsReqAction.internalGetVerifier(), "respError_", WsRespError.internalGetVerifier(), "errorCode_", "errorMsg_", TrivialResp.class, BalanceValuationResp.class, KycStatusResp.class, CapitalConfigResp.class, GetSelectorResp.class, GetSubSelectorResp.class, IsolatedMarginAccountResp.class, GetAccountUserConfigResp.class, GetAssetPortfolioResp.class, WalletBalanceResp.class, GetBuyAndSellSelectorResp.class, GetBuyAndSellSubSelectorResp.class, GetOpenGridsResp.class, GetOrderConfirmationResp.class, GetUserCommissionResp.class, InboxMsgReadResp.class, InboxMsgResp.class, InboxUnReadResp.class, BuyRedesignQueryCryptoListResp.class, BuyRedesignQueryFiatListResp.class, BuyRedesignQueryCryptoResp.class, OtcGetQuoteResp.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001d\u0001\u0001\u0001{\u001d\0\0\u000e\u0001\u1508\0\u0002\u1502\u0001\u0003\u150c\u0002\u0004\u100c\u0003\u0005\u1004\u0004\u0006\u1008\u0005d\u103b\0e\u103c\0f\u143c\0g\u143c\0h\u103c\0i\u143c\0j\u143c\0k\u103c\0l\u103c\0m\u103c\0n\u103c\0o\u143c\0p\u143c\0q\u143c\0r\u103c\0s\u143c\0t\u103c\0u\u103c\0v\u103c\0x\u143c\0y\u143c\0z\u143c\0{\u103c\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WsResp> parser = PARSER;
                if (parser == null) {
                    synchronized (WsResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 != null) {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public BodyCase getBodyCase() {
        return BodyCase.forNumber(this.bodyCase_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasWsReqId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public String getWsReqId() {
        return this.wsReqId_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public ByteString getWsReqIdBytes() {
        return ByteString.copyFromUtf8(this.wsReqId_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasRespTime() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public long getRespTime() {
        return this.respTime_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasReqAction() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public WsReqAction getReqAction() {
        WsReqAction result = WsReqAction.forNumber(this.reqAction_);
        return result == null ? WsReqAction.SERVICE_REQ : result;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasRespError() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public WsRespError getRespError() {
        WsRespError result = WsRespError.forNumber(this.respError_);
        return result == null ? WsRespError.INVALID_TOKEN : result;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasErrorCode() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public int getErrorCode() {
        return this.errorCode_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasErrorMsg() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public String getErrorMsg() {
        return this.errorMsg_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public ByteString getErrorMsgBytes() {
        return ByteString.copyFromUtf8(this.errorMsg_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasResp() {
        return this.bodyCase_ == 100;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public String getResp() {
        return this.bodyCase_ == 100 ? (String) this.body_ : "";
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public ByteString getRespBytes() {
        return ByteString.copyFromUtf8(this.bodyCase_ == 100 ? (String) this.body_ : "");
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasTrivialResp() {
        return this.bodyCase_ == 101;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public TrivialResp getTrivialResp() {
        return this.bodyCase_ == 101 ? (TrivialResp) this.body_ : TrivialResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasBalanceValuationResp() {
        return this.bodyCase_ == 102;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public BalanceValuationResp getBalanceValuationResp() {
        return this.bodyCase_ == 102 ? (BalanceValuationResp) this.body_ : BalanceValuationResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasKycStatusResp() {
        return this.bodyCase_ == 103;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public KycStatusResp getKycStatusResp() {
        return this.bodyCase_ == 103 ? (KycStatusResp) this.body_ : KycStatusResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasCapitalConfigResp() {
        return this.bodyCase_ == 104;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public CapitalConfigResp getCapitalConfigResp() {
        return this.bodyCase_ == 104 ? (CapitalConfigResp) this.body_ : CapitalConfigResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetSelectorResp() {
        return this.bodyCase_ == 105;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetSelectorResp getGetSelectorResp() {
        return this.bodyCase_ == 105 ? (GetSelectorResp) this.body_ : GetSelectorResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetSubSelectorResp() {
        return this.bodyCase_ == 106;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetSubSelectorResp getGetSubSelectorResp() {
        return this.bodyCase_ == 106 ? (GetSubSelectorResp) this.body_ : GetSubSelectorResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasIsolatedMarginAccountResp() {
        return this.bodyCase_ == 107;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public IsolatedMarginAccountResp getIsolatedMarginAccountResp() {
        return this.bodyCase_ == 107 ? (IsolatedMarginAccountResp) this.body_ : IsolatedMarginAccountResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetAccountUserConfigResp() {
        return this.bodyCase_ == 108;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetAccountUserConfigResp getGetAccountUserConfigResp() {
        return this.bodyCase_ == 108 ? (GetAccountUserConfigResp) this.body_ : GetAccountUserConfigResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetAssetPortfolioResp() {
        return this.bodyCase_ == 109;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetAssetPortfolioResp getGetAssetPortfolioResp() {
        return this.bodyCase_ == 109 ? (GetAssetPortfolioResp) this.body_ : GetAssetPortfolioResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasWalletBalanceResp() {
        return this.bodyCase_ == 110;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public WalletBalanceResp getWalletBalanceResp() {
        return this.bodyCase_ == 110 ? (WalletBalanceResp) this.body_ : WalletBalanceResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetBuyAndSellSelectorResp() {
        return this.bodyCase_ == 111;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetBuyAndSellSelectorResp getGetBuyAndSellSelectorResp() {
        return this.bodyCase_ == 111 ? (GetBuyAndSellSelectorResp) this.body_ : GetBuyAndSellSelectorResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetBuyAndSellSubSelectorResp() {
        return this.bodyCase_ == 112;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetBuyAndSellSubSelectorResp getGetBuyAndSellSubSelectorResp() {
        return this.bodyCase_ == 112 ? (GetBuyAndSellSubSelectorResp) this.body_ : GetBuyAndSellSubSelectorResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetOpenGridsResp() {
        return this.bodyCase_ == 113;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetOpenGridsResp getGetOpenGridsResp() {
        return this.bodyCase_ == 113 ? (GetOpenGridsResp) this.body_ : GetOpenGridsResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetOrderConfirmationResp() {
        return this.bodyCase_ == 114;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetOrderConfirmationResp getGetOrderConfirmationResp() {
        return this.bodyCase_ == 114 ? (GetOrderConfirmationResp) this.body_ : GetOrderConfirmationResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasGetUserCommissionResp() {
        return this.bodyCase_ == 115;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public GetUserCommissionResp getGetUserCommissionResp() {
        return this.bodyCase_ == 115 ? (GetUserCommissionResp) this.body_ : GetUserCommissionResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasInboxMsgReadResp() {
        return this.bodyCase_ == 116;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public InboxMsgReadResp getInboxMsgReadResp() {
        return this.bodyCase_ == 116 ? (InboxMsgReadResp) this.body_ : InboxMsgReadResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasInboxMsgResp() {
        return this.bodyCase_ == 117;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public InboxMsgResp getInboxMsgResp() {
        return this.bodyCase_ == 117 ? (InboxMsgResp) this.body_ : InboxMsgResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasInboxUnReadResp() {
        return this.bodyCase_ == 118;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public InboxUnReadResp getInboxUnReadResp() {
        return this.bodyCase_ == 118 ? (InboxUnReadResp) this.body_ : InboxUnReadResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasBuyRedesignQueryCryptoListResp() {
        return this.bodyCase_ == 120;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public BuyRedesignQueryCryptoListResp getBuyRedesignQueryCryptoListResp() {
        return this.bodyCase_ == 120 ? (BuyRedesignQueryCryptoListResp) this.body_ : BuyRedesignQueryCryptoListResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasBuyRedesignQueryFiatListResp() {
        return this.bodyCase_ == 121;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public BuyRedesignQueryFiatListResp getBuyRedesignQueryFiatListResp() {
        return this.bodyCase_ == 121 ? (BuyRedesignQueryFiatListResp) this.body_ : BuyRedesignQueryFiatListResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasBuyRedesignQueryCryptoResp() {
        return this.bodyCase_ == 122;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public BuyRedesignQueryCryptoResp getBuyRedesignQueryCryptoResp() {
        return this.bodyCase_ == 122 ? (BuyRedesignQueryCryptoResp) this.body_ : BuyRedesignQueryCryptoResp.getDefaultInstance();
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public boolean hasOtcGetQuoteResp() {
        return this.bodyCase_ == 123;
    }

    @Override // com.cloud.ws.messages.protobuf.com.WsRespOrBuilder
    public OtcGetQuoteResp getOtcGetQuoteResp() {
        return this.bodyCase_ == 123 ? (OtcGetQuoteResp) this.body_ : OtcGetQuoteResp.getDefaultInstance();
    }

    static {
        WsResp defaultInstance = new WsResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WsResp.class, defaultInstance);
    }
}
