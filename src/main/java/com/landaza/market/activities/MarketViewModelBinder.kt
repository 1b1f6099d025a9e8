/*
 * Connects the market screen's view models to their data sources and returns a handle that holds
 * every subscription it made. One call looks up the activity-scoped component host and fetches
 * four optional data blocks from it: futures market data, asset logos, the futures portfolio, and
 * the block class named by the current session. It also fetches the network view model's market
 * data. Each source gets its own observer, bound to the given lifecycle owner. The list and
 * favorites view models receive the updates.
 */
package com.landaza.market.activities

import androidx.compose.runtime.o0_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import app.callbacks5.AssetLogoDataBlock
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import com.landaza.market.net.viewmodel.MarketViewModel2
import component.ComponentHost
import app.currency.FutureMarketDataBlock
import futures.navigation.SessionProvider

class MarketViewModelBinder(
    val activity: FragmentActivity,
    val lifecycleOwner: LifecycleOwner,
    val netViewModel: MarketViewModel2,
    val listViewModel: MarketListViewModel,
    val favoritesViewModel: MarketFavoritesViewModel,
) : (o0_2) -> MarketObserverDisposable {
    override fun invoke(scope: o0_2): MarketObserverDisposable {
        // The host is scoped to the activity, so every fragment of that activity shares the same
        // blocks.
        val viewModel = ViewModelProvider(activity)[ComponentHost::class.java]
        // getBlock can return null, and a null block is simply not observed; the same holds for
        // each block below.
        val futureMarketDataBlock = viewModel.getBlock(FutureMarketDataBlock::class.java)
        val futuresInitializedObserver =
            MarketFuturesObserver(listViewModel, favoritesViewModel)
        futureMarketDataBlock?.observe(lifecycleOwner, futuresInitializedObserver)

        val assetLogoDataBlock = viewModel.getBlock(AssetLogoDataBlock::class.java)
        val logoInitializedObserver = MarketListObserver(listViewModel)
        assetLogoDataBlock?.observe(lifecycleOwner, logoInitializedObserver)

        // The network view model's market data is observed without a null check, unlike the
        // blocks.
        val marketDataLiveData = netViewModel.marketData()
        val marketDataObserver =
            MarketDataObserver(listViewModel, favoritesViewModel)
        marketDataLiveData.observe(lifecycleOwner, marketDataObserver)

        val fapl = viewModel.getBlock(FuturePortfolioDataBlock::class.java)
        val fpObserver = PortfolioObserver(lifecycleOwner, favoritesViewModel)
        fapl?.observe(lifecycleOwner, fpObserver)

        val navigator = SessionProvider.current()
        // With no current session, the class passed to getBlock is null.
        val favoritesBlock = viewModel.getBlock(navigator?.bracketDataBlockClass)
        val favoritesObserver = FavoritesObserver()
        favoritesBlock?.observe(lifecycleOwner, favoritesObserver)

        // The observers are passed in pairs with their sources, null sources included, so each
        // pair can later be detached together.
        return MarketObserverDisposable(
            futureMarketDataBlock,
            futuresInitializedObserver,
            assetLogoDataBlock,
            logoInitializedObserver,
            marketDataLiveData,
            marketDataObserver,
            fapl,
            fpObserver,
            favoritesBlock,
            favoritesObserver,
        )
    }
}
