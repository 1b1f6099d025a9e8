/*
 * Suspend contract for saving, reading and deleting a single MFA token; retrieval returns null
 * when none is stored.
 */
package io.lanvira.auth.mfa.storage

internal interface MfaTokenRepository {
    suspend fun saveMfaToken(mfaToken: String)
    suspend fun retrieveMfaToken(): String?
    suspend fun deleteMfaToken()
}
