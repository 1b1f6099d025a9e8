package com.landaza.compose.components.market

import com.landaza.data.beans.AnnouncementItem
import com.landaza.data.beans.MarketItemViewData

private val marketDispatch: (Int, MarketItemViewData) -> Unit = { index, data ->

}

/**
 * Index is ignored; the key depends only on item.id.
 */
private val announcementItemSelector: (Int, AnnouncementItem) -> String? = { _, item ->
    item.id
}

// Orders BNB first, then BTC, then ALTS, then the rest alphabetically
private val topCurrencyComparator: (String, String) -> Int = { first, second ->
    when {
        // ("ETH", "BTC") falls to the BTC branch and returns 1.
        first == "BNB" -> -1
        second == "BNB" -> 1

        first == "BTC" -> -1
        second == "BTC" -> 1

        first == "ALTS" -> -1
        second == "ALTS" -> 1

        else -> first.compareTo(second)
    }
}
