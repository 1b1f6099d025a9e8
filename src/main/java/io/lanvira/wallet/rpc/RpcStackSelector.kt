package io.lanvira.wallet.rpc

import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.LanviraStack

/**
 * Both stacks are lazy, and each call reads the value of only the stack it picked.
 */
internal class RpcStackSelector(
    val onDeviceInfo: Lazy<WalletSigningApi>,
    val teeInfo: Lazy<WalletSigningApi>,
) {
    fun selectRpcInfo(walletDetails: EmbeddedWalletDetails): WalletSigningApi {
        // Only "lanvira-v2" wallets that carry an id are handled by the TEE stack.
        val stack = if (walletDetails.recoveryMethod == "lanvira-v2" && walletDetails.id != null) {
            LanviraStack.TEE
        } else {
            LanviraStack.OnDevice
        }
        // This `when` must cover every LanviraStack value, so adding a stack requires a branch here.
        return when (stack) {
            LanviraStack.OnDevice -> onDeviceInfo.value
            LanviraStack.TEE -> teeInfo.value
        }
    }
}
