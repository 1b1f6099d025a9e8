package com.landaza.futures.common.data

import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR

/**
 * A tab of the futures footer by its tag (the TAB_ values of [FuturesFooterTabLayoutPosition]), the
 * form its data block stores each tab type's order in.
 */
typealias FuturesPositionTab = String

/** The tab's title, as the footer's pages name it; null for a tag without one. */
val FuturesPositionTab.stringRes: Int?
    get() = when (this) {
        FuturesFooterTabLayoutPosition.TAB_POSITIONS -> FinanceR.string.futures_positions
        FuturesFooterTabLayoutPosition.TAB_OPEN_ORDERS -> CommonR.string.open_orders
        FuturesFooterTabLayoutPosition.TAB_TWAP_ORDERS -> CommonR.string.future_order_type_twap
        FuturesFooterTabLayoutPosition.TAB_HISTORY -> CommonR.string.order_history
        FuturesFooterTabLayoutPosition.TAB_BOTS -> CommonR.string.common_bots
        else -> null
    }
