package io.lanvira.auth.mfa

import io.lanvira.auth.AuthTokens

/**
 * Hands out the MFA token that a sensitive MFA call sends beside the session's access token.
 */
interface MfaVerifier {
    /** Runs [block] with an MFA token obtained for [session]. */
    suspend fun <T> withMfaToken(session: AuthTokens, block: suspend (String) -> Result<T>): Result<T>

    /** Obtains an MFA token for [session]. */
    suspend fun requestMfaToken(session: AuthTokens): String

    /** Drops the stored MFA token. */
    suspend fun clearMfaToken()
}
