package com.landaza.marketdetail.pricealert.create

import androidx.lifecycle.asFlow
import androidx.lifecycle.w0_2
import com.data.datacentral.DataCentral
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel.Companion.toLivePrice
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel.LivePrice
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel.SymbolKey
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import app.currency.FutureMarketDataBlock
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.currency4.MarketDataLiveData

/**
 * Observe the (symbol, kind) the form is on and track the latest
 * price. A kind flip on the same symbol resubscribes because the key
 * includes the kind.
 *
 * Spot prices come from [MarketDataLiveData], futures prices from
 * [FutureMarketDataBlock]; both LiveData sources are converted to a Flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun CreateAlertViewModel.observeLiveMarket() {
    // Only a symbol or kind change gets past distinctUntilChanged, so the price writes below don't
    // restart the subscription.
    formState
        .map { SymbolKey(it.symbol, it.marketKind) }
        .distinctUntilChanged()
        .flatMapLatest { (symbol, kind) ->
            if (symbol == null || kind == null) flowOf(null)
            else if (kind == AlertMarketKind.PERP) {
                val block = DataCentral.get(FutureMarketDataBlock::class.java, true)
                // A null ticker is dropped in collect, so the form keeps its last known price.
                if (block == null) flowOf(null)
                else {
                    if (block.isEmpty()) block.load()
                    // findPairBySymbol reads the block's value, the one this map was handed.
                    w0_2.b(block) { _ ->
                        block.findPairBySymbol(symbol)?.toLivePrice()?.let {
                            // lastPrice falls back to the last trade price when markPrice parses to null.
                            val markPrice = FutureMarkPriceLiveData.get().value?.get(symbol)?.markPrice?.toDoubleOrNull()
                            it.copy(lastPrice = markPrice ?: it.lastPrice)
                        }
                    }.asFlow()
                }
            } else {
                // Lazily create the shared spot market source.
                if (MarketDataLiveData.instance == null) {
                    MarketDataLiveData.instance = MarketDataLiveData()
                }
                w0_2.b(MarketDataLiveData.instance) { markets ->
                    markets.pairs.findMarketPair(symbol)?.toLivePrice()
                }.asFlow()
            }
        }
        .distinctUntilChanged()
        .collect { ticker ->
            val t = ticker ?: return@collect
            // changePercent keeps its previous value when the ticker has none. lastPrice and
            // pricePrecision are always overwritten, lastPrice even with null.
            formState.update {
                it.copy(
                    lastPrice = t.lastPrice,
                    changePercent = t.changePercent ?: it.changePercent,
                    pricePrecision = t.precision,
                )
            }
            // This runs after the update, so the form already holds the new price.
            applyPendingPercent()
        }
}
