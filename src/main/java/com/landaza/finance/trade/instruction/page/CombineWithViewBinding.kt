/*
 * Wraps an action over the detail binding and a value so it can be called as a suspend operator.
 */
package com.landaza.finance.trade.instruction.page

import app.ui.binding2.InstructionDetailBinding

class CombineWithViewBinding(private val action: (InstructionDetailBinding, Any?) -> Any?) {
    suspend operator fun invoke(binding: InstructionDetailBinding, value: Any?) = action(binding, value)
}
