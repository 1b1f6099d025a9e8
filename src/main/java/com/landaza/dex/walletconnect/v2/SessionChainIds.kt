@file:JvmName("SessionChainIds")

package com.landaza.dex.walletconnect.v2

/** The CAIP-2 id ("namespace:reference") a WalletConnect session names chain [chainId] by. */
fun sessionChainIdOf(chainId: Long): String = ChainRegistry.toCaipChainId(chainId)
