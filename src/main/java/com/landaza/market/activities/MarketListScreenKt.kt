/*
 * Builds the market list UI in Compose: a tab row above a horizontal pager with one page per sort
 * order, optionally topped by a search bar that slides away as the list scrolls. HomeMarketSection
 * and MarketEntryHeader each get the activity-scoped list, favorites and market view models,
 * create a MarketViewModelBinder once per lifecycle owner, and pass MarketListContent two
 * MutableState page indexes and a loading callback. Inside MarketListContent, three effects keep
 * the pager's current page and the tab selection in step, and for the Home entry also the caller's
 * selected-page state. Row taps become detail navigation on Home, or a pair lookup by symbol
 * handed to the caller.
 */
@file:JvmName("MarketListScreenKt")

package com.landaza.market.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnenor.android.uikit.R as UIKit
import com.landaza.common.R as Common
import com.landaza.compose.components.common.ChoiceGroup
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketSortData
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.api.bean.MarketEntry
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.util.ext.findFragmentActivity
import kotlin.jvm.internal.FunctionAdapter
import callback3.LoadCallback
import app.settings2.StorageManager
import theme.AsterTheme
import theme.colorsLocal
import theme.typographyLocal

/**
 * Height in dp of the search area when fully shown.
 */
const val ListItemHeight = 64f

/**
 * Shared body of both market screens. It stacks an optional collapsing search bar, the tab group
 * and the pager, and passes every per-page dependency through to MarketPagerItem.
 */
@Composable
fun MarketListContent(
    listViewModel: MarketListViewModel,
    favoritesViewModel: MarketFavoritesViewModel,
    entry: MarketEntry,
    selectedPageState: MutableState<Int>,
    pageState: MutableState<Int>,
    onItemClick: (MarketItemViewData) -> Unit,
    marketData: LoadCallback,
    onSearchClick: (() -> Unit)? = null,
    modifier: Modifier,
) {
    AsterTheme(false) {
        val density = LocalDensity.current
        // The full search-area height in pixels, for example 128f at density 2.0. It is a key of
        // the remember below, so a density change rebuilds the scroll connection.
        val offset = with(density) { ListItemHeight.dp.toPx() }
        // Starts at 0, meaning the bar is fully shown. The scroll connection, the box height and
        // the bar's translation all share this value.
        val searchOffset = remember { mutableFloatStateOf(0f) }
        val searchPaddingConnection = remember(offset) {
            MarketNestedScrollConnection(offset, searchOffset)
        }

        // The nested-scroll connection is attached only when a search bar is shown, so without
        // one, scrolling never changes searchOffset.
        Column(
            modifier = (if (onSearchClick != null) modifier
                .fillMaxWidth()
                .nestedScroll(searchPaddingConnection) else modifier.fillMaxWidth())
        ) {
            if (onSearchClick != null) {
                // Visible height shrinks as searchOffset goes negative. With offset 128f and
                // searchOffset -50f the box is 78px tall; at -200f it clamps to 0 instead of going
                // negative.
                val value = (offset + searchOffset.floatValue).coerceAtLeast(0f)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(with(density) { value.toDp() })
                        .clipToBounds()
                ) {
                    // The remembered lambda reads searchOffset inside the graphics layer, so
                    // scrolling moves the bar without recreating the lambda, while clipToBounds
                    // hides the part pushed above the box.
                    val searchBarLayer = remember<GraphicsLayerScope.() -> Unit> {
                        {
                            translationY = searchOffset.floatValue
                        }
                    }
                    SearchBar(modifier = Modifier.fillMaxWidth().graphicsLayer(searchBarLayer), onSearchClick)
                }
            }

            // Tab labels and showSortData are index-aligned: tab i shows sort i. The pager's page
            // count comes from showSortData.size, which is five.
            val showTabs = listOf(
                // 自选
                stringResource(Common.string.favorites), stringResource(Common.string.market_tab_hot), stringResource(Common.string.market_tab_gainers), stringResource(
                    Common.string.market_tab_losers
                ), stringResource(Common.string.market_tab_new)
            )
            val showSortData = listOf(
                MarketSortData.Favorite, MarketSortData.Hot, MarketSortData.Gainers, MarketSortData.Losers, MarketSortData.Newest
            )
            // Seeded once from selectedPageState because remember has no key. Later outside
            // changes reach the tab only through the pager effects below.
            val selectedTab = remember { mutableIntStateOf(selectedPageState.value) }
            ChoiceGroup(showTabs, selectedTab)

            val initialPage = selectedTab.intValue

            // initialPage is used only when the pager state is first created; later changes to
            // selectedTab do not move the pager through this call.
            val pagerState = rememberPagerState(initialPage = initialPage) {
                showSortData.size
            }
           // Non-null only for the Home entry. Each page receives it, and it also chooses the
           // pager's sizing further down.
           val indexNeedVip =
                if (entry == MarketEntry.Home) 5 else null

            // Runs each time the settled page changes. The tab follows the pager, and on Home the
            // caller's selected page is updated too, which also triggers the refresh in
            // HomeMarketSection.
            LaunchedEffect(pagerState.currentPage) {
                // 同步 pagerState.currentPage 到 selectedTab.intValue
                selectedTab.intValue = pagerState.currentPage
                // 对应 home item
                if (entry == MarketEntry.Home) {
                    selectedPageState.value = pagerState.currentPage
                }
            }
            // Keyed on the pager state, so a single collector lives as long as the pager does.
            // When a scroll starts, the tab takes the page current at that moment.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.isScrollInProgress }
                    .collect { scrolling ->//collect每次值变化就会执行
                        if (scrolling) {
                            selectedTab.intValue = pagerState.currentPage
                        }
                    }
            }
            // pagerState一开始滚动到选中
            LaunchedEffect(selectedPageState.value) {
                // Only the Home pager follows outside changes to selectedPageState, for example
                // the stored index or a write from refresh. When the change came from the effect
                // above, the target is already the current page.
                if (entry == MarketEntry.Home) {
                    pagerState.animateScrollToPage(selectedPageState.value)  // 监听数字变化
                }
            }

            // Pages fill the available size on non-Home entries; on Home they wrap their content
            // height.
            HorizontalPager(pagerState,
                if (indexNeedVip == null) Modifier.fillMaxWidth().fillMaxSize() else Modifier.fillMaxWidth().wrapContentHeight(),
                content = {
                    val page = it
                    // The page body is the compiled pager content MarketPagerItem: it takes the sort at this
                    // index and remembers the page's child index itself. The remembered state is a d_2.
                    MarketPagerItem(
                        showSortData,
                        pageState,
                        pagerState as androidx.compose.foundation.pager.d_2,
                        entry,
                        selectedPageState,
                        favoritesViewModel,
                        marketData,
                        onItemClick,
                        indexNeedVip,
                        listViewModel
                    ).invoke(this, page, currentComposer, 0)
                })
        }
    }
}

