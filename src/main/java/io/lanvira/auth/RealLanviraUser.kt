/*
 * Presents the signed-in user as a User by reading the auth session held by InternalAuthManager
 * through withLock on every property access and converting internal account and verification
 * records into public LinkedAccount and MfaVerification values. Nothing is cached, so each getter
 * reflects whatever session the manager holds at that moment. Creating a wallet runs in three
 * steps: EmbeddedWalletRepository creates it, the user profile is refreshed, and then the new
 * wallet is found by address among the refreshed linked accounts. Ethereum wallet objects come
 * from EthereumProviderHolder's providerFactory. Equality, hashing and the text form all derive
 * from the session-backed id, linked accounts and MFA methods.
 */
package io.lanvira.auth

import io.lanvira.auth.internal.AuthAccount
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.VerificationMethod
import io.lanvira.auth.internal.findWallet
import io.lanvira.auth.internal.toWalletDetails
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.EmbeddedWalletRepository
import io.lanvira.wallet.ethereum.EthereumProviderHolder
import io.lanvira.wallet.ethereum.EthereumWallet
import io.lanvira.wallet.migration.RealWalletMigration
import io.lanvira.wallet.solana.SolanaStateHolder
import renrarex.LanviraLoggerImpl

/**
 * Reads the session only through client.withLock, whose second lambda receives the session. Where
 * the first lambda is null!!, a call to it throws NullPointerException instead of returning a
 * value.
 */
