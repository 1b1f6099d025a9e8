/*
 * Bundles a mapped user, which may be null, with the session update action and the login method
 * used.
 */
package auth.session2

import io.lanvira.auth.internal.LoginMethod
import io.lanvira.auth.internal.InternalLanviraUser

internal data class AuthSessionResponse(
    val user: InternalLanviraUser?,
    val sessionUpdateAction: SessionUpdateAction,
    val loginMethod: LoginMethod,
)
