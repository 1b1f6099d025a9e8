package tradeapi;

import com.landaza.data.beans.Asset;
import com.landaza.trade.api.bean.SpotUserCommissionBean;
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest;

import app.alert.AlertSummary;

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

import app.version.SpotAvgPrice;
import app.version.WeldaNiaConfig;
import app.version.SpotSymbolInfo;

import io.reactivex.p_2;

import java.util.ArrayList;
import java.util.List;

import response.ResponseWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Most calls may return null. Only getAccountInfo, getOpenOrders, getSymbolDetail, getSymbolStatus
 * and placeSpotOrder promise a non-null result.
 */
public interface TradeApi {
    /**
     * The list is raw, so element types are not checked at compile time.
     */
    @Nullable
    p_2 batchCancel(@NotNull ArrayList orderIds);

    @Nullable
    p_2<ResponseWrapper<DorraNixRedeemModel>> getAccountDetail(@NotNull String symbol, @NotNull String amount);

    @Nullable
    p_2<ResponseWrapper<List<Asset>>> getAssets(@NotNull String coin);

    @NotNull
    p_2<SpotAvgPrice> getAccountInfo(@Nullable String symbol);

    @Nullable
    p_2<ResponseWrapper<SpotUserCommissionBean>> getCommission(@NotNull String symbol);

    @Nullable
    p_2<ResponseWrapper<AgreementStatusResp>> getCoinList();

    @Nullable
    p_2<ResponseWrapper<Boolean>> getFeatureStatus();

    @Nullable
    p_2<ResponseWrapper<WeldaNiaOpenItems>> getGridProfit(@NotNull String gridId);

    @Nullable
    p_2<ResponseWrapper<AlertSummary>> getHistoryTrades(@NotNull String symbol, @NotNull String side, @NotNull String type, @NotNull String startTime, @NotNull String endTime, boolean includeFinished, boolean includeCanceled);

    /**
     * Returns a raw p_2 with no typed response, like getRecentOrders, which has the same paging
     * parameters.
     */
    @Nullable
    p_2 getOrderList(int page, int pageSize);

    @Nullable
    p_2 getRecentOrders(int page, int pageSize);

    @NotNull
    p_2<ResponseWrapper<List<SpotSymbolInfo>>> getOpenOrders(@Nullable String symbol);

    @Nullable
    p_2<ResponseWrapper<DelOrderResp>> getPriceChart(@NotNull List<String> orderIds, @NotNull List<String> symbols);

    @Nullable
    p_2 getServerTime();

    @NotNull
    p_2 getSymbolDetail(@NotNull String symbol);

    @NotNull
    p_2 getSymbolStatus(@NotNull String symbol);

    @Nullable
    p_2<ResponseWrapper<ShareCodeResp>> getTradeConfig();

    @Nullable
    p_2<ResponseWrapper<AlertSummary>> getKlines(@NotNull String symbol, boolean includeFinished, boolean includeCanceled);

    @Nullable
    p_2 updateGrid(@NotNull String gridId, @NotNull String settings);

    @Nullable
    p_2 saveSetting(@NotNull TextModel textModel);

    @Nullable
    p_2<ResponseWrapper<DorraNixSubscribeModel>> getDepth(@NotNull String symbol, @NotNull String amount);

    @Nullable
    p_2<ResponseWrapper<Object>> ping();

    @NotNull
    p_2 placeSpotOrder(@NotNull String symbol, @NotNull String side, @NotNull String price, @NotNull String amount, @Nullable String clientOrderId);

    @Nullable
    p_2<ResponseWrapper<SpotOpenGridList>> getGridInfo(@Nullable String symbol);

    @Nullable
    p_2<ResponseWrapper<WeldaNiaPlaceOrderPo>> createWeldaNia(@NotNull WeldaNiaOrderRequest weldaNiaOrderRequest);

    @Nullable
    p_2 clearSession();

    @Nullable
    p_2 cancelGrid(int type, @NotNull String gridId, @NotNull String symbol);

    @Nullable
    p_2 cancelOrder(int type, @NotNull String orderId);

    @Nullable
    p_2 deleteGridById(@NotNull String gridId);

    @Nullable
    p_2 createOrder(@NotNull TextPairModel textPairModel);

    @Nullable
    p_2<ResponseWrapper<WeldaNiaConfig>> getGridList();

    @Nullable
    p_2<ResponseWrapper<WeldaNiaMatchCount>> getGridDetail(@NotNull String gridId);

    @Nullable
    p_2 queryGridHistoryPage(int page, int pageSize, long startTime, long endTime, @NotNull String symbol, @NotNull String status);
}
