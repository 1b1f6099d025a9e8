/*
 * Emits each page's picture downstream one for one. A null page or a missing picture yields a null
 * emission.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.FlowCollector

internal class PictureFlowCollector(
  private val downstream: FlowCollector<InstructionPage.IllustrationInfo?>,
) : FlowCollector<InstructionPage?> {
  override suspend fun emit(value: InstructionPage?) = downstream.emit(value?.picture)
}
