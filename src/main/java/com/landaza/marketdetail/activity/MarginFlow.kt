/*
 * Maps each trade-type string from the source flow to true only when it equals "margin".
 */
package com.landaza.marketdetail.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarginFlow(
    private val source: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MarginFlowCollector<String>(collector))
    }
}
