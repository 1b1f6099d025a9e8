/*
 * Turns an order type code into a localized display label, using the owning SymbolFilterHolder's
 * context to load string resources. Each known code has its own label; any other code falls back
 * to an all-orders or all-types label chosen by showAllOrders.
 */
package app.order.dialog;

import com.landaza.common.R;

public final class OrderTypeLabelResolver implements SymbolFilterHolder.TypeFormatter {
    public final SymbolFilterHolder owner;

    public OrderTypeLabelResolver(SymbolFilterHolder symbolFilterHolder) {
        this.owner = symbolFilterHolder;
    }

    @Override // app.order.dialog.SymbolFilterHolder.TypeFormatter
    public final String format(String type, boolean showAllOrders) {
        SymbolFilterHolder holder = this.owner;
        // A String switch matches with equals, so codes are case-sensitive ("limit" falls through
        // to the fallback) and a null type throws NullPointerException.
        switch (type) {
            case "TAKE_PROFIT":
                // TAKE_PROFIT and STOP get the limit forms of their labels, while their _MARKET
                // variants get the market forms.
                return holder.context.getString(R.string.future_take_profit_limit);
            case "MARKET":
                return holder.context.getString(R.string.future_market);
            case "DELEVERAGE":
                return holder.context.getString(R.string.future_deleverage);
            case "STOP_MARKET":
                return holder.context.getString(R.string.future_stop_market_str);
            case "LIQUIDATION":
                // Labels come from three resource classes: the common one, the futures-common one
                // for LIQUIDATION and CONDITIONAL_MARKET, and the finance one for
                // CONDITIONAL_LIMIT.
                return holder.context.getString(com.landaza.futures.common.R.string.future_liquidation);
            case "CONDITIONAL_MARKET":
                return holder.context.getString(com.landaza.futures.common.R.string.future_trade_stop_market_str);
            case "STOP":
                return holder.context.getString(R.string.future_stop_limit);
            case "TRAILING_STOP_MARKET":
                return holder.context.getString(R.string.future_trailing_stop);
            case "LIMIT":
                return holder.context.getString(R.string.string_limit);
            case "TAKE_PROFIT_MARKET":
                return holder.context.getString(R.string.future_take_profit_market);
            case "CONDITIONAL_LIMIT":
                return holder.context.getString(com.landaza.finance.R.string.future_trade_stop_limit_str);
            default:
                break;
        }
        // any other type falls back to a generic "all" label
        if (showAllOrders) {
            return holder.context.getString(R.string.string_all_orders);
        }
        return holder.context.getString(R.string._all_type);
    }
}
