package io.lanvira.sdk

/**
 * Custom auth settings: [tokenProvider] returns the app's own access token for a custom-auth login,
 * or null when there is none.
 */
data class CustomAuthConfig(
    val tokenProvider: suspend () -> String?,
)
