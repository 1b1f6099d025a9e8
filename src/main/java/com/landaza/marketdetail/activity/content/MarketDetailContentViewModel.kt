/*
 * Looks up a market pair by symbol and exposes the inherited marketPair as MarketPair state.
 * Matches against the repository's pairs are written to pairState, and currentMarketPair starts
 * eagerly with null, so it can be read at once.
 */
package com.landaza.marketdetail.activity.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.repo.TradeMarketPairRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class MarketDetailContentViewModel : BaseMarketDetailContentViewModel() {
    val symbolQuery = MutableStateFlow<String?>(null)
    val repository = TradeMarketPairRepository(viewModelScope)
    val selectedMarketPair = MutableLiveData<MarketPair>()
    @JvmField
    val currentMarketPair: StateFlow<MarketPair?>

    init {
        currentMarketPair = MarketPairMapFlow(marketPair).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null
        )
        // A null symbol yields null; otherwise the first pair whose symbol matches ignoring case
        // is used, so "btcusdt" selects "BTCUSDT"; a null pair list also yields null.
        combine(
            repository.pairs,
            symbolQuery,
        ) { available, symbol ->
            if (symbol == null) null
            else available?.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) }
        }
            .onEach { pairState.value = it }
            .launchIn(viewModelScope)
    }

}
