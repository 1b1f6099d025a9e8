/*
 * Feeds observed rate updates and toggle state into DexSpotFundsFragment.
 */
package com.landaza.portfolio.asset.spotfunds

import com.landaza.data.beans.CurrencyRate

/** kind 为 0 时处理汇率更新，其余时同步开关状态。 */
class SpotFundsCallback(
    val fragment: DexSpotFundsFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Null or empty rates are ignored; otherwise the rate is stored before
                // applyHideSmall runs.
                val rate = value as CurrencyRate?
                if (rate != null && !rate.isEmpty()) {
                    fragment.settings.presenter.rate = rate
                    fragment.applyHideSmall()
                }
            }
            else -> {
                // A null value becomes false.
                fragment.toggleState.value = (value as Boolean?) == true
            }
        }
    }
}
