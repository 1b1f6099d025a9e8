/*
 * Stores the chosen chart range and then reloads the chart and balance. The order matters because
 * the reload reads selectedDate.
 */
package com.landaza.portfolio.dashboard

import com.landaza.data.beans.DexLineChartDateEnum

internal class OnDateSelectedAction(
    private val fragment: DexPortfolioFragment,
) : (DexLineChartDateEnum) -> Unit {
    override fun invoke(dlcde: DexLineChartDateEnum) {
        fragment.selectedDate.value = dlcde
        fragment.requestLineChartAndBalance()
    }
}
