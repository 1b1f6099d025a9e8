/*
 * Turns the view model's rich content stream into a stream of its picture's illustration labels.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.InstructionPage.IllustrationInfo.IllustrationLabel
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IllustrationLabelsLambda : suspend (InstructionPageViewModel) -> Flow<List<IllustrationLabel>?> {
    /**
     * Emits null when the content or its picture is null.
     */
    override suspend fun invoke(input: InstructionPageViewModel): Flow<List<IllustrationLabel>?> = input.richContentFlow
            .map { it?.picture?.labels }
}
