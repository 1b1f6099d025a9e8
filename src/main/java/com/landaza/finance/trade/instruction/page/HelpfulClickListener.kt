package com.landaza.finance.trade.instruction.page

import androidx.lifecycle.lifecycleScope
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import com.landaza.finance.trade.instruction.view.HelpfulView
import kotlinx.coroutines.launch

/**
 * Clicks launch in the fragment's lifecycleScope, so a pending onHelpfulButtonClick is cancelled
 * once the fragment's lifecycle is destroyed.
 */
class HelpfulClickListener(private val fragment: InstructionPageFragment) : HelpfulView.ButtonClickListener {
    override fun onNo() {
        fragment.lifecycleScope.launch {
            fragment.onHelpfulButtonClick(InstructionPageViewModel.Button.No)
        }
    }

    override fun onYes() {
        fragment.lifecycleScope.launch {
            fragment.onHelpfulButtonClick(InstructionPageViewModel.Button.Yes)
        }
    }
}
