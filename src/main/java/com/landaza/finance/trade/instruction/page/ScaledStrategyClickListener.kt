/*
 * Handles a tap on a strategy checkbox. It stores the strategy in the shared reference that the
 * sub-mode listeners read, updates the checkboxes and the constants area, then posts a buy-side
 * guide built with the factory's existing sub-mode.
 */
package com.landaza.finance.trade.instruction.page

import android.view.View
import app.ui.binding2.InstructionDetailBinding
import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.model.factory.ScaledOrderContentFactory
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import com.landaza.finance.trade.instruction.view.InstructionCheckBox
import kotlin.jvm.internal.Ref

class ScaledStrategyClickListener(
    private val strategy: ScaledOrderContentFactory.Strategy,
    private val contentFactory: ScaledOrderContentFactory,
    private val checkBox: InstructionCheckBox,
    private val viewModel: InstructionPageViewModel,
    private val fragment: InstructionPageFragment,
    private val binding: InstructionDetailBinding,
    private val strategyRef: Ref.ObjectRef<ScaledOrderContentFactory.Strategy>,
    private val options: List<InstructionCheckBox>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Checkboxes are updated to the clicked strategy before the guide is rebuilt (as the
        // fragment's updateStrategyCheckBoxes selects one): the clicked box alone is checked, and
        // the constants area shows only for increasing and decreasing.
        strategyRef.element = strategy
        // This uses reference equality, so if checkBox is not one of the instances in options, no
        // box ends up checked.
        options.forEach { it.isChecked = it === checkBox }
        binding.contentLayout.visibility =
            if (strategy == ScaledOrderContentFactory.Strategy.Increasing ||
                strategy == ScaledOrderContentFactory.Strategy.Decreasing
            ) View.VISIBLE else View.GONE
        viewModel.putRichContent(
            TradeSide.Buy, contentFactory.run {
                // The label is needed because a bare strategy inside run resolves to the factory's
                // own property.
                strategy = this@ScaledStrategyClickListener.strategy
                createGuide(checkBox.context, TradeSide.Buy)
            }
        )
        // Reads subMode back from the factory, which keeps the value the factory already held,
        // such as one set by a sub-mode click.
        fragment.updateSubModeSelection(binding, contentFactory.subMode)
    }
}
