/*
 * Hosts the spot market list as a child fragment under a Compose sort bar and keeps the chosen
 * sort column and direction in the shared key-value store under "marketSortBy" and "marketSort".
 * initViews hands the child the entry name and the only-new flag, sets up the bar, and turns the
 * stored sort into filterState through markSortLabel. If either key is empty, it uses volume
 * descending instead. initData then creates the SortToggler, which on each tap rewrites the stored
 * keys, sortBy, sortOrder and sortClickCount and calls markSortLabel again.
 */
package com.landaza.market.activities.spot.exchange

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.e_2
import androidx.lifecycle.coroutineScope
import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.compose.components.market.copy
import com.landaza.compose.components.market.MarketListFilterSort
import com.landaza.market.R
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment
import com.landaza.market.api.bean.MarketEntry
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.home.ExchangePageContract
import app.settings2.StorageManager

@AndroidEntryPoint
class AsterMarketSpotParentFragment :
    Hilt_AsterMarketSpotParentFragment(),
    ExchangePageContract {

    override fun isTrackingEnabled(): Boolean = true

    override fun getProductType(): String? = "trade"

    override fun getLogName(): String = "AsterMarketSpotParentFragment"

    override fun getLayoutId(): Int = R.layout.market_fragment_spot_market_new

    /**
     * Counts taps on the same column in a row; SortToggler resets it to 1 when a new column is
     * tapped and switches to volume on each multiple of 3.
     */
    var sortClickCount = 0

    var sortBarView: ComposeView? = null

    /**
     * Column key ("vol", "chg", "name" or "price") and direction, where any value other than "asc"
     * reads as descending; loaded from storage here and updated by SortToggler after each tap.
     */
    var sortBy = ""
    var sortOrder = ""

    /**
     * Each markSortLabel emission is a fresh copy of the default with one column's sort set, so
     * earlier sorts are never carried over.
     */
    val filterState: MutableStateFlow<MarketListFilterData> = MutableStateFlow(MarketListFilterData.lazyDefault.value)

    /**
     * The entry named by "bundle_from" (FeatureHubActionInvoker kind 5); missing arguments, a
     * missing key or an unknown name give Home.
     */
    val marketEntry: MarketEntry by lazy {
        com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker(this, 5).invoke() as MarketEntry
    }

    /**
     * False when the key is absent; requireArguments throws if the fragment has no arguments at
     * all.
     */
    val onlyShowNew by lazy {
        requireArguments().getBoolean("bundle_only_show_new")
    }

    @JvmField
    var sortToggler: SortToggler? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Starts a transaction on the child fragment manager that places the market list
        val transaction = e_2.k(childFragmentManager, childFragmentManager)
        transaction.g(R.id.fragmentContainer, null, AsterSpotMarketFragment().apply {
            arguments = Bundle().apply {
                putString("bundle_from", marketEntry.name)
                putBoolean("bundle_only_show_new", onlyShowNew)
            }
        })
        transaction.m(true, true)

        // Initialize ComposeView and set as content
        sortBarView = view.findViewById(R.id.sortBar)
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view rather than window attachment.
        sortBarView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The filter panel over filterState; its sort taps are dropped while sortToggler is still
        // null, that is, before initData runs.
        sortBarView?.setContent {
            AsterMarketSpotContent(this@AsterMarketSpotParentFragment).invoke(currentComposer, 0)
        }

        // Without a context, storage is not read and sortBy and sortOrder keep their current
        // values; while they are still empty, the final markSortLabel call emits nothing.
        if (context != null) {
            sortBy = StorageManager.getInstance().kvStore.getString("marketSortBy", "")
            sortOrder = StorageManager.getInstance().kvStore.getString("marketSort", "")

            // Both keys must be set; if only one is, both are overwritten, so a stored "price"
            // with an empty order becomes "vol" and "desc".
            if (sortBy.isNotEmpty() && sortOrder.isNotEmpty()) {
                markSortLabel(sortBy, sortOrder)
            } else {
                sortBy = "vol"
                sortOrder = "desc"

                StorageManager.getInstance().kvStore.putString("marketSortBy", sortBy)
                StorageManager.getInstance().kvStore.putString("marketSort", sortOrder)

                markSortLabel("vol", "desc")
            }
        }

        markSortLabel(sortBy, sortOrder)
    }

    override fun onViewReady() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        sortToggler = SortToggler(this)
    }

    /**
     * Emission runs in a coroutine on the lifecycle scope, so filterState changes after this
     * returns; an unknown column matches no branch and leaves the previous state.
     */
    fun markSortLabel(sortBy: String, sortByOrder: String) {
        lifecycle.coroutineScope.launch {
            if (sortByOrder == "asc") {
                when(sortBy) {
                    "chg" ->filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(priceChangeSort = MarketListFilterSort.Ascending)
                    )
                    "vol"-> filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(volumeSort = MarketListFilterSort.Ascending)
                    )
                    "name"-> filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(symbolSort = MarketListFilterSort.Ascending)
                    )
                    "price"-> filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(priceSort = MarketListFilterSort.Ascending)
                    )
                }
            } else {
                when(sortBy) {
                    "chg" ->filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(priceChangeSort = MarketListFilterSort.Descending)
                    )
                    "vol"-> filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(volumeSort = MarketListFilterSort.Descending)
                    )
                    "name"-> filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(symbolSort = MarketListFilterSort.Descending)
                    )
                    "price"-> filterState.emit(
                        MarketListFilterData.lazyDefault.value.copy(priceSort = MarketListFilterSort.Descending)
                    )
                }
            }
        }
    }
}
