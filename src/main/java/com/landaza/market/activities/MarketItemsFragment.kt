package com.landaza.market.activities

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import callback3.LoadCallback
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.data.beans.MarketSortData
import com.landaza.market.net.viewmodel.MarketViewModel2

class MarketItemsFragment : BaseAppV2Fragment() {
    override fun getScreenName(): String {
        return "market_list_" + sortData.name + "_page"
    }

    private val layoutId = com.landaza.compose.R.layout.compose_container
    override fun getLayoutId(): Int {
        return layoutId
    }

    private val sortData: MarketSortData by lazy {
        // Without the argument, sort type 0 is used.
        MarketSortData.getSortData(arguments?.getInt(Constants.BundleExtras.EXTRA_ENTRANCE_TYPE) ?: 0)
    }

    private val visibleState = mutableStateOf(false)

    override fun initViews(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        rootView.findViewById<ComposeView>(com.landaza.market.R.id.composeContainer).apply {
            // Ties composition disposal to the fragment's view lifecycle, not the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val sortEvent = mutableIntStateOf(0)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on the fragment so recompositions keep passing the same lambda instance.
                val showMessage: (String) -> Unit = remember(this@MarketItemsFragment) {
                    { message -> showToast(message) }
                }
                MarketItemsScreen(
                    marketListViewModel,
                    visibleState,
                    sortData,
                    sortEvent,
                    showMessage,
                    requestListener
                )
            }
        }
        // Hands the activity-scoped MarketViewModel2 to the shared list view model.
        marketListViewModel.marketViewModel = sharedViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share one
     * MarketListViewModel; requireParentFragment throws if this fragment is not nested.
     */
    private val marketListViewModel: MarketListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val sharedViewModel by activityViewModels<MarketViewModel2>()

    private val requestListener: LoadCallback = object : LoadCallback {
        override fun onStart() {}
        override fun onComplete() {}

        // Only failures reach the user; start and completion are ignored.
        override fun onError(throwable: Throwable) {
            showToast(resources.getString(com.landaza.common.R.string.failed))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Starts false and changes only here, on show/hide transactions.
        visibleState.value = !hidden
    }
}
