package com.landaza.dexcore.track

import com.landaza.base.track.EventParams

/** The properties of a submit-start event: the transfer's own fields, its amount and its tx hash. */
internal class SubmitStartEvent(
    private val symbol: String?,
    private val size: String?,
    private val chainId: String?,
    private val ecosystem: String?,
    private val account: String?,
    private val amount: String?,
    private val txHash: String?,
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        FundTracker.fillTxProps(params, symbol, size, chainId, ecosystem, account)
        params.putString("amount", amount.orEmpty())
        params.putString("tx_hash", txHash.orEmpty())
    }
}
