/*
 * Mirrors the view model's selected answer onto a HelpfulView by highlighting its matching button.
 */
package com.landaza.finance.trade.instruction.page

import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel.Button
import com.landaza.finance.trade.instruction.view.HelpfulView

class ButtonSelectionHandler : suspend (Button?, HelpfulView) -> Unit {
    override suspend fun invoke(input1: Button?, input2: HelpfulView): Unit {
        // A null Button, or any other value, clears the highlight by passing null.
        when (input1) {
            Button.Yes -> input2.setCurrentSelected(HelpfulView.Buttons.Yes)
            Button.No -> input2.setCurrentSelected(HelpfulView.Buttons.No)
            else -> input2.setCurrentSelected(null)
        }
    }
}
