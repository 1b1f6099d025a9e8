/*
 * Declares spot, grid and account calls as RxJava Observables. Many wrap their payload in
 * ResponseWrapper, while others stay raw. Only getAccountInfo, getOpenOrders, getSymbolDetail,
 * getSymbolStatus and placeSpotOrder are marked non-null, so callers should null-check every other
 * result before subscribing. Several payload types don't follow the method names, so callers
 * should go by the declared types.
 */
package tradeapi;

import com.landaza.data.beans.Asset;
import com.landaza.trade.api.bean.SpotUserCommissionBean;
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest;

import alert.AlertSummary;

import app.leverage.token.DorraNixRedeemModel;
import app.leverage.token.DorraNixSubscribeModel;
import app.leverage.token.TextModel;
import app.leverage.token.TextPairModel;

import app.resp.model.AgreementStatusResp;
import app.resp.model.DelOrderResp;
import app.resp.model.ShareCodeResp;

import app.lorvero.WeldaNiaMatchCount;
import app.lorvero.WeldaNiaOpenItems;
import app.lorvero.WeldaNiaPlaceOrderPo;
import app.lorvero.SpotOpenGridList;

import app.version.SpotAvgPricePo;
import app.version.WeldaNiaConfigPo;
import app.version.SpotSymbolInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import response.ResponseWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TradeApi {
    /**
     * The raw ArrayList means element types aren't checked when compiling.
     */
    @Nullable
    Observable batchCancel(@NotNull ArrayList orderIds);

    /**
     * Its parameter shape matches getDepth, but it wraps a DorraNixRedeemModel where getDepth
     * wraps a DorraNixSubscribeModel.
     */
    @Nullable
    Observable<ResponseWrapper<DorraNixRedeemModel>> getAccountDetail(@NotNull String symbol, @NotNull String amount);

    @Nullable
    Observable<ResponseWrapper<List<Asset>>> getAssets(@NotNull String coin);

    /**
     * This returns SpotAvgPricePo directly, without a ResponseWrapper, and accepts a null symbol.
     */
    @NotNull
    Observable<SpotAvgPricePo> getAccountInfo(@Nullable String symbol);

    @Nullable
    Observable<ResponseWrapper<SpotUserCommissionBean>> getCommission(@NotNull String symbol);

    @Nullable
    Observable<ResponseWrapper<AgreementStatusResp>> getCoinList();

    @Nullable
    Observable<ResponseWrapper<Boolean>> getFeatureStatus();

    @Nullable
    Observable<ResponseWrapper<WeldaNiaOpenItems>> getGridProfit(@NotNull String gridId);

    /**
     * It shares the AlertSummary payload and both boolean flags with getKlines, which drops side,
     * type and the time range. Times here are strings, unlike the long times in
     * queryGridHistoryPage.
     */
    @Nullable
    Observable<ResponseWrapper<AlertSummary>> getHistoryTrades(@NotNull String symbol, @NotNull String side, @NotNull String type, @NotNull String startTime, @NotNull String endTime, boolean includeFinished, boolean includeCanceled);

    /**
     * Returns a raw Observable with no typed response, like getRecentOrders, which has the same paging
     * parameters.
     */
    @Nullable
    Observable getOrderList(int page, int pageSize);

    @Nullable
    Observable getRecentOrders(int page, int pageSize);

    /**
     * Unlike GridApi.getOpenOrders, the symbol may be null and the result is typed as a wrapped
     * list of SpotSymbolInfo.
     */
    @NotNull
    Observable<ResponseWrapper<List<SpotSymbolInfo>>> getOpenOrders(@Nullable String symbol);

    /**
     * Both lists are required, though no link between their elements is declared.
     */
    @Nullable
    Observable<ResponseWrapper<DelOrderResp>> getPriceChart(@NotNull List<String> orderIds, @NotNull List<String> symbols);

    @Nullable
    Observable getServerTime();

    @NotNull
    Observable getSymbolDetail(@NotNull String symbol);

    @NotNull
    Observable getSymbolStatus(@NotNull String symbol);

    @Nullable
    Observable<ResponseWrapper<ShareCodeResp>> getTradeConfig();

    @Nullable
    Observable<ResponseWrapper<AlertSummary>> getKlines(@NotNull String symbol, boolean includeFinished, boolean includeCanceled);

    @Nullable
    Observable updateGrid(@NotNull String gridId, @NotNull String settings);

    @Nullable
    Observable saveSetting(@NotNull TextModel textModel);

    @Nullable
    Observable<ResponseWrapper<DorraNixSubscribeModel>> getDepth(@NotNull String symbol, @NotNull String amount);

    @Nullable
    Observable<ResponseWrapper<Object>> ping();

    /**
     * clientOrderId is the only parameter that may be null.
     */
    @NotNull
    Observable placeSpotOrder(@NotNull String symbol, @NotNull String side, @NotNull String price, @NotNull String amount, @Nullable String clientOrderId);

    /**
     * A null symbol is allowed, and the payload is a SpotOpenGridList.
     */
    @Nullable
    Observable<ResponseWrapper<SpotOpenGridList>> getGridInfo(@Nullable String symbol);

    @Nullable
    Observable<ResponseWrapper<WeldaNiaPlaceOrderPo>> createWeldaNia(@NotNull WeldaNiaOrderRequest weldaNiaOrderRequest);

    @Nullable
    Observable clearSession();

    /**
     * Here gridId and symbol are required, whereas GridApi.cancelGridOrder allows both to be null
     * and adds status and side.
     */
    @Nullable
    Observable cancelGrid(int type, @NotNull String gridId, @NotNull String symbol);

    @Nullable
    Observable cancelOrder(int type, @NotNull String orderId);

    @Nullable
    Observable deleteGridById(@NotNull String gridId);

    @Nullable
    Observable createOrder(@NotNull TextPairModel textPairModel);

    @Nullable
    Observable<ResponseWrapper<WeldaNiaConfigPo>> getGridList();

    @Nullable
    Observable<ResponseWrapper<WeldaNiaMatchCount>> getGridDetail(@NotNull String gridId);

    /**
     * The signature matches GridApi.queryGridOrders parameter for parameter, including long times
     * and required symbol and status.
     */
    @Nullable
    Observable queryGridHistoryPage(int page, int pageSize, long startTime, long endTime, @NotNull String symbol, @NotNull String status);
}
