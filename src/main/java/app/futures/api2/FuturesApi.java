package app.futures.api2;

import com.landaza.data.beans.FutureBalance;
import com.landaza.finance.bean.DepositWithdrawHistoryItemBean;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.futures.common.bean.AssetIndexBean;
import com.landaza.futures.common.bean.FutureContractUnitSettingBean;
import com.landaza.futures.common.bean.FutureLatestConfig;
import com.landaza.futures.common.bean.FutureMultiAssetResp;
import com.landaza.futures.common.bean.PositionFeeBean;
import com.landaza.futures.common.data.FundingHistoryInfo;
import com.landaza.futures.common.data.FundingRateInfoData;

import app.futures.bean.FutureCoolingPeriodBean;
import io.reactivex.p_2;
import response.ResponseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote calls for futures data and order actions. Methods declared with a raw p_2 give no element
 * type, so callers must cast what they receive.
 */
public interface FuturesApi {

    p_2 cancelOrder(String orderId);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    p_2 cancelOrders(ArrayList orderId);

    p_2 fetchOpenOrders();

    p_2 fetchPositions();

    p_2<ResponseWrapper<List<FutureHistoryOpenOrderItemBean>>> fetchOpenOrderHistory();

    p_2 fetchAccountInfo();

    p_2 fetchSettings();

    p_2<ResponseWrapper<List<FutureBalance>>> fetchBalances();

    /**
     * Unlike its neighbours, this result is not wrapped in ResponseWrapper.
     */
    p_2<List<AssetIndexBean>> fetchAssetIndex();

    p_2<ResponseWrapper<FutureContractUnitSettingBean>> fetchContractSettings();

    p_2<ResponseWrapper<FutureMultiAssetResp>> fetchMultiAssetMode();

    p_2<ResponseWrapper<FutureLatestConfig>> fetchLatestConfig();

    /**
     * Takes several symbols in one call rather than one symbol per call.
     */
    p_2<ResponseWrapper<List<PositionFeeBean>>> fetchPositionFees(List<String> symbol);

    p_2 fetchRiskLimits();

    p_2<ResponseWrapper<String>> fetchClientOrderId(long shieldRewardId);

    p_2<ResponseWrapper<List<DepositWithdrawHistoryItemBean>>> fetchDepositWithdrawHistory();

    p_2<ResponseWrapper<List<FundingRateInfoData>>> fetchFundingRates(String symbol);

    p_2<ResponseWrapper<Object>> fetchSymbolStatus(String symbol);

    p_2<ResponseWrapper<List<FundingHistoryInfo>>> fetchFundingHistory(String symbol);

    p_2<ResponseWrapper<Boolean>> checkEligibility(FutureCoolingPeriodBean futureCoolingPeriodBean);

    p_2 closePosition(String symbol);

    p_2<ResponseWrapper<String>> fetchServerTime();
}
