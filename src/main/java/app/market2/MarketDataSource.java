package app.market2;

import com.landaza.data.beans.Currency;
import com.landaza.data.beans.FutureContractPrice;
import com.landaza.data.beans.FutureExchangeInfo;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.data.beans.TickerPriceBean;

import app.market.model.CryptoAthl;
import app.market.model.FuturesTickerPairItem;
import app.market.model.SpotProduct;
import app.market.model.SpotTokenAddress;
import app.market.model.SymbolDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import response.ResponseWrapper;

/**
 * Lookups for market and reference data. Most results are wrapped in ResponseWrapper, but the
 * futures and ticker lists come back as bare lists.
 */
public interface MarketDataSource {
    MarketDataRepository forExchange(String exchange);

    Observable<ResponseWrapper<SymbolDetail>> getCoinInfo(String symbol);

    Observable<ResponseWrapper<CryptoAthl>> getCoinDetail(String symbol);

    Observable<ResponseWrapper<List<Currency>>> getCurrencies();

    Observable<ResponseWrapper<List<Currency>>> getFiatCurrency();

    Observable<ResponseWrapper<List<SpotProduct>>> getNetworks();

    Observable<ResponseWrapper<Map<String, String>>> getSettings();

    Observable<List<FutureMarketPair>> getTickerList();

    Observable<List<FutureTradeInfo>> getFutureTrades();

    Observable<ResponseWrapper<List<FuturesTickerPairItem>>> getOpenInterests();

    Observable<List<TickerPriceBean>> getTickerPrices();

    Observable<ResponseWrapper<List<SpotTokenAddress>>> getTradeRules();

    Observable<FutureExchangeInfo> getExchangeInfo();

    Observable<List<FutureContractPrice>> getContractPrices();

    /** The source that ServiceLocator looked up, as a lazy of it resolves it: this source itself. */
    default MarketDataSource resolve() {
        return this;
    }
}
