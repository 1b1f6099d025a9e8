/*
 * Uses equality, so every other CountdownState value emits false; each upstream state yields
 * exactly one emission, with repeats passed through.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.finance.viewmodel.CountdownViewModel.CountdownState

import kotlinx.coroutines.flow.FlowCollector

class SuspendedFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<CountdownState> {
    override suspend fun emit(value: CountdownState) {
        collector.emit(value == CountdownState.Stopped)
    }
}
