/*
 * Turns a stream of view models into a stream of their current guides. Each collect wraps the
 * collector in a GuideFlowCollector, which skips models that have no guide when they arrive.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import app.instruction.twap.InstructionGuide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuideFlow(
  private val upstream: Flow<InstructionPageViewModel>,
) : Flow<InstructionGuide> {
  override suspend fun collect(collector: FlowCollector<InstructionGuide>) =
    upstream.collect(GuideFlowCollector(collector))
}
