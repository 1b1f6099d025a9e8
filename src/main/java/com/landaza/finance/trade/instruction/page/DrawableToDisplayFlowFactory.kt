/*
 * Exposes the view model's rich content flow with null pages dropped, so collectors receive only
 * present pages.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class DrawableToDisplayFlowFactory {
    suspend operator fun invoke(model: InstructionPageViewModel): Flow<InstructionPage> = model.richContentFlow.filterNotNull()
}
