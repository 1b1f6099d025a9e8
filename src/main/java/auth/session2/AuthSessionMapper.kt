package auth.session2

import auth.session.LinkedAccountResponse
import auth.session.MfaMethod
import auth.session.LanviraUserResponse
import io.lanvira.auth.internal.g_2
import io.lanvira.auth.internal.h_2
import io.lanvira.auth.internal.i_2
import io.lanvira.wallet.ChainType

internal object AuthSessionMapper {
    /**
     * Linked accounts and MFA methods go through mapNotNull, so unknown entries are dropped and
     * output lists can be shorter than the response lists.
     */
    fun toAuthSession(response: LanviraUserResponse): i_2 {
        return i_2(
            response.id,
            response.linkedAccounts.mapNotNull { account ->
                when (account) {
                    is LinkedAccountResponse.CustomAuthAccount -> {
                        g_2.a_2(
                            account.customUserId,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.WalletAccount -> {
                        val chainType = account.chainType
                        // Exact, case-sensitive match on both fields; any other wallet, including
                        // a non-embedded "lanvira" one, goes to g_3 below.
                        if (account.walletClientType == "lanvira" && account.connectorType == "embedded") {
                            // Embedded wallets without an HD wallet index are skipped.
                            account.hdWalletIndex?.let { hdWalletIndex ->
                                val imported = account.imported ?: false
                                // Case-sensitive here, unlike the g_3 branch, so "Solana" or a
                                // null chainType takes d_2; a null imported was already turned
                                // into false.
                                if (chainType == "solana") {
                                    // e_2 takes hdWalletIndex first and gets no verification
                                    // timestamps, whereas d_2 takes it fifth with both timestamps.
                                    g_2.e_2(
                                        hdWalletIndex,
                                        account.id,
                                        account.address,
                                        account.chainId,
                                        account.recoveryMethod,
                                        imported,
                                    )
                                } else {
                                    g_2.d_2(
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
                            // chainType is lowercased before matching; null or unrecognised values
                            // fall back to ChainType.Ethereum rather than failing.
                            g_2.g_3(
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
                        g_2.j_2(account.phoneNumber)
                    }
                    is LinkedAccountResponse.EmailAddressAccount -> {
                        g_2.c(account.emailAddress)
                    }
                    is LinkedAccountResponse.GoogleOAuthAccount -> {
                        g_2.h_2(
                            account.subject,
                            account.email,
                            account.name,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.PasskeyAccount -> {
                        g_2.i_2(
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
                        g_2.l_2(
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
                        g_2.k_2(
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
                        g_2.b_2(
                            account.subject,
                            account.username,
                            account.email,
                            account.firstVerifiedAt,
                            account.latestVerifiedAt,
                        )
                    }
                    is LinkedAccountResponse.UnknownAccount -> {
                        // Unknown kinds map to null so mapNotNull drops them instead of failing
                        // the whole mapping.
                        null
                    }
                }
            },
            response.mfaMethods.mapNotNull { method ->
                when (method) {
                    is MfaMethod.Sms -> h_2.b_2(method.verifiedAt)
                    is MfaMethod.Totp -> h_2.c(method.verifiedAt)
                    is MfaMethod.Passkey -> h_2.a_2(method.verifiedAt)
                    is MfaMethod.UnknownMfaMethod -> null
                }
            },
        )
    }
}
