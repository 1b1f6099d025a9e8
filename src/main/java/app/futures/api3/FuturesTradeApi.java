/*
 * Declares the futures trading operations: placing and cancelling orders, positions, margin,
 * leverage, TWAP, loan history and account settings. Each operation returns an RxJava Observable,
 * and most wrap a typed result in a ResponseWrapper. The interface adds these operations to
 * FuturesAccountApi and app.futures.api.FuturesTradeApi, so a concrete implementation must cover
 * all three. PlaceOrderDefaults lets callers leave out optional placeOrder arguments by passing a
 * bit mask.
 */
package app.futures.api3;

import com.landaza.data.beans.BlankResp;
import com.landaza.data.beans.FutureBookTicker;
import com.landaza.data.beans.FutureContractPrice;
import com.landaza.futures.api.po.ServiceStatusPo;
import com.landaza.futures.common.bean.ChaseOrderCreateResultPo;
import com.landaza.futures.common.bean.ChaseOrderPlaceOrderRequestPo;
import com.landaza.futures.common.bean.FutureCancelResBean;
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean;
import com.landaza.futures.common.bean.FutureMultiAssetResp;
import com.landaza.futures.common.bean.FuturePlaceOrder;
import com.landaza.futures.common.bean.FuturePositionSideResp;
import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem;
import com.landaza.futures.common.bean.GridTradeOpenDataBean;
import com.landaza.futures.common.bean.OrderStrategyDetailBean;
import com.landaza.futures.common.bean.PositionHistoryDetailItemBean;
import com.landaza.futures.common.bean.ScaledPlaceOrderRequest;
import com.landaza.futures.common.bean.TwapCreateResultPo;
import com.landaza.futures.common.bean.TwapDetailDataPo;
import com.landaza.futures.common.bean.TwapPlaceOrderRequestPo;

import app.futures.api.FuturesAccountApi;
import app.futures.api4.FutureTradeApiImpl;
import app.futures.bean.UserFutureCommissionBean;

import io.reactivex.Observable;

import java.util.List;

import response.ResponseWrapper;

public interface FuturesTradeApi extends FuturesAccountApi, app.futures.api.FuturesTradeApi {

    /**
     * Each mask bit matches a placeOrder parameter position: 1 is clientOrderId (position 0), 16
     * price (4), 256 stopPrice (8), 512 workingType (9), 8192 closePosition (13), 16384
     * newOrderRespType (14), 32768 placeType (15) and 65536 priceMatch (16).
     */
    public static final class PlaceOrderDefaults {
        // Fills in the parameters of placeOrder whose bit is set in the mask.
        public static Observable placeOrder$default(FuturesTradeApi api, String clientOrderId, String symbol, String side, String orderType, String price, String quantity, String timeInForce, String positionSide, String stopPrice, String workingType, Boolean reduceOnly, String activationPrice, String callbackRate, Boolean closePosition, String priceMatch, int mask) {
            // A set bit sends null and a clear bit sends the caller's value, except
            // newOrderRespType and placeType, which take no caller value here and get the
            // constants "RESULT" and "position". For mask 272 (16 + 256), price and stopPrice go
            // out as null, newOrderRespType is "RESULT" and placeType is "position". Parameters
            // with no mask bit, such as symbol, side and quantity, always pass through unchanged.
            return api.placeOrder((mask & 1) != 0 ? null : clientOrderId, symbol, side, orderType, (mask & 16) != 0 ? null : price, quantity, timeInForce, positionSide, (mask & 256) != 0 ? null : stopPrice, (mask & 512) != 0 ? null : workingType, reduceOnly, activationPrice, callbackRate, (mask & 8192) != 0 ? null : closePosition, (mask & 16384) != 0 ? null : "RESULT", (32768 & mask) != 0 ? null : "position", (mask & 65536) != 0 ? null : priceMatch);
        }
    }

    /**
     * The result type is a raw Observable, as for the other untyped calls here, so callers must
     * cast what it emits.
     */
    Observable cancelOrders(String symbol, List orderIds);

    Observable<ResponseWrapper<FutureCancelResBean>> cancelOrder(long orderId, String symbol);

    /**
     * The argument order differs from placeOrder (orderId first, quantity before price,
     * clientOrderId last), so arguments cannot be moved between the two calls by position.
     */
    Observable<ResponseWrapper<FuturePlaceOrder>> createOrder(long orderId, String symbol, String side, String orderType, String timeInForce, String quantity, String price, Boolean reduceOnly, String positionSide, String workingType, String clientOrderId);

    Observable<ResponseWrapper<ChaseOrderCreateResultPo>> createChaseOrder(ChaseOrderPlaceOrderRequestPo request);

    Observable<FutureBookTicker> getBookTicker(String symbol);

    /**
     * startTime, endTime and page are boxed and may be null, while limit is a plain int and must
     * always be given.
     */
    Observable<ResponseWrapper<List<FutureShieldTransactionHistoryItem>>> getShieldHistory(Long startTime, Long endTime, int limit, Integer page);

    /**
     * Returns a FutureTradeApiImpl directly instead of an Observable.
     */
    FutureTradeApiImpl getTradeConfig(String symbol);

