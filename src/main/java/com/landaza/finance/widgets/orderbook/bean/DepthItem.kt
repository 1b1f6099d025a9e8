/*
 * A parcelable depth-row model that keeps price, amount and total both as strings and as parsed
 * doubles, together with progress values, an indicator flag and top and bottom positions.
 */
package com.landaza.finance.widgets.orderbook.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepthItem(
    var isEmptyLine: Boolean = false,
    var price: String = "",
    var amount: String = "",
    var priceD: Double = 0.0,
    var amountD: Double = 0.0,
    var total: String = "",
    var totalD: Double = 0.0,
    var progress: Double = 0.0,
    var amountProgress: Double = 0.0,
    var showIndicator: Boolean = false,
    var top: Float = 0.0f,
    var bottom: Float = 0.0f
) : Parcelable {

    /**
     * Builds a non-empty row from price and amount strings, leaving every other field at its
     * default.
     */
    constructor(price: String = "", amount: String = "") : this(
        false, price, amount
    )
}
