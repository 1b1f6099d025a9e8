/*
 * Exposes the sizes of successful upstream list results as an Int flow; failed results emit
 * nothing.
 */
package com.landaza.grid.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRunningGridCountFlow(
    private val upstream: Flow<Result<List<*>>>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ObserveRunningGridCountCollector(collector))
    }
}
