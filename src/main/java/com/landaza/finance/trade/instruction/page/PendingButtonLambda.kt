package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel.Button
import kotlinx.coroutines.flow.Flow

class PendingButtonLambda : suspend (InstructionPageViewModel) -> Flow<Button> {
    override suspend fun invoke(input: InstructionPageViewModel): Flow<Button> {
        // selectedButton.value is read once per call, so later replacements of that value aren't
        // followed.
        return input.selectedButton.value.state
    }
}
