/*
 * Converts a futures websocket funds-change bean into a FundStatusChangeEvent, filling missing
 * asset and amount with defaults and always marking the event as finished processing.
 */
package app.events

import com.landaza.dex.common.AccountType
import com.landaza.futures.common.bean.WsFutureAccountBean

object FundStatusChangeEventFactory {
    fun toFundStatusChangeEvent(bean: WsFutureAccountBean.FundsChangeEventInfoBean): FundStatusChangeEvent {
        val asset = bean.asset ?: ""
        val amount = bean.amount ?: "0"
        // Only the exact status "SUCCESS" counts; null or any other value gives false.
        val success = bean.status == "SUCCESS"
        // A null account type, or one matching no entry, falls back to Perpetual.
        val type = bean.accountType?.let { at ->
            AccountType.entries.find { it.type == at } ?: AccountType.Perpetual
        } ?: AccountType.Perpetual
        // Any other event type, including null, is treated as a withdrawal.
        val deposit = (bean.eventType == "SPOT_DEPOSIT" || bean.eventType == "FUTURE_DEPOSIT")
        val chainName = bean.chainName
        val txHash = bean.txId
        val chainId = bean.chainId?.toString()

        return FundStatusChangeEvent(
            asset = asset,
            amount = amount,
            isSuccess = success,
            accountType = type,
            isDeposit = deposit,
            chainName = chainName,
            isProcessing = false,
            txHash = txHash,
            chainId = chainId
        )
    }
}
