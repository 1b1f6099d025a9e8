/*
 * Hosts the futures market list: when the view is built it places an AsterFuturesMarketFragment in
 * the container, passing on the entry name and the only-new flag, and puts a Compose sort bar over
 * filterState. The saved sort key and order are read from the key-value store, or set to "vol" and
 * "desc" and stored when either is empty. markSortLabel then turns them into a filter value
 * emitted on filterState. initData creates a FuturesMarketSortHelper with this fragment.
 */
package com.landaza.market.activities.future

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.compose.components.market.copy
import com.landaza.compose.components.market.MarketListFilterSort
import com.landaza.market.R
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.activities.future.item.FuturesMarketSortHelper
import com.landaza.market.api.bean.MarketEntry
import app.settings2.StorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AsterFuturesMarketParentFragment : Hilt_AsterFuturesMarketParentFragment() {
    override fun getProductType(): String? = "future"
    override fun getLogName(): String = "AsterFuturesMarketParentFragment"
    override fun isTrackingEnabled(): Boolean = tabEnabled
    override fun getLayoutId(): Int = R.layout.market_fragment_future_parent

    /**
     * Stays null until initData runs.
     */
    @JvmField
    var marketPresenter: FuturesMarketSortHelper? = null
    private var sortBar: ComposeView? = null
    @JvmField
    var selectedIndex = 0
    @JvmField
    var sortBy = ""
    @JvmField
    var sortOrder = ""
    /**
     * Always true, so isTrackingEnabled always returns true.
     */
    private val tabEnabled = true

    /**
     * The entry named by "bundle_from" (app.actions.ActionDispatcher kind 24); missing arguments,
     * a missing key or an unknown name give Home.
     */
    private val entry by lazy { app.actions.ActionDispatcher(this, 24).invoke() as MarketEntry }
    /**
     * Read on first use; requireArguments throws if the fragment has no arguments, and a missing
     * key gives false.
     */
    private val showOnlyNew by lazy {
        requireArguments().getBoolean("bundle_only_show_new", false)
    }

    /**
     * Starts at the default filter; each emit in markSortLabel replaces the whole value with the
     * default plus one sort field, so only one column is sorted at a time.
     */
    @JvmField
    val filterState = MutableStateFlow(MarketListFilterData.lazyDefault.value)

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // allowStateLoss lets the replace go through even after the fragment's state was saved, at
        // the cost of the transaction not being kept in that saved state.
        childFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fragmentContainer, AsterFuturesMarketFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_from", entry.name)
                    putBoolean("bundle_only_show_new", showOnlyNew)
                }
            })
        }

        // The composition is disposed when the view tree's lifecycle is destroyed, so the sort bar
        // does not outlive the fragment's view.
        sortBar = view.findViewById<ComposeView>(R.id.sortBar)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        sortBar?.setContent {
            // The filter panel over filterState, with its sort callbacks.
            FuturesMarketContentLambda(this@AsterFuturesMarketParentFragment, 0).invoke(currentComposer, 0)
        }
        // Without a context the store is skipped and sortBy and sortOrder keep their current
        // values, which are empty on first creation.
        if (context != null) {
            // Restore the saved sort; without one, fall back to volume descending and persist it
            val kv = StorageManager.getInstance().kvStore
            sortBy = kv.getString("futureMarketSortBy", "")
            sortOrder = kv.getString("futureMarketSort", "")

            // Both values must be non-empty; a stored pair such as "chg" and "" is replaced by
            // "vol" and "desc" and written back.
            if (sortBy.isNotEmpty() && sortOrder.isNotEmpty()) {
                markSortLabel(sortBy, sortOrder)
            } else {
                sortBy = "vol"
                sortOrder = "desc"

                val storage = StorageManager.getInstance()
                storage.kvStore.putString("futureMarketSortBy", sortBy)
                storage.kvStore.putString("futureMarketSort", sortOrder)
                markSortLabel(sortBy, sortOrder)
            }
        }
        // Runs in every case, so when a context exists the same sort is emitted a second time;
        // with an empty sortBy no branch matches and nothing is emitted.
        markSortLabel(sortBy, sortOrder)
    }

    override fun initData(savedInstanceState: Bundle?) {
        marketPresenter = FuturesMarketSortHelper(this)
    }

    /**
     * The emit runs in a coroutine on the lifecycle scope, so it happens after this call returns
     * and is cancelled once the lifecycle is destroyed. For example, ("price", "desc") emits the
     * default filter with priceSort set to Descending. An unknown sortBy emits nothing and leaves
     * the previous filter in place.
     */
    fun markSortLabel(sortBy: String, sortOrder: String) {
        lifecycle.coroutineScope.launch {
            // Any order other than "asc" is treated as descending
            when (sortOrder) {
                "asc" -> {
                    when (sortBy) {
                        "chg" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(priceChangeSort = MarketListFilterSort.Ascending))
                        }

                        "vol" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(volumeSort = MarketListFilterSort.Ascending))
                        }

                        "price" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(priceSort = MarketListFilterSort.Ascending))
                        }

                        "name" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(symbolSort = MarketListFilterSort.Ascending))
                        }

                    }
                }

                else -> {
                    // Reached for "desc" and for any other order, including an empty one.
                    when (sortBy) {
                        "chg" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(priceChangeSort = MarketListFilterSort.Descending))
                        }

                        "vol" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(volumeSort = MarketListFilterSort.Descending))
                        }

                        "price" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(priceSort = MarketListFilterSort.Descending))
                        }

                        "name" -> {
                            filterState.emit(MarketListFilterData.lazyDefault.value.copy(symbolSort = MarketListFilterSort.Descending))
                        }
                    }
                }
            }
        }
    }
}
