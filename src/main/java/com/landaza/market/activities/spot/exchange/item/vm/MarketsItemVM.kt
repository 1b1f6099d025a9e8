/*
 * Relays MarketUiState values to observers: refreshList emits each state from viewModelScope into
 * a shared flow, and events exposes it read-only.
 */
package com.landaza.market.activities.spot.exchange.item.vm

import androidx.lifecycle.viewModelScope
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MarketsItemVM : BaseViewModel() {
    
    /**
     * The replay of one means each new collector gets the latest emitted state at once.
     */
    val mutableEvents = MutableSharedFlow<MarketUiState>(1)
    val events = mutableEvents.asSharedFlow()
    fun refreshList(meta: MarketUiState) {
        viewModelScope.launch {
            mutableEvents.emit(meta)
        }
    }
}
