package com.landaza.dexcore.track

/**
 * Runs when a connect attempt has not settled within its timeout: reports it as a timed-out
 * failure with the attempt's own values. [kind] is the lambda kind the tracker passes (only 0).
 */
internal class ConnectTimeoutTask(
    private val walletName: String?,
    private val chainId: String?,
    private val chainNamespace: String?,
    private val connectType: String?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        FundTracker.reportConnectFail(walletName, chainId, chainNamespace, connectType, isTimeout = true)
    }
}
