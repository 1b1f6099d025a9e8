/*
 * Builds Sign-In With Solana message text and links or unlinks a Solana wallet identity through
 * the auth manager. generateMessage fetches a nonce for the wallet address from the repository. It
 * formats the message locally with a fixed mainnet chain line and the current UTC instant. The
 * caller signs that text and passes the message and signature to link, which sends them to
 * updateAuthSession as a SIWS login method. unlink removes the identity by address.
 */
package io.lanvira.auth.siws

import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.LoginMethod2 as LoginMethod
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.RealAuthRepository
import io.lanvira.network.toKotlinResult
import java.time.Clock

internal class SiwsSession(
  private val authRepository: RealAuthRepository,
  private val client: InternalAuthManager,
) {
  /**
   * The Issued At line comes from Instant.toString, which gives an ISO-8601 UTC timestamp ending
   * in Z.
   */
  suspend fun generateMessage(params: SiwsMessageParams): Result<String> =
    authRepository.generateSiwsMessage(SiwsMessageBody(params.walletAddress))
      .toKotlinResult()
      .map {
        """
        ${params.appDomain} wants you to sign in with your Solana account:
        ${params.walletAddress}

        You are proving you own ${params.walletAddress}.

        URI: ${params.appUri}
        Version: 1
        Chain ID: mainnet
        Nonce: ${it.nonce}
        Issued At: ${Clock.systemUTC().instant()}
        Resources:
        - https://lanvira.io
        """.trimIndent()
      }

  suspend fun login(): Result<User> =
    client.refreshUserWithRequest(AuthCredential.Siws(SiwsLoginParams(null, null)))

  suspend fun link(
    message: String,
    signature: String,
  ): Result<User> =
    client.runCatchingSuspend {
      // Linking passes the signed message and signature to updateAuthSession as a SIWS login method.
      client.updateAuthSession(
        LoginMethod.Siws(SiwsLoginParams(message, signature)),
      )
    }

  suspend fun unlink(address: String): Result<User> =
    client.runCatchingSuspend {
      client.unlink(AuthIdentity.Siws(address))
    }
}
