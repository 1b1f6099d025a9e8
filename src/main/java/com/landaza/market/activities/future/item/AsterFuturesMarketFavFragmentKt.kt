/*
 * Renders a favorites list for spot, perpetual or combined entries, and switches to a
 * recommendation screen once initial loading has finished and the chosen list is empty. Both
 * composables collect state from the shared MarketFavoritesViewModel, so each new value recomposes
 * them. User actions go back as view-model calls for sorting, refreshing and adding
 * recommendations. The LoadCallback's onComplete runs whenever a list reports completion.
 */
@file:JvmName("AsterFuturesMarketFavFragmentKt")

package com.landaza.market.activities.future.item

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callback3.LoadCallback
import com.landaza.common.R
import com.landaza.compose.components.market.MarketItemList
import com.landaza.compose.components.market.MarketListFilterKt
import com.landaza.compose.components.market.MarketListViewKt
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.data.beans.MarketItemViewData
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.ui.components.button.AsterButton
import com.landaza.util.AppConfig
import kotlinx.coroutines.launch
import app.version2.CryptoSerializer
import theme.AsterTheme

/**
 * Shows recommended entries for perpetuals or spot, chosen by isFuture, and rebuilds the view
 * model's futureCache of favorite identifiers whenever the recommendation signal changes.
 */
@Composable
fun AsterInternalFavoriteRecommendScreen(model: MarketFavoritesViewModel, isFuture: Boolean) {
    val recommend by if (isFuture) model.futureRecommendFavoriteItemList.collectAsState() else model.spotRecommendFavoriteItemList.collectAsState()
    val recommendSignal by if (isFuture) model.futureRecommendSignal.collectAsState() else model.spotRecommendSignal.collectAsState()
    // The effect is keyed on the signal rather than the list, so the cache is rebuilt only when
    // the signal value changes, using the list value from the current composition.
    LaunchedEffect(recommendSignal) {
        val type = if (isFuture) "perp" else "spot"
        val list = recommend.map { data ->
            val id = if (isFuture) CryptoSerializer.concat(data.baseAsset, data.quoteAsset) else "${data.baseAsset}/${data.quoteAsset}"
            MarketFavoriteItem(id, type)
        }
        // futureCache is assigned in both modes, and each entry is tagged "perp" or "spot"
        // according to isFuture.
        model.futureCache = ArrayList(list)
    }
    val title = if (isFuture) stringResource(R.string.perpetuals) else stringResource(R.string.tag_spot)

    Column {
        Spacer(modifier = Modifier.height(24.dp))
        // The click handler is a PerpGridActionLambda built from isFuture and the model, cast to
        // the (Int, MarketItemViewData) -> Unit shape that MarketItemList expects.
        MarketItemList(title, recommend, com.landaza.grid.perp.detail.PerpGridActionLambda(isFuture, model) as (Int, MarketItemViewData) -> Unit)
        Spacer(modifier = Modifier.height(24.dp))

        Box(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
            AsterButton(stringResource(R.string.add_to_favorites),
                { model.addRecommendToFavorites() }, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun FavoriteListScreen(
    model: MarketFavoritesViewModel,
    type: String,
    adapter: LoadCallback,
    onItemClick: ((MarketItemViewData) -> Unit)?,
    viewAllType: Int? = null,
) {
    // Any type other than "spot" or "perp" uses a remembered false, so the combined list never
    // falls back to the recommendation screen.
    val isEmpty by if (type == "spot") model.spotEmpty.collectAsState()
    else if (type == "perp") model.futureEmpty.collectAsState() else remember { mutableStateOf(false) }
    val isInitialLoading by model.isInitialLoading.collectAsState()
    // Any other type, including "all", reads the combined favorites list.
    val items by if (type == "spot") model.spotFavoriteItems.collectAsState()
    else if (type == "perp") model.futuresFavoriteItems.collectAsState()
    else model.allFavoriteItems.collectAsState()
    val sortState by model.sortState.collectAsState()
    val isAllSpot = type == "all"
    val coroutineScope = rememberCoroutineScope()

    AsterTheme(false) {
        val message = "FavoriteListScreen recomposition, list size: ${items?.size}, isEmpty: $isEmpty"
        if (AppConfig.isDebug) {
            Log.d("FavoriteListScreen", message)
        }

        // Comparing with == true treats a null state as not empty; type "perp" selects perpetual
        // recommendations, and every other type selects spot.
        if (!isInitialLoading && isEmpty == true) {
            AsterInternalFavoriteRecommendScreen(model, type == "perp")
        } else {
            Column {
                // Without viewAllType, a full list is shown that can be sorted and refreshed; with
                // it, a preview of at most viewAllType items is shown.
                if (viewAllType == null) {
                    // Each sort callback passes its own key ("name", "vol", "price" or "chg") to
                    // sortData.
                    MarketListFilterKt.FilterDataPanel(
                        sortState,
                        { model.sortData("name") },
                        { model.sortData("vol") },
                        { model.sortData("price") },
                        { model.sortData("chg") },
                        null,
                        currentComposer,
                        0
                    )
                    // Because it is collected here, the refreshing state is observed only while
                    // the full-list branch is shown.
                    val isRefreshing = model.refreshing.collectAsState().value
                    MarketListViewKt.MarketListView(
                        items,
                        isInitialLoading,
                        isAllSpot,
                        { _, item -> onItemClick?.invoke(item) },
                        { _, _ -> },
                        { adapter.onComplete() },
                        isRefreshing,
                        {
                            // The refresh runs in the composition's coroutine scope, so it is
                            // cancelled if this screen leaves composition.
                            coroutineScope.launch {
                                model.refreshFavorites()
                            }
                        },
                        null,
                        currentComposer,
                        0,
                        256
                    )
                } else {
                    // take clamps to the list size, so a viewAllType of 5 with three items shows
                    // three; the completion lambda receives an item but ignores it.
                    MarketListViewKt.MarketItemColumn(
                        items.take(viewAllType),
                        isAllSpot,
                        isInitialLoading,
                        viewAllType,
                        { _: Int, item: MarketItemViewData -> onItemClick?.invoke(item) },
                        null,
                        { _: MarketItemViewData -> adapter.onComplete() },
                        currentComposer,
                        0
                    )
                }
            }
        }
    }

}
