/*
 * Maps a stream of instruction pages to their illustration info, with a null page mapping to null.
 * Each collect starts a fresh upstream collection.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PictureFlow(
  private val upstream: Flow<InstructionPage?>,
) : Flow<InstructionPage.IllustrationInfo?> {
  override suspend fun collect(collector: FlowCollector<InstructionPage.IllustrationInfo?>) =
    upstream.collect(PictureFlowCollector(collector))
}
