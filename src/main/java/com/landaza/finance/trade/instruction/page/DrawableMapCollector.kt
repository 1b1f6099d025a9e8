/*
 * Adapts a collector of drawables so that it can receive illustration info and pass on only each
 * value's icon.
 */
package com.landaza.finance.trade.instruction.page

import android.graphics.drawable.Drawable
import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.FlowCollector

class DrawableMapCollector (
    private val downstream: FlowCollector<Drawable?>
) : FlowCollector<InstructionPage.IllustrationInfo?>
{
    override suspend fun emit(value: InstructionPage.IllustrationInfo?)
    {
        // A null info goes downstream as a null drawable instead of being dropped.
        downstream.emit(value?.icon)
    }
}
