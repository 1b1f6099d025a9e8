/*
 * Wires two option checkboxes of the detail binding to the page view model, so that a tap writes
 * the chosen trade side into its selected side state.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import app.ui.binding2.InstructionDetailBinding

class SideButtonsBinder
{
    operator fun invoke(pair: Pair<InstructionDetailBinding, InstructionPageViewModel>)
    {
        val (binding, pageViewModel) = pair
        // Checkbox 1 selects Buy, and calling invoke again replaces these listeners instead of
        // adding more.
        binding.optionCheckBox1.setOnClickListener {
            pageViewModel.selectedSideMutable.state.value = TradeSide.Buy
        }
        // Checkbox 6 selects Sell, overwriting any earlier choice.
        binding.optionCheckBox6.setOnClickListener {
            pageViewModel.selectedSideMutable.state.value = TradeSide.Sell
        }
    }
}
