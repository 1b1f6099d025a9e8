/*
 * Request entry naming one additional signer by id, with optional override policy ids.
 */
package app.wallet.crud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing override_policy_ids decodes to null instead of failing.
 */
@Serializable
@SerialName("io.lanvira.wallet.walletApi.crud.AdditionalSignerParam")
data class AdditionalSignerParam(
    @SerialName("signer_id")
    val signerId: String,

    @SerialName("override_policy_ids")
    val overridePolicyIds: List<String>? = null
)
