package com.landaza.finance.bean

import android.content.Context
import com.landaza.common.R

// 是否是止盈单
val FutureHistoryOpenOrderItemBean.isTakeProfit: Boolean
    get() = type == "TAKE_PROFIT" || type == "TAKE_PROFIT_MARKET"

// 是否是市价单
val FutureHistoryOpenOrderItemBean.isMarketOrder: Boolean
    get() = type == "TAKE_PROFIT_MARKET" || type == "STOP_MARKET"

// 触发条件，标记价格
val FutureHistoryOpenOrderItemBean.isMarkPrice: Boolean
    get() = workingType == "MARK_PRICE"

/**
 * Reads origType, while the flags above read type. Matching ignores case, so "limit" and "LIMIT"
 * get the same label.
 */
fun FutureHistoryOpenOrderItemBean.getDisplayOrderType(context: Context): String {
    if (this.origType.equals("LIMIT", true)) {
        return context.resources.getString(R.string.future_limit)
    } else if (this.origType.equals("MARKET", true)) {
        return context.resources.getString(R.string.future_market)
    } else if (this.origType.equals("STOP", true)) {
        // Plain STOP is labelled as stop-limit.
        return context.resources.getString(R.string.future_stop_limit)
    } else if (this.origType.equals("TAKE_PROFIT", true)) {
        return context.resources.getString(R.string.future_take_profit_limit)
    } else if (this.origType.equals("LIQUIDATION", true)) {
        return context.resources.getString(R.string.future_order_type_liquidation)
    } else if (this.origType.equals("STOP_MARKET", true)) {
        return context.resources.getString(R.string.future_stop_market_str)
    } else if (this.origType.equals("TAKE_PROFIT_MARKET", true)) {
        return context.resources.getString(R.string.future_take_profit_market)
    } else if (this.origType.equals("DELEVERAG", true)) {
        return context.resources.getString(R.string.future_deleverage)
    } else if (this.origType.equals("TRAILING_STOP_MARKET", true)) {
        return context.resources.getString(R.string.future_trailing_stop)
    }
    // Any unmatched origType is shown raw, untranslated.
    return this.origType
}
