/*
 * Cold flow that yields each upstream binding's helpful view, and each collect call collects
 * upstream again through a HelpfulViewMapCollector wrapping the caller's collector.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.view.HelpfulView
import app.ui.binding2.InstructionDetailBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HelpfulViewMapFlow (
    private val upstream: Flow<InstructionDetailBinding>
) : Flow<HelpfulView>
{
    override suspend fun collect(collector: FlowCollector<HelpfulView>)
    {
        upstream.collect(HelpfulViewMapCollector(collector))
    }
}
