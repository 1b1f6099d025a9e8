/*
 * Values FuturePreferenceScreen displays; empty texts become null there, and a null
 * priceProtection shows its switch off.
 */
package com.landaza.futures.preference

data class FuturePreferenceUiState(
    val positionModeText: String = "",
    val showAssetMode: Boolean = false,
    val assetModeText: String = "",
    val priceProtection: Boolean? = null,
    val kLineEnabled: Boolean = false,
    val pullToExpandChartEnabled: Boolean = false,
)
