/*
 * Picks one of two fragment reactions by kind. Kind 0 restarts open-order polling for a
 * FutureTpSlOpenOrdersFragment on a background coroutine. Any other kind stores a newly emitted
 * contract unit type on a UmPartialTpSlFragment and rebuilds its close-position input.
 */
package com.landaza.futures.position

import androidx.lifecycle.coroutineScope
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureContractUnitType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PartialTpSlCallback(val fragment: BaseAppFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { 
                val fragment = fragment as FutureTpSlOpenOrdersFragment
                value as List<FuturePosition>?
                fragment.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    // The coroutine runs on Dispatchers.Default in the fragment's lifecycle scope,
                    // so it is cancelled when that lifecycle is destroyed.
                    fragment.openOrdersPoller.subscribeLiveDataOrders()
                }
            }
            else -> { 
                val fragment = fragment as UmPartialTpSlFragment
                // A null unit, or one equal to the current unit, returns early. So
                // refreshClosePositionInput runs only on a real change; a COIN emission while COIN
                // is already set does nothing.
                val contractUnitType = (value as FutureContractUnitType?)?.takeUnless { it == fragment.contractUnitType } ?: return
                fragment.contractUnitType = contractUnitType
                fragment.refreshClosePositionInput()
            }
        }
    }
}
