/*
 * Carries a total BTC valuation string with an optional wallet list and an optional error.
 */
package app.wallet

data class UserTotalWallet(
    val totalBtcValuation: String,
    val walletList: List<FundsOverviewData>?,
    val throwable: Throwable?
)
