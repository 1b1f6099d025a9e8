/*
 * Bundles the provider, authorization code, verifier and returned state from an OAuth redirect.
 */
package io.lanvira.auth.oAuth

data class OAuthAuthenticateParams(
    val provider: OAuthProvider,
    val authorizationCode: String,
    val codeVerifier: String,
    val stateCode: String,
)
