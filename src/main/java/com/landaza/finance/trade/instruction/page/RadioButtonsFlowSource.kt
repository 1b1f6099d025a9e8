/*
 * Returns the flow of the view model's submitting property unchanged, with no filtering.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlinx.coroutines.flow.Flow

class RadioButtonsFlowSource {
    suspend operator fun invoke(model: InstructionPageViewModel): Flow<Boolean> = model.submitting.flow
}
