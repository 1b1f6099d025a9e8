/*
 * Flips the kline expanded flag by passing its negation to setKlineExpanded.
 */
package com.landaza.grid.perp.trade

internal fun PerpGridTradeViewModel.toggleKlineExpanded() = setKlineExpanded(!_klineExpanded.value)
