@file:JvmName("AsterTotalMarketScreenKt")

package com.landaza.market.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.landaza.market.activities.favorite.FavoriteStateViewModel
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.util.ext.findFragmentActivity

/**
 * Hooks the host's data blocks and the market data up to the total market screen's list view
 * models (ViewModelInitializer) while the screen is composed. TotalMarketScreenContent and
 * MarketScreenComposeLambda are its restart blocks.
 */
@Composable
fun SetupMarketDataChannels(
    futuresViewModel: FuturesMarketListViewModel,
    spotViewModel: SpotMarketListViewModel,
    shieldViewModel: ShieldMarketListViewModel,
    favoritesViewModel: MarketFavoritesViewModel,
    marketViewModel: MarketViewModel2,
    favoriteStateViewModel: FavoriteStateViewModel,
) {
    val context = LocalContext.current
    // Without a FragmentActivity there is no host to take the data blocks from.
    val activity = remember(context) { findFragmentActivity(context) } ?: return
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, ViewModelInitializer(activity, lifecycleOwner, marketViewModel, futuresViewModel, favoritesViewModel, shieldViewModel, spotViewModel))
}