    Observable<ResponseWrapper<OrderStrategyDetailBean>> getOrderStrategyDetail(String strategyId, String strategyOrderId, String algoId);

    Observable<ServiceStatusPo> getServiceStatus();

    Observable<ResponseWrapper<UserFutureCommissionBean>> getCommission(String symbol);

    /**
     * Looks up by strategyId, whereas getTwapOrderDetail takes a symbol; both return the same
     * TwapDetailDataPo wrapper type.
     */
    Observable<ResponseWrapper<TwapDetailDataPo>> getTwapDetail(String strategyId);

    Observable<ResponseWrapper<TwapDetailDataPo>> getTwapOrderDetail(String symbol);

    Observable placeConditionalOrder(int stopPrice, Long activatePrice, Long callbackRate, Integer reduceOnly, String closePosition, String quantity, String positionSide);

    /**
     * This is the full-argument form that PlaceOrderDefaults calls with mask-chosen nulls.
     * reduceOnly and closePosition are boxed Booleans, so null can be passed for them.
     */
    Observable<ResponseWrapper<FuturePlaceOrder>> placeOrder(String clientOrderId, String symbol, String side, String orderType, String price, String quantity, String timeInForce, String positionSide, String stopPrice, String workingType, Boolean reduceOnly, String activationPrice, String callbackRate, Boolean closePosition, String newOrderRespType, String placeType, String priceMatch);

    /**
     * Unlike placeOrder, algoType is a plain int and clientOrderId follows workingType. No mask
     * helper exists for this call.
     */
    Observable placeAlgoOrder(String symbol, String side, int algoType, String quantity, String price, String triggerPrice, String timeInForce, String positionSide, String workingType, String clientOrderId, Boolean reduceOnly, String activationPrice, String callbackRate, String takeProfitPrice, String stopLossPrice, String source);

    Observable<ResponseWrapper<TwapCreateResultPo>> placeTwapOrder(TwapPlaceOrderRequestPo request);

    /**
     * Cancelling yields the same TwapCreateResultPo type as placeTwapOrder, keyed by the
     * strategyId.
     */
    Observable<ResponseWrapper<TwapCreateResultPo>> cancelTwapOrder(String strategyId);

    Observable<ResponseWrapper<FuturePositionSideResp>> getPositionSide();

    /**
     * Returns the same FuturePositionSideResp type as getPositionSide, with the requested mode
     * given as a single boolean.
     */
    Observable<ResponseWrapper<FuturePositionSideResp>> changePositionMode(boolean isHedgeMode);

    Observable<ResponseWrapper<Boolean>> isDualSidePosition();

    /**
     * The time bounds are Strings here, whereas getShieldHistory and getPositionHistory take Long
     * values.
     */
    Observable<ResponseWrapper<List<FutureHistoryTradeItemBean>>> getTradeHistory(String symbol, String otherSymbol, String startTime, String endTime);

    Observable changeMarginType(int marginType, String symbol);

    Observable setOrderMode(int mode, String orderId);

    /**
     * positionId, page and pageSize are required primitives, while the time bounds are nullable
     * Longs.
     */
    Observable<ResponseWrapper<List<PositionHistoryDetailItemBean>>> getPositionHistory(long positionId, int page, int pageSize, Long startTime, Long endTime);

    Observable<ResponseWrapper<BlankResp>> adjustPositionMargin(String symbol, String positionSide, String workingType, String priceProtect);

    Observable<ResponseWrapper<List<GridTradeOpenDataBean>>> getGridTradeOpenData(String symbol);

    /**
     * The whole scaled order goes in one request object, and the reply is only a wrapped Boolean.
     */
    Observable<ResponseWrapper<Boolean>> placeScaledOrder(ScaledPlaceOrderRequest request);

    Observable<FutureContractPrice> getContractPrice(String symbol);

    Observable<ResponseWrapper<List<FutureHistoryTradeItemBean>>> getOrderTrades(String orderId);

    Observable changeLeverage(int leverage, String symbol);

    /** The loan borrow history page (loan/borrow-history). */
    Observable getLoanBorrowList(String current, String size, String startTime, String endTime);

    /**
     * Takes no arguments and, like the other raw-typed calls, leaves the emitted type to the
     * caller.
     */
    Observable resetAccount();

    Observable<ResponseWrapper<FutureMultiAssetResp>> getMultiAssetMode(boolean isMultiAssetMode);

    /** The loan repay history page (loan/repay-history). */
    Observable getLoanRepayList(String current, String size, String startTime, String endTime);

    Observable placeStrategyOrder(String orderId, Long strategyOrderId, Long algoId, String symbol, int strategyType);

    /** The user's price-protection setting, which FutureTradeEnabledDataBlock holds. */
    Observable<ResponseWrapper<Boolean>> getTradeEnabled();

    /** Stores the price-protection setting (the futures preference screen's switch). */
    Observable<ResponseWrapper<Boolean>> updatePriceProtection(boolean enabled);

    /** The user's stop-limit (TP/SL) order notification setting (get-stop-limit-order-notify). */
    Observable<ResponseWrapper<Boolean>> hasNewNotice();
}
