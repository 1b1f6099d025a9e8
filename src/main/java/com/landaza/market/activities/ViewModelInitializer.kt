/*
 * Runs as the body of a Compose DisposableEffect. It looks up the activity-scoped ComponentHost
 * and attaches observers from each data block it finds to the futures, favorites and shield view
 * models. It also feeds the market view model's data to the spot list. Every observer is bound to
 * lifecycleOwner rather than to the effect.
 */
package com.landaza.market.activities

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import app.dispatch.ViewModelConsumer
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import com.landaza.market.net.viewmodel.MarketViewModel2
import component.ComponentHost
import callback3.FavoriteListBlock
import app.currency.FutureMarketDataBlock
import futures.navigation.SessionProvider
import app.position.live.ShieldMarketDataBlock
import app.shield.ShieldNavigatorProvider

// Hooks the host's data blocks and the market data up to the list view models.
class ViewModelInitializer(
    val activity: FragmentActivity,
    val lifecycleOwner: LifecycleOwner,
    val marketViewModel: MarketViewModel2,
    val futuresViewModel: FuturesMarketListViewModel,
    val favoritesViewModel: MarketFavoritesViewModel,
    val shieldViewModel: ShieldMarketListViewModel,
    val spotViewModel: SpotMarketListViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Scoping the provider to the activity returns the one ComponentHost that other users of
        // that activity share.
        val host = ViewModelProvider(activity)[ComponentHost::class.java]
        // getDataBlock may return null; the safe call then skips that observer without error.
        host.getDataBlock(FutureMarketDataBlock::class.java)
            ?.observe(lifecycleOwner, ViewModelConsumer(futuresViewModel, favoritesViewModel, 1))
        host.getDataBlock(FuturePortfolioDataBlock::class.java)
            ?.observe(lifecycleOwner, PortfolioObserver(lifecycleOwner, favoritesViewModel))
        host.getDataBlock(FavoriteListBlock::class.java)
            ?.observe(lifecycleOwner, DataBlockCallback(favoritesViewModel, 2))
        // The bracket block is observed only when a navigator exists and supplies a class; a null
        // at either step skips it.
        val navigator = SessionProvider.futureTradeNavigator()
        if (navigator != null) {
            val blockClass = navigator.bracketDataBlockClass
            if (blockClass != null) {
                host.getDataBlock(blockClass)?.observe(lifecycleOwner, FavoritesObserver())
            }
        }
        ShieldNavigatorProvider.getNavigator()
        host.getDataBlock(ShieldMarketDataBlock::class.java)
            ?.observe(lifecycleOwner, DataBlockCallback(shieldViewModel, 0))
        // This data comes from the market view model, not the host, so it is observed even when no
        // data block is found.
        marketViewModel.marketData().observe(
            lifecycleOwner,
            SpotDataObserver(0, spotViewModel, favoritesViewModel)
        )
        // Nothing is removed on dispose, so each observer lasts as long as lifecycleOwner allows.
        return disposableEffectScope.onDispose { }
    }
}
