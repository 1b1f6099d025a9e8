package auth.session2

import io.lanvira.auth.internal.LoginMethod
import io.lanvira.auth.internal.i_2

/**
 * user is nullable regardless of which SessionUpdateAction is carried.
 */
internal data class AuthSessionResponse(
    val user: i_2?,
    val sessionUpdateAction: SessionUpdateAction,
    val loginMethod: LoginMethod,
)
