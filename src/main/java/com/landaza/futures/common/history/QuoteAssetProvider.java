/*
 * Formats history rows in quote-asset terms. Despite its name, baseAssetOf returns the row's quote
 * asset. For order-history, open-order and sub-order rows, formatQuantity picks an amount, chooses
 * a price field from the order type and reads the tick size, then passes all three to the injected
 * formatter. Trade rows are formatted directly from their total quota.
 */
package com.landaza.futures.common.history;

import functions.TriFunction;

import app.format.FormatUtils;

import com.landaza.data.beans.Symbol;
import com.landaza.futures.api.bean.FutureContractUnitType;
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean;
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean;
import com.landaza.futures.common.bean.OrderStrategyDetailBean;

import java.util.Locale;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;

public final class QuoteAssetProvider implements HistoryItemFormatter {

    /**
     * Called with amount, price and tick size to produce the display string; it runs only when a
     * price was resolved.
     */
    @NotNull
    public final TriFunction<String, String, Integer, String> formatter;

    /** The contract unit (coin or quote asset) the history screen shows its rows in. */
    @NotNull
    public FutureContractUnitType contractUnitType = FutureContractUnitType.COIN;

    public final void setFutureContractUnit(@NotNull FutureContractUnitType contractUnitType) {
        this.contractUnitType = contractUnitType;
    }


    /**
     * The wildcard parameter also accepts formatters with wider input types. The unchecked cast
     * stores it with exact types, which holds because only Strings and an Integer are ever passed
     * to it.
     */
    public QuoteAssetProvider(@NotNull TriFunction<? super String, ? super String, ? super Integer, String> formatter) {
        this.formatter = (TriFunction<String, String, Integer, String>) formatter;
    }


    @Override
    @NotNull
    public final <T> String baseAssetOf(@NotNull T item) {
        // Each row type stores its quote asset differently: sub orders through getQuotaAsset,
        // trade rows directly, and order-history and open-order rows through the Symbol from
        // getExchangeInfo.
        if (item instanceof OrderStrategyDetailBean.SubOrder) {
            return ((OrderStrategyDetailBean.SubOrder) item).getQuotaAsset();
        } else {
            if (item instanceof FutureHistoryOrderHistoryItemBean) {
                Symbol symbol = ((FutureHistoryOrderHistoryItemBean) item).getExchangeInfo();
                // A missing Symbol, or a Symbol without a quote asset, gives "" instead of null.
                return (symbol == null || (symbol.getQuoteAsset()) == null) ? "" : symbol.getQuoteAsset();
            } else {
                if (item instanceof FutureHistoryTradeItemBean) {
                    return ((FutureHistoryTradeItemBean) item).getQuoteAsset();
                } else {
                    if (item instanceof FutureHistoryOpenOrderItemBean) {
                        Symbol symbol = ((FutureHistoryOpenOrderItemBean) item).getExchangeInfo();
                        if (symbol != null) {
                            String quoteAsset = symbol.getQuoteAsset();
                            if (quoteAsset != null) {
                                return quoteAsset;
                            }
                        }
                    }
                }
            }
        }
        // Reached by unknown row types and by open-order rows that lack a Symbol or a quote asset.
        return "";
    }

