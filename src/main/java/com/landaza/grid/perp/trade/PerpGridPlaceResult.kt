/*
 * Lists the outcomes of placing a grid: success, or one of several failure kinds that carry
 * message data or limit values.
 */
package com.landaza.grid.perp.trade

sealed interface PerpGridPlaceResult {
    data object Success : PerpGridPlaceResult
    /**
     * Either a raw message or a resource id may be present, and both are nullable.
     */
    data class Failure(val message: String?, val messageRes: Int?) : PerpGridPlaceResult
    data class MarginBelowMin(val minMargin: String, val asset: String) : PerpGridPlaceResult
    data class PriceLimitInvalid(val messageRes: Int, val bound: String) : PerpGridPlaceResult
    data class StopPriceInvalid(val messageRes: Int) : PerpGridPlaceResult
}
