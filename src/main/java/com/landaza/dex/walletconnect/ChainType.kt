/*
 * Pairs each supported chain family with its WalletConnect namespace string.
 */
package com.landaza.dex.walletconnect

/**
 * Supported chains types.
 */
enum class ChainType(
    val namespace: String,
) {
    EVM("eip155"),
    SOL("solana"),
    SUI("sui"),
}
