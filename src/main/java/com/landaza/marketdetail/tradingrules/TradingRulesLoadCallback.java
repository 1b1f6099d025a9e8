package com.landaza.marketdetail.tradingrules;

import app.market.model.SpotProduct;
import app.market.model.SpotProductFilter;
import app.observer2.ResultObserver;

import com.landaza.common.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Finds the product for symbol and posts seven rule rows, Empty, or Error to the view model.
 */
public final class TradingRulesLoadCallback extends ResultObserver<List<? extends SpotProduct>> {
    public final String symbol;
    public final TradingRulesViewModel viewModel;
    public TradingRulesLoadCallback(TradingRulesViewModel viewModel, String str) {
        this.viewModel = viewModel;
        this.symbol = str;
    }
    @Override
    public final void onFailure(Throwable th) {
        // postValue lets failures arrive on any thread.
        this.viewModel.viewState.postValue(new TradingRulesViewModel.ViewState.Error(th));
    }
    @Override
    public final void onSuccess(List<? extends SpotProduct> obj) {
        SpotProduct spotProduct;
        Object it;
        List list = (List) obj;
        TradingRulesViewModel tradingRulesViewModel = this.viewModel;
        String str = "";
        // A null list and a list with no matching product both end as Empty.
        if (list == null) {
            spotProduct = null;
        } else {
            // The first product whose symbol matches wins. Later matches are ignored.
            Iterator it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    it = it2.next();
                    if (StringsKt.equals(((SpotProduct) it).getSymbol(), this.symbol, true)) {
                        break;
                    }
                } else {
                    it = null;
                    break;
                }
            }
            spotProduct = (SpotProduct) it;
        }
        if (spotProduct == null) {
            tradingRulesViewModel.viewState.postValue(TradingRulesViewModel.ViewState.Empty.INSTANCE);
            return;
        }
        BigDecimal bigDecimal = TradingRuleFormatter.HUNDRED;
        String baseAsset = spotProduct.getBaseAsset();
        // A missing base or quote asset becomes an empty unit rather than null.
        if (baseAsset == null) {
            baseAsset = "";
        }
        String quoteAsset = spotProduct.getQuoteAsset();
        if (quoteAsset != null) {
            str = quoteAsset;
        }
        // Any filter may be absent. Its values then reach the formatter as null.
        SpotProductFilter findFilter = spotProduct.findFilter("LOT_SIZE");
        SpotProductFilter findFilter2 = spotProduct.findFilter("MARKET_LOT_SIZE");
        SpotProductFilter findFilter3 = spotProduct.findFilter("PRICE_FILTER");
        SpotProductFilter findFilter4 = spotProduct.findFilter("MIN_NOTIONAL");
        SpotProductFilter findFilter5 = spotProduct.findFilter("MAX_NUM_ORDERS");
        int i = R.string.trading_rule_min_trade_amount;
        String str2 = baseAsset;
        // Quantities take the base asset as their unit. Notional, price and tick size take the
        // quote asset.
        String formatWithUnit = TradingRuleFormatter.formatWithUnit(findFilter == null ? null : findFilter.getMinQty(), baseAsset);
        Integer valueOf = Integer.valueOf(R.string.trading_rule_tip_spot_min_trade_amount);
        TradingRuleRow tradingRuleRow = new TradingRuleRow(i, formatWithUnit, valueOf);
        int i2 = R.string.trading_rule_spot_min_order_value;
        String formatWithUnit2 = TradingRuleFormatter.formatWithUnit(findFilter4 == null ? null : findFilter4.getMinNotional(), str);
        Integer valueOf2 = Integer.valueOf(R.string.trading_rule_tip_spot_min_order_value);
        TradingRuleRow tradingRuleRow2 = new TradingRuleRow(i2, formatWithUnit2, valueOf2);
        int i3 = R.string.trading_rule_max_market_order_amount;
        String formatWithUnit3 = TradingRuleFormatter.formatWithUnit(findFilter2 == null ? null : findFilter2.getMaxQty(), str2);
        Integer valueOf3 = Integer.valueOf(R.string.trading_rule_tip_spot_max_market_order_amount);
        TradingRuleRow tradingRuleRow3 = new TradingRuleRow(i3, formatWithUnit3, valueOf3);
        int i4 = R.string.trading_rule_max_limit_order_amount;
        // The limit-order maximum reads LOT_SIZE maxQty, while the market-order maximum reads
        // MARKET_LOT_SIZE.
        String formatWithUnit4 = TradingRuleFormatter.formatWithUnit(findFilter == null ? null : findFilter.getMaxQty(), str2);
        Integer valueOf4 = Integer.valueOf(R.string.trading_rule_tip_spot_max_limit_order_amount);
        TradingRuleRow tradingRuleRow4 = new TradingRuleRow(i4, formatWithUnit4, valueOf4);
        int i5 = R.string.trading_rule_max_open_orders;
        // Max open orders is a plain integer with no unit.
        String formatInteger = TradingRuleFormatter.formatInteger(findFilter5 == null ? null : findFilter5.getLimit());
        Integer valueOf5 = Integer.valueOf(R.string.trading_rule_tip_spot_max_open_orders);
        TradingRuleRow tradingRuleRow5 = new TradingRuleRow(i5, formatInteger, valueOf5);
        int i6 = R.string.trading_rule_min_order_price;
        String formatWithUnit5 = TradingRuleFormatter.formatWithUnit(findFilter3 == null ? null : findFilter3.getMinPrice(), str);
        Integer valueOf6 = Integer.valueOf(R.string.trading_rule_tip_spot_min_order_price);
        TradingRuleRow tradingRuleRow6 = new TradingRuleRow(i6, formatWithUnit5, valueOf6);
        int i7 = R.string.trading_rule_min_price_movement;
        String tickSize = findFilter3 == null ? null : findFilter3.getTickSize();
        Integer valueOf7 = Integer.valueOf(R.string.trading_rule_tip_spot_min_price_movement);
        // The list order is the display order of the rows.
        List asList = Arrays.asList(tradingRuleRow, tradingRuleRow2, tradingRuleRow3, tradingRuleRow4, tradingRuleRow5, tradingRuleRow6, new TradingRuleRow(i7, TradingRuleFormatter.formatWithUnit(tickSize, str), valueOf7));
        this.viewModel.viewState.postValue(new TradingRulesViewModel.ViewState.Success(asList));
    }
}
