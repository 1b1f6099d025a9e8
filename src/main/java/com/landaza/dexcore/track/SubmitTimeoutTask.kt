package com.landaza.dexcore.track

/**
 * Runs when a deposit or withdrawal submission has not settled within its timeout: reports it as a
 * timed-out failure of that flow with the submission's own values.
 */
internal class SubmitTimeoutTask(
    private val symbol: String?,
    private val size: String?,
    private val chainId: String?,
    private val ecosystem: String?,
    private val account: String?,
    private val amount: String?,
    private val txHash: String?,
    private val isDeposit: Boolean,
) : () -> Unit {
    override fun invoke() {
        FundTracker.reportSubmitFail(isDeposit, symbol, size, chainId, ecosystem, account, isTimeout = true)
    }
}
