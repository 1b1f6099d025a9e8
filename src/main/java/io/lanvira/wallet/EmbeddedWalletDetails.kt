package io.lanvira.wallet

/**
 * id, chainId and recoveryMethod may be null. chainType is a plain String rather than ChainType.
 */
data class EmbeddedWalletDetails(
    val id: String?,
    val address: String,
    val chainId: String?,
    val recoveryMethod: String?,
    val hdWalletIndex: Int,
    val chainType: String,
    val imported: Boolean,
    val entropyWalletDetails: EntropyWalletDetails
) {

    data class EntropyWalletDetails(
        val address: String,
        val entropyId: String,
        val entropyIdVerifier: String
    )
}
