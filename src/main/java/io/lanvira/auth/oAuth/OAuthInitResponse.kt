package io.lanvira.auth.oAuth

import kotlinx.serialization.Serializable

/**
 * Reply to initOAuth. url is the page that LanviraRedirectActivity opens.
 */
@Serializable
data class OAuthInitResponse(
    val url: String,
)
