package app.grid.data

import java.math.BigDecimal

/**
 * The grid trading account in one currency ([displayCurrency], "USD" when every asset has a
 * rate): the total equity, split into the cross (credit) and isolated (margin) pools, and the
 * last 24 hours' PnL with its ratio to the balance and a sparkline of the balance.
 */
data class AccountOverview @JvmOverloads constructor(
    val totalEquityUsd: BigDecimal? = null,
    val displayCurrency: String = "USD",
    val creditBalanceUsd: BigDecimal? = null,
    val marginBalanceUsd: BigDecimal? = null,
    val pnl24h: BigDecimal? = null,
    val pnlRatio24h: BigDecimal? = null,
    val sparkline: List<BigDecimal> = emptyList(),
) {
    /** The total equity, under the name the 24h figures are computed from. */
    val balance: BigDecimal?
        get() = totalEquityUsd
}
