// Stand-in for the WalletConnect core's validator (not rebuilt): the CAIP-2 chain id check.
package com.valtatix.android.internal.utils

object CoreValidator {
    private val CAIP2 = Regex("^[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}$")

    /** True for "namespace:reference", e.g. "eip155:1". */
    @JvmStatic
    fun isChainIdCAIP2Compliant(chainId: String): Boolean = CAIP2.matches(chainId)
}
