@file:JvmName("ChainNames")

package com.landaza.dexasset.withdraw

import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.WalletConnectSession

/** The display name of chain [chainId] ("Arbitrum One", ...); null for a missing or unknown id. */
fun chainNameOf(chainId: Long?): String? {
    chainId ?: return null
    return WalletConnectChains.chainsById
        .filterIsInstance<WalletConnectSession>()
        .firstOrNull { it.chainId == chainId.toString() }
        ?.chainName
}
