package auth.session

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The authenticate and refresh-session answer: the session tokens, what to do with them, and the user. */
@Serializable
data class AuthenticateResponse(
    @SerialName("token") val token: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("identity_token") val identityToken: String? = null,
    @SerialName("session_update_action") val sessionUpdateAction: String,
    @SerialName("user") val user: LanviraUserResponse? = null,
)
