package com.landaza.market.activities

import androidx.compose.runtime.Composable

// Composable content
@Composable
internal fun MarketHomeComposeLambda(fragment: AsterHomeMarketFragment) {
}
