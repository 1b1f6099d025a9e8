/*
 * Shows recommended perpetual and spot markets inside a fragment and lets the user add them to
 * favorites. The fragment inflates a Compose container and hosts the screen, which reads both
 * recommendation lists from a ViewModel shared with the parent fragment. When both lists first
 * become non-empty, the screen merges them into the ViewModel's spotCache, tagged perp or spot.
 * Taps in the spot list go to toggleSpot, and the bottom button runs a favorites action on the
 * same ViewModel.
 */
package com.landaza.market.activities.favorite

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AsterTheme
import app.ui.state.ComposeStateHolder
import com.landaza.common.R
import com.landaza.compose.components.market.MarketItemList
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.ui.components.button.AsterButton
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.market.R as MarketR
import com.landaza.compose.R as ComposeR

/**
 * 推荐列表界面，展示推荐的合约和现货。
 *
 * @param viewModel 收藏页面 ViewModel
 * @param modifier 外部传入的修饰符，为空时使用可纵向滚动的全屏修饰符
 */
@Composable
fun AsterFavoriteRecommendScreen(viewModel: MarketFavoritesViewModel, modifier: Modifier? = null) {
    val futureRecommends = viewModel.futureRecommendFavoriteItemList.collectAsState()
    val spotRecommends = viewModel.spotRecommendFavoriteItemList.collectAsState()
    // Keyed on both list values, so the effect restarts whenever either recommendation list emits
    // a new value.
    LaunchedEffect(futureRecommends.value, spotRecommends.value) {
        // The cache is built only once: it needs both lists non-empty and an empty spotCache, so
        // later list updates leave an existing cache unchanged.
        if (futureRecommends.value.isNotEmpty() &&
            spotRecommends.value.isNotEmpty() &&
            viewModel.spotCache.isEmpty()
        ) {
            val newList = arrayListOf<MarketFavoriteItem>()

            // Perpetuals come first under their symbol, so with 3 futures and 2 spots the cache
            // holds 5 items and the first 3 are tagged perp.
            newList.addAll(futureRecommends.value.map { MarketFavoriteItem(it.symbol, "perp") })
            // Spot items are keyed as base/quote, so base BTC and quote USDT give BTC/USDT.
            newList.addAll(spotRecommends.value.map { MarketFavoriteItem("${it.baseAsset}/${it.quoteAsset}", "spot") })

            viewModel.spotCache = newList
        }
    }
    val scrollState = rememberScrollState()
    // A caller's modifier replaces the default entirely, so the caller must add its own fill and
    // scrolling if it needs them.
    val columnModifier = modifier ?: Modifier.fillMaxSize().verticalScroll(scrollState, true)
    // Forces the light variant of the theme whatever the system setting is.
    AsterTheme(darkTheme = false) {
        Column(modifier = columnModifier) {
            Spacer(modifier = Modifier.height(24.dp))

            MarketItemList(
                stringResource(R.string.perpetuals),
                futureRecommends.value,
                androidx.compose.foundation.text.q_2(o = viewModel, i = 2) as (Int, com.landaza.data.beans.MarketItemViewData) -> Unit,
            )

            Spacer(modifier = Modifier.height(24.dp))
            MarketItemList(
                stringResource(R.string.tag_spot),
                spotRecommends.value,
                viewModel::toggleSpot,
            )

            Spacer(modifier = Modifier.height(24.dp))
            Box(modifier = Modifier.fillMaxWidth().padding(15.dp), contentAlignment = Alignment.TopStart) {
                AsterButton(
                    text = stringResource(R.string.add_to_favorites),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { FavoritesActionLambda(viewModel, 0).invoke() },
                )
            }
            // Bottom gap is 54dp plus the holder's bottom padding (the Dp local that the market
            // list also pads its bottom with); a padding of 20 gives 74dp.
            Spacer(modifier = Modifier.height((54 + (ComposeStateHolder.stateHolder.current as j1.g_2).a).dp))
        }
    }
}

class AsterFavoriteRecommendFragment : BaseAppV2Fragment() {

    private val layoutId = ComposeR.layout.compose_container

    override fun getLayoutId(): Int = layoutId


    /**
     * Scoped to the parent fragment, so this screen shares ViewModel state with the parent and its
     * other children; requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel by viewModels<MarketFavoritesViewModel>({ requireParentFragment() })

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (view.findViewById<ComposeView>(ComposeR.id.composeContainer))
            .apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The composition is disposed with the view tree's lifecycle rather than when the
                // view detaches from its window.
                setContent { AsterFavoriteRecommendScreen(viewModel) }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
