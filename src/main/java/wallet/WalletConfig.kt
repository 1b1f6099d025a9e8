package wallet

import com.landaza.dex.walletconnect.v2.WalletConnectChains

/** The wallet's chain settings, as androidx/compose/foundation/a1_2's default tag reads them. */
object WalletConfig {
    /** Whether an EVM ("eip155") chain is among the wallet's chains and switched on. */
    @JvmStatic
    fun isEvmEnabled(): Boolean = WalletConnectChains.chainsById.any { it.chainType == "eip155" && it.enabled }
}
