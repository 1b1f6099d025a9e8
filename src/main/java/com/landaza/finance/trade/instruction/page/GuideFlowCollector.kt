/*
 * Forwards the current guide of each arriving view model downstream.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import app.instruction.twap.InstructionGuide
import kotlinx.coroutines.flow.FlowCollector

internal class GuideFlowCollector(
  private val downstream: FlowCollector<InstructionGuide>,
) : FlowCollector<InstructionPageViewModel> {
  override suspend fun emit(value: InstructionPageViewModel) =
    // Nothing is emitted while no guide is selected.
    value.currentRichContent.value?.let { downstream.emit(it) } ?: Unit
}
