/*
 * Names two trading fee kinds, PROFIT and FLAT, with a boolean check for each.
 */
package com.landaza.shield.bean

enum class ShieldTradingFeeType {
    PROFIT,
    FLAT;

    val isFlat: Boolean
        get() = this === FLAT

    val isProfit: Boolean
        get() = this === PROFIT

    companion object
}
