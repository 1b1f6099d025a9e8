/*
 * Points the guide's tag at the parent fragment, or null if that parent is not a GuideTag.
 */
package com.landaza.finance.trade.instruction.page

import app.instruction.twap.InstructionGuide

internal fun InstructionPageFragment.attachGuideTag(guide: InstructionGuide) {
  guide.tag = parentFragment as? InstructionGuide.GuideTag
}