    @Override
    @NotNull
    public final <T> String formatQuantity(@NotNull T item, boolean useOrigQuantity) {
        Triple triple = null;
        if (item instanceof FutureHistoryTradeItemBean) {
            FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
            // Trade rows bypass both formatter and useOrigQuantity: totalQuota is grouped using
            // the row's tick size, and the method returns immediately.
            return FormatUtils.formatWithGrouping(((FutureHistoryTradeItemBean) item).getTickSize(), ((FutureHistoryTradeItemBean) item).getTotalQuota());
        } else if (item instanceof FutureHistoryOrderHistoryItemBean) {
            // useOrigQuantity picks origQty over executedQty, as in OrderHistoryFormatter.
            String origQuantity = useOrigQuantity ? ((FutureHistoryOrderHistoryItemBean) item).getOrigQty() : ((FutureHistoryOrderHistoryItemBean) item).getExecutedQty();
            String execPrice = null;
            // The type is upper-cased before matching. For example, "take_profit_market" maps to
            // stopPrice, while MARKET and LIQUIDATION use avgPrice. A type that is not listed
            // leaves execPrice null.
            String price = ((FutureHistoryOrderHistoryItemBean) item).getOrigType().toUpperCase(Locale.ENGLISH);
            switch (price) {
                case "MARKET": {
                    execPrice = ((FutureHistoryOrderHistoryItemBean) item).getAvgPrice();
                    break;
                }
                case "LIMIT":
                case "TAKE_PROFIT":
                case "STOP" : {
                    execPrice = ((FutureHistoryOrderHistoryItemBean) item).getPrice();
                    break;
                }
                case "LIQUIDATION": {
                    execPrice = ((FutureHistoryOrderHistoryItemBean) item).getAvgPrice();
                    break;
                }
                case "STOP_MARKET":
                case "TAKE_PROFIT_MARKET": {
                    execPrice = ((FutureHistoryOrderHistoryItemBean) item).getStopPrice();
                    break;
                }
                case "TRAILING_STOP_MARKET": {
                    execPrice = ((FutureHistoryOrderHistoryItemBean) item).getActivatePrice();
                    break;
                }

            }
            triple = new Triple<>(origQuantity, execPrice, ((FutureHistoryOrderHistoryItemBean) item).getTickSize());
        } else if (item instanceof FutureHistoryOpenOrderItemBean) {
            String origQuantity = useOrigQuantity ? ((FutureHistoryOpenOrderItemBean) item).getOrigQty() : ((FutureHistoryOpenOrderItemBean) item).getExecutedQty();
            // Open-order rows reuse the mapping in OpenOrderPriceResolver, which has no MARKET
            // case, so a MARKET open order ends up as "--".
            triple = new Triple<>(origQuantity, OpenOrderPriceResolver.resolvePrice((FutureHistoryOpenOrderItemBean) item), ((FutureHistoryOpenOrderItemBean) item).getTickSize());
        } else if (item instanceof OrderStrategyDetailBean.SubOrder) {
            String origQuantity = ((OrderStrategyDetailBean.SubOrder) item).getQuantity();
            String execPrice = null;
            String type = ((OrderStrategyDetailBean.SubOrder) item).getType();
            // Sub-order types are matched without upper-casing, so a lower-case type falls through
            // with a null price. MARKET uses lastPrice here rather than avgPrice.
            switch (type) {
                case "MARKET": {
                    execPrice = ((OrderStrategyDetailBean.SubOrder) item).getLastPrice();
                    break;
                }
                case "LIMIT": {
                    execPrice = ((OrderStrategyDetailBean.SubOrder) item).getPrice();
                    break;
                }
                case "STOP_MARKET": {
                    execPrice = ((OrderStrategyDetailBean.SubOrder) item).getStopPrice();
                    break;
                }
                case "TRAILING_STOP_MARKET": {
                    execPrice = ((OrderStrategyDetailBean.SubOrder) item).getActivationPrice();
                    break;
                }
                case "STOP":
                case "TAKE_PROFIT": {
                    execPrice = ((OrderStrategyDetailBean.SubOrder) item).getPrice();
                    break;
                }
                case "TAKE_PROFIT_MARKET": {
                    execPrice = ((OrderStrategyDetailBean.SubOrder) item).getStopPrice();
                    break;
                }
            }
            triple = new Triple<>(origQuantity, execPrice, ((OrderStrategyDetailBean.SubOrder) item).getTickSize());
        }

        // Starts as "--", so an unknown row type, which leaves triple null, also yields "--".
        String str = "--";
        if (triple != null) {
            String amount = (String) triple.component1();
            String price = (String) triple.component2();
            // The boxed third component is turned back into the int that formatter takes.
            int tickSize = ((Number) triple.component3()).intValue();
            // Without a price, formatter is skipped and only "--" is shown, never the bare amount.
            if (price == null) {
                str = "--";
            } else {
                str = formatter.invoke(amount, price, tickSize);
            }
        }
        return str;
    }
}
