/*
 * Stores buy-side guide content in the view model and adds sell-side content when the side hint
 * shows. It then records that same hint flag as the model's submitting state.
 */
package com.landaza.finance.trade.instruction.page

import android.content.Context
import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.finance.trade.instruction.page.viewmodel.InstructionPageViewModel
import app.instruction.twap.InstructionGuide

internal fun InstructionPageFragment.setupInstructionPage(
  model: InstructionPageViewModel,
  guide: InstructionGuide,
  context: Context,
) {
  // Sell content is only provided when the guide shows the side hint.
  if (guide.showsSideHint()) {
    guide.setContent(model, TradeSide.Buy, context)
    guide.setContent(model, TradeSide.Sell, context)
  } else {
    guide.setContent(model, TradeSide.Buy, context)
  }
  // This is true only when sell content was also stored, provided showsSideHint answers the same
  // on both calls.
  model.submittingMutable.state.value = guide.showsSideHint()
}

private fun InstructionGuide.setContent(
  model: InstructionPageViewModel,
  side: TradeSide,
  context: Context,
) {
  // Stores a freshly built guide for this side under that side.
  model.putRichContent(side, createGuide(context, side))
}
