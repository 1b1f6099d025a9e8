/*
 * Turns each emitted page into its section list for the downstream collector.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.FlowCollector

class SectionListMapCollector (
    private val downstream: FlowCollector<List<InstructionPage.InstructionSection>>
) : FlowCollector<InstructionPage?>
{
    override suspend fun emit(value: InstructionPage?)
    {
        // A null page becomes an empty list, so downstream always receives a non-null list.
        downstream.emit(value?.sections ?: emptyList())
    }
}
