/*
 * Models each kind of linked sign-in method as a variant of one sealed interface, so a `when` over
 * AuthAccount can cover every case without an else branch. Every variant is a data class, so
 * equality, hashing and copy compare field values. Verification times are Int? on the OAuth,
 * custom, Telegram, external-wallet and embedded Ethereum variants, but Long on PasskeyAccount.
 * The nested sealed WalletAccount groups the two embedded wallet variants, so code can read their
 * shared fields without matching on the chain. Only the Ethereum variant carries verification
 * times.
 */
package io.lanvira.auth.internal

import io.lanvira.wallet.ChainType

/** Model describing authenticated accounts. */
sealed interface AuthAccount {
    /** Represents a Twitter OAuth account. */
    data class TwitterOAuthAccount(
        val subject: String,
        val username: String,
        val name: String?,
        val email: String?,
        val profilePictureUrl: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?,
    ) : AuthAccount

    /** Represents a Discord OAuth account. */
    data class DiscordOAuthAccount(
        val subject: String,
        val username: String,
        val email: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?,
    ) : AuthAccount

    /** Represents a Google OAuth account. */
    data class GoogleOAuthAccount(
        val subject: String,
        val email: String,
        val name: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?,
    ) : AuthAccount

    /** Represents a passkey-backed account. */
    data class PasskeyAccount(
        val credentialId: String,
        val authenticatorName: String?,
        val createdWithBrowser: String?,
        val createdWithOs: String?,
        val createdWithDevice: String?,
        val publicKey: String?,
        val enrolledInMfa: Boolean,
        val verifiedAt: Long,
        val firstVerifiedAt: Long?,
        val latestVerifiedAt: Long?,
    ) : AuthAccount

    /** Represents an email-based account. */
    data class EmailAccount(
        val emailAddress: String,
    ) : AuthAccount

    /** Represents a phone-based account. */
    data class PhoneAccount(
        val phoneNumber: String,
    ) : AuthAccount

    /** Represents a custom-auth account. */
    data class CustomAuth(
        val customUserId: String,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?,
    ) : AuthAccount

    /** Represents a Telegram account. */
    data class TelegramAccount(
        val telegramUserId: String,
        val firstName: String?,
        val lastName: String?,
        val username: String?,
        val photoUrl: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?,
    ) : AuthAccount

    /** Represents a connected external wallet account. */
    data class ExternalWalletAccount(
        val address: String,
        val chainType: ChainType,
        val chainId: String?,
        val walletClientType: String?,
        val connectorType: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?,
    ) : AuthAccount

    /**
     * Fields shared by [EmbeddedEthereumWalletAccount] and [EmbeddedSolanaWalletAccount].
     */
    sealed interface WalletAccount : AuthAccount {
        /**
         * Nullable in both embedded wallet variants, so address is the only non-null text field
         * every WalletAccount is sure to have.
         */
        val id: String?
        val address: String
        /**
         * A String, as in ExternalWalletAccount.chainId, so comparing chain ids across the two
         * kinds of wallet is a text comparison, not a numeric one.
         */
        val chainId: String?
        val recoveryMethod: String?
        val hdWalletIndex: Int
        /**
         * Like hdWalletIndex, this is non-null with no default in either wallet data class, so
         * every constructor call must pass it explicitly.
         */
        val imported: Boolean
    }

    /** Represents an embedded Ethereum wallet account. */
    data class EmbeddedEthereumWalletAccount(
        override val id: String?,
        override val address: String,
        override val chainId: String?,
        override val recoveryMethod: String?,
        override val hdWalletIndex: Int,
        override val imported: Boolean,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?,
    ) : WalletAccount

    /** Represents an embedded Solana wallet account. */
    data class EmbeddedSolanaWalletAccount(
        override val id: String?,
        override val address: String,
        override val chainId: String?,
        override val recoveryMethod: String?,
        override val hdWalletIndex: Int,
        override val imported: Boolean,
    ) : WalletAccount
}
