/*
 * One display row: a label resource, a formatted value and an optional tip resource.
 */
package com.landaza.marketdetail.tradingrules

internal data class TradingRuleRow(
    val labelRes: Int,
    val value: String,
    val tipRes: Int?,
)
