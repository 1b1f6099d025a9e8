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
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WsReq extends GeneratedMessageLite<WsReq, WsReq.Builder> implements WsReqOrBuilder {
    public static final int BALANCEVALUATIONREQ_FIELD_NUMBER = 102;
    public static final int BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER = 120;
    public static final int BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER = 121;
    public static final int CAPITALCONFIGREQ_FIELD_NUMBER = 104;
    private static final WsReq DEFAULT_INSTANCE = new WsReq();
    public static final int GETACCOUNTUSERCONFIGREQ_FIELD_NUMBER = 108;
    public static final int GETASSETPORTFOLIOREQ_FIELD_NUMBER = 109;
    public static final int GETBUYANDSELLSELECTORREQ_FIELD_NUMBER = 111;
    public static final int GETBUYANDSELLSUBSELECTORREQ_FIELD_NUMBER = 112;
    public static final int GETOPENGRIDSREQ_FIELD_NUMBER = 113;
    public static final int GETORDERCONFIRMATIONREQ_FIELD_NUMBER = 114;
    public static final int GETSELECTORREQ_FIELD_NUMBER = 105;
    public static final int GETSUBSELECTORREQ_FIELD_NUMBER = 106;
    public static final int GETUSERCOMMISSIONREQ_FIELD_NUMBER = 115;
    public static final int INBOXMSGREADREQ_FIELD_NUMBER = 116;
    public static final int INBOXMSGREQ_FIELD_NUMBER = 117;
    public static final int INBOXUNREADREQ_FIELD_NUMBER = 118;
    public static final int ISOLATEDMARGINACCOUNTREQ_FIELD_NUMBER = 107;
    public static final int KYCSTATUSREQ_FIELD_NUMBER = 103;
    public static final int OTCGETQUOTEREQ_FIELD_NUMBER = 122;
    private static volatile Parser<WsReq> PARSER = null;
    public static final int REQACTION_FIELD_NUMBER = 3;
    public static final int REQARGS_FIELD_NUMBER = 100;
    public static final int REQTIME_FIELD_NUMBER = 2;
    public static final int SERVICE_FIELD_NUMBER = 4;
    public static final int TAG_FIELD_NUMBER = 5;
    public static final int TRIVIALREQ_FIELD_NUMBER = 101;
    public static final int WALLETBALANCEREQ_FIELD_NUMBER = 110;
    public static final int WSREQID_FIELD_NUMBER = 1;
    private int bitField0_;
    private int bodyCase_ = 0;
    private Object body_;
    private long reqTime_;
    private byte memoizedIsInitialized = (byte) 2;
    private int reqAction_ = 1;
    private String service_ = "";
    private String tag_ = "";
    private String wsReqId_ = "";

    public enum BodyCase {
        REQARGS(100),
        TRIVIALREQ(101),
        BALANCEVALUATIONREQ(102),
        KYCSTATUSREQ(103),
        CAPITALCONFIGREQ(104),
        GETSELECTORREQ(105),
        GETSUBSELECTORREQ(106),
        ISOLATEDMARGINACCOUNTREQ(107),
        GETACCOUNTUSERCONFIGREQ(108),
        GETASSETPORTFOLIOREQ(109),
        WALLETBALANCEREQ(110),
        GETBUYANDSELLSELECTORREQ(111),
        GETBUYANDSELLSUBSELECTORREQ(112),
        GETOPENGRIDSREQ(113),
        GETORDERCONFIRMATIONREQ(114),
        GETUSERCOMMISSIONREQ(115),
        INBOXMSGREADREQ(116),
        INBOXMSGREQ(117),
        INBOXUNREADREQ(118),
        BUYREDESIGNQUERYCRYPTOLISTREQ(120),
        BUYREDESIGNQUERYFIATLISTREQ(121),
        OTCGETQUOTEREQ(122),
        BODY_NOT_SET(0);
        
        private final int value;

        private BodyCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static BodyCase forNumber(int value) {
            if (value != 0) {
                switch (value) {
                    case 100:
                        return REQARGS;
                    case 101:
                        return TRIVIALREQ;
                    case 102:
                        return BALANCEVALUATIONREQ;
                    case 103:
                        return KYCSTATUSREQ;
                    case 104:
                        return CAPITALCONFIGREQ;
                    case 105:
                        return GETSELECTORREQ;
                    case 106:
                        return GETSUBSELECTORREQ;
                    case 107:
                        return ISOLATEDMARGINACCOUNTREQ;
                    case 108:
                        return GETACCOUNTUSERCONFIGREQ;
                    case 109:
                        return GETASSETPORTFOLIOREQ;
                    case 110:
                        return WALLETBALANCEREQ;
                    case 111:
                        return GETBUYANDSELLSELECTORREQ;
                    case 112:
                        return GETBUYANDSELLSUBSELECTORREQ;
                    case GETOPENGRIDSREQ_FIELD_NUMBER /*113*/:
                        return GETOPENGRIDSREQ;
                    case GETORDERCONFIRMATIONREQ_FIELD_NUMBER /*114*/:
                        return GETORDERCONFIRMATIONREQ;
                    case GETUSERCOMMISSIONREQ_FIELD_NUMBER /*115*/:
                        return GETUSERCOMMISSIONREQ;
                    case INBOXMSGREADREQ_FIELD_NUMBER /*116*/:
                        return INBOXMSGREADREQ;
                    case INBOXMSGREQ_FIELD_NUMBER /*117*/:
                        return INBOXMSGREQ;
                    case INBOXUNREADREQ_FIELD_NUMBER /*118*/:
                        return INBOXUNREADREQ;
                    default:
                        switch (value) {
                            case BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER /*120*/:
                                return BUYREDESIGNQUERYCRYPTOLISTREQ;
                            case BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER /*121*/:
                                return BUYREDESIGNQUERYFIATLISTREQ;
                            case OTCGETQUOTEREQ_FIELD_NUMBER /*122*/:
                                return OTCGETQUOTEREQ;
                            default:
                                return null;
                        }
                }
            }
            return BODY_NOT_SET;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WsReq, Builder> implements WsReqOrBuilder {
        // The argument is ignored; this only delegates to the private constructor.
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(WsReq.DEFAULT_INSTANCE);
        }

        public Builder setWsReqId(String value) {
            copyOnWrite();
            ((WsReq) this.instance).setWsReqId(value);
            return this;
        }

        public Builder setReqTime(long value) {
            copyOnWrite();
            ((WsReq) this.instance).setReqTime(value);
            return this;
        }

        public Builder setReqAction(WsReqAction value) {
            copyOnWrite();
            ((WsReq) this.instance).setReqAction(value);
            return this;
        }

        public Builder setService(String value) {
            copyOnWrite();
            ((WsReq) this.instance).setService(value);
            return this;
        }

        public Builder setTag(String value) {
            copyOnWrite();
            ((WsReq) this.instance).setTag(value);
            return this;
        }

        public Builder setReqArgs(String value) {
            copyOnWrite();
            ((WsReq) this.instance).setReqArgs(value);
            return this;
        }

        public Builder setTrivialReq(TrivialReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setTrivialReq(value);
            return this;
        }

        public Builder setBalanceValuationReq(BalanceValuationReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setBalanceValuationReq(value);
            return this;
        }

        public Builder setKycStatusReq(KycStatusReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setKycStatusReq(value);
            return this;
        }

        public Builder setCapitalConfigReq(CapitalConfigReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setCapitalConfigReq(value);
            return this;
        }

        public Builder setGetSelectorReq(GetSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetSelectorReq(value);
            return this;
        }

        public Builder setGetSubSelectorReq(GetSubSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetSubSelectorReq(value);
            return this;
        }

        public Builder setIsolatedMarginAccountReq(IsolatedMarginAccountReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setIsolatedMarginAccountReq(value);
            return this;
        }

        public Builder setBuyRedesignQueryCryptoListReq(BuyRedesignQueryCryptoListReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setBuyRedesignQueryCryptoListReq(value);
            return this;
        }

        public Builder setBuyRedesignQueryFiatListReq(BuyRedesignQueryFiatListReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setBuyRedesignQueryFiatListReq(value);
            return this;
        }

        public Builder setWalletBalanceReq(WalletBalanceReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setWalletBalanceReq(value);
            return this;
        }

        public Builder setGetAssetPortfolioReq(GetAssetPortfolioReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetAssetPortfolioReq(value);
            return this;
        }

        public Builder setGetAccountUserConfigReq(GetAccountUserConfigReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetAccountUserConfigReq(value);
            return this;
        }

        public Builder setGetBuyAndSellSelectorReq(GetBuyAndSellSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetBuyAndSellSelectorReq(value);
            return this;
        }

        public Builder setGetBuyAndSellSubSelectorReq(GetBuyAndSellSubSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetBuyAndSellSubSelectorReq(value);
            return this;
        }

        public Builder setGetOpenGridsReq(GetOpenGridsReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetOpenGridsReq(value);
            return this;
        }

        public Builder setGetOrderConfirmationReq(GetOrderConfirmationReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetOrderConfirmationReq(value);
            return this;
        }

        public Builder setGetUserCommissionReq(GetUserCommissionReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setGetUserCommissionReq(value);
            return this;
        }

        public Builder setInboxMsgReadReq(InboxMsgReadReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setInboxMsgReadReq(value);
            return this;
        }

        public Builder setInboxMsgReq(InboxMsgReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setInboxMsgReq(value);
            return this;
        }

        public Builder setInboxUnReadReq(InboxUnReadReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setInboxUnReadReq(value);
            return this;
        }

        public Builder setOtcGetQuoteReq(OtcGetQuoteReq value) {
            copyOnWrite();
            ((WsReq) this.instance).setOtcGetQuoteReq(value);
            return this;
        }

        public Builder setWsReqIdBytes(ByteString value) {
            copyOnWrite();
            ((WsReq) this.instance).setWsReqIdBytes(value);
            return this;
        }

        public Builder setServiceBytes(ByteString value) {
            copyOnWrite();
            ((WsReq) this.instance).setServiceBytes(value);
            return this;
        }

        public Builder setTagBytes(ByteString value) {
            copyOnWrite();
            ((WsReq) this.instance).setTagBytes(value);
            return this;
        }

        public Builder setReqArgsBytes(ByteString value) {
            copyOnWrite();
            ((WsReq) this.instance).setReqArgsBytes(value);
            return this;
        }

        public boolean hasWsReqId() {
            return ((WsReq) this.instance).hasWsReqId();
        }

        public String getWsReqId() {
            return ((WsReq) this.instance).getWsReqId();
        }

        public ByteString getWsReqIdBytes() {
            return ((WsReq) this.instance).getWsReqIdBytes();
        }

        public Builder clearWsReqId() {
            copyOnWrite();
            ((WsReq) this.instance).clearWsReqId();
            return this;
        }

        public boolean hasReqTime() {
            return ((WsReq) this.instance).hasReqTime();
        }

        public long getReqTime() {
            return ((WsReq) this.instance).getReqTime();
        }

        public Builder clearReqTime() {
            copyOnWrite();
            ((WsReq) this.instance).clearReqTime();
            return this;
        }

        public boolean hasReqAction() {
            return ((WsReq) this.instance).hasReqAction();
        }

        public WsReqAction getReqAction() {
            return ((WsReq) this.instance).getReqAction();
        }

        public Builder clearReqAction() {
            copyOnWrite();
            ((WsReq) this.instance).clearReqAction();
            return this;
        }

        public boolean hasService() {
            return ((WsReq) this.instance).hasService();
        }

        public String getService() {
            return ((WsReq) this.instance).getService();
        }

        public ByteString getServiceBytes() {
            return ((WsReq) this.instance).getServiceBytes();
        }

        public Builder clearService() {
            copyOnWrite();
            ((WsReq) this.instance).clearService();
            return this;
        }

        public boolean hasTag() {
            return ((WsReq) this.instance).hasTag();
        }

        public String getTag() {
            return ((WsReq) this.instance).getTag();
        }

        public ByteString getTagBytes() {
            return ((WsReq) this.instance).getTagBytes();
        }

        public Builder clearTag() {
            copyOnWrite();
            ((WsReq) this.instance).clearTag();
            return this;
        }

        public boolean hasReqArgs() {
            return ((WsReq) this.instance).hasReqArgs();
        }

        public String getReqArgs() {
            return ((WsReq) this.instance).getReqArgs();
        }

        public ByteString getReqArgsBytes() {
            return ((WsReq) this.instance).getReqArgsBytes();
        }

        public Builder clearReqArgs() {
            copyOnWrite();
            ((WsReq) this.instance).clearReqArgs();
            return this;
        }

        public BodyCase getBodyCase() {
            return ((WsReq) this.instance).getBodyCase();
        }

        public Builder clearBody() {
            copyOnWrite();
            ((WsReq) this.instance).clearBody();
            return this;
        }

        public boolean hasTrivialReq() {
            return ((WsReq) this.instance).hasTrivialReq();
        }

        public TrivialReq getTrivialReq() {
            return ((WsReq) this.instance).getTrivialReq();
        }

        public Builder setTrivialReq(TrivialReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setTrivialReq((TrivialReq) builderForValue.build());
            return this;
        }

        public Builder mergeTrivialReq(TrivialReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeTrivialReq(value);
            return this;
        }

        public Builder clearTrivialReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearTrivialReq();
            return this;
        }

        public boolean hasBalanceValuationReq() {
            return ((WsReq) this.instance).hasBalanceValuationReq();
        }

        public BalanceValuationReq getBalanceValuationReq() {
            return ((WsReq) this.instance).getBalanceValuationReq();
        }

        public Builder setBalanceValuationReq(BalanceValuationReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setBalanceValuationReq((BalanceValuationReq) builderForValue.build());
            return this;
        }

        public Builder mergeBalanceValuationReq(BalanceValuationReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeBalanceValuationReq(value);
            return this;
        }

        public Builder clearBalanceValuationReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearBalanceValuationReq();
            return this;
        }

        public boolean hasKycStatusReq() {
            return ((WsReq) this.instance).hasKycStatusReq();
        }

        public KycStatusReq getKycStatusReq() {
            return ((WsReq) this.instance).getKycStatusReq();
        }

        public Builder setKycStatusReq(KycStatusReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setKycStatusReq((KycStatusReq) builderForValue.build());
            return this;
        }

        public Builder mergeKycStatusReq(KycStatusReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeKycStatusReq(value);
            return this;
        }

        public Builder clearKycStatusReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearKycStatusReq();
            return this;
        }

        public boolean hasCapitalConfigReq() {
            return ((WsReq) this.instance).hasCapitalConfigReq();
        }

        public CapitalConfigReq getCapitalConfigReq() {
            return ((WsReq) this.instance).getCapitalConfigReq();
        }

        public Builder setCapitalConfigReq(CapitalConfigReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setCapitalConfigReq((CapitalConfigReq) builderForValue.build());
            return this;
        }

        public Builder mergeCapitalConfigReq(CapitalConfigReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeCapitalConfigReq(value);
            return this;
        }

        public Builder clearCapitalConfigReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearCapitalConfigReq();
            return this;
        }

        public boolean hasGetSelectorReq() {
            return ((WsReq) this.instance).hasGetSelectorReq();
        }

        public GetSelectorReq getGetSelectorReq() {
            return ((WsReq) this.instance).getGetSelectorReq();
        }

        public Builder setGetSelectorReq(GetSelectorReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetSelectorReq((GetSelectorReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetSelectorReq(GetSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetSelectorReq(value);
            return this;
        }

        public Builder clearGetSelectorReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetSelectorReq();
            return this;
        }

        public boolean hasGetSubSelectorReq() {
            return ((WsReq) this.instance).hasGetSubSelectorReq();
        }

        public GetSubSelectorReq getGetSubSelectorReq() {
            return ((WsReq) this.instance).getGetSubSelectorReq();
        }

        public Builder setGetSubSelectorReq(GetSubSelectorReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetSubSelectorReq((GetSubSelectorReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetSubSelectorReq(GetSubSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetSubSelectorReq(value);
            return this;
        }

        public Builder clearGetSubSelectorReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetSubSelectorReq();
            return this;
        }

        public boolean hasIsolatedMarginAccountReq() {
            return ((WsReq) this.instance).hasIsolatedMarginAccountReq();
        }

        public IsolatedMarginAccountReq getIsolatedMarginAccountReq() {
            return ((WsReq) this.instance).getIsolatedMarginAccountReq();
        }

        public Builder setIsolatedMarginAccountReq(IsolatedMarginAccountReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setIsolatedMarginAccountReq((IsolatedMarginAccountReq) builderForValue.build());
            return this;
        }

        public Builder mergeIsolatedMarginAccountReq(IsolatedMarginAccountReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeIsolatedMarginAccountReq(value);
            return this;
        }

        public Builder clearIsolatedMarginAccountReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearIsolatedMarginAccountReq();
            return this;
        }

        public boolean hasBuyRedesignQueryCryptoListReq() {
            return ((WsReq) this.instance).hasBuyRedesignQueryCryptoListReq();
        }

        public BuyRedesignQueryCryptoListReq getBuyRedesignQueryCryptoListReq() {
            return ((WsReq) this.instance).getBuyRedesignQueryCryptoListReq();
        }

        public Builder setBuyRedesignQueryCryptoListReq(BuyRedesignQueryCryptoListReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setBuyRedesignQueryCryptoListReq((BuyRedesignQueryCryptoListReq) builderForValue.build());
            return this;
        }

        public Builder mergeBuyRedesignQueryCryptoListReq(BuyRedesignQueryCryptoListReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeBuyRedesignQueryCryptoListReq(value);
            return this;
        }

        public Builder clearBuyRedesignQueryCryptoListReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearBuyRedesignQueryCryptoListReq();
            return this;
        }

        public boolean hasBuyRedesignQueryFiatListReq() {
            return ((WsReq) this.instance).hasBuyRedesignQueryFiatListReq();
        }

        public BuyRedesignQueryFiatListReq getBuyRedesignQueryFiatListReq() {
            return ((WsReq) this.instance).getBuyRedesignQueryFiatListReq();
        }

        public Builder setBuyRedesignQueryFiatListReq(BuyRedesignQueryFiatListReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setBuyRedesignQueryFiatListReq((BuyRedesignQueryFiatListReq) builderForValue.build());
            return this;
        }

        public Builder mergeBuyRedesignQueryFiatListReq(BuyRedesignQueryFiatListReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeBuyRedesignQueryFiatListReq(value);
            return this;
        }

        public Builder clearBuyRedesignQueryFiatListReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearBuyRedesignQueryFiatListReq();
            return this;
        }

        public boolean hasWalletBalanceReq() {
            return ((WsReq) this.instance).hasWalletBalanceReq();
        }

        public WalletBalanceReq getWalletBalanceReq() {
            return ((WsReq) this.instance).getWalletBalanceReq();
        }

        public Builder setWalletBalanceReq(WalletBalanceReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setWalletBalanceReq((WalletBalanceReq) builderForValue.build());
            return this;
        }

        public Builder mergeWalletBalanceReq(WalletBalanceReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeWalletBalanceReq(value);
            return this;
        }

        public Builder clearWalletBalanceReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearWalletBalanceReq();
            return this;
        }

        public boolean hasGetAssetPortfolioReq() {
            return ((WsReq) this.instance).hasGetAssetPortfolioReq();
        }

        public GetAssetPortfolioReq getGetAssetPortfolioReq() {
            return ((WsReq) this.instance).getGetAssetPortfolioReq();
        }

        public Builder setGetAssetPortfolioReq(GetAssetPortfolioReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetAssetPortfolioReq((GetAssetPortfolioReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetAssetPortfolioReq(GetAssetPortfolioReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetAssetPortfolioReq(value);
            return this;
        }

        public Builder clearGetAssetPortfolioReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetAssetPortfolioReq();
            return this;
        }

        public boolean hasGetAccountUserConfigReq() {
            return ((WsReq) this.instance).hasGetAccountUserConfigReq();
        }

        public GetAccountUserConfigReq getGetAccountUserConfigReq() {
            return ((WsReq) this.instance).getGetAccountUserConfigReq();
        }

        public Builder setGetAccountUserConfigReq(GetAccountUserConfigReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetAccountUserConfigReq((GetAccountUserConfigReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetAccountUserConfigReq(GetAccountUserConfigReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetAccountUserConfigReq(value);
            return this;
        }

        public Builder clearGetAccountUserConfigReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetAccountUserConfigReq();
            return this;
        }

        public boolean hasGetBuyAndSellSelectorReq() {
            return ((WsReq) this.instance).hasGetBuyAndSellSelectorReq();
        }

        public GetBuyAndSellSelectorReq getGetBuyAndSellSelectorReq() {
            return ((WsReq) this.instance).getGetBuyAndSellSelectorReq();
        }

        public Builder setGetBuyAndSellSelectorReq(GetBuyAndSellSelectorReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetBuyAndSellSelectorReq((GetBuyAndSellSelectorReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetBuyAndSellSelectorReq(GetBuyAndSellSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetBuyAndSellSelectorReq(value);
            return this;
        }

        public Builder clearGetBuyAndSellSelectorReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetBuyAndSellSelectorReq();
            return this;
        }

        public boolean hasGetBuyAndSellSubSelectorReq() {
            return ((WsReq) this.instance).hasGetBuyAndSellSubSelectorReq();
        }

        public GetBuyAndSellSubSelectorReq getGetBuyAndSellSubSelectorReq() {
            return ((WsReq) this.instance).getGetBuyAndSellSubSelectorReq();
        }

        public Builder setGetBuyAndSellSubSelectorReq(GetBuyAndSellSubSelectorReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetBuyAndSellSubSelectorReq((GetBuyAndSellSubSelectorReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetBuyAndSellSubSelectorReq(GetBuyAndSellSubSelectorReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetBuyAndSellSubSelectorReq(value);
            return this;
        }

        public Builder clearGetBuyAndSellSubSelectorReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetBuyAndSellSubSelectorReq();
            return this;
        }

        public boolean hasGetOpenGridsReq() {
            return ((WsReq) this.instance).hasGetOpenGridsReq();
        }

        public GetOpenGridsReq getGetOpenGridsReq() {
            return ((WsReq) this.instance).getGetOpenGridsReq();
        }

        public Builder setGetOpenGridsReq(GetOpenGridsReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetOpenGridsReq((GetOpenGridsReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetOpenGridsReq(GetOpenGridsReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetOpenGridsReq(value);
            return this;
        }

        public Builder clearGetOpenGridsReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetOpenGridsReq();
            return this;
        }

        public boolean hasGetOrderConfirmationReq() {
            return ((WsReq) this.instance).hasGetOrderConfirmationReq();
        }

        public GetOrderConfirmationReq getGetOrderConfirmationReq() {
            return ((WsReq) this.instance).getGetOrderConfirmationReq();
        }

        public Builder setGetOrderConfirmationReq(GetOrderConfirmationReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetOrderConfirmationReq((GetOrderConfirmationReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetOrderConfirmationReq(GetOrderConfirmationReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetOrderConfirmationReq(value);
            return this;
        }

        public Builder clearGetOrderConfirmationReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetOrderConfirmationReq();
            return this;
        }

        public boolean hasGetUserCommissionReq() {
            return ((WsReq) this.instance).hasGetUserCommissionReq();
        }

        public GetUserCommissionReq getGetUserCommissionReq() {
            return ((WsReq) this.instance).getGetUserCommissionReq();
        }

        public Builder setGetUserCommissionReq(GetUserCommissionReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setGetUserCommissionReq((GetUserCommissionReq) builderForValue.build());
            return this;
        }

        public Builder mergeGetUserCommissionReq(GetUserCommissionReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeGetUserCommissionReq(value);
            return this;
        }

        public Builder clearGetUserCommissionReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearGetUserCommissionReq();
            return this;
        }

        public boolean hasInboxMsgReadReq() {
            return ((WsReq) this.instance).hasInboxMsgReadReq();
        }

        public InboxMsgReadReq getInboxMsgReadReq() {
            return ((WsReq) this.instance).getInboxMsgReadReq();
        }

        public Builder setInboxMsgReadReq(InboxMsgReadReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setInboxMsgReadReq((InboxMsgReadReq) builderForValue.build());
            return this;
        }

        public Builder mergeInboxMsgReadReq(InboxMsgReadReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeInboxMsgReadReq(value);
            return this;
        }

        public Builder clearInboxMsgReadReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearInboxMsgReadReq();
            return this;
        }

        public boolean hasInboxMsgReq() {
            return ((WsReq) this.instance).hasInboxMsgReq();
        }

        public InboxMsgReq getInboxMsgReq() {
            return ((WsReq) this.instance).getInboxMsgReq();
        }

        public Builder setInboxMsgReq(InboxMsgReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setInboxMsgReq((InboxMsgReq) builderForValue.build());
            return this;
        }

        public Builder mergeInboxMsgReq(InboxMsgReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeInboxMsgReq(value);
            return this;
        }

        public Builder clearInboxMsgReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearInboxMsgReq();
            return this;
        }

        public boolean hasInboxUnReadReq() {
            return ((WsReq) this.instance).hasInboxUnReadReq();
        }

        public InboxUnReadReq getInboxUnReadReq() {
            return ((WsReq) this.instance).getInboxUnReadReq();
        }

        public Builder setInboxUnReadReq(InboxUnReadReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setInboxUnReadReq((InboxUnReadReq) builderForValue.build());
            return this;
        }

        public Builder mergeInboxUnReadReq(InboxUnReadReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeInboxUnReadReq(value);
            return this;
        }

        public Builder clearInboxUnReadReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearInboxUnReadReq();
            return this;
        }

        public boolean hasOtcGetQuoteReq() {
            return ((WsReq) this.instance).hasOtcGetQuoteReq();
        }

        public OtcGetQuoteReq getOtcGetQuoteReq() {
            return ((WsReq) this.instance).getOtcGetQuoteReq();
        }

        public Builder setOtcGetQuoteReq(OtcGetQuoteReq.Builder builderForValue) {
            copyOnWrite();
            ((WsReq) this.instance).setOtcGetQuoteReq((OtcGetQuoteReq) builderForValue.build());
            return this;
        }

        public Builder mergeOtcGetQuoteReq(OtcGetQuoteReq value) {
            copyOnWrite();
            ((WsReq) this.instance).mergeOtcGetQuoteReq(value);
            return this;
        }

        public Builder clearOtcGetQuoteReq() {
            copyOnWrite();
            ((WsReq) this.instance).clearOtcGetQuoteReq();
            return this;
        }
    }

    private WsReq() {
    }

    public BodyCase getBodyCase() {
        return BodyCase.forNumber(this.bodyCase_);
    }

    private void clearBody() {
        this.bodyCase_ = 0;
        this.body_ = null;
    }

    public boolean hasWsReqId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getWsReqId() {
        return this.wsReqId_;
    }

    public ByteString getWsReqIdBytes() {
        return ByteString.copyFromUtf8(this.wsReqId_);
    }

    private void setWsReqId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.wsReqId_ = value;
    }

    private void clearWsReqId() {
        this.bitField0_ &= -2;
        this.wsReqId_ = getDefaultInstance().getWsReqId();
    }

    private void setWsReqIdBytes(ByteString value) {
        this.wsReqId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasReqTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getReqTime() {
        return this.reqTime_;
    }

    private void setReqTime(long value) {
        this.bitField0_ |= 2;
        this.reqTime_ = value;
    }

    private void clearReqTime() {
        this.bitField0_ &= -3;
        this.reqTime_ = 0;
    }

    public boolean hasReqAction() {
        return (this.bitField0_ & 4) != 0;
    }

    public WsReqAction getReqAction() {
        WsReqAction result = WsReqAction.forNumber(this.reqAction_);
        return result == null ? WsReqAction.SERVICE_REQ : result;
    }

    private void setReqAction(WsReqAction value) {
        this.reqAction_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearReqAction() {
        this.bitField0_ &= -5;
        this.reqAction_ = 1;
    }

    public boolean hasService() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getService() {
        return this.service_;
    }

    public ByteString getServiceBytes() {
        return ByteString.copyFromUtf8(this.service_);
    }

    private void setService(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.service_ = value;
    }

    private void clearService() {
        this.bitField0_ &= -9;
        this.service_ = getDefaultInstance().getService();
    }

    private void setServiceBytes(ByteString value) {
        this.service_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasTag() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getTag() {
        return this.tag_;
    }

    public ByteString getTagBytes() {
        return ByteString.copyFromUtf8(this.tag_);
    }

    private void setTag(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.tag_ = value;
    }

    private void clearTag() {
        this.bitField0_ &= -17;
        this.tag_ = getDefaultInstance().getTag();
    }

    private void setTagBytes(ByteString value) {
        this.tag_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public boolean hasReqArgs() {
        return this.bodyCase_ == 100;
    }

    public String getReqArgs() {
        if (this.bodyCase_ == 100) {
            return (String) this.body_;
        }
        return "";
    }

    public ByteString getReqArgsBytes() {
        return ByteString.copyFromUtf8(this.bodyCase_ == 100 ? (String) this.body_ : "");
    }

    private void setReqArgs(String value) {
        value.getClass();
        this.bodyCase_ = 100;
        this.body_ = value;
    }

    private void clearReqArgs() {
        if (this.bodyCase_ == 100) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    private void setReqArgsBytes(ByteString value) {
        this.body_ = value.toStringUtf8();
        this.bodyCase_ = 100;
    }

    public boolean hasTrivialReq() {
        return this.bodyCase_ == 101;
    }

    public TrivialReq getTrivialReq() {
        if (this.bodyCase_ == 101) {
            return (TrivialReq) this.body_;
        }
        return TrivialReq.getDefaultInstance();
    }

    private void setTrivialReq(TrivialReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 101;
    }

    private void mergeTrivialReq(TrivialReq value) {
        value.getClass();
        if (this.bodyCase_ != 101 || this.body_ == TrivialReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((TrivialReq.Builder) TrivialReq.newBuilder((TrivialReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 101;
    }

    private void clearTrivialReq() {
        if (this.bodyCase_ == 101) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasBalanceValuationReq() {
        return this.bodyCase_ == 102;
    }

    public BalanceValuationReq getBalanceValuationReq() {
        if (this.bodyCase_ == 102) {
            return (BalanceValuationReq) this.body_;
        }
        return BalanceValuationReq.getDefaultInstance();
    }

    private void setBalanceValuationReq(BalanceValuationReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = 102;
    }

    private void mergeBalanceValuationReq(BalanceValuationReq value) {
        value.getClass();
        if (this.bodyCase_ != 102 || this.body_ == BalanceValuationReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BalanceValuationReq.Builder) BalanceValuationReq.newBuilder((BalanceValuationReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = 102;
    }

    private void clearBalanceValuationReq() {
        if (this.bodyCase_ == 102) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasKycStatusReq() {
        return this.bodyCase_ == KYCSTATUSREQ_FIELD_NUMBER;
    }

    public KycStatusReq getKycStatusReq() {
        if (this.bodyCase_ == KYCSTATUSREQ_FIELD_NUMBER) {
            return (KycStatusReq) this.body_;
        }
        return KycStatusReq.getDefaultInstance();
    }

    private void setKycStatusReq(KycStatusReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = KYCSTATUSREQ_FIELD_NUMBER;
    }

    private void mergeKycStatusReq(KycStatusReq value) {
        value.getClass();
        if (this.bodyCase_ != KYCSTATUSREQ_FIELD_NUMBER || this.body_ == KycStatusReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((KycStatusReq.Builder) KycStatusReq.newBuilder((KycStatusReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = KYCSTATUSREQ_FIELD_NUMBER;
    }

    private void clearKycStatusReq() {
        if (this.bodyCase_ == KYCSTATUSREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasCapitalConfigReq() {
        return this.bodyCase_ == CAPITALCONFIGREQ_FIELD_NUMBER;
    }

    public CapitalConfigReq getCapitalConfigReq() {
        if (this.bodyCase_ == CAPITALCONFIGREQ_FIELD_NUMBER) {
            return (CapitalConfigReq) this.body_;
        }
        return CapitalConfigReq.getDefaultInstance();
    }

    private void setCapitalConfigReq(CapitalConfigReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = CAPITALCONFIGREQ_FIELD_NUMBER;
    }

    private void mergeCapitalConfigReq(CapitalConfigReq value) {
        value.getClass();
        if (this.bodyCase_ != CAPITALCONFIGREQ_FIELD_NUMBER || this.body_ == CapitalConfigReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((CapitalConfigReq.Builder) CapitalConfigReq.newBuilder((CapitalConfigReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = CAPITALCONFIGREQ_FIELD_NUMBER;
    }

    private void clearCapitalConfigReq() {
        if (this.bodyCase_ == CAPITALCONFIGREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetSelectorReq() {
        return this.bodyCase_ == GETSELECTORREQ_FIELD_NUMBER;
    }

    public GetSelectorReq getGetSelectorReq() {
        if (this.bodyCase_ == GETSELECTORREQ_FIELD_NUMBER) {
            return (GetSelectorReq) this.body_;
        }
        return GetSelectorReq.getDefaultInstance();
    }

    private void setGetSelectorReq(GetSelectorReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETSELECTORREQ_FIELD_NUMBER;
    }

    private void mergeGetSelectorReq(GetSelectorReq value) {
        value.getClass();
        if (this.bodyCase_ != GETSELECTORREQ_FIELD_NUMBER || this.body_ == GetSelectorReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetSelectorReq.Builder) GetSelectorReq.newBuilder((GetSelectorReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETSELECTORREQ_FIELD_NUMBER;
    }

    private void clearGetSelectorReq() {
        if (this.bodyCase_ == GETSELECTORREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetSubSelectorReq() {
        return this.bodyCase_ == GETSUBSELECTORREQ_FIELD_NUMBER;
    }

    public GetSubSelectorReq getGetSubSelectorReq() {
        if (this.bodyCase_ == GETSUBSELECTORREQ_FIELD_NUMBER) {
            return (GetSubSelectorReq) this.body_;
        }
        return GetSubSelectorReq.getDefaultInstance();
    }

    private void setGetSubSelectorReq(GetSubSelectorReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETSUBSELECTORREQ_FIELD_NUMBER;
    }

    private void mergeGetSubSelectorReq(GetSubSelectorReq value) {
        value.getClass();
        if (this.bodyCase_ != GETSUBSELECTORREQ_FIELD_NUMBER || this.body_ == GetSubSelectorReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetSubSelectorReq.Builder) GetSubSelectorReq.newBuilder((GetSubSelectorReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETSUBSELECTORREQ_FIELD_NUMBER;
    }

    private void clearGetSubSelectorReq() {
        if (this.bodyCase_ == GETSUBSELECTORREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasIsolatedMarginAccountReq() {
        return this.bodyCase_ == ISOLATEDMARGINACCOUNTREQ_FIELD_NUMBER;
    }

    public IsolatedMarginAccountReq getIsolatedMarginAccountReq() {
        if (this.bodyCase_ == ISOLATEDMARGINACCOUNTREQ_FIELD_NUMBER) {
            return (IsolatedMarginAccountReq) this.body_;
        }
        return IsolatedMarginAccountReq.getDefaultInstance();
    }

    private void setIsolatedMarginAccountReq(IsolatedMarginAccountReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = ISOLATEDMARGINACCOUNTREQ_FIELD_NUMBER;
    }

    private void mergeIsolatedMarginAccountReq(IsolatedMarginAccountReq value) {
        value.getClass();
        if (this.bodyCase_ != ISOLATEDMARGINACCOUNTREQ_FIELD_NUMBER || this.body_ == IsolatedMarginAccountReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((IsolatedMarginAccountReq.Builder) IsolatedMarginAccountReq.newBuilder((IsolatedMarginAccountReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = ISOLATEDMARGINACCOUNTREQ_FIELD_NUMBER;
    }

    private void clearIsolatedMarginAccountReq() {
        if (this.bodyCase_ == ISOLATEDMARGINACCOUNTREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetAccountUserConfigReq() {
        return this.bodyCase_ == GETACCOUNTUSERCONFIGREQ_FIELD_NUMBER;
    }

    public GetAccountUserConfigReq getGetAccountUserConfigReq() {
        if (this.bodyCase_ == GETACCOUNTUSERCONFIGREQ_FIELD_NUMBER) {
            return (GetAccountUserConfigReq) this.body_;
        }
        return GetAccountUserConfigReq.getDefaultInstance();
    }

    private void setGetAccountUserConfigReq(GetAccountUserConfigReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETACCOUNTUSERCONFIGREQ_FIELD_NUMBER;
    }

    private void mergeGetAccountUserConfigReq(GetAccountUserConfigReq value) {
        value.getClass();
        if (this.bodyCase_ != GETACCOUNTUSERCONFIGREQ_FIELD_NUMBER || this.body_ == GetAccountUserConfigReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetAccountUserConfigReq.Builder) GetAccountUserConfigReq.newBuilder((GetAccountUserConfigReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETACCOUNTUSERCONFIGREQ_FIELD_NUMBER;
    }

    private void clearGetAccountUserConfigReq() {
        if (this.bodyCase_ == GETACCOUNTUSERCONFIGREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetAssetPortfolioReq() {
        return this.bodyCase_ == GETASSETPORTFOLIOREQ_FIELD_NUMBER;
    }

    public GetAssetPortfolioReq getGetAssetPortfolioReq() {
        if (this.bodyCase_ == GETASSETPORTFOLIOREQ_FIELD_NUMBER) {
            return (GetAssetPortfolioReq) this.body_;
        }
        return GetAssetPortfolioReq.getDefaultInstance();
    }

    private void setGetAssetPortfolioReq(GetAssetPortfolioReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETASSETPORTFOLIOREQ_FIELD_NUMBER;
    }

    private void mergeGetAssetPortfolioReq(GetAssetPortfolioReq value) {
        value.getClass();
        if (this.bodyCase_ != GETASSETPORTFOLIOREQ_FIELD_NUMBER || this.body_ == GetAssetPortfolioReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetAssetPortfolioReq.Builder) GetAssetPortfolioReq.newBuilder((GetAssetPortfolioReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETASSETPORTFOLIOREQ_FIELD_NUMBER;
    }

    private void clearGetAssetPortfolioReq() {
        if (this.bodyCase_ == GETASSETPORTFOLIOREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetBuyAndSellSubSelectorReq() {
        return this.bodyCase_ == GETBUYANDSELLSUBSELECTORREQ_FIELD_NUMBER;
    }

    public GetBuyAndSellSubSelectorReq getGetBuyAndSellSubSelectorReq() {
        if (this.bodyCase_ == GETBUYANDSELLSUBSELECTORREQ_FIELD_NUMBER) {
            return (GetBuyAndSellSubSelectorReq) this.body_;
        }
        return GetBuyAndSellSubSelectorReq.getDefaultInstance();
    }

    private void setGetBuyAndSellSubSelectorReq(GetBuyAndSellSubSelectorReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETBUYANDSELLSUBSELECTORREQ_FIELD_NUMBER;
    }

    private void mergeGetBuyAndSellSubSelectorReq(GetBuyAndSellSubSelectorReq value) {
        value.getClass();
        if (this.bodyCase_ != GETBUYANDSELLSUBSELECTORREQ_FIELD_NUMBER || this.body_ == GetBuyAndSellSubSelectorReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetBuyAndSellSubSelectorReq.Builder) GetBuyAndSellSubSelectorReq.newBuilder((GetBuyAndSellSubSelectorReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETBUYANDSELLSUBSELECTORREQ_FIELD_NUMBER;
    }

    private void clearGetBuyAndSellSubSelectorReq() {
        if (this.bodyCase_ == GETBUYANDSELLSUBSELECTORREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetBuyAndSellSelectorReq() {
        return this.bodyCase_ == GETBUYANDSELLSELECTORREQ_FIELD_NUMBER;
    }

    public GetBuyAndSellSelectorReq getGetBuyAndSellSelectorReq() {
        if (this.bodyCase_ == GETBUYANDSELLSELECTORREQ_FIELD_NUMBER) {
            return (GetBuyAndSellSelectorReq) this.body_;
        }
        return GetBuyAndSellSelectorReq.getDefaultInstance();
    }

    private void setGetBuyAndSellSelectorReq(GetBuyAndSellSelectorReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETBUYANDSELLSELECTORREQ_FIELD_NUMBER;
    }

    private void mergeGetBuyAndSellSelectorReq(GetBuyAndSellSelectorReq value) {
        value.getClass();
        if (this.bodyCase_ != GETBUYANDSELLSELECTORREQ_FIELD_NUMBER || this.body_ == GetBuyAndSellSelectorReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetBuyAndSellSelectorReq.Builder) GetBuyAndSellSelectorReq.newBuilder((GetBuyAndSellSelectorReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETBUYANDSELLSELECTORREQ_FIELD_NUMBER;
    }

    private void clearGetBuyAndSellSelectorReq() {
        if (this.bodyCase_ == GETBUYANDSELLSELECTORREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetOpenGridsReq() {
        return this.bodyCase_ == GETOPENGRIDSREQ_FIELD_NUMBER;
    }

    public GetOpenGridsReq getGetOpenGridsReq() {
        if (this.bodyCase_ == GETOPENGRIDSREQ_FIELD_NUMBER) {
            return (GetOpenGridsReq) this.body_;
        }
        return GetOpenGridsReq.getDefaultInstance();
    }

    private void setGetOpenGridsReq(GetOpenGridsReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETOPENGRIDSREQ_FIELD_NUMBER;
    }

    private void mergeGetOpenGridsReq(GetOpenGridsReq value) {
        value.getClass();
        if (this.bodyCase_ != GETOPENGRIDSREQ_FIELD_NUMBER || this.body_ == GetOpenGridsReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetOpenGridsReq.Builder) GetOpenGridsReq.newBuilder((GetOpenGridsReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETOPENGRIDSREQ_FIELD_NUMBER;
    }

    private void clearGetOpenGridsReq() {
        if (this.bodyCase_ == GETOPENGRIDSREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetOrderConfirmationReq() {
        return this.bodyCase_ == GETORDERCONFIRMATIONREQ_FIELD_NUMBER;
    }

    public GetOrderConfirmationReq getGetOrderConfirmationReq() {
        if (this.bodyCase_ == GETORDERCONFIRMATIONREQ_FIELD_NUMBER) {
            return (GetOrderConfirmationReq) this.body_;
        }
        return GetOrderConfirmationReq.getDefaultInstance();
    }

    private void setGetOrderConfirmationReq(GetOrderConfirmationReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETORDERCONFIRMATIONREQ_FIELD_NUMBER;
    }

    private void mergeGetOrderConfirmationReq(GetOrderConfirmationReq value) {
        value.getClass();
        if (this.bodyCase_ != GETORDERCONFIRMATIONREQ_FIELD_NUMBER || this.body_ == GetOrderConfirmationReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetOrderConfirmationReq.Builder) GetOrderConfirmationReq.newBuilder((GetOrderConfirmationReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETORDERCONFIRMATIONREQ_FIELD_NUMBER;
    }

    private void clearGetOrderConfirmationReq() {
        if (this.bodyCase_ == GETORDERCONFIRMATIONREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasGetUserCommissionReq() {
        return this.bodyCase_ == GETUSERCOMMISSIONREQ_FIELD_NUMBER;
    }

    public GetUserCommissionReq getGetUserCommissionReq() {
        if (this.bodyCase_ == GETUSERCOMMISSIONREQ_FIELD_NUMBER) {
            return (GetUserCommissionReq) this.body_;
        }
        return GetUserCommissionReq.getDefaultInstance();
    }

    private void setGetUserCommissionReq(GetUserCommissionReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = GETUSERCOMMISSIONREQ_FIELD_NUMBER;
    }

    private void mergeGetUserCommissionReq(GetUserCommissionReq value) {
        value.getClass();
        if (this.bodyCase_ != GETUSERCOMMISSIONREQ_FIELD_NUMBER || this.body_ == GetUserCommissionReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((GetUserCommissionReq.Builder) GetUserCommissionReq.newBuilder((GetUserCommissionReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = GETUSERCOMMISSIONREQ_FIELD_NUMBER;
    }

    private void clearGetUserCommissionReq() {
        if (this.bodyCase_ == GETUSERCOMMISSIONREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasInboxMsgReadReq() {
        return this.bodyCase_ == INBOXMSGREADREQ_FIELD_NUMBER;
    }

    public InboxMsgReadReq getInboxMsgReadReq() {
        if (this.bodyCase_ == INBOXMSGREADREQ_FIELD_NUMBER) {
            return (InboxMsgReadReq) this.body_;
        }
        return InboxMsgReadReq.getDefaultInstance();
    }

    private void setInboxMsgReadReq(InboxMsgReadReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = INBOXMSGREADREQ_FIELD_NUMBER;
    }

    private void mergeInboxMsgReadReq(InboxMsgReadReq value) {
        value.getClass();
        if (this.bodyCase_ != INBOXMSGREADREQ_FIELD_NUMBER || this.body_ == InboxMsgReadReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((InboxMsgReadReq.Builder) InboxMsgReadReq.newBuilder((InboxMsgReadReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = INBOXMSGREADREQ_FIELD_NUMBER;
    }

    private void clearInboxMsgReadReq() {
        if (this.bodyCase_ == INBOXMSGREADREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasInboxMsgReq() {
        return this.bodyCase_ == INBOXMSGREQ_FIELD_NUMBER;
    }

    public InboxMsgReq getInboxMsgReq() {
        if (this.bodyCase_ == INBOXMSGREQ_FIELD_NUMBER) {
            return (InboxMsgReq) this.body_;
        }
        return InboxMsgReq.getDefaultInstance();
    }

    private void setInboxMsgReq(InboxMsgReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = INBOXMSGREQ_FIELD_NUMBER;
    }

    private void mergeInboxMsgReq(InboxMsgReq value) {
        value.getClass();
        if (this.bodyCase_ != INBOXMSGREQ_FIELD_NUMBER || this.body_ == InboxMsgReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((InboxMsgReq.Builder) InboxMsgReq.newBuilder((InboxMsgReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = INBOXMSGREQ_FIELD_NUMBER;
    }

    private void clearInboxMsgReq() {
        if (this.bodyCase_ == INBOXMSGREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasInboxUnReadReq() {
        return this.bodyCase_ == INBOXUNREADREQ_FIELD_NUMBER;
    }

    public InboxUnReadReq getInboxUnReadReq() {
        if (this.bodyCase_ == INBOXUNREADREQ_FIELD_NUMBER) {
            return (InboxUnReadReq) this.body_;
        }
        return InboxUnReadReq.getDefaultInstance();
    }

    private void setInboxUnReadReq(InboxUnReadReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = INBOXUNREADREQ_FIELD_NUMBER;
    }

    private void mergeInboxUnReadReq(InboxUnReadReq value) {
        value.getClass();
        if (this.bodyCase_ != INBOXUNREADREQ_FIELD_NUMBER || this.body_ == InboxUnReadReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((InboxUnReadReq.Builder) InboxUnReadReq.newBuilder((InboxUnReadReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = INBOXUNREADREQ_FIELD_NUMBER;
    }

    private void clearInboxUnReadReq() {
        if (this.bodyCase_ == INBOXUNREADREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasBuyRedesignQueryCryptoListReq() {
        return this.bodyCase_ == BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER;
    }

    public BuyRedesignQueryCryptoListReq getBuyRedesignQueryCryptoListReq() {
        if (this.bodyCase_ == BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER) {
            return (BuyRedesignQueryCryptoListReq) this.body_;
        }
        return BuyRedesignQueryCryptoListReq.getDefaultInstance();
    }

    private void setBuyRedesignQueryCryptoListReq(BuyRedesignQueryCryptoListReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER;
    }

    private void mergeBuyRedesignQueryCryptoListReq(BuyRedesignQueryCryptoListReq value) {
        value.getClass();
        if (this.bodyCase_ != BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER || this.body_ == BuyRedesignQueryCryptoListReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BuyRedesignQueryCryptoListReq.Builder) BuyRedesignQueryCryptoListReq.newBuilder((BuyRedesignQueryCryptoListReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER;
    }

    private void clearBuyRedesignQueryCryptoListReq() {
        if (this.bodyCase_ == BUYREDESIGNQUERYCRYPTOLISTREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasBuyRedesignQueryFiatListReq() {
        return this.bodyCase_ == BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER;
    }

    public BuyRedesignQueryFiatListReq getBuyRedesignQueryFiatListReq() {
        if (this.bodyCase_ == BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER) {
            return (BuyRedesignQueryFiatListReq) this.body_;
        }
        return BuyRedesignQueryFiatListReq.getDefaultInstance();
    }

    private void setBuyRedesignQueryFiatListReq(BuyRedesignQueryFiatListReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER;
    }

    private void mergeBuyRedesignQueryFiatListReq(BuyRedesignQueryFiatListReq value) {
        value.getClass();
        if (this.bodyCase_ != BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER || this.body_ == BuyRedesignQueryFiatListReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((BuyRedesignQueryFiatListReq.Builder) BuyRedesignQueryFiatListReq.newBuilder((BuyRedesignQueryFiatListReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER;
    }

    private void clearBuyRedesignQueryFiatListReq() {
        if (this.bodyCase_ == BUYREDESIGNQUERYFIATLISTREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasWalletBalanceReq() {
        return this.bodyCase_ == WALLETBALANCEREQ_FIELD_NUMBER;
    }

    public WalletBalanceReq getWalletBalanceReq() {
        if (this.bodyCase_ == WALLETBALANCEREQ_FIELD_NUMBER) {
            return (WalletBalanceReq) this.body_;
        }
        return WalletBalanceReq.getDefaultInstance();
    }

    private void setWalletBalanceReq(WalletBalanceReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = WALLETBALANCEREQ_FIELD_NUMBER;
    }

    private void mergeWalletBalanceReq(WalletBalanceReq value) {
        value.getClass();
        if (this.bodyCase_ != WALLETBALANCEREQ_FIELD_NUMBER || this.body_ == WalletBalanceReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((WalletBalanceReq.Builder) WalletBalanceReq.newBuilder((WalletBalanceReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = WALLETBALANCEREQ_FIELD_NUMBER;
    }

    private void clearWalletBalanceReq() {
        if (this.bodyCase_ == WALLETBALANCEREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public boolean hasOtcGetQuoteReq() {
        return this.bodyCase_ == OTCGETQUOTEREQ_FIELD_NUMBER;
    }

    public OtcGetQuoteReq getOtcGetQuoteReq() {
        if (this.bodyCase_ == OTCGETQUOTEREQ_FIELD_NUMBER) {
            return (OtcGetQuoteReq) this.body_;
        }
        return OtcGetQuoteReq.getDefaultInstance();
    }

    private void setOtcGetQuoteReq(OtcGetQuoteReq value) {
        value.getClass();
        this.body_ = value;
        this.bodyCase_ = OTCGETQUOTEREQ_FIELD_NUMBER;
    }

    private void mergeOtcGetQuoteReq(OtcGetQuoteReq value) {
        value.getClass();
        if (this.bodyCase_ != OTCGETQUOTEREQ_FIELD_NUMBER || this.body_ == OtcGetQuoteReq.getDefaultInstance()) {
            this.body_ = value;
        } else {
            this.body_ = ((OtcGetQuoteReq.Builder) OtcGetQuoteReq.newBuilder((OtcGetQuoteReq) this.body_).mergeFrom(value)).buildPartial();
        }
        this.bodyCase_ = OTCGETQUOTEREQ_FIELD_NUMBER;
    }

    private void clearOtcGetQuoteReq() {
        if (this.bodyCase_ == OTCGETQUOTEREQ_FIELD_NUMBER) {
            this.bodyCase_ = 0;
            this.body_ = null;
        }
    }

    public static WsReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WsReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsReq parseFrom(InputStream input) throws IOException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WsReq parseDelimitedFrom(InputStream input) throws IOException {
        return (WsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WsReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WsReq parseFrom(CodedInputStream input) throws IOException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WsReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WsReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WsReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001b\u0001\u0001\u0001z\u001b\u0000\u0000\n\u0001\u1508\u0000\u0002\u1502\u0001\u0003\u150c\u0002\u0004\u1008\u0003\u0005\u1008\u0004d\u103b\u0000e\u103c\u0000f\u103c\u0000g\u103c\u0000h\u103c\u0000i\u103c\u0000j\u143c\u0000k\u103c\u0000l\u103c\u0000m\u103c\u0000n\u103c\u0000o\u143c\u0000p\u143c\u0000q\u143c\u0000r\u103c\u0000s\u143c\u0000t\u103c\u0000u\u103c\u0000v\u103c\u0000x\u103c\u0000y\u143c\u0000z\u143c\u0000", new Object[]{"body_", "bodyCase_", "bitField0_", "wsReqId_", "reqTime_", "reqAction_", WsReqAction.internalGetVerifier(), "service_", "tag_", TrivialReq.class, BalanceValuationReq.class, KycStatusReq.class, CapitalConfigReq.class, GetSelectorReq.class, GetSubSelectorReq.class, IsolatedMarginAccountReq.class, GetAccountUserConfigReq.class, GetAssetPortfolioReq.class, WalletBalanceReq.class, GetBuyAndSellSelectorReq.class, GetBuyAndSellSubSelectorReq.class, GetOpenGridsReq.class, GetOrderConfirmationReq.class, GetUserCommissionReq.class, InboxMsgReadReq.class, InboxMsgReq.class, InboxUnReadReq.class, BuyRedesignQueryCryptoListReq.class, BuyRedesignQueryFiatListReq.class, OtcGetQuoteReq.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (WsReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WsReq>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WsReq.class, DEFAULT_INSTANCE);
    }

    public static WsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WsReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
