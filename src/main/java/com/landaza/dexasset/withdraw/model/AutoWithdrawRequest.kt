/*
 * Holds the fields of one withdraw request: amount, chain, currency, receiver, fee, timestamp,
 * user signature and signature chain, each defaulting to empty, zero or null. Only accountType
 * lacks the two annotations the other fields share.
 */
package com.landaza.dexasset.withdraw.model

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class AutoWithdrawRequest(
    @a_2 @c("amount")
    val amount: String = "",

    @a_2 @c("chainId")
    val chainId: String = "",

    @a_2 @c("currency")
    val currency: String = "",

    @a_2 @c("receiver")
    val receiver: String = "",

    @a_2 @c("fee")
    val fee: String = "",

    @a_2 @c("timestamp")
    val timestamp: Long = 0,

    @a_2 @c("userSignature")
    val userSignature: String = "",

    @a_2 @c("signatureChainId")
    val signatureChainId: Int? = null,

    val accountType: String = ""
)
