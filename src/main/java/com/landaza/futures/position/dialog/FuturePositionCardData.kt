/*
 * Holds the side, leverage, size and symbol shown on a position card.
 */
package com.landaza.futures.position.dialog

data class FuturePositionCardData(
    val isLong: Boolean,
    val leverage: String,
    val size: String,
    val symbol: String
)
