/*
 * Forwards each page's description downstream one for one. A null page or a null description emits
 * null rather than being skipped.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.FlowCollector

internal class DescriptionFlowCollector(
  private val downstream: FlowCollector<CharSequence?>,
) : FlowCollector<InstructionPage?> {
  override suspend fun emit(value: InstructionPage?) =
    downstream.emit(value?.description)
}
