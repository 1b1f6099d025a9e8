/*
 * Response entry mirroring AdditionalSignerParam: a signer id plus optional override policy ids.
 */
package app.wallet.crud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing override_policy_ids decodes to null instead of failing.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.crud.AdditionalSignerResponse")
data class AdditionalSignerResponse(
    @SerialName("signer_id")
    val signerId: String,
    @SerialName("override_policy_ids")
    val overridePolicyIds: List<String>? = null
)
