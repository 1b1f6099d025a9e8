/*
 * Wraps a countdown state flow so collectors get true for Stopped and false otherwise, one boolean
 * per upstream state.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.finance.viewmodel.CountdownViewModel.CountdownState

import kotlinx.coroutines.flow.FlowCollector

class SuspendedFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<CountdownState>,
) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SuspendedFlowCollector(collector))
    }
}
