/*
 * Holds the home screen's wallet state, which is either the LoggedOut singleton or a Login
 * carrying the connected wallet's details.
 */
package com.landaza.launcher.dex.feature.main.home

import com.landaza.dex.datablock.DexConnectType

sealed class WalletLoginState {
    object LoggedOut : WalletLoginState()
    /**
     * fullAddress is the value the home copy action puts on the clipboard.
     */
    data class Login(
        val icon: Int,
        val connectedWalletType: DexConnectType,
        val formatedAddress: String,
        val fullAddress: String,
        val chainName: String,
        val chainNamespace: String,
        val nickname: String,
        val isSubAccount: Boolean,
        val lanviraEmail: String,
    ) : WalletLoginState()
}
