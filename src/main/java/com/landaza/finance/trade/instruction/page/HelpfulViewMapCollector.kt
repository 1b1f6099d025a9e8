/*
 * Passes the helpful view of each emitted binding on to the downstream collector, one emission for
 * each binding.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.view.HelpfulView
import app.ui.binding2.InstructionDetailBinding
import kotlinx.coroutines.flow.FlowCollector

class HelpfulViewMapCollector (
    private val downstream: FlowCollector<HelpfulView>
) : FlowCollector<InstructionDetailBinding>
{
    override suspend fun emit(value: InstructionDetailBinding)
    {
        downstream.emit(value.helpfulView)
    }
}
