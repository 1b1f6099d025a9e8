package com.landaza.finance.trade.instruction.page

import androidx.lifecycle.lifecycleScope
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import com.landaza.finance.trade.instruction.view.HelpfulView
import kotlinx.coroutines.launch

/**
 * Clicks launch in the fragment's lifecycleScope, so a suspended onButtonSelected is cancelled
 * once the fragment's lifecycle is destroyed.
 */
class HelpfulClickListener(private val fragment: InstructionPageFragment) : HelpfulView.ButtonClickListener {
    override fun onClickNo() {
        fragment.lifecycleScope.launch {
            fragment.onButtonSelected(InstructionPageViewModel.Button.No)
        }
    }

    override fun onClickYes() {
        fragment.lifecycleScope.launch {
            fragment.onButtonSelected(InstructionPageViewModel.Button.Yes)
        }
    }
}
