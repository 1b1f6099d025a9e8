/*
 * Exposes the selected trading pair and its favourite state to the UI, and toggles that pair as a
 * "spot" favourite. Symbols come from TradingPairManager's selectedPairView and favourite state
 * comes from TradeFavoriteStateManager. toggleFavorite suspends while the provider's add or remove
 * call runs, with the continuation wrapped in a completion listener. A separate ViewModelOwner
 * backs the pair manager, and its store is cleared together with this model.
 */
package favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.viewmodel2.ViewModelOwner
import app.welvovan.WelvoVanViewModel
import app.garmeto.ProviderLocator
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.marketdetail.toolbar.trade.delegate.TradingPairManager
import com.landaza.marketdetail.utils.ContinuationCompletionListener
import com.landaza.marketdetail.utils.TradeFavoriteStateManager
import com.landaza.util.ApplicationHolder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FavoriteViewModel : WelvoVanViewModel() {
    private val favoriteRepository =
        ViewModelOwner(AppContextHolder.getApplication())
    val toggleDelegate = TradingPairManager(viewModelScope, favoriteRepository)

    /**
     * Null unless the symbol is non-empty and has no underscore: "BTCUSDT" passes, while
     * "BTC_USDT" and "" become null.
     */
    @JvmField val favoriteList: LiveData<String?> = toggleDelegate.selectedPairView.map { entry ->
        entry?.symbol?.takeIf { it.isNotEmpty() && it.all { c -> c != '_' } }
    }

    private val favoriteStore = TradeFavoriteStateManager(this)
    /**
     * Emits the symbol's length, or 0 when there is no pair, and only when that number changes.
     */
    val favoriteCount = toggleDelegate.selectedPairView.map { it?.symbol?.length ?: 0 }
        .distinctUntilChanged()
    val favoriteChanges = favoriteStore.isFavoritePair

    suspend fun toggleFavorite () {
        val favoriteItems = favoriteStore.favoritePairs.value as List<*>?
        val pair = favoriteStore.tradeViewModel.favoriteList.value ?: return
        // Adds the favourite when the list is missing or lacks an equal "spot" item for this pair;
        // otherwise removes it.
        val shouldFavorite = !(favoriteItems?.contains(MarketFavoriteItem(pair, "spot")) ?: false)
        suspendCoroutine<Unit> {
            val callback = ContinuationCompletionListener(it)
            val favoriteManager = ProviderLocator.findProvider(AppContextHolder.getApplication())?.getRouteInfo()
            // Without a provider, the coroutine resumes at once and nothing changes.
            if (favoriteManager == null) { it.resume(Unit); return@suspendCoroutine }
            if (shouldFavorite)
                favoriteManager?.touchFavorite(pair, "spot", ApplicationHolder.getContext(), callback)
            else
                favoriteManager?.removeFavorite(pair, "spot", ApplicationHolder.getContext(), callback)
        }
    }
    override fun onCleared() {
        // Cleared before super so the models held in the owner's store are released along with
        // this one.
        favoriteRepository.viewModelStore.clear()
        super.onCleared()
    }
}
