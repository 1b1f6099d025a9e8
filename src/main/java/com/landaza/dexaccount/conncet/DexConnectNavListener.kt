/*
 * Resets or updates the wallet-connect account view model as navigation moves between routes.
 * Entering select_chain clears the cached chain, session data and nonce in both the LiveData and
 * the saved state. On a chain_switch_redirect route, a Solana chain pops the back stack. On a
 * redirect/ route with arguments, a non-blank title is recorded as the wallet name on the
 * activity, on the view model and in saved state.
 */
package com.landaza.dexaccount.conncet

import android.os.Bundle
import android.util.Log
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.util.AppConfig
import connectcache.ConnectCache
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DexConnectNavListener(val activity: DexConnectOtherActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(slot: NavController, node: NavDestination, args: Bundle?) {
        when {
            // Conditions are tried in order. select_chain must match exactly, while the other two
            // routes match by prefix.
            node.route == "select_chain" -> {
                // 切换网络，将缓存的chain信息清除
                val model = activity.accountViewModel
                val savedState = model.savedStateHandle
                if (AppConfig.debugEnabled) {
                    Log.d("DexWalletConnectNavGraph", "resetStep")
                }
                model.updateCurrentStep(ConnectStep.SelectChain)
                ConnectCache.update(null)
                model.selectedChain.postValue(null)
                // The saved state is cleared alongside the LiveData, so a restored view model does
                // not bring back the old chain.
                savedState["selectedChain"] = null
                model.sessionData.postValue(null)
                model.nonce.postValue(Web3NoncePo.EMPTY)
                // The nonce is reset to Web3NoncePo.EMPTY rather than null, in both the LiveData
                // and the saved state.
                savedState["nonceLiveData"] = Web3NoncePo.EMPTY
            }
            node.route?.startsWith("chain_switch_redirect") == true -> {
                val activeNetworkPo = activity.accountViewModel.getSelectedChain()
                if (activeNetworkPo?.namespace == "solana") {
                    // The back stack is popped only for the Solana namespace; for any other chain,
                    // or no chain, the route stays.
                    slot.popBackStack()
                }
            }
            node.route?.startsWith("redirect/") == true && args != null -> {
                // A missing or blank title leaves the current wallet name unchanged everywhere.
                args.getString("title")
                    ?.takeIf { it.isNotBlank() }
                    ?.let { name ->
                        activity.walletName = name
                        val model = activity.accountViewModel
                        model.walletName = name
                        model.savedStateHandle["walletName"] = name
                    }
            }
        }
    }
}
