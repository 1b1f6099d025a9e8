/*
 * Builds Sign-In With Ethereum message text around a server-issued nonce, and links or unlinks an
 * Ethereum wallet through the auth manager. generateMessage asks the repository for a nonce for
 * the wallet address and formats the text locally. The caller signs that text and passes the
 * message and signature back through link, which hands them to updateAuthSession as a SIWE login
 * method. unlink removes the identity by its address.
 */
package io.lanvira.auth.siwe

import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.LoginMethod2
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.RealAuthRepository
import io.lanvira.network.toKotlinResult
import java.time.Clock

/**
 * Signs in, links and unlinks Ethereum wallets with SIWE messages.
 */
internal class RealLoginWithSiwe(
  private val authRepository: RealAuthRepository,
  private val authClient: InternalAuthManager,
) {
  suspend fun generateMessage(params: SiweMessageParams): Result<String> {
    val networkResult =
      authRepository.generateSiweMessage(
        SiweMessageBody(account = params.walletAddress),
      )

    // Only the server's nonce enters the text; a failed network result passes through map
    // unchanged. A null chainId prints as "null", since Kotlin string templates render null that
    // way, and trimIndent strips the shared leading spaces.
    return networkResult.toKotlinResult().map { internalMessage ->
      // Build the SIWE message text
      """
        ${params.appDomain} wants you to sign in with your Ethereum account:
        ${params.walletAddress}

        By signing, you are proving you own this wallet and logging in. This does not initiate a transaction or cost any fees.

        URI: ${params.appUri}
        Version: 1
        Chain ID: ${params.chainId?.value}
        Nonce: ${internalMessage.nonce}
        Issued At: ${Clock.systemUTC().instant()}
        Resources:
        - https://lanvira.io
        """.trimIndent()
    }
  }

  suspend fun login(params: SiweLoginParams): Result<User> = TODO()

  suspend fun link(params: SiweLoginParams): Result<User> =
    authClient.runCatchingSuspend {
      // As SIWS links: the signed message goes to updateAuthSession as a SIWE login method.
      authClient.updateAuthSession(LoginMethod2.Siwe(params))
    }

  suspend fun unlink(params: SiweUnlinkParams): Result<User> =
    authClient.runCatchingSuspend {
      authClient.unlink(AuthIdentity.Siwe(params.address))
    }
}
