/*
 * Holds the selected bots sub tab, starting at GRID. Writers use the mutable flow and readers use
 * the read-only StateFlow.
 */
package com.landaza.futures.features.bots

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UmTradeBotsViewModel : ViewModel() {

    val mutableSelectedTab =
        MutableStateFlow(UmTradeBotsSubTab.GRID)
    val selectedTab: StateFlow<UmTradeBotsSubTab> =
        mutableSelectedTab.asStateFlow()

}
