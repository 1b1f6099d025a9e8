/*
 * Implements BytesSigner by getting the user's signer key from UserSignerRepository with the
 * current access token and signing the given bytes with that key.
 */
package io.lanvira.wallet.nativesigner

import io.lanvira.auth.RealLanviraAuth
import io.lanvira.auth.mfa.MfaRequestExecutor
import io.lanvira.auth.mfa.RealMfaManager
import io.lanvira.wallet.webview.BytesSigner
import renrarex.LanviraLoggerImpl

internal class NativeUserSigner(
    private val repository: UserSignerRepository,
    private val lanviraAuth: RealLanviraAuth,
    mfaManager: RealMfaManager,
    private val logger: LanviraLoggerImpl
) : BytesSigner {

    private val mfaRequestExecutor: MfaRequestExecutor = mfaManager

    override suspend fun sign(bytes: ByteArray): Result<String> =
        lanviraAuth.ensureAuthenticated { authorization ->
            repository.getUserSigner(authorization.accessToken, null).mapCatching { key -> key.sign(bytes) }
        }
}
