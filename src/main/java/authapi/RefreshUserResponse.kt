package authapi

import auth.session.LanviraUserResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The users/me answer: the user and, when the server issues one, a fresh identity token. */
@Serializable
data class RefreshUserResponse(
    @SerialName("user") val user: LanviraUserResponse,
    @SerialName("identity_token") val token: String? = null,
)
