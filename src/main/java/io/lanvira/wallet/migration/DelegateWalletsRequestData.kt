/*
 * Serializable request body that pairs an access token and a root wallet with the wallets to
 * delegate.
 */
package io.lanvira.wallet.migration

import kotlinx.serialization.Serializable

@Serializable
internal data class DelegateWalletsRequestData(
    val accessToken: String,
    val rootWallet: RootWalletForDelegation,
    val delegatedWallets: List<DelegatedWallet>,
)
