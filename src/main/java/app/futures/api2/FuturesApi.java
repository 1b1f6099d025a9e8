package app.futures.api2;

import com.landaza.data.beans.FutureBalance;
import com.landaza.finance.bean.DepositWithdrawHistoryItemBean;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.futures.common.bean.AssetIndexBean;
import com.landaza.futures.common.bean.FutureContractUnitSettingBean;
import com.landaza.futures.common.bean.FutureLatestConfig;
import com.landaza.futures.common.bean.FutureMultiAssetResp;
import com.landaza.futures.common.bean.PositionFeeBean;
import com.landaza.futures.common.bean.WsFutureAccountBean;
import com.landaza.futures.common.data.FundingHistoryInfo;
import com.landaza.futures.common.data.FundingRateInfoData;

import app.futures.bean.FutureCoolingPeriodBean;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote calls for futures data and order actions. Methods declared with a raw Observable give no element
 * type, so callers must cast what they receive.
 */
public interface FuturesApi {

    Observable cancelOrder(String orderId);

    /**
     * Takes a raw ArrayList, so the element type is not checked at compile time.
     */
    Observable cancelOrders(ArrayList orderId);

    Observable fetchOpenOrders();

    Observable fetchPositions();

    Observable<ResponseWrapper<List<FutureHistoryOpenOrderItemBean>>> fetchOpenOrderHistory();

    Observable fetchAccountInfo();

    Observable fetchSettings();

    Observable<ResponseWrapper<List<FutureBalance>>> fetchBalances();

    /**
     * The account's balances on every platform (fetchBalances names one); the balance loader adds those of the assets
     * the first lacks.
     */
    Observable<ResponseWrapper<List<FutureBalance>>> fetchBalancesWrapped();

    /** The account's balances and positions in the form the user-data stream's ACCOUNT_UPDATE carries them. */
    Observable<ResponseWrapper<WsFutureAccountBean.AccountBean>> accountInfo();

    /**
     * Unlike its neighbours, this result is not wrapped in ResponseWrapper.
     */
    Observable<List<AssetIndexBean>> fetchAssetIndex();

    Observable<ResponseWrapper<FutureContractUnitSettingBean>> fetchContractSettings();

    Observable<ResponseWrapper<FutureMultiAssetResp>> fetchMultiAssetMode();

    Observable<ResponseWrapper<FutureLatestConfig>> fetchLatestConfig();

    /**
     * Takes several symbols in one call rather than one symbol per call.
     */
    Observable<ResponseWrapper<List<PositionFeeBean>>> fetchPositionFees(List<String> symbol);

    Observable fetchRiskLimits();

    Observable<ResponseWrapper<String>> fetchClientOrderId(long shieldRewardId);

    Observable<ResponseWrapper<List<DepositWithdrawHistoryItemBean>>> fetchDepositWithdrawHistory();

    Observable<ResponseWrapper<List<FundingRateInfoData>>> fetchFundingRates(String symbol);

    Observable<ResponseWrapper<Object>> fetchSymbolStatus(String symbol);

    Observable<ResponseWrapper<List<FundingHistoryInfo>>> fetchFundingHistory(String symbol);

    Observable<ResponseWrapper<Boolean>> checkEligibility(FutureCoolingPeriodBean futureCoolingPeriodBean);

    /** Whether the user's futures account is open (FuturesAccountOpenDataBlock's check). */
    Observable<ResponseWrapper<Boolean>> checkFutureAccountOpened();

    Observable closePosition(String symbol);

    Observable<ResponseWrapper<String>> fetchServerTime();
}