@Composable
fun HomeMarketSection(
    modifier: Modifier,
    refresh: (
        selectedPageState: MutableState<Int>,
        pageState: MutableState<Int>
    ) -> Unit
) {
    val context = LocalContext.current
    // The Elvis return composes nothing when the context has no FragmentActivity. The view models
    // below are scoped to that activity, so other screens in the same activity asking for the same
    // classes get the same instances.
    val activity = remember(context) { findFragmentActivity(context) } ?: return
    val lifecycleOwner = LocalLifecycleOwner.current
    val listViewModel: MarketListViewModel = viewModel(viewModelStoreOwner = activity)
    val favoritesViewModel: MarketFavoritesViewModel = viewModel(viewModelStoreOwner = activity)
    val marketViewModel: MarketViewModel2 = viewModel(viewModelStoreOwner = activity)
    val defaultIndex = 1
    val homeIndex = remember {
        // The stored tab index is clamped to the five tabs. A stored 9 becomes 4, and a missing
        // key gives 1.
        mutableStateOf(StorageManager.getInstance().kvStore.getInt("homeMarketIndexKey", defaultIndex).coerceIn(0, 4))
    }
    val selectedPage = remember { mutableStateOf(0) }
    // Runs on first composition and on every index change, so the value just read is also written
    // back once.
    LaunchedEffect(homeIndex.value) {
        StorageManager.getInstance().kvStore.putInt(homeIndex.value, "homeMarketIndexKey")
    }
    // Runs on first composition and whenever either index changes. refresh receives the state
    // objects themselves, so it can both read and replace them.
    LaunchedEffect(homeIndex.value, selectedPage.value) {
        refresh(homeIndex, selectedPage)
    }
    // One loading callback per activity, kept across recompositions.
    val marketLoader = remember(activity) {
        ActivityLoadingCallback(activity, context)
    }
    val onItemClick: (MarketItemViewData) -> Unit = remember(context) {
        { item -> openMarketItem(context, item) }
    }
    // The binder is created on entry and again whenever lifecycleOwner changes. Its result is not
    // kept, and onDispose releases nothing here.
    DisposableEffect(lifecycleOwner) {
        MarketViewModelBinder(activity, lifecycleOwner, marketViewModel, listViewModel, favoritesViewModel)
        onDispose { }
    }
    MarketListContent(listViewModel, favoritesViewModel, entry = MarketEntry.Home, selectedPageState = homeIndex, pageState = selectedPage, onItemClick = onItemClick, marketData = marketLoader, modifier = modifier.wrapContentHeight())
}

