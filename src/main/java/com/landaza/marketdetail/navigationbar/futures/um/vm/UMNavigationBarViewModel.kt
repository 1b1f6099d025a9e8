/*
 * Exposes the position mode, Dual or Single, as a flow for the UM navigation bar.
 */
package com.landaza.marketdetail.navigationbar.futures.um.vm

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock
import com.landaza.marketdetail.navigationbar.futures.PositionMode
import app.futures.data.FuturePositionModeDataBlock
import futures.marketstate.MarketPairStateHolder
import futures.navigation.SessionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UMNavigationBarViewModel : MarketPairStateHolder() {
    /**
     * Resolved once, at construction. Without a session or data block, the flow is a constant
     * Single. Otherwise the block is shared while subscribed, and its initial null maps to Single
     * until a true value yields Dual.
     */
    val positionModeFlow: Flow<PositionMode> = SessionProvider.currentSession()?.run {
        (DataCentral.get(FuturePositionModeDataBlock::class.java, true) as SimpleDataBlock<Boolean>?)
            ?.asFlow()
            ?.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
            ?.map { if (it == true) PositionMode.Dual else PositionMode.Single }
    } ?: flowOf(PositionMode.Single)
}
