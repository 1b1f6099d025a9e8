/*
 * Supplies a futures market header with the current pair's base and quote asset, the list of
 * market pairs from a shared data block, and a mark price with its trend. The mark price combines
 * a session-wide price map with the selected pair and is kept as a state flow while anything
 * subscribes.
 */
package com.landaza.marketdetail.header.futures.um.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w0_2

import app.format.FormatUtils
import app.lanlara.MarketPrice
import com.data.datacentral.DataCentral
import com.landaza.data.beans.FutureMarketPair
import com.landaza.marketdetail.header.futures.viewmodel.FuturesMarketDetailHeaderViewModel
import com.landaza.marketdetail.header.model.Tend
import futures.navigation.SessionProvider
import app.currency.FutureMarketDataBlock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UMMarketDetailHeaderViewModel : FuturesMarketDetailHeaderViewModel() {

    /**
     * Emits only when the asset actually changes, so pair emissions with the same asset are
     * dropped; emits null when there is no pair.
     */
    private val baseAssetFlow = marketPair.map { it?.baseAsset }.distinctUntilChanged()
    private val quoteAssetFlow = marketPair.map { it?.quoteAsset }.distinctUntilChanged()

    override fun observePrice(): Flow<String?> = baseAssetFlow

    override fun observeVolume(): Flow<String?> = quoteAssetFlow

    /**
     * Each call builds a new flow and may trigger another fetch.
     */
    override fun getMarketPairs(): Flow<List<FutureMarketPair>?> =
        DataCentral.get(FutureMarketDataBlock::class.java, true)?.let { block ->
            // Load the market list when nothing is cached yet.
            if (block.isEmpty()) {
                // The fetch starts before the flow is built, and the flow emits whatever the block
                // holds at each point.
                block.fetch()
            }
            w0_2.b(block) { it.pairs }.asFlow()
        } ?: emptyFlow()

    private val markPrice: StateFlow<MarketPrice?>?

    init {
        // Declared first so the combine lambda can read this flow's own latest value; the lambda
        // runs only once the flow is collected, after the assignment below.
        var markedPrice: StateFlow<MarketPrice?>? = null
        markedPrice = SessionProvider.get()?.getMarkPriceLiveData()?.let { liveData ->
            combine(
                liveData.asFlow(),
                marketPair.map { it?.symbol },
                marketPair
            ) { map, symbol, pair ->
                if (pair == null) return@combine null
                // A missing map or symbol gives an empty mark, which parses as 0 below.
                val mark = if (map == null) "" else map[symbol]?.markPrice ?: ""
                // The trend is taken relative to the last emitted mark price.
                val prevPrice = markedPrice?.value?.price?.toDoubleOrNull() ?: 0.toDouble()
                // Falls back to 2 when exchange info or its tick size is absent.
                val tickSize = pair.exchangeInfo?.priceTickSize ?: 2
                val current = mark.toDoubleOrNull() ?: 0.toDouble()
                MarketPrice(
                    price = FormatUtils.truncateDecimalPlain(tickSize, mark),
                    tend = when {
                        current > prevPrice -> Tend.Rise
                        current < prevPrice -> Tend.Down
                        else -> Tend.Flat
                    }
                )
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        }
        markPrice = markedPrice
    }

    /**
     * Null when there is no session or it has no mark price source.
     */
    override fun getPairState(): StateFlow<MarketPrice?>? = markPrice
}
