/*
 * Passes each emitted binding's arrow image view on to the downstream collector, one emission for
 * each binding.
 */
package com.landaza.finance.trade.instruction.page

import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding2.InstructionDetailBinding
import kotlinx.coroutines.flow.FlowCollector

class ImageViewMapCollector (
    private val downstream: FlowCollector<AppCompatImageView>
) : FlowCollector<InstructionDetailBinding>
{
    override suspend fun emit(value: InstructionDetailBinding)
    {
        downstream.emit(value.arrow)
    }
}
