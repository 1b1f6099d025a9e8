/*
 * Turns a flow of Contexts into a cold flow of layout-direction Ints, using a new
 * LayoutDirectionCollector for each collection.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LayoutDirectionFlow(
    private val flow: Flow<Context>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(LayoutDirectionCollector(collector))
    }
}
