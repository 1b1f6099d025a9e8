/*
 * Outcome of a margin change: success, or failure with an optional message.
 */
package com.landaza.grid.perp.margin

sealed interface PerpMarginResult {

    data object Success : PerpMarginResult

    data class Failure(val message: String?) : PerpMarginResult
}
