/*
 * Serializable description of the root wallet sent for delegation.
 */
package io.lanvira.wallet.migration

import kotlinx.serialization.Serializable

@Serializable
data class RootWalletForDelegation(
    val address: String,
    val chainType: String,
    val imported: Boolean,
)
