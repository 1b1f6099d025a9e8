/*
 * Applies each new current connection to DexMainViewModel: it records the address, toggles the
 * view model's network watcher, sets up the wallet account and reruns any deferred referral check.
 */
package com.landaza.launcher.dex.feature.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.blockchain.network.Web3Provider
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dexcore.datablock.CurrentConnectPo
import kotlinx.coroutines.launch

class CurrentConnectHandler(private val viewModel: DexMainViewModel) : (CurrentConnectPo?) -> Unit {
    override fun invoke(con: CurrentConnectPo?) {
        // A null connection clears the address, so a later referral check defers again.
        viewModel.address = con?.address
        if (con?.dexConnectType == DexConnectType.DEXWALLET) {
            Web3Provider.networks.watchers.add(viewModel.connectWatcher)
        } else {
            Web3Provider.networks.watchers.remove(viewModel.connectWatcher)
        }
        if (con?.dexConnectType?.isLanviraWallet() == true) {
            viewModel.viewModelScope.launch {
                LanviraWalletManager.setupWalletAccount(null)
            }
        }
        // The flag is cleared before the call, so the check is retried only once;
        // checkNeedShowReferral sets it again if the address is still null.
        if (viewModel.needsReferralRetry) {
            viewModel.needsReferralRetry = false
            viewModel.checkNeedShowReferral()
        }
    }
}
