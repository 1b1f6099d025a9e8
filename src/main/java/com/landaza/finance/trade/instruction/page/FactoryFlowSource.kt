/*
 * Gives collectors the view model's current guide as a flow and skips null emissions, so only
 * non-null guides arrive.
 */
package com.landaza.finance.trade.instruction.page

import app.instruction.twap.InstructionGuide
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Source of [InstructionGuide] flow
 */
class FactoryFlowSource {
    suspend operator fun invoke(model: InstructionPageViewModel): Flow<InstructionGuide> = model.currentRichContent.filterNotNull()
}
