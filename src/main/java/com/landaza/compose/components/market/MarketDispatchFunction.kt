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

/**
 * The three lambdas above behind one two-argument function, picked by kind: 0 the market item
 * dispatch, 1 the announcement key selector, any other value the top-currency comparator.
 */
class MarketDispatchFunction(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> marketDispatch(p1 as Int, p2 as MarketItemViewData)
        1 -> announcementItemSelector(p1 as Int, p2 as AnnouncementItem)
        else -> topCurrencyComparator(p1 as String, p2 as String)
    }
}
