/*
 * Chart range picker callback: saves the chosen range in the fragment's chartDateFlow, then
 * reloads its data.
 */
package com.landaza.portfolio.asset

import com.landaza.data.beans.DexLineChartDateEnum

internal class DateSelectedAction(private val receiver: PortfolioPerpFundsFragment) : (DexLineChartDateEnum) -> Unit {
    override fun invoke(it: DexLineChartDateEnum, ) { receiver.chartDateFlow.value = it; receiver.refreshData() }
}
