/*
 * Pairs a refreshed user with an identity token that may be null.
 */
package io.lanvira.auth

import io.lanvira.auth.internal.InternalLanviraUser

data class RefreshUserResult(
    val user: InternalLanviraUser,
    val identityToken: String?
)
