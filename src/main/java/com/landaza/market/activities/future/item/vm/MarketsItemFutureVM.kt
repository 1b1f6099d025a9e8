/*
 * Emits future pairs states to observers of the list, and each refreshList call launches the emit
 * in viewModelScope.
 */
package com.landaza.market.activities.future.item.vm

import androidx.lifecycle.viewModelScope
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MarketsItemFutureVM : BaseViewModel() {

    /**
     * With replay = 1 the latest state is kept, so a collector that subscribes later still
     * receives it.
     */
    private val _refreshEvents = MutableSharedFlow<FuturePairsState>(replay = 1)
    val refreshEventsFlow = _refreshEvents.asSharedFlow()


    fun refreshList(futurePairsState: FuturePairsState) {
        viewModelScope.launch {
            _refreshEvents.emit(futurePairsState)
        }
    }


}
