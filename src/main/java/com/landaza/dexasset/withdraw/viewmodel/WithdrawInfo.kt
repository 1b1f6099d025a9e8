package com.landaza.dexasset.withdraw.viewmodel

import com.landaza.dexasset.deposit.model.LimitProfit
import response.ResponseWrapper

/** The withdraw info under the name [DexWithdrawViewModel.fetchWithdrawInfo] gives it: the amounts the withdraw screen shows. */
typealias WithdrawInfo = WithdrawAmountData

/**
 * Builds the withdraw info from the futures limit profit and the detail that fetchWithdrawInfo
 * combined with it: the max withdraw amount's answer alone, or a Pair of it and the chain's
 * withdraw limit, with the futures account's equity and unrealized PnL (the USDT tip). A missing amount reads as "0".
 */
fun WithdrawInfo(limitProfit: LimitProfit?, detail: Any?): WithdrawAmountData {
    val maxAmount = (if (detail is Pair<*, *>) detail.first else detail) as? ResponseWrapper<*>
    val profit = limitProfit ?: LimitProfit()
    return WithdrawAmountData(
        amount = maxAmount?.result?.toString() ?: "0",
        profitLimit = profit.lockedProfit,
        dailyLimit = profit.dailyLimit,
        profit = profit.totalProfitIn24h,
        accountEquity = profit.accountEquity,
        unrealizedPnl = profit.unrealizedPnl,
    )
}
