/*
 * Immutable value describing one embedded wallet; @JvmField makes its top-level properties plain
 * public fields for Java callers.
 */
package io.lanvira.wallet

data class EmbeddedWalletDetails(
    @JvmField val id: String?,
    @JvmField val address: String,
    @JvmField val chainId: String?,
    @JvmField val recoveryMethod: String?,
    @JvmField val hdWalletIndex: Int,
    @JvmField val chainType: String,
    @JvmField val imported: Boolean,
    @JvmField val entropyWalletDetails: EntropyWalletDetails
) {

    data class EntropyWalletDetails(
        val address: String,
        val entropyId: String,
        val entropyIdVerifier: String
    )
}
