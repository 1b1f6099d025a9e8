package com.landaza.dexasset.withdraw

import androidx.lifecycle.lifecycleScope
import com.landaza.dexaccount.account.AccountStateStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun DexWithdrawActivity.observeSubAccount() {
    // Each sub-account state emission (the state DexService hands out) refreshes the wallet UI until
    // lifecycleScope is cancelled.
    AccountStateStore.sessionStateFlow
        .onEach {
            updateWalletConnectUi()
        }
        .launchIn(lifecycleScope)
}
