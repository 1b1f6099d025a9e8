/*
 * Provides the view model's rich content pages as a flow with nulls filtered out, the same result
 * DrawableToDisplayFlowFactory gives.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Source of [InstructionPage] flow
 */
class RichContentFlowSource {
    suspend operator fun invoke(model: InstructionPageViewModel): Flow<InstructionPage> = model.richContentFlow.filterNotNull()
}
