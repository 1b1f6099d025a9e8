/*
 * This ViewModel adds futures state to the base content ViewModel. It exposes the base market pair
 * as a FutureMarketPair. It matches optionName against the pair list from a KlineStateHolder and
 * writes the match into pairState.
 */
package com.landaza.marketdetail.activity.content

import androidx.lifecycle.viewModelScope
import com.landaza.data.beans.FutureMarketPair
import com.landaza.marketdetail.repo.KlineStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class UMMarketDetailContentViewModel : BaseMarketDetailContentViewModel() {
    /**
     * Eagerly starts collecting at once, and non-future pairs map to null.
     */
    @JvmField val futurePair = marketPair.map { it as? FutureMarketPair }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The init block reads this lazy, so the holder is created when the ViewModel is built.
     */
    private val repositoryLazy = lazy { KlineStateHolder(viewModelScope) }
    val optionName = MutableStateFlow<String?>(null)

    init {
        // Select the future pair whose option name matches the current one
        @Suppress("UNCHECKED_CAST")
        val pairsFlow = repositoryLazy.value.klineController.value as Flow<List<FutureMarketPair>?>
        // Combine waits until both flows have emitted. The match ignores case, so "btc" finds
        // "BTC". No match or a null list writes null to pairState.
        combine(optionName, pairsFlow) { optionName, pairs ->
            pairs?.find { it.getOptionName().equals(optionName, ignoreCase = true) }
        }
            .onEach { pairState.value = it }
            .launchIn(viewModelScope)
    }
}
