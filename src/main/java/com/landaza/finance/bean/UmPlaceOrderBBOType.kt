package com.landaza.finance.bean

import android.content.Context

/**
 * The best-bid/offer price choices of a futures order, by the peg type names the server uses:
 * the mid price, the opposite side's 1st/5th level (counterparty) or the own side's 1st/5th
 * level (queue).
 */
enum class UmPlaceOrderBBOType(private val label: String) {
    MID_PRICE("Mid"),
    COUNTERPARTY_1("Counterparty 1"),
    COUNTERPARTY_5("Counterparty 5"),
    QUEUE_1("Queue 1"),
    QUEUE_5("Queue 5");

    @Suppress("UNUSED_PARAMETER")
    fun getTitle(context: Context): String = label

    /** The name an order's analytics carry for this choice (its "BBO" property), e.g. "counterparty_1". */
    val trackName: String
        get() = name.lowercase()
}
