/*
 * Maps each emitted Context to the layout direction of its current resource configuration and
 * forwards that Int downstream.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class LayoutDirectionCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Context> {
    override suspend fun emit(value: Context) {
        val layoutDirection = with(value) {
            resources.configuration.layoutDirection
        }

        collector.emit(layoutDirection)
    }
}
