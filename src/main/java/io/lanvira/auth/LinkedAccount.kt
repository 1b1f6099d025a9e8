/*
 * Models each kind of login method or wallet a user can have linked as one variant of a sealed
 * type. Each variant is a data class that only holds values and compares by them.
 */
package io.lanvira.auth

import io.lanvira.wallet.ChainType

/**
 * Because the type is sealed, all implementations are declared here, so adding a variant makes
 * every exhaustive when over it fail to compile until the new case is handled.
 */
sealed interface LinkedAccount {

    data class EmailAccount(
        val emailAddress: String
    ) : LinkedAccount

    data class PhoneAccount(
        val phoneNumber: String
    ) : LinkedAccount

    data class GoogleOAuthAccount(
        val subject: String,
        val email: String,
        val name: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?
    ) : LinkedAccount

    data class DiscordOAuthAccount(
        val subject: String,
        val username: String,
        val email: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?
    ) : LinkedAccount

    data class TelegramAccount(
        val telegramUserId: String,
        val firstName: String?,
        val lastName: String?,
        val username: String?,
        val photoUrl: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?
    ) : LinkedAccount

    data class TwitterOAuthAccount(
        val subject: String,
        val username: String,
        val name: String?,
        val email: String?,
        val profilePictureUrl: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?
    ) : LinkedAccount

    /**
     * Unlike other variants, its timestamps are Long rather than Int, and verifiedAt is required.
     */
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
        val latestVerifiedAt: Long?
    ) : LinkedAccount

    /**
     * It has exactly the same fields as EmbeddedSolanaWalletAccount, yet the two never compare
     * equal, because data class equality also requires the same class. Here the chain is told by
     * the type, not by a field.
     */
    data class EmbeddedEthereumWalletAccount(
        val id: String?,
        val address: String,
        val chainId: String?,
        val recoveryMethod: String?,
        val hdWalletIndex: Int,
        val imported: Boolean
    ) : LinkedAccount

    data class EmbeddedSolanaWalletAccount(
        val id: String?,
        val address: String,
        val chainId: String?,
        val recoveryMethod: String?,
        val hdWalletIndex: Int,
        val imported: Boolean
    ) : LinkedAccount

    /**
     * Here the chain is a ChainType field rather than a separate class, so this one variant covers
     * every chain.
     */
    data class ExternalWalletAccount(
        val address: String,
        val chainType: ChainType,
        val chainId: String?,
        val walletClientType: String?,
        val connectorType: String?,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?
    ) : LinkedAccount

    data class CustomAuth(
        val customUserId: String,
        val firstVerifiedAt: Int?,
        val latestVerifiedAt: Int?
    ) : LinkedAccount
}
