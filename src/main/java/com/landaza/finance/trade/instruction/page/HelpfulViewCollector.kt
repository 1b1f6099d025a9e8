package com.landaza.finance.trade.instruction.page

import app.ui.binding2.InstructionDetailBinding
import com.landaza.finance.trade.instruction.view.HelpfulView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the [HelpfulView] of each emitted binding, or null, to [collector].
 */
@Suppress("FunctionName")
fun HelpfulViewCollector(collector: FlowCollector<HelpfulView?>) = object: FlowCollector<InstructionDetailBinding?> {
    override suspend fun emit(value: InstructionDetailBinding?) {
        // A null binding is forwarded as null rather than skipped, so every upstream emission
        // reaches the collector.
        collector.emit(value?.helpfulView)
    }
}
