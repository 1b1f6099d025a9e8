/*
 * Lists the trade screen layouts with their integer values; mirror swaps the two portrait sides
 * and returns landscape unchanged.
 */
package com.landaza.finance.trade

/**
 * Trade layout
 */
enum class TradeLayout(val value: Int) {
    PORTRAIT_LEFT(1),

    PORTRAIT_RIGHT(3),

    /** Landscape trading */
    LANDSCAPE(2);

    /** Mirror layout */
    fun mirror(): TradeLayout {
        return when (this) {
            PORTRAIT_LEFT -> PORTRAIT_RIGHT
            PORTRAIT_RIGHT -> PORTRAIT_LEFT
            else -> this
        }
    }

    companion object
}
