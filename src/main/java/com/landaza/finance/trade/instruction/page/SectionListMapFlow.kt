/*
 * Cold flow that maps each nullable page to its sections, or to an empty list when the page is
 * null, and collect reads upstream through a SectionListMapCollector around the caller's
 * collector.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SectionListMapFlow (
    private val upstream: Flow<InstructionPage?>
) : Flow<List<InstructionPage.InstructionSection>>
{
    override suspend fun collect(
        collector: FlowCollector<List<InstructionPage.InstructionSection>>
    ) {
        upstream.collect(SectionListMapCollector(collector))
    }
}
