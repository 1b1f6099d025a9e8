/*
 * Defines the JSON body of the authenticate request with snake_case field names; the two-argument
 * constructor fixes encryption_type to "HPKE", so callers supply only the JWT and recipient key.
 */
package io.lanvira.wallet.nativesigner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WalletAuthenticateRequest(
    @SerialName("user_jwt")
    val userJwt: String,

    /**
     * Set to `"HPKE"` by the two-argument constructor.
     */
    @SerialName("encryption_type")
    val encryptionType: String,

    @SerialName("recipient_public_key")
    val recipientPublicKey: String,
) {
    constructor(userJwt: String, recipientPublicKey: String) : this(
        userJwt = userJwt,
        encryptionType = "HPKE",
        recipientPublicKey = recipientPublicKey,
    )
}
