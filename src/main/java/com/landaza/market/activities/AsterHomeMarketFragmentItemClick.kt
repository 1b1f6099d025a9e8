/*
 * Runs the fragment's market home composable by invoking MarketHomeComposeLambda with the current
 * composer and 0.
 */
package com.landaza.market.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// Composable content
@Composable
internal fun MarketHomeContent(fragment: AsterHomeMarketFragment) {
    MarketHomeComposeLambda(fragment).invoke(currentComposer, 0)
}
