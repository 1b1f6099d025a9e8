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

import io.reactivex.p_2;

import java.util.List;
import java.util.Map;

import response.SpotResponseEntity;

/**
 * Lookups for market and reference data. Most results are wrapped in SpotResponseEntity, but the
 * futures and ticker lists come back as bare lists.
 */
public interface MarketDataSource {
    MarketDataRepository forExchange(String exchange);

    p_2<SpotResponseEntity<SymbolDetail>> getCoinInfo(String symbol);

    p_2<SpotResponseEntity<AthAtlInfo>> getCoinDetail(String symbol);

    p_2<SpotResponseEntity<List<Currency>>> getCurrencies();

    p_2<SpotResponseEntity<List<Currency>>> getFiatCurrency();

    p_2<SpotResponseEntity<List<SpotProduct>>> getNetworks();

    p_2<SpotResponseEntity<Map<String, String>>> getSettings();

    p_2<List<FutureMarketPair>> getFutureMarkets();

    p_2<List<FutureTradeInfo>> getFutureTrades();

    p_2<SpotResponseEntity<List<FuturesTickerPairItem>>> getWalletList();

    p_2<List<TickerPriceBean>> getTickerPrices();

    p_2<SpotResponseEntity<List<SpotTokenAddress>>> getTradeRules();

    /**
     * These two declare no element type, so callers must cast their results.
     */
    p_2 getSymbols();

    p_2 getAccountInfo();
}
