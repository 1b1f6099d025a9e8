/*
 * Holds a pair list and a selected pair, both fed by market data from a MarketViewModel2 obtained
 * through the owner. In init it chains MarketDataPairsFlow, MarketPairEntriesFlow and
 * SelectedPairFlow, and launches them on the holder scope with the Main dispatcher, so each market
 * update posts a new entry list. A second coroutine combines that list with the distinct symbol
 * input and posts the first matching entry as the selection. Both coroutines start when the
 * manager is constructed and run until the holder scope is cancelled.
 */
package com.landaza.marketdetail.toolbar.trade.delegate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged

import com.landaza.market.net.viewmodel.MarketViewModel2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.plus

import app.pairs.MarketPairEntry

import kotlinx.coroutines.CoroutineScope

import app.viewmodel2.ViewModelOwner

/**
 * @des 交易对manager
 */
class TradingPairManager constructor(
    holder: CoroutineScope,
    owner: ViewModelOwner
) {

    val _symbolPairInput = MutableLiveData<String>()
    /**
     * Repeated identical symbol inputs are dropped, so the same symbol does not trigger the
     * combine below again.
     */
    private val _distinctSymbol = _symbolPairInput.distinctUntilChanged()

    val selectedPair = MutableLiveData<MarketPairEntry>()

    val selectedPairView: MutableLiveData<MarketPairEntry> = selectedPair

    private val _pairList = MutableLiveData<List<MarketPairEntry>>()

    val pairListView: MutableLiveData<List<MarketPairEntry>> = _pairList

    init {
        val scope = holder + Dispatchers.Main
        val marketPairStateHolder = ViewModelProvider(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras
        )[MarketViewModel2::class.java]
        val marketDataFlow = marketPairStateHolder.marketData()

        val marketPairEntriesFlow = MarketPairEntriesFlow(
            upstream = MarketDataPairsFlow(
                upstream = marketDataFlow.asFlow()
            )
        )

        SelectedPairFlow(
            upstream = marketPairEntriesFlow,
            manager = this
        ).launchIn(scope)

        // Select the pair whose symbol matches the latest distinct symbol input
        pairListView.asFlow().combine(_distinctSymbol.asFlow()) { pairs: List<MarketPairEntry>?, symbol: String ->
            val pairNew = pairs?.firstOrNull { item -> item.symbol == symbol }
            // With no list yet, or no entry for the symbol, the current selection stays unchanged.
            pairNew ?: return@combine
            selectedPair.postValue(pairNew)
        }.launchIn(scope)

    }

}
