package com.landaza.dexasset.withdraw

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun DexWithdrawActivity.observeSubAccount() {
    // Each sub-account state emission refreshes the wallet UI until lifecycleScope is cancelled.
    subAccountVm.state
        .onEach {
            updateWalletConnectUi()
        }
        .launchIn(lifecycleScope)
}
