/*
 * Declares the trade-side futures calls as Observables, most of them carrying a ResponseWrapper
 * around a typed bean or flag. Symbol-scoped calls take the symbol as a plain string, and setters
 * return a Boolean or BlankResp wrapper rather than the changed state.
 */
package app.futures.api;

import com.landaza.data.beans.BlankResp;
import com.landaza.futures.api.bean.FutureBracketResp;
import com.landaza.futures.api.bean.FuturePositionPnlBasis;
import com.landaza.futures.api.po.LeverageOiRemainingData;

import io.reactivex.Observable;

import app.futures.bean.FundingFeeNotifyPrefResBean;
import app.futures.bean.FundingFeeNotifyRangeResBean;
import app.futures.bean.FutureAgentCodeResBean;
import app.futures.bean.UserFutureCommissionBean;

import response.ResponseWrapper;

/**
 * Trade-side futures calls. Every method returns an Observable, and most of them wrap a ResponseWrapper.
 */
public interface FuturesTradeApi {
    Observable<ResponseWrapper<UserFutureCommissionBean>> getUserCommission(String symbol);

    Observable<ResponseWrapper<FutureBracketResp>> getBrackets(String symbol);

    /**
     * This uses a raw Observable, as querySymbolConfig does, so the element type is not checked and
     * callers must cast the result themselves.
     */
    Observable fetchAccountInfo();

    Observable<ResponseWrapper<Boolean>> setHedgeMode(boolean enabled);

    /**
     * The only call that yields a bare String with no ResponseWrapper. All eight parameters are
     * Strings, so arguments are matched purely by position and a swapped pair still compiles.
     */
    Observable<String> buildSignature(String method, String path, String query, String body, String timestamp, String nonce, String apiKey, String signVersion);

    /**
     * The payload is typed Object, so callers must cast it to whatever shape they expect.
     */
    Observable<ResponseWrapper<Object>> getNotice();

    Observable<ResponseWrapper<FutureAgentCodeResBean>> getAgentCode();

    Observable<ResponseWrapper<BlankResp>> setPositionMode(String symbol, boolean enabled);

    /**
     * Same signature as in FuturesAccountApi; the two interfaces are unrelated types, so
     * implementing one does not satisfy the other.
     */
    Observable<ResponseWrapper<Boolean>> getMultiAssetsMargin();

    Observable<ResponseWrapper<FuturePositionPnlBasis>> getPositionPnlBasis();

    Observable<ResponseWrapper<Boolean>> getDualSidePosition();

    Observable<ResponseWrapper<LeverageOiRemainingData>> getLeverageOiRemaining(String symbol);

    Observable<ResponseWrapper<BlankResp>> changeMarginType(String symbol, String marginType);

    Observable<ResponseWrapper<BlankResp>> cancelAllOrders(String symbol);

    Observable<ResponseWrapper<Boolean>> isSymbolTradable(String symbol);

    Observable<ResponseWrapper<FundingFeeNotifyPrefResBean>> getFundingFeeNotifyPref();

    Observable<ResponseWrapper<FundingFeeNotifyRangeResBean>> getFundingFeeNotifyRange();

    Observable<ResponseWrapper<Boolean>> isAutoTransferEnabled();

    Observable<ResponseWrapper<Boolean>> isAgreementSigned();

    Observable querySymbolConfig(String symbol);
}
