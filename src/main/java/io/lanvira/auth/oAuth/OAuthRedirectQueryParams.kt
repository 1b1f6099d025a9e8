/*
 * Pairs the code and state strings of an OAuth redirect.
 */
package io.lanvira.auth.oAuth

data class OAuthRedirectQueryParams(
    val code: String,
    val state: String,
)
