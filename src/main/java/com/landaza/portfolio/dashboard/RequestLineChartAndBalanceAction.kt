/*
 * Lets the composable trigger a chart and balance reload for the range that is currently selected.
 */
package com.landaza.portfolio.dashboard

internal class RequestLineChartAndBalanceAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requestLineChartAndBalance()
    }
}
