/*
 * Maps a flow of illustration info to a flow of drawables lazily: nothing runs until collect,
 * which wraps the caller's collector in DrawableMapCollector and collects upstream.
 */
package com.landaza.finance.trade.instruction.page

import android.graphics.drawable.Drawable
import com.landaza.finance.trade.instruction.model.InstructionPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrawableMapFlow (
    private val upstream: Flow<InstructionPage.IllustrationInfo?>
) : Flow<Drawable?>
{
    override suspend fun collect(collector: FlowCollector<Drawable?>)
    {
        upstream.collect(DrawableMapCollector(collector))
    }
}
