/*
 * Signals list refreshes with a bare true event. refreshList launches the emit in viewModelScope,
 * so it can be called from non-suspending code.
 */
package com.landaza.market.activities.future.item.vm

import androidx.lifecycle.viewModelScope
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MarketsOptionVM : BaseViewModel() {
    private val _refreshEvents = MutableSharedFlow<Boolean>(replay = 1)
    val refreshEventsFlow = _refreshEvents.asSharedFlow()

    fun refreshList() {
        viewModelScope.launch {
            _refreshEvents.emit(true)
        }
    }
}
