package app.futures.api;

import com.landaza.data.beans.BlankResp;
import com.landaza.futures.api.bean.FutureBracketResp;
import com.landaza.futures.api.bean.FuturePositionPnlBasis;
import com.landaza.futures.api.po.LeverageOiRemainingData;

import io.reactivex.p_2;

import app.futures.bean.FundingFeeNotifyPrefResBean;
import app.futures.bean.FundingFeeNotifyRangeResBean;
import app.futures.bean.FutureAgentCodeResBean;
import app.futures.bean.UserFutureCommissionBean;

import response.ResponseWrapper;

/**
 * Trade-side futures calls. Every method returns a p_2, and most of them wrap a ResponseWrapper.
 */
public interface FuturesTradeApi {
    p_2<ResponseWrapper<UserFutureCommissionBean>> getUserCommission(String symbol);

    p_2<ResponseWrapper<FutureBracketResp>> getLeverageBracket(String symbol);

    /**
     * This uses a raw p_2, as querySymbolConfig does, so the element type is not checked and
     * callers must cast the result themselves.
     */
    p_2 fetchAccountInfo();

    p_2<ResponseWrapper<Boolean>> setMultiAssetsMargin(boolean enabled);

    /**
     * All eight parameters are Strings, so swapping two arguments still compiles. Keep the order
     * method, path, query, body, timestamp, nonce, apiKey, signVersion.
     */
    p_2<String> buildSignature(String method, String path, String query, String body, String timestamp, String nonce, String apiKey, String signVersion);

    p_2<ResponseWrapper<Object>> getNotice();

    p_2<ResponseWrapper<FutureAgentCodeResBean>> getAgentCode();

    p_2<ResponseWrapper<BlankResp>> updateSymbolSetting(String symbol, boolean enabled);

    p_2<ResponseWrapper<Boolean>> getMultiAssetsMargin();

    p_2<ResponseWrapper<FuturePositionPnlBasis>> getPositionPnlBasis();

    p_2<ResponseWrapper<Boolean>> getDualSidePosition();

    p_2<ResponseWrapper<LeverageOiRemainingData>> getLeverageOiRemaining(String symbol);

    p_2<ResponseWrapper<BlankResp>> changeMarginType(String symbol, String marginType);

    p_2<ResponseWrapper<BlankResp>> cancelAllOrders(String symbol);

    p_2<ResponseWrapper<Boolean>> checkSymbol(String symbol);

    p_2<ResponseWrapper<FundingFeeNotifyPrefResBean>> getFundingFeeNotifyPref();

    p_2<ResponseWrapper<FundingFeeNotifyRangeResBean>> getFundingFeeNotifyRange();

    p_2<ResponseWrapper<Boolean>> isAutoTransferEnabled();

    p_2<ResponseWrapper<Boolean>> isAgreementSigned();

    p_2 querySymbolConfig(String symbol);
}
