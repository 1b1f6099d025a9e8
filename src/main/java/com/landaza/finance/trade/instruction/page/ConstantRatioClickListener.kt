/*
 * Handles a tap on the constant-ratio sub-mode by changing the shared content factory. It then
 * builds a buy-side guide from the factory and posts it to the view model before the fragment
 * marks this sub-mode as selected.
 */
package com.landaza.finance.trade.instruction.page

import android.view.View
import app.ui.binding2.InstructionDetailBinding
import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.model.factory.ScaledOrderContentFactory
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import kotlin.jvm.internal.Ref

class ConstantRatioClickListener(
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
                // Both factory properties are set inside run before createGuide, so the guide
                // reflects the strategy from the shared reference and this sub-mode.
                strategy = strategyRef.element
                subMode = ScaledOrderContentFactory.SubMode.ConstantRatio
                createGuide(view.context, TradeSide.Buy)
            }
        )
        fragment.updateSubModeSelection(binding, ScaledOrderContentFactory.SubMode.ConstantRatio)
    }
}
