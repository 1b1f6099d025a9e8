package auth.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user as the auth API returns it: its id, the accounts linked to it and its enrolled MFA methods. */
@SerialName("io.lanvira.auth.session.LanviraUserResponse")
@Serializable
data class LanviraUserResponse(
    @SerialName("id") val id: String,
    @SerialName("linked_accounts") val linkedAccounts: List<LinkedAccountResponse>,
    @SerialName("mfa_methods") val mfaMethods: List<MfaMethod>,
)
