package io.lanvira.wallet

/**
 * A signer to add to an embedded wallet: the id of the signer (a key quorum) and, optionally, the
 * policies that apply to it instead of the wallet's own.
 */
data class WalletSigner(
    val signerId: String,
    val overridePolicyIds: List<String>? = null,
)
