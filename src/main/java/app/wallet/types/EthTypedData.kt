package app.wallet.types

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonObject

/**
 * EIP-712 typed data for eth_signTypedData_v4: the struct types, the primary type, the domain and
 * the message. The domain and message stay as the JSON objects they came as; the primary type is
 * read as primaryType (or primary_type) and written as primary_type, the wallet API's form.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
public data class EthTypedData(
    val types: Map<String, List<Field>>,
    @SerialName("primary_type") @JsonNames("primaryType") val primaryType: String,
    val domain: JsonObject,
    val message: JsonObject,
) {
    /** One member of a struct type: its name and its Solidity type. */
    @Serializable
    public data class Field(val name: String, val type: String)
}
