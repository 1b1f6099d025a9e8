/*
 * Exposes the view model's selected trade side as a flow.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlinx.coroutines.flow.Flow

class SelectedSideLambda : suspend (InstructionPageViewModel) -> Flow<TradeSide> {
    /**
     * Returns selectedSide's state flow as is, reading selectedSide once per call.
     */
    override suspend fun invoke(input: InstructionPageViewModel): Flow<TradeSide> = input.selectedSide.state
}
