package io.lanvira.auth.mfa

import io.lanvira.auth.passkey.PasskeyAuthenticationResponse
import io.lanvira.network.ApiResult

/**
 * The server's MFA passkey calls. Each takes the session's access token.
 */
interface MfaPasskeysApi {
    suspend fun unenrollPasskey(accessToken: String, mfaToken: String, removeForLogin: Boolean): ApiResult<Unit>

    suspend fun enrollPasskeys(accessToken: String, mfaToken: String, credentialIds: List<String>): ApiResult<Unit>

    /** The passkey authentication options, as the JSON that the passkey request takes. */
    suspend fun getAuthenticationOptions(accessToken: String): ApiResult<String>

    /** Verifies the passkey response; success carries the MFA token. */
    suspend fun verifyPasskey(accessToken: String, credential: PasskeyAuthenticationResponse): ApiResult<String>
}
