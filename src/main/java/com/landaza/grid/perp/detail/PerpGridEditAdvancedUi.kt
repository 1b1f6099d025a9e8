/*
 * Holds the state of an advanced-settings edit form: current prices as strings, raw trigger and
 * stop input text with their price types, and flags for enabled, editable, submitting and
 * per-field errors.
 */
package com.landaza.grid.perp.detail

import com.landaza.futures.common.PriceType

/**
 * The stopBounds field keeps numeric values beside these display strings, and priceDecimals holds
 * a decimal count for prices.
 */
data class PerpGridEditAdvancedUi(
    val quoteAsset: String,
    @JvmField val lastPrice: String,
    @JvmField val markPrice: String,
    @JvmField val priceRange: String,
    val triggerEnabled: Boolean,
    val triggerPriceInput: String,
    val triggerPriceType: PriceType,
    val triggerEditable: Boolean,
    val stopEnabled: Boolean,
    val stopBottomPriceInput: String,
    val stopTopPriceInput: String,
    @JvmField val stopPriceType: PriceType,
    val closeAllPositionsOnStop: Boolean,
    val priceDecimals: Int,
    @JvmField val submitting: Boolean,
    @JvmField val stopBounds: PerpGridEditStopBounds,
    val stopBottomError: Boolean,
    val stopTopError: Boolean,
)
