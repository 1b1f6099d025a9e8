/*
 * Turns a LanviraUserResponse into an InternalLanviraUser, carrying the id over and mapping each
 * linked account and each MFA method to its internal counterpart. Both lists pass through
 * mapNotNull, so entries the mapper returns null for are dropped and the rest keep the response's
 * order. Wallet accounts take the most work: they split into embedded Solana, embedded Ethereum
 * and external wallets, and the chain type is matched differently in each branch.
 */
package auth.session2

import auth.session.LinkedAccountResponse
import auth.session.MfaMethod
import auth.session.LanviraUserResponse
import io.lanvira.auth.internal.AuthAccount
import io.lanvira.auth.internal.InternalLanviraUser
import io.lanvira.auth.internal.VerificationMethod
import io.lanvira.wallet.ChainType

/**
 * Holds no state; each call builds a new user from its argument alone, so calls need no particular
 * order.
 */
internal object AuthSessionMapper {
    /**
     * Unknown accounts, unknown MFA methods and embedded wallets with no HD index all become null
     * and vanish. For example, a response with a custom auth account, an UnknownAccount, an Sms
     * method and an UnknownMfaMethod gives one account and one SmsVerified. Each known MFA kind
     * keeps only its verifiedAt.
     */
    fun toAuthSession(response: LanviraUserResponse): InternalLanviraUser {
        return InternalLanviraUser(
            response.id,
            response.linkedAccounts.mapNotNull { account ->
                when (account) {
                    is LinkedAccountResponse.CustomAuth -> {
                        // Keeps the custom user id with both verification timestamps.
                        AuthAccount.CustomAuth(
                            account.customUserId,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.WalletAccount -> {
                        // Read once and used by both branches, which compare it in different ways.
                        val chainType = account.chainType
                        // Exact, case-sensitive match on both fields; any other wallet, including
                        // a non-embedded "lanvira" one, becomes an ExternalWalletAccount below.
                        if (account.walletClientType == "lanvira" && account.connectorType == "embedded") {
                            // Embedded wallets without an HD wallet index are skipped.
                            account.hdWalletIndex?.let { hdWalletIndex ->
                                val imported = account.imported ?: false
                                // Case-sensitive here, unlike the external branch, so "Solana" or a
                                // null chainType gives an Ethereum wallet; a null imported was
                                // already turned into false.
                                if (chainType == "solana") {
                                    // Solana wallets get no verification timestamps, Ethereum
                                    // wallets get both.
                                    AuthAccount.EmbeddedSolanaWalletAccount(
                                        account.id,
                                        account.address,
                                        account.chainId,
                                        account.recoveryMethod,
                                        hdWalletIndex,
                                        imported,
                                    )
                                } else {
                                    AuthAccount.EmbeddedEthereumWalletAccount(
                                        account.id,
                                        account.address,
                                        account.chainId,
                                        account.recoveryMethod,
                                        hdWalletIndex,
                                        imported,
                                        account.firstVerifiedAt,
                                        account.latestVerifiedAt,
                                    )
                                }
                            }
                        } else {
                            // Lowercases chainType before matching, so "Solana" and "SOLANA" both
                            // give ChainType.Solana, while null or any unlisted value such as
                            // "cosmos" falls back to Ethereum. No HD index is needed here, so an
                            // external wallet is never dropped. The raw walletClientType and
                            // connectorType strings are kept, so a "lanvira" wallet with another
                            // connector still shows which client it came from.
                            AuthAccount.ExternalWalletAccount(
                                account.address,
                                when (chainType?.lowercase()) {
                                    "ethereum" -> ChainType.Ethereum
                                    "solana" -> ChainType.Solana
                                    else -> ChainType.Ethereum
                                },
                                account.chainId,
                                account.walletClientType,
                                account.connectorType,
                                account.firstVerifiedAt,
                                account.latestVerifiedAt,
                            )
                        }
                    }
                    is LinkedAccountResponse.PhoneNumberAccount -> {
                        // Keeps only the phone number; no verification timestamps are carried
                        // over.
                        AuthAccount.PhoneAccount(account.phoneNumber)
                    }
                    is LinkedAccountResponse.EmailAddressAccount -> {
                        // As with phone accounts, only the address is kept.
                        AuthAccount.EmailAccount(account.emailAddress)
                    }
                    is LinkedAccountResponse.GoogleOAuthAccount -> {
                        AuthAccount.GoogleOAuthAccount(
                            account.subject,
                            account.email,
                            account.name,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.PasskeyAccount -> {
                        // The passkey keeps its own verifiedAt beside the first and latest
                        // verification times, together with enrolledInMfa and the browser, OS and
                        // device it was created with.
                        AuthAccount.PasskeyAccount(
                            account.credentialId,
                            account.authenticatorName,
                            account.createdWithBrowser,
                            account.createdWithOs,
                            account.createdWithDevice,
                            account.publicKey,
                            account.enrolledInMfa,
                            account.verifiedAt,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.TelegramAccount -> {
                        // Carries the Telegram user id, both names, username and photo URL with
                        // the two timestamps.
                        AuthAccount.TelegramAccount(
                            account.telegramUserId,
                            account.firstName,
                            account.lastName,
                            account.username,
                            account.photoUrl,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.TwitterOAuthAccount -> {
                        AuthAccount.TwitterOAuthAccount(
                            account.subject,
                            account.username,
                            account.name,
                            account.email,
                            account.profilePictureUrl,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.DiscordOAuthAccount -> {
                        // Unlike Twitter, Discord keeps neither a display name nor a picture URL,
                        // only subject, username and email.
                        AuthAccount.DiscordOAuthAccount(
                            account.subject,
                            account.username,
                            account.email,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.UnknownAccount -> {
                        // Returning null lets mapNotNull drop accounts of kinds this mapper does
                        // not know, instead of failing the whole conversion.
                        null
                    }
                }
            },
            response.mfaMethods.mapNotNull { method ->
                when (method) {
                    is MfaMethod.Sms -> VerificationMethod.SmsVerified(method.verifiedAt)
                    is MfaMethod.Totp -> VerificationMethod.TotpVerified(method.verifiedAt)
                    is MfaMethod.Passkey -> VerificationMethod.PasskeyVerified(method.verifiedAt)
                    is MfaMethod.UnknownMfaMethod -> null
                }
            },
        )
    }
}
