package com.landaza.marketdetail.repo

import androidx.lifecycle.asFlow
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.market.net.viewmodel.MarketViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import java.util.Locale

/**
 * Supplies market pairs from [MarketViewModel2]'s market data as shared flows.
 *
 * The pair list is shared (replay 1) so the derived views — `pairsBySymbol` and
 * `pairsByParentMarket` — do not each re-collect the source.
 */
class TradeMarketPairRepository(private val scope: CoroutineScope) {
    /**
     * Read once at construction, so later changes to the default locale do not change keys. Keys
     * in pairsBySymbol and pairsByParentMarket are lower-cased with this locale, so lookups must
     * be normalized the same way: in some locales, such as Turkish, "I" lower-cases differently
     * than in Locale.ROOT.
     */
    val locale: Locale = Locale.getDefault()

    /** The complete shared MarketData for the currently selected quote. */
    val marketData: Flow<MarketData> =
        MarketViewModel2(AppContextHolder.getApplication()).marketData().asFlow()

    /** All pairs, in source order. */
    @JvmField val pairs: SharedFlow<List<MarketPair>> =
        marketData
            .map { it.pairs.toList() }
            .conflate()
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /** Pairs keyed by trimmed, lower-cased symbol. */
    val pairsBySymbol: SharedFlow<Map<String, MarketPair>> =
        pairs
            .map { list -> list.associateBy { it.symbol.trim().lowercase(locale) } }
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /** Pairs grouped by trimmed, lower-cased parent market. */
    val pairsByParentMarket: SharedFlow<Map<String, List<MarketPair>>> =
        pairs
            .map { list -> list.groupBy { it.parentMarket.trim().lowercase(locale) } }
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)
}
