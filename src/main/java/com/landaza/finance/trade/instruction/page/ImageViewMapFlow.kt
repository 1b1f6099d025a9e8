/*
 * Cold flow of the arrow image view from each upstream binding, and each collect call starts a new
 * upstream collection wrapped by ImageViewMapCollector.
 */
package com.landaza.finance.trade.instruction.page

import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding2.InstructionDetailBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageViewMapFlow (
    private val upstream: Flow<InstructionDetailBinding>
) : Flow<AppCompatImageView>
{
    override suspend fun collect(collector: FlowCollector<AppCompatImageView>)
    {
        upstream.collect(ImageViewMapCollector(collector))
    }
}
