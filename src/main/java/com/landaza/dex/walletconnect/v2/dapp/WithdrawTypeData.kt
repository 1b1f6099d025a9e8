/*
 * Holds one withdrawal's fields, each bound to a JSON key by Jackson's @JsonProperty; every
 * property defaults to an empty string or 0, so Kotlin also gives the class a no-argument
 * constructor.
 */
package com.landaza.dex.walletconnect.v2.dapp

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import sc.a_2
import sc.c

/**
 * Two JSON keys contain a space ("destination Chain", "aster chain"), so the property names cannot
 * match those keys and rely on the annotations.
 */
@Keep
data class WithdrawTypeData(

    @JsonProperty("type")
    @field:a_2
    @field:c("type")
    val type: String = "",

    @JsonProperty("destination")
    @field:a_2
    @field:c("destination")
    val destination: String = "",

    @JsonProperty("destination Chain")
    @field:a_2
    @field:c("destination Chain")
    val destinationChain: String = "",

    @JsonProperty("token")
    @field:a_2
    @field:c("token")
    val token: String = "",

    @JsonProperty("amount")
    @field:a_2
    @field:c("amount")
    val amount: String = "",

    @JsonProperty("fee")
    @field:a_2
    @field:c("fee")
    val fee: String = "",

    @JsonProperty("nonce")
    @field:a_2
    @field:c("nonce")
    val nonce: Long = 0,

    @JsonProperty("aster chain")
    @field:a_2
    @field:c("aster chain")
    val asterChain: String = ""
)
