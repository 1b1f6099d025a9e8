package com.landaza.market.activities

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import callback3.LoadCallback
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketSortData
import theme.AsterTheme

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
    val tabValue = selectedIndex.intValue
    // initialPage is read only when the state is first remembered; later tab changes reach the
    // pager through the second effect.
    val pagerState = rememberPagerState(initialPage = tabValue, pageCount = { 0 })
    val coroutineScope = rememberCoroutineScope()
    // Without an id the content takes the full height, otherwise it wraps its height.
    val contentPadding = if (id == null) Modifier.c(1.0f).b(1.0f) else Modifier.c(1.0f).p()

    // Pager page -> selected index
    LaunchedEffect(pagerState) {
        // Keyed on pagerState, so collection restarts only if a new pager state object is
        // remembered.
        snapshotFlow { pagerState.l() }
            .collect { page ->
                if (page != selectedIndex.value) {
                    // Writing only when the values differ keeps the two effects from echoing each
                    // other's update back and forth.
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

    // Always the light theme, so the colour read below is the light palette's primary background.
    AsterTheme(darkTheme = false) {
        val containerColor = AsterTheme.colorsLocal.current.backgroundColors.primary

        Surface(color = containerColor) {
            MarketTabsContent(
                modifier = contentPadding,
                selectedTab = selectedIndex,
                pagerState = pagerState,
                viewModel = viewModel,
                id = id,
                sort = sort,
                onItemClick = onItemClick,
                listener = listener
            )
        }
    }
}
