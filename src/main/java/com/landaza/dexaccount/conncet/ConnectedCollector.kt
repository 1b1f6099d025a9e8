/*
 * Forwards each Boolean from a collected flow into the view model's mutableConnected state flow.
 */
package com.landaza.dexaccount.conncet

import kotlinx.coroutines.flow.FlowCollector

class ConnectedCollector(private val model: DexConnectViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.mutableConnected.emit(value)
    }
}
