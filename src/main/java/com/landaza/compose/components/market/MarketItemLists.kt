package com.landaza.compose.components.market

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.landaza.data.beans.MarketItemViewData

/**
 * Kotlin form of [MarketItemListKt.MarketItemList]: [title] over [items] in rows of two cells;
 * [onItemClick] gets the cell's index and item.
 */
@Composable
fun MarketItemList(title: String, items: List<MarketItemViewData>, onItemClick: (Int, MarketItemViewData) -> Unit) {
    MarketItemListKt.MarketItemList(title, items, onItemClick, currentComposer, 0)
}
