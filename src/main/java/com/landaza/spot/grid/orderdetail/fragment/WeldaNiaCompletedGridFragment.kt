/*
 * Shows a paged list of completed grids. initViews wires observers for the completed list and for
 * market pairs, then calls resetAndLoad, which leads to loadPage. loadPage fetches each page off
 * the main thread and hands the result to a GridListCallback bound to the view model.
 */
package com.landaza.spot.grid.orderdetail.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.landaza.market.net.viewmodel.MarketViewModel2
import schedulers.IoScheduler as BackgroundSchedulers
import app.services.ServiceRegistry
import app.grid.callbacks.CompletedGridViewModel
import app.grid.callbacks.GridListCallback
import com.landaza.futures.trade.component.TradeComponentCallback
import schedulers.UiSchedulers
import java.util.Calendar

class WeldaNiaCompletedGridFragment : WeldaNiaCompletedListFragment() {
    private val viewModel5: MarketViewModel2 by viewModels()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the inherited viewModel is not a
        // CompletedGridViewModel.
        val completedViewModel = viewModel as CompletedGridViewModel
        completedViewModel.completedLiveData.observe(this, TradeComponentCallback(this, 28)::invoke)
        val marketViewModel = viewModel5
        marketViewModel.subscribeMiniTicker(this, null)
        marketViewModel.marketData().observe(this) { adapter?.setMarketPair(it?.pairs) }
        // Pushes any market data already held, so the adapter has pairs before the observer's
        // first update.
        adapter?.setMarketPair(marketViewModel.marketData().value?.pairs)
        resetAndLoad()
    }

    override fun loadPage(page: Int) {
        val strategyId = openGrid?.strategyId ?: ""
        pageLoader?.let {
            val completedViewModel = viewModel as CompletedGridViewModel
            // Page 1 sets openedAt to now. Later pages reuse that stamp, so every page of one
            // listing is queried against the same moment.
            if (page == 1) {
                completedViewModel.openedAt = Calendar.getInstance().timeInMillis
            }
            // The disposable is added to compositeDisposable so its lifetime follows the view
            // model.
            val completedCallback = ServiceRegistry.getSecondary().cancelGrid(
                page,
                strategyId,
                completedViewModel.openedAt.toString()
            )?.subscribeOn(BackgroundSchedulers.io())
                ?.observeOn(UiSchedulers.mainThread())
                // The api's raw Observable hands back a plain Observer: the callback passed in.
                ?.subscribeWith(GridListCallback(completedViewModel)) as GridListCallback?
            completedCallback?.let(completedViewModel.compositeDisposable::add)
        }
    }
}
