/*
 * Packs an instruction detail binding and its page view model into one Pair, the shape that
 * SideButtonsBinder's invoke takes.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import app.ui.binding2.InstructionDetailBinding

class BindingViewModelPair
{
    operator fun invoke(
        binding: InstructionDetailBinding, model: InstructionPageViewModel
    ): Pair<InstructionDetailBinding, InstructionPageViewModel>
    {
        return binding to model
    }
}
