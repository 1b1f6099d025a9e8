/*
 * Domain part of an EIP-712 typed-data payload; absent keys default to version "1", chain id 1,
 * and an empty name and verifying contract.
 */
package com.landaza.dex.walletconnect.v2.dapp

import androidx.annotation.Keep
import serialization.JsonField
import serialization.SerializedName

/**
 * Stops code shrinking from removing or renaming the class and its properties, which reflective
 * JSON mapping depends on.
 */
@Keep
data class EIP712Domain(
    @JsonField
    @SerializedName("name") val name: String = "",

    @JsonField
    @SerializedName("version") val version: String = "1",

    @JsonField
    @SerializedName("chainId") val chainId: Long = 1L,

    @JsonField
    @SerializedName("verifyingContract") val verifyingContract: String = "",
)
