package com.landaza.finance.bean

import android.content.Context

/**
 * The best-bid/offer price choices of a futures order, by the peg type names the server uses:
 * the mid price, the opposite side's 1st/5th level (counterparty) or the own side's 1st/5th
 * level (queue).
 */
enum class UmPlaceOrderBBOType(private val label: String, private val tip: String) {
    MID_PRICE("Mid", "The middle of the best bid and the best ask"),
    COUNTERPARTY_1("Counterparty 1", "The best price on the opposite side of the book"),
    COUNTERPARTY_5("Counterparty 5", "The 5th-level price on the opposite side of the book"),
    QUEUE_1("Queue 1", "The best price on your own side of the book"),
    QUEUE_5("Queue 5", "The 5th-level price on your own side of the book");

    @Suppress("UNUSED_PARAMETER")
    fun getTitle(context: Context): String = label

    /** The line under the title in the BBO choice list. */
    @Suppress("UNUSED_PARAMETER")
    fun getTip(context: Context): String = tip

    /** The name an order's analytics carry for this choice (its "BBO" property), e.g. "counterparty_1". */
    val trackName: String
        get() = name.lowercase()
}
