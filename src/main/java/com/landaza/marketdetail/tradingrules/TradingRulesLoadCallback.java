/*
 * Load observer for the spot product list that turns one symbol's exchange filters into
 * trading-rule rows. onFailure posts an Error state carrying the throwable. onSuccess looks up the
 * product, posts Empty when none is found, and otherwise posts Success with seven formatted rows
 * in a fixed display order. Every state goes through postValue, so the callbacks may arrive on any
 * thread.
 */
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

public final class TradingRulesLoadCallback extends ResultObserver<List<? extends SpotProduct>> {
    /**
     * Compared ignoring case, so "btcusdt" matches a product whose symbol is "BTCUSDT".
     */
    public final String symbol;
    public final TradingRulesViewModel viewModel;
    public TradingRulesLoadCallback(TradingRulesViewModel viewModel, String symbol) {
        this.viewModel = viewModel;
        this.symbol = symbol;
    }
    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.viewState.postValue(new TradingRulesViewModel.ViewState.Error(th));
    }
    @Override
    public final void onSuccess(List<? extends SpotProduct> obj) {
        SpotProduct spotProduct;
        Object it;
        List list = (List) obj;
        TradingRulesViewModel tradingRulesViewModel = this.viewModel;
        String quoteUnit = "";
        // A null list is treated like a list without the symbol and ends in Empty.
        if (list == null) {
            spotProduct = null;
        } else {
            // Linear scan: the first matching product wins if several share the symbol, and the
            // result is null when none match.
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    it = iterator.next();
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
        // Missing asset names become empty units rather than null, so every formatter call gets a
        // non-null unit.
        if (baseAsset == null) {
            baseAsset = "";
        }
        String quoteAsset = spotProduct.getQuoteAsset();
        if (quoteAsset != null) {
            quoteUnit = quoteAsset;
        }
        // Filters are looked up by type name. A missing filter gives its rows a null value, which
        // goes to the formatter unchanged instead of dropping the row.
        SpotProductFilter lotSize = spotProduct.findFilter("LOT_SIZE");
        SpotProductFilter marketLotSize = spotProduct.findFilter("MARKET_LOT_SIZE");
        SpotProductFilter priceFilter = spotProduct.findFilter("PRICE_FILTER");
        SpotProductFilter minNotional = spotProduct.findFilter("MIN_NOTIONAL");
        SpotProductFilter maxNumOrders = spotProduct.findFilter("MAX_NUM_ORDERS");
        // Rows in order: minimum trade amount from LOT_SIZE minQty in the base asset, then minimum
        // order value from MIN_NOTIONAL in the quote asset. Next come maximum market and limit
        // order amounts from MARKET_LOT_SIZE and LOT_SIZE maxQty in the base asset, and maximum
        // open orders from the MAX_NUM_ORDERS limit as an integer. Last are minimum price and
        // price step from PRICE_FILTER minPrice and tickSize in the quote asset.
        int i = R.string.trading_rule_min_trade_amount;
        String baseUnit = baseAsset;
        String formatWithUnit = TradingRuleFormatter.formatWithUnit(lotSize == null ? null : lotSize.getMinQty(), baseAsset);
        Integer valueOf = Integer.valueOf(R.string.trading_rule_tip_spot_min_trade_amount);
        // Each row pairs a label resource, the formatted value and a tip resource that the adapter
        // shows in the label's dialog.
        TradingRuleRow tradingRuleRow = new TradingRuleRow(i, formatWithUnit, valueOf);
        int i2 = R.string.trading_rule_spot_min_order_value;
        String formatWithUnit2 = TradingRuleFormatter.formatWithUnit(minNotional == null ? null : minNotional.getMinNotional(), quoteUnit);
        Integer valueOf2 = Integer.valueOf(R.string.trading_rule_tip_spot_min_order_value);
        TradingRuleRow tradingRuleRow2 = new TradingRuleRow(i2, formatWithUnit2, valueOf2);
        int i3 = R.string.trading_rule_max_market_order_amount;
        String formatWithUnit3 = TradingRuleFormatter.formatWithUnit(marketLotSize == null ? null : marketLotSize.getMaxQty(), baseUnit);
        Integer valueOf3 = Integer.valueOf(R.string.trading_rule_tip_spot_max_market_order_amount);
        TradingRuleRow tradingRuleRow3 = new TradingRuleRow(i3, formatWithUnit3, valueOf3);
        int i4 = R.string.trading_rule_max_limit_order_amount;
        String formatWithUnit4 = TradingRuleFormatter.formatWithUnit(lotSize == null ? null : lotSize.getMaxQty(), baseUnit);
        Integer valueOf4 = Integer.valueOf(R.string.trading_rule_tip_spot_max_limit_order_amount);
        TradingRuleRow tradingRuleRow4 = new TradingRuleRow(i4, formatWithUnit4, valueOf4);
        int i5 = R.string.trading_rule_max_open_orders;
        String formatInteger = TradingRuleFormatter.formatInteger(maxNumOrders == null ? null : maxNumOrders.getLimit());
        Integer valueOf5 = Integer.valueOf(R.string.trading_rule_tip_spot_max_open_orders);
        TradingRuleRow tradingRuleRow5 = new TradingRuleRow(i5, formatInteger, valueOf5);
        int i6 = R.string.trading_rule_min_order_price;
        String formatWithUnit5 = TradingRuleFormatter.formatWithUnit(priceFilter == null ? null : priceFilter.getMinPrice(), quoteUnit);
        Integer valueOf6 = Integer.valueOf(R.string.trading_rule_tip_spot_min_order_price);
        TradingRuleRow tradingRuleRow6 = new TradingRuleRow(i6, formatWithUnit5, valueOf6);
        int i7 = R.string.trading_rule_min_price_movement;
        String tickSize = priceFilter == null ? null : priceFilter.getTickSize();
        Integer valueOf7 = Integer.valueOf(R.string.trading_rule_tip_spot_min_price_movement);
        // Arrays.asList gives a fixed-size list, so rows cannot be added to or removed from the
        // posted list.
        List asList = Arrays.asList(tradingRuleRow, tradingRuleRow2, tradingRuleRow3, tradingRuleRow4, tradingRuleRow5, tradingRuleRow6, new TradingRuleRow(i7, TradingRuleFormatter.formatWithUnit(tickSize, quoteUnit), valueOf7));
        this.viewModel.viewState.postValue(new TradingRulesViewModel.ViewState.Success(asList));
    }
}