internal class RealLanviraUser(
    private val client: InternalAuthManager,
    private val ethereumWallets: EthereumProviderHolder,
    val solanaWallets: SolanaStateHolder,
    private val walletManager: EmbeddedWalletRepository,
    walletMigration: RealWalletMigration,
    private val logger: LanviraLoggerImpl,
    private val lazyFirst: Lazy<Any?>,
    private val webViewLazy: Lazy<Any?>,
    private val walletApiLazy: Lazy<Any?>,
) : User {
    /**
     * The unique ID of the user.
     */
    override val id: String
        get() = client.withLock({ null!! }) { it.user.id }

    /**
     * A list of [MfaVerification] items that represent the MFA factors the user has supplied.
     */
    val mfaMethods: List<MfaVerification>
        get() = client.withLock(
            { emptyList() },
            { it.user.mfaMethods },
        ).map {
            // SMS and TOTP records are matched explicitly. Every other VerificationMethod is cast
            // to PasskeyVerified, so any further subtype reaching this branch throws
            // ClassCastException. Each result carries only the verifiedAt timestamp.
            when (it) {
                is VerificationMethod.SmsVerified -> MfaVerification.Sms(it.verifiedAt)
                is VerificationMethod.TotpVerified -> MfaVerification.Totp(it.verifiedAt)
                else -> MfaVerification.Passkey((it as VerificationMethod.PasskeyVerified).verifiedAt)
            }
        }

    /**
     * Returns the session's linked accounts regrouped by type in a fixed order. Records within one
     * type keep their original relative order and duplicates are kept. Any AuthAccount subtype
     * missing from the list below is dropped. For example, [Email, Phone, CustomAuth, Email]
     * becomes [CustomAuth, Phone, Email, Email].
     */
    fun fetchLinkedAccounts(): List<AuthAccount> =
        client.withLock({ null!! }) { session ->
            val accounts = session.user.linkedAccounts
            // The order of these addAll calls sets the order of linkedAccounts, and therefore what
            // equals, hashCode and toString see.
            buildList {
                addAll(accounts.filterIsInstance<AuthAccount.CustomAuth>())
                addAll(accounts.filterIsInstance<AuthAccount.PhoneAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.EmailAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.ExternalWalletAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.GoogleOAuthAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.TwitterOAuthAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.DiscordOAuthAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.TelegramAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.PasskeyAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.EmbeddedEthereumWalletAccount>())
                addAll(accounts.filterIsInstance<AuthAccount.EmbeddedSolanaWalletAccount>())
            }
        }

    /**
     * A list of the accounts that are linked to the user by their contact and crypto wallet information.
     */
    override val linkedAccounts: List<LinkedAccount>
        get() = fetchLinkedAccounts().map {
            // Used as an expression with no else branch, so the compiler requires a case for every
            // AuthAccount subtype. A new subtype must be added here as well as in
            // fetchLinkedAccounts, or it never reaches this mapping.
            when (it) {
                is AuthAccount.CustomAuth ->
                    LinkedAccount.CustomAuth(
                        it.customUserId,
                        it.firstVerifiedAt,
                        it.latestVerifiedAt,
                    )

                is AuthAccount.EmbeddedEthereumWalletAccount ->
                    LinkedAccount.EmbeddedEthereumWalletAccount(
                        it.id,
                        it.address,
                        it.chainId,
                        it.recoveryMethod,
                        it.hdWalletIndex,
                        it.imported,
                    )

                is AuthAccount.EmbeddedSolanaWalletAccount ->
                    LinkedAccount.EmbeddedSolanaWalletAccount(
                        it.id,
                        it.address,
                        it.chainId,
                        it.recoveryMethod,
                        it.hdWalletIndex,
                        it.imported,
                    )

                is AuthAccount.ExternalWalletAccount ->
                    LinkedAccount.ExternalWalletAccount(
                        it.address,
                        it.chainType,
                        it.chainId,
                        it.walletClientType,
                        it.connectorType,
                        it.firstVerifiedAt,
                        it.latestVerifiedAt,
                    )

                is AuthAccount.PhoneAccount ->
                    LinkedAccount.PhoneAccount(it.phoneNumber)
                is AuthAccount.EmailAccount ->
                    LinkedAccount.EmailAccount(it.emailAddress)
                is AuthAccount.DiscordOAuthAccount ->
                    LinkedAccount.DiscordOAuthAccount(
                        it.subject,
                        it.username,
                        it.email,
                        it.firstVerifiedAt,
                        it.latestVerifiedAt,
                    )
                is AuthAccount.GoogleOAuthAccount ->
                    LinkedAccount.GoogleOAuthAccount(
                        it.subject,
                        it.email,
                        it.name,
                        it.firstVerifiedAt,
                        it.latestVerifiedAt,
                    )
                is AuthAccount.TelegramAccount ->
                    LinkedAccount.TelegramAccount(
                        it.telegramUserId,
                        it.firstName,
                        it.lastName,
                        it.username,
                        it.photoUrl,
                        it.firstVerifiedAt,
                        it.latestVerifiedAt,
                    )
                is AuthAccount.TwitterOAuthAccount ->
                    LinkedAccount.TwitterOAuthAccount(
                        it.subject,
                        it.username,
                        it.name,
                        it.email,
                        it.profilePictureUrl,
                        it.firstVerifiedAt,
                        it.latestVerifiedAt,
                    )
                is AuthAccount.PasskeyAccount ->
                    LinkedAccount.PasskeyAccount(
                        it.credentialId,
                        it.authenticatorName,
                        it.createdWithBrowser,
                        it.createdWithOs,
                        it.createdWithDevice,
                        it.publicKey,
                        it.enrolledInMfa,
                        it.verifiedAt,
                        it.firstVerifiedAt,
                        it.latestVerifiedAt,
                    )
            }
        }

    /**
     * The user's embedded Ethereum wallets, empty when no wallet account is linked.
     */
    override val wallets: List<EthereumWallet>
        get() {
            // When findWallet yields null, no providers are built and the list is empty, even if
            // Ethereum wallet accounts exist.
            val walletAccount = fetchLinkedAccounts().findWallet()
                ?: return emptyList()

            // Reads the linked accounts a second time under a separate lock. Every embedded
            // Ethereum wallet account is converted with the account found above passed to
            // toWalletDetails.
            val availableWallets =
                fetchLinkedAccounts()
                    .filterIsInstance<AuthAccount.EmbeddedEthereumWalletAccount>()
                    .map { it.toWalletDetails(walletAccount) }

            // Unchecked cast: each providerFactory result must be an EthereumWallet, or a
            // ClassCastException is thrown.
            return availableWallets.map { ethereumWallets.providerFactory(it) as EthereumWallet }
        }

    /**
     * Creates an embedded Ethereum wallet for the user.
     */
    override suspend fun createEthereumWallet(): Result<EthereumWallet> {
        // A creation failure is returned unchanged and nothing is refreshed. On success, only the
        // new wallet's address is carried forward.
        val address = walletManager.createEthereumWallet().getOrElse { return Result.failure(it) }
        // Passes the wallets getter as a lambda so the list is computed after the user refresh and
        // includes the new wallet.
        return onWalletCreated(address) { wallets }
    }

    /**
     *  Refreshes the logged-in user's profile.
     */
    override suspend fun refresh(): Result<Unit> =
        client.refreshUser().map { }

    /**
     * Refreshes the logged-in user's session tokens.
     */
    override suspend fun refreshAccessToken() {
        client.refreshSession()
    }

    /**
     * The refresh has to come before the lookup, because wallets() is rebuilt from the session's
     * linked accounts. A refresh failure is passed through as is. A successful refresh with no
     * wallet whose address equals the given string exactly yields EmbeddedWalletException. Only
     * when the wallet is found is walletManager.close() called before returning it.
     */
    private suspend fun <T : EthereumWallet> onWalletCreated(address: String, wallets: () -> List<T>): Result<T> {
        logger.info("New embedded wallet created. Wallet address: $address")

        // Update auth session so the new wallet shows up in the user's accounts
        return client.refreshUser().fold(
            onSuccess = {
                val foundWallet = wallets().find { it.address == address }
                    ?: return Result.failure(EmbeddedWalletException("Failed to create embedded wallet."))
                walletManager.close()
                Result.success(foundWallet)
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Compares only session-derived data: id, the type-ordered linked accounts and the MFA
     * methods. Wallet providers and injected dependencies play no part, so two instances backed by
     * sessions with the same data are equal. Each property read takes the lock again.
     */
    override fun equals(other: Any?): Boolean =
        if (other is RealLanviraUser) {
            id == other.id &&
                linkedAccounts == other.linkedAccounts &&
                mfaMethods == other.mfaMethods
        } else {
            false
        }

    /**
     * Uses the same three values as equals so equal users hash equally, combined with the usual 31
     * multiplier: hash(id) * 31 * 31 + hash(linkedAccounts) * 31 + hash(mfaMethods).
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + linkedAccounts.hashCode()
        result = 31 * result + mfaMethods.hashCode()
        return result
    }

    /**
     * Builds one text block per linked account and per MFA method. trimIndent drops the blank
     * first and last lines and the common indentation. Null optional fields print as N/A, and some
     * fields are left out, such as ExternalWallet's connectorType and timestamps and Telegram's
     * last name and photo URL.
     */
    override fun toString(): String {
        // Because the when is an expression with no else, every LinkedAccount subtype needs a case
        // here.
        val linkedAccountDescriptions = linkedAccounts.map {
            when (it) {
                is LinkedAccount.CustomAuth ->
                    """
        
        CustomAuth(
          User id: ${it.customUserId} 
        )
         
      """.trimIndent()

                is LinkedAccount.GoogleOAuthAccount ->
                    """
        
        GoogleOAuth(
          Subject: ${it.subject}
          Email: ${it.email}
          Name: ${it.name ?: "N/A"}
          First Verified At: ${it.firstVerifiedAt}
          Latest Verified At: ${it.latestVerifiedAt}
        )
         
      """.trimIndent()

                is LinkedAccount.TwitterOAuthAccount ->
                    """
        
        TwitterOAuth(
          Subject: ${it.subject}
          Username: ${it.username}
          Name: ${it.name ?: "N/A"}
          Email: ${it.email ?: "N/A"}
          Profile Picture URL: ${it.profilePictureUrl ?: "N/A"}
          First Verified At: ${it.firstVerifiedAt}
          Latest Verified At: ${it.latestVerifiedAt}
        )
         
      """.trimIndent()

                is LinkedAccount.DiscordOAuthAccount ->
                    """
        
        DiscordOAuth(
          Subject: ${it.subject}
          Username: ${it.username}
          Email: ${it.email ?: "N/A"}
          First Verified At: ${it.firstVerifiedAt}
          Latest Verified At: ${it.latestVerifiedAt}
        )
         
      """.trimIndent()

                is LinkedAccount.EmailAccount ->
                    """
        
        Email(
          address: ${it.emailAddress} 
        )
         
      """.trimIndent()

                is LinkedAccount.EmbeddedEthereumWalletAccount ->
                    """
        
        EthereumWallet(
          id=${it.id},
          address=${it.address},
          hdWalletIndex=${it.hdWalletIndex},
          chainId=${it.chainId},
          recoveryMethod=${it.recoveryMethod},
          imported=${it.imported}
        )
        
      """.trimIndent()

                is LinkedAccount.EmbeddedSolanaWalletAccount ->
                    """
        
        SolanaWallet(
          id=${it.id},
          address=${it.address},
          hdWalletIndex=${it.hdWalletIndex},
          chainId=${it.chainId},
          recoveryMethod=${it.recoveryMethod},
          imported=${it.imported}
        )
        
      """.trimIndent()

                is LinkedAccount.ExternalWalletAccount ->
                    """
        
        ExternalWallet(
          address=${it.address},
          chainId=${it.chainId},
          chainType=${it.chainType.name},
          walletClientType=${it.walletClientType}
        )
        
      """.trimIndent()

                is LinkedAccount.PhoneAccount ->
                    """

        SMS(
          phoneNumber: ${it.phoneNumber},
        )

      """.trimIndent()

                is LinkedAccount.TelegramAccount ->
                    """

        Telegram(
          Telegram User ID: ${it.telegramUserId}
          First Name: ${it.firstName ?: "N/A"}
          Username: ${it.username ?: "N/A"}
          First Verified At: ${it.firstVerifiedAt ?: "N/A"}
          Latest Verified At: ${it.latestVerifiedAt ?: "N/A"}
        )

      """.trimIndent()

                is LinkedAccount.PasskeyAccount ->
                    """

        Passkey(
          Credential ID: ${it.credentialId}
          Authenticator Name: ${it.authenticatorName ?: "N/A"}
          Created With Browser: ${it.createdWithBrowser ?: "N/A"}
          Created With OS: ${it.createdWithOs ?: "N/A"}
          Created With Device: ${it.createdWithDevice ?: "N/A"}
          Public Key: ${it.publicKey ?: "N/A"}
          Enrolled In MFA: ${it.enrolledInMfa}
          Verified At: ${it.verifiedAt}
          First Verified At: ${it.firstVerifiedAt ?: "N/A"}
          Latest Verified At: ${it.latestVerifiedAt ?: "N/A"}
        )

      """.trimIndent()
            }
        }

        // Produces one block per MFA method, in the order mfaMethods returns them.
        val mfaDescriptions = mfaMethods.map {
            when (it) {
                is MfaVerification.Sms ->
                    """

        SMS MFA(
          Verified At: ${it.verifiedAt}
        )

      """.trimIndent()

                is MfaVerification.Totp ->
                    """

        TOTP MFA(
          Verified At: ${it.verifiedAt}
        )

      """.trimIndent()

                is MfaVerification.Passkey ->
                    """

        Passkey MFA(
          Verified At: ${it.verifiedAt}
        )

      """.trimIndent()
            }
        }

        // Only the first 10 characters of the identity token are shown
        val identityTokenPreview =
            client.withLock({ null }) { it.identityToken }?.take(10)?.plus("...") ?: "None"

        // The two lists are interpolated through List.toString, so the blocks appear inside square
        // brackets separated by commas. The instance line comes from super.toString(), which is
        // the only place an identity-like value appears.
        return """
    LanviraUser(
      ID: '$id',

      Linked Accounts:
      $linkedAccountDescriptions,

      MFA Methods:
      $mfaDescriptions,

      Instance: ${super.toString()},

      Identity Token: $identityTokenPreview
    )
    """.trimIndent()
    }
}
