/*
 * Describes one history entry whose annotated fields default to empty strings or zero, while
 * logoUrl, chainName and txUrl carry no annotations and start null.
 */
package com.landaza.finance.bean

import androidx.annotation.Keep
import sc.a_2
import sc.c

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class DepositWithdrawHistoryItemBean(
    @a_2 @c("type") val type: String = "",
    @a_2 @c("asset") val asset: String = "",
    @a_2 @c("amount") val amount: String = "",
    @a_2 @c("state") val state: String = "",
    @a_2 @c("txHash") val txHash: String = "",
    @a_2 @c("time") val time: Long = 0L,
    @a_2 @c("chainId") val chainId: Long = 0L,
    @a_2 @c("accountType") val accountType: String = "",
    var logoUrl: String? = null,
    var chainName: String? = null,
    var txUrl: String? = null
)
