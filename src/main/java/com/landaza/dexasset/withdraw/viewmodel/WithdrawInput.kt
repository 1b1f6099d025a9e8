package com.landaza.dexasset.withdraw.viewmodel

/**
 * 出金入力のクラス定義: the [amount] sent to [address] in [token] (androidx/compose/foundation/gestures/d1_2
 * kind 2 hands them, with the captured symbol, network and memo, to the repository's withdraw).
 */
data class WithdrawInput(
    val amount: String,
    val address: String,
    val token: String,
)
