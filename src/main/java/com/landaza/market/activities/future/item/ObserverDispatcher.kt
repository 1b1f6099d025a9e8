/*
 * Routes LiveData changes to one of three handlers chosen by kind. The target and payload are cast
 * per kind, so a wrong pairing fails with ClassCastException on the first change. Kind 0 pushes
 * the host's futures pairs into the fragment's list view model. Kind 1 forwards asset lists to a
 * toolbar's detail view model, and any other kind derives a boolean into a second LiveData.
 */
package com.landaza.market.activities.future.item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.landaza.finance.viewmodel.CountdownViewModel.CountdownState
import com.landaza.market.activities.future.item.vm.FuturePairsState
import com.landaza.market.activities.future.item.vm.MarketsItemFutureVM
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import component.ComponentHost
import app.callbacks2.FinanceTradeViewModel
import app.currency.FutureMarketDataBlock
import app.response.AssetInfo
import marketdetail.viewmodel.BaseMarketDetailViewModel

class ObserverDispatcher(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        does(value)
    }

    private fun does(value: Any?) {
        when (kind) {
            0 -> {
                val block = target as ComponentHost
                val fragment = payload as AsterFuturesMarketFragment

                val list = value as ArrayList<*>?
                val futureData = block
                    .getComponent(FutureMarketDataBlock::class.java)
                    ?.value
                    ?.pairs
                if (futureData != null) {
                    // The update is dropped, not queued, while the fragment is paused or
                    // scrolling, so the list waits for the next change.
                    if (fragment.isResumed && !fragment.isScrolling) {
                        fragment.viewModel.refreshList(
                            FuturePairsState(
                                futureData,
                                fragment.marketFilter
                            )
                        )
                    }

                }

            }

            1 -> {
                val fragment = target as FuturesToolBarFragment<*, *>
                val type = payload as String

                // A null list reaches setLabelByKey as an empty list, under the key taken from the
                // payload.
                val symbols = value as List<AssetInfo>?
                val resolved = symbols ?: emptyList()
                (fragment.getViewModel() as BaseMarketDetailViewModel?)?.setLabelByKey(
                    type,
                    resolved
                )
            }

            else -> {
                val vm = target as FinanceTradeViewModel
                val out = payload as MutableLiveData<Boolean?>
                // The output is true only when the countdown state is Stopped and enabledLiveData
                // is not true. A null or non-Stopped state gives false.
                val stopped = (vm.stateLiveData.value as? CountdownState.Stopped) != null
                val enabled = vm.enabledLiveData.value == true
                out.value = stopped && !enabled
            }
        }
    }
}
