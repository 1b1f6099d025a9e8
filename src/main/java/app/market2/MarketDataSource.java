package app.market2;

import com.landaza.data.beans.Currency;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.data.beans.TickerPriceBean;

import app.market.model.AthAtlInfo;
import app.market.model.FuturesTickerPairItem;
import app.market.model.SpotProduct;
import app.market.model.SpotTokenAddress;
import app.market.model.SymbolDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import response.SpotResponseEntity;

/**
 * Lookups for market and reference data. Most results are wrapped in SpotResponseEntity, but the
 * futures and ticker lists come back as bare lists.
 */
public interface MarketDataSource {
    MarketDataRepository forExchange(String exchange);

    Observable<SpotResponseEntity<SymbolDetail>> getCoinInfo(String symbol);

    Observable<SpotResponseEntity<AthAtlInfo>> getCoinDetail(String symbol);

    Observable<SpotResponseEntity<List<Currency>>> getCurrencies();

    Observable<SpotResponseEntity<List<Currency>>> getFiatCurrency();

    Observable<SpotResponseEntity<List<SpotProduct>>> getNetworks();

    Observable<SpotResponseEntity<Map<String, String>>> getSettings();

    Observable<List<FutureMarketPair>> getFutureMarkets();

    Observable<List<FutureTradeInfo>> getFutureTrades();

    Observable<SpotResponseEntity<List<FuturesTickerPairItem>>> getWalletList();

    Observable<List<TickerPriceBean>> getTickerPrices();

    Observable<SpotResponseEntity<List<SpotTokenAddress>>> getTradeRules();

    /**
     * These two declare no element type, so callers must cast their results.
     */
    Observable getSymbols();

    Observable getAccountInfo();
}
