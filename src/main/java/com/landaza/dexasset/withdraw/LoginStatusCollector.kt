/*
 * Handles each login state it receives by refreshing the activity's wallet-connect UI. It then
 * loads the connected wallet, but only when the state is logged in.
 */
package com.landaza.dexasset.withdraw

import kotlinx.coroutines.flow.FlowCollector
import app.state.LoginState

class LoginStatusCollector(private val activity: DexWithdrawActivity) :
  FlowCollector<LoginState> {
  override suspend fun emit(value: LoginState) {
    activity.updateWalletConnectUi()
    // The UI refresh above runs for every emission, logouts included, while the wallet load is
    // skipped unless logged in.
    if (value.isLoggedIn) activity.loadConnectedWallet()
  }
}
