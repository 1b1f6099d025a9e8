/*
 * Maps a stream of instruction pages to their descriptions, with a null page giving a null
 * description. Each collect starts a fresh upstream collection.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DescriptionFlow(
  private val upstream: Flow<InstructionPage?>,
) : Flow<CharSequence?> {
  override suspend fun collect(collector: FlowCollector<CharSequence?>) =
    upstream.collect(DescriptionFlowCollector(collector))
}
