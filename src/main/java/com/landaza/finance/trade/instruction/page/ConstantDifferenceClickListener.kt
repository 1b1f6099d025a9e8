/*
 * Handles a tap on the constant-difference sub-mode. It sets the shared content factory to the
 * currently chosen strategy and this sub-mode, builds a buy-side guide from it, posts that guide
 * to the view model, and then updates the fragment's sub-mode selection.
 */
package com.landaza.finance.trade.instruction.page

import android.view.View
import app.ui.binding2.InstructionDetailBinding
import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.model.factory.ScaledOrderContentFactory
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlin.jvm.internal.Ref

class ConstantDifferenceClickListener(
    private val contentFactory: ScaledOrderContentFactory,
    private val strategyRef: Ref.ObjectRef<ScaledOrderContentFactory.Strategy>,
    private val viewModel: InstructionPageViewModel,
    private val fragment: InstructionPageFragment,
    private val binding: InstructionDetailBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.putRichContent(
            TradeSide.Buy,
            contentFactory.run {
                // The strategy is read at click time, not at construction, so a strategy chosen
                // later through the shared reference is used.
                strategy = strategyRef.element
                subMode = ScaledOrderContentFactory.SubMode.ConstantDifference
                createGuide(view.context, TradeSide.Buy)
            }
        )
        fragment.updateSubModeSelection(binding, ScaledOrderContentFactory.SubMode.ConstantDifference)
    }
}
