/*
 * Shows a list of market items for one sort order, drawn in a Compose container layout, inside a
 * fragment that is nested under a parent fragment. The sort is resolved lazily from the fragment,
 * and initViews builds the composable content. The screen gets a list view model shared with the
 * parent fragment, which is then linked to an activity-wide market view model. Show and hide
 * events feed a Compose state that is passed to the screen, and load errors appear as a toast. The
 * screen keeps a two-page pager and a selected-index state in step in both directions, then draws
 * the tab content in a fixed light theme.
 */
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
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.data.beans.MarketSortData
import com.landaza.market.net.viewmodel.MarketViewModel2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.landaza.data.beans.MarketItemViewData
import theme.AsterTheme
import theme.colorsLocal

class MarketItemsFragment : BaseAppV2Fragment() {
    override fun getScreenName(): String {
        // Reading sortData here triggers its lazy resolution, so a sort whose name is X gives
        // "market_list_X_page".
        return "market_list_" + sortData.name + "_page"
    }

    private val layoutId = com.landaza.compose.R.layout.compose_container
    override fun getLayoutId(): Int {
        return layoutId
    }

    private val sortData: MarketSortData by lazy {
        // The "sort" argument names the sort; without it, Hot is used.
        MarketSelectionCallback(this, 3).invoke() as MarketSortData
    }

    /**
     * Starts false and changes only when onHiddenChanged runs; the fragment passes it to the
     * screen as its refreshing state.
     */
    private val visibleState = mutableStateOf(false)

    override fun initViews(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        rootView.findViewById<ComposeView>(com.landaza.compose.R.id.composeContainer).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Created anew each time initViews runs, so a rebuilt view starts again on pager page
            // 0.
            val sortEvent = mutableIntStateOf(0)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Keyed on the fragment, so the same lambda instance is kept across recompositions
                // instead of a new one being built each time.
                val onItemClick: (MarketItemViewData) -> Unit = remember(this@MarketItemsFragment) {
                    { item -> CallbackDispatcher(this@MarketItemsFragment, 9).invoke(item) }
                }
                MarketItemsScreen(
                    marketListViewModel,
                    visibleState,
                    sortData,
                    sortEvent,
                    onItemClick,
                    requestListener
                )
            }
        }
        // Links the parent-scoped list view model to the activity-scoped MarketViewModel2, so both
        // levels work against the same market data holder.
        marketListViewModel.marketViewModel = sharedViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share one
     * instance; requireParentFragment throws if this fragment is not nested in another.
     */
    private val marketListViewModel: MarketListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val sharedViewModel by activityViewModels<MarketViewModel2>()

    private val requestListener: LoadCallback = object : LoadCallback {
        override fun onStart() {}
        override fun onComplete() {}

        // Only failures give feedback to the user; start and completion are ignored.
        override fun onError(throwable: Throwable) {
            showToast(resources.getString(com.landaza.common.R.string.failed))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden true means visible false, so the state tracks show and hide transactions.
        visibleState.value = !hidden
    }
}

@Composable
fun MarketItemsScreen(
    viewModel: MarketListViewModel,
    refreshing: MutableState<Boolean>,
    sort: MarketSortData,
    selectedIndex: MutableIntState,
    onItemClick: (MarketItemViewData) -> Unit,
    listener: LoadCallback,
    id: Int? = null
) {
    // Reading intValue during composition subscribes this composable to the index, so it
    // recomposes whenever the pager or a caller changes it.
    val tabValue = selectedIndex.intValue
    // initialPage is used only when the state is first created; later index changes reach the
    // pager through the second effect.
    val pagerState = rememberPagerState(initialPage = tabValue, pageCount = { 2 })
    val coroutineScope = rememberCoroutineScope()
    // Without an id the content takes the full height, otherwise it wraps its height.
    val contentPadding = if (id == null) Modifier.c(1.0f).b(1.0f) else Modifier.c(1.0f).p()

    // Pager page -> selected index
    LaunchedEffect(pagerState) {
        // Each direction compares before writing, so a change made by one effect does not echo
        // back through the other in an endless loop.
        snapshotFlow { pagerState.l() }
            .collect { page ->
                if (page != selectedIndex.value) {
                    selectedIndex.value = page
                }
            }
    }

    // Selected index -> pager page
    LaunchedEffect(selectedIndex) {
        snapshotFlow { selectedIndex.value }
            .collect { index ->
                if (pagerState.l() != index) {
                    pagerState.v(index)
                }
            }
    }

    // darkTheme is fixed to false, so the background comes from the light palette whatever the
    // system setting.
    AsterTheme(darkTheme = false) {
        val containerColor = colorsLocal.current.backgroundColors.primary

        Surface(color = containerColor) {
            // The content receives the sizing modifier and the same pager state that the two
            // effects keep in step.
            MarketTabsContent(
                contentPadding,
                selectedIndex as androidx.compose.runtime.l1_2,
                pagerState,
                viewModel,
                id,
                sort,
                onItemClick,
                listener
            ).invoke(currentComposer, 0)
        }
    }
}
