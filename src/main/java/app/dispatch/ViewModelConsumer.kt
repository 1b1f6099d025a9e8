/*
 * Dispatches by kind like the other consumers, but also holds a view model that the branches write
 * back to. Kind 0 and any kind other than 1 toast a valid message from an activity or fragment
 * owner, then reset the view model's message. Kind 1 publishes futures market pairs, then signals
 * the list and price listeners.
 */
package app.dispatch

import androidx.lifecycle.Observer
import app.market.data.MarketFlows
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.fragment.BaseMvvmFragment
import com.landaza.data.beans.FutureMarketData
import com.landaza.market.activities.FuturesMarketListViewModel
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.util.ext.isValidString
import com.landaza.util.model.BaseViewModel

class ViewModelConsumer(val target: Any, val viewModel: BaseViewModel, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val owner = target as BaseMvvmActivity
                val it = value as String
                if (it.isValidString()) {
                    owner.showToast(it)
                    // The view model's message is reset right after the toast is shown.
                    viewModel.message.value = ""
                }
            }
            1 -> {
                val adapter = target as FuturesMarketListViewModel
                val vm = viewModel as MarketFavoritesViewModel
                val itNotNull = value as FutureMarketData
                // Null pairs are published as an empty list.
                val it1 = itNotNull.pairs ?: emptyList()
                MarketFlows.setFutureMarkets(it1)
                // The tick is skipped while the list is refreshing; the price signal below is
                // emitted even then.
                if (adapter.refreshing.value != true) {
                    adapter.refreshTick.value = System.currentTimeMillis()
                }
                vm.priceChangeSignal.tryEmit(System.currentTimeMillis())
            }
            else -> {
                val owner = target as BaseMvvmFragment
                val it = value as String
                if (it.isValidString()) {
                    owner.showToast(it)
                    viewModel.message.value = ""
                }
            }
        }
    }
}
