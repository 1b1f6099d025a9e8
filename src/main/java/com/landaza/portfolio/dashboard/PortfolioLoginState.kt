/*
 * Models a login state as a closed set of two cases: Login, which carries the wallet, chain and
 * account details, or the single LoggedOut object.
 */
package com.landaza.portfolio.dashboard

import com.landaza.dex.datablock.DexConnectType

sealed class PortfolioLoginState {

    data class Login(
        val icon: Int,
        val connectedWalletType: DexConnectType,
        val formatedAddress: String,
        val fullAddress: String,
        val chainName: String,
        val chainNamespace: String,
        val nickname : String,
        val isSubAccount : Boolean,
        val lanviraEmail: String
    ) : PortfolioLoginState()

    /**
     * Because this is an object, every logged-out state is the same instance and compares equal.
     */
    object LoggedOut : PortfolioLoginState()

}
