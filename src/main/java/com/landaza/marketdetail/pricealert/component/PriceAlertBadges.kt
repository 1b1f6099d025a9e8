/*
 * Kotlin composable wrappers that forward to PriceAlertComponentKt's MarketIcon and
 * AlertKindBadge, passing the current composer and a changed mask of 0.
 */
package com.landaza.marketdetail.pricealert.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Dp
import com.landaza.marketdetail.pricealert.model.AlertMarketKind

/** The coin's icon ([PriceAlertComponentKt.MarketIcon]) for Kotlin composables. */
@Composable
fun MarketIcon(iconUrl: String?, modifier: j_2?, name: String?, size: Dp) {
    // A null iconUrl becomes an empty string, and the Dp size is passed as its plain float value.
    PriceAlertComponentKt.MarketIcon(iconUrl ?: "", modifier, name, size.value, currentComposer as k_2, 0)
}

/** The market kind badge ([PriceAlertComponentKt.AlertKindBadge]) for Kotlin composables. */
@Composable
fun AlertKindBadge(kind: AlertMarketKind, modifier: j_2?) {
    PriceAlertComponentKt.AlertKindBadge(kind, modifier, currentComposer as k_2, 0)
}
