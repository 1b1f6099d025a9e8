/*
 * Maps a flow of nullable detail bindings to their helpful views. Each collection collects
 * upstream anew, and a null binding yields null.
 */
package com.landaza.finance.trade.instruction.page

import app.ui.binding2.InstructionDetailBinding
import com.landaza.finance.trade.instruction.view.HelpfulView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [HelpfulView] created from another flow of [InstructionDetailBinding]
 */
@Suppress("FunctionName")
fun HelpfulViewFlow(upstream: Flow<InstructionDetailBinding?>) = object: Flow<HelpfulView?> {
    override suspend fun collect(collector: FlowCollector<HelpfulView?>) {
        // Upstream values pass one by one through HelpfulViewCollector.
        upstream.collect(HelpfulViewCollector(collector))
    }
}
