/*
 * Forces a model refresh, passing true, on every unit emitted into it.
 */
package com.landaza.grid.perp.account

import kotlinx.coroutines.flow.FlowCollector

internal class InvalidationCollector(
    private val model: PerpGridAccountViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        model.refresh(true)
    }
}
