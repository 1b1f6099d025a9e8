/*
 * Models an EIP-712 typed-data request as JSON-mapped fields and supplies fixed type definitions
 * for three struct names. primaryType names which TYPE_DATAS entry describes message. message is
 * left untyped, so any struct shape can pass through. domain follows EIP712Domain, whose four
 * properties mirror the EIP712Domain entry.
 */
package com.landaza.dex.walletconnect.v2.dapp

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import serialization.JsonField
import serialization.SerializedName

@Keep
data class SignTypeData(
    @JsonField
    @SerializedName("types") val types: Map<String, List<TypeEntry>> = emptyMap(),

    @JsonProperty("domain")
    @JsonField
    @SerializedName("domain") val domain: EIP712Domain? = null,

    @JsonField
    @SerializedName("primaryType") val primaryType: String = "",

    @JsonProperty("message")
    @JsonField
    @SerializedName("message") val message: Any? = null,
) {
    companion object {
        const val TYPE_EIP712 = "EIP712Domain"
        const val TYPE_WITHDRAW = "Withdraw"
        /**
         * These three names are the keys of TYPE_DATAS, and each is a value primaryType can hold.
         */
        const val TYPE_APPROVE_AGENT = "ApproveAgent"

        /**
         * Maps a struct name to its ordered fields, each given as a field name followed by its
         * type. EIP-712 builds the type hash from these names in this order. Spelling, including
         * the spaces inside two Withdraw field names, and order must therefore stay exactly as
         * written for the same hash to result.
         */
        val TYPE_DATAS = mapOf(
            Pair(
                TYPE_EIP712,
                listOf(
                    TypeEntry("name", "string"),
                    TypeEntry("version", "string"),
                    TypeEntry("chainId", "uint256"),
                    TypeEntry("verifyingContract", "address")
                )
            ),
            Pair(
                TYPE_WITHDRAW,
                listOf(
                    TypeEntry("type", "string"),
                    TypeEntry("destination", "address"),
                    TypeEntry("destination Chain", "string"),
                    TypeEntry("token", "string"),
                    TypeEntry("amount", "string"),
                    TypeEntry("fee", "string"),
                    TypeEntry("nonce", "uint256"),
                    TypeEntry("aster chain", "string")
                )
            ),
            Pair(
                TYPE_APPROVE_AGENT,
                listOf(
                    TypeEntry("AsterChain", "string"),
                    TypeEntry("AgentAddress", "address"),
                    TypeEntry("AgentName", "string"),
                    TypeEntry("Nonce", "uint256"),
                    TypeEntry("Expired", "uint256")
                )
            )
        )
    }
}
