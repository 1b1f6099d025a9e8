/*
 * Holds a withdrawal fee estimate, with gas price and limit as numbers and prices and costs as
 * nullable strings; @Keep stops shrinking from removing or renaming it.
 */
package com.landaza.dexasset.deposit.model

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class EstimateWithdrawFee(
    @a_2
    @c("gasPrice") val gasPrice: Long = 0,
    @a_2
    @c("gasLimit") val gasLimit: Long = 0,
    @a_2
    @c("nativePrice") val nativePrice: String? = null,
    @a_2
    @c("tokenPrice") val tokenPrice: String? = null,
    @a_2
    @c("gasCost") val gasCost: String? = null,
    @a_2
    @c("gasUsdValue") val gasUsdValue: String? = null,
)
