package com.landaza.dex.datablock

enum class DexConnectType {
    DEXWALLET,
    WALLETCONNECT,
    LANVIRA_WALLET;

    /**
     * True only for LANVIRA_WALLET; the other two types return false.
     */
    fun isLanviraWallet(): Boolean {
        return this == LANVIRA_WALLET
    }
}
