package com.landaza.finance.bean

/**
 * USDⓈ-M order types whose price the user sets; [value] upper-cased is the type the server
 * names ("LIMIT", "STOP", "TAKE_PROFIT").
 */
enum class UmPlaceOrderType(val value: String) {
    LIMIT("limit"),
    STOP_LOSS("stop"),
    TAKE_PROFIT("take_profit"),
}
