package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * 单个币种的 Shield 持仓信息
 */
data class ShieldBalanceItem(
    //币种
    @a_2 @c("asset") val asset: String = "",
    //数量
    @a_2 @c("balance") val balance: String = "",
    //USD 计价
    @a_2 @c("balanceInUsd") val balanceInUsd: String = ""
)
