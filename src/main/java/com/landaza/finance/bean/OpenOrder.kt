package com.landaza.finance.bean

const val GRID_OPEN_ORDERS_SUB = "grid_sub"


fun OpenOrder.isMarketOrder(): Boolean =
        type == "STOP_LOSS_MARKET" || type == "TAKE_PROFIT_MARKET"
                || type == "STOP_MARKET" || type == "MARKET"


/**
 * STOP_MARKET counts both as a market order and as having a trigger condition.
 */
fun OpenOrder.shouldShowTriggerCondition(): Boolean {
    return type == "STOP_LOSS_LIMIT" || type == "TAKE_PROFIT_LIMIT"
            || type == "STOP_LOSS_MARKET" || type == "TAKE_PROFIT_MARKET" || type == "STOP_MARKET"
}

/**
 * Post-only here means a LIMIT order with timeInForce "GTX".
 */
fun OpenOrder.isPostOnly(): Boolean = type == "LIMIT" && timeInForce == "GTX"
