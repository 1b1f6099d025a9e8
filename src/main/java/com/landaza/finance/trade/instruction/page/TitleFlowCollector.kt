/*
 * Emits each page's title downstream one for one. A null page still produces a null emission.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.FlowCollector

internal class TitleFlowCollector(
  private val downstream: FlowCollector<CharSequence?>,
) : FlowCollector<InstructionPage?> {
  override suspend fun emit(value: InstructionPage?) = downstream.emit(value?.title)
}
