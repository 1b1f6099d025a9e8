/*
 * Serializable entry describing one delegated wallet by its address, chain type and index.
 */
package io.lanvira.wallet.migration

import kotlinx.serialization.Serializable

@Serializable
internal data class DelegatedWallet(
    val address: String,
    val chainType: String,
    val walletIndex: Int,
)
