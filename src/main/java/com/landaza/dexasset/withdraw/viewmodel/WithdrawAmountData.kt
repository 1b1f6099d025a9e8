package com.landaza.dexasset.withdraw.viewmodel

/**
 * 出金額情報クラス定義。
 *
 * @property amount 出金額
 * @property profitLimit 利益上限
 * @property dailyLimit 日次上限
 * @property profit 利益
 * @property accountEquity the perpetual account's equity (the USDT withdraw tip; null reads as 0)
 * @property unrealizedPnl the perpetual account's unrealized PnL (the USDT withdraw tip; null reads as 0)
 */
data class WithdrawAmountData(
    val amount: String,
    val profitLimit: String,
    val dailyLimit: String,
    val profit: String,
    val accountEquity: String? = null,
    val unrealizedPnl: String? = null,
)