/**
 * Adapts a CallbackDispatcher to a LiveData Observer; each emitted value is passed to the handler
 * unchanged.
 */
class LiveDataObserverWrapper(
    private val handler: CallbackDispatcher
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = handler

    /**
     * Equality depends only on the wrapped handler, so two wrappers around equal handlers compare
     * equal. hashCode uses the same delegate, which keeps the equals/hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

@Composable
fun SearchBar(modifier: Modifier, onClick: () -> Unit) {
    val colorStyle = colorsLocal.current
    val textStyle = typographyLocal.current
    // 16dp of padding above and below plus the 32dp row add up to 64dp, matching ListItemHeight.
    // The clipped box therefore shows the whole bar when searchOffset is 0.
    Box(modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorStyle.backgroundColors.input)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(UIKit.drawable.uikit_ic_search),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colorStyle.textColors.hint
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(Common.string.search_asset_input_hint),
                color = colorStyle.textColors.hint,
                maxLines = 1,
                style = textStyle.body2
            )
        }
    }
}

/**
 * Opens the detail screen of a tapped home-market row: futures rows by the futures pair of their
 * symbol, spot rows by the spot pair. A symbol missing from its pair map opens nothing (the home
 * fragment's onItemClick does the same).
 */
private fun openMarketItem(context: android.content.Context, item: MarketItemViewData) {
    if (item.isFutures) {
        app.market.data.MarketFlows.futurePairMap.value[item.symbol]?.let { pair ->
            app.market.view.MarketNavigator.openFuturesDetail(context, pair)
        }
    } else {
        app.market.data.MarketFlows.spotPairMap.value[item.symbol]?.let { pair ->
            app.market.view.MarketNavigator.openSpotDetail(context, pair)
        }
    }
}

/**
 * The market sheet of [AsterTotalGarmeToFragment]: a close icon over the market list of [marketEntry]
 * (the activity's list view models, as in [HomeMarketSection]). A tapped row hands its pair
 * (shield, futures or spot, looked up by symbol; null when its map has none) to [onItemClick].
 */
@Composable
fun MarketEntryHeader(marketEntry: MarketEntry, onItemClick: (Any?) -> Unit, onBackClick: () -> Unit) {
    val context = LocalContext.current
    val activity = remember(context) { findFragmentActivity(context) } ?: return
    val lifecycleOwner = LocalLifecycleOwner.current
    val listViewModel: MarketListViewModel = viewModel(viewModelStoreOwner = activity)
    val favoritesViewModel: MarketFavoritesViewModel = viewModel(viewModelStoreOwner = activity)
    val marketViewModel: MarketViewModel2 = viewModel(viewModelStoreOwner = activity)
    // Both indexes start at 0 and are not persisted. selectedPage is written by MarketListContent
    // only when marketEntry is Home.
    val selectedPage = remember { mutableStateOf(0) }
    val page = remember { mutableStateOf(0) }
    val marketLoader = remember(activity) { ActivityLoadingCallback(activity, context) }
    DisposableEffect(lifecycleOwner) {
        MarketViewModelBinder(activity, lifecycleOwner, marketViewModel, listViewModel, favoritesViewModel)
        onDispose { }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Icon(
            painter = painterResource(UIKit.drawable.uikit_tooltip_ic_close),
            contentDescription = null,
            modifier = Modifier.padding(16.dp).size(24.dp).clickable(onClick = onBackClick),
            tint = colorsLocal.current.textColors.hint
        )
        MarketListContent(listViewModel, favoritesViewModel, entry = marketEntry, selectedPageState = selectedPage, pageState = page, onItemClick = { item ->
            onItemClick(when {
                item.isShield -> app.market.data.MarketFlows.shieldPairs.value[item.symbol]
                item.isFutures -> app.market.data.MarketFlows.futurePairMap.value[item.symbol]
                else -> app.market.data.MarketFlows.spotPairMap.value[item.symbol]
            })
        }, marketData = marketLoader, modifier = Modifier.fillMaxWidth())
    }
}
