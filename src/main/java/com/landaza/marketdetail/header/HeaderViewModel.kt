/*
 * Base view model for a market header that is also its own ViewModelStoreOwner. Child view models
 * such as MarketViewModel2 therefore live in a private store tied to this object's lifetime. It
 * holds currency rates and market data taken at construction, plus a headerState key. Subclasses
 * supply a flow for each header field.
 */
package com.landaza.marketdetail.header

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.landaza.base.ext.AppContextHolder
import com.landaza.market.net.viewmodel.MarketViewModel2
import app.currency4.CurrencyRateHolder
import app.currency4.MarketDataLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.lanlara.ChangePercentage
import app.lanlara.LanlaRaCurrencyPrice
import app.lanlara.LanlaRaViewModel
import app.lanlara.MarketPrice
import app.viewmodel.obtainViewModel

abstract class HeaderViewModel : LanlaRaViewModel(), HasDefaultViewModelProviderFactory, ViewModelStoreOwner {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory
    override val viewModelStore: ViewModelStore
        get() = store
    val factory: ViewModelProvider.AndroidViewModelFactory = ViewModelProvider.AndroidViewModelFactory(
        AppContextHolder.getApplication()
    )
    val store = ViewModelStore()

    val scope: CurrencyRateHolder = this.obtainViewModel().getCurrencyRates()
    val dataViewModel: MarketDataLiveData

    /**
     * Initializers run in declaration order, so factory and store must stay above this block.
     * ViewModelProvider(this) reads them through the overridden getters.
     */
    init {
        val viewModel: MarketViewModel2 = ViewModelProvider(this).get(
            MarketViewModel2::class.java
        )
        dataViewModel = viewModel.marketData()
    }

    val headerState = MutableStateFlow<HeaderKey?>(null)

    abstract fun observeHeaderItems(): Flow<ChangePercentage?>

    abstract fun observeStatus(): Flow<LanlaRaCurrencyPrice?>?

    abstract fun observeTitle(): Flow<String?>

    abstract fun observeSubtitle(): Flow<String?>

    abstract fun observePrice(): Flow<String?>

    abstract fun observeChange(): Flow<String?>

    abstract fun observeVolume(): Flow<String?>

    abstract fun observeTurnover(): Flow<String?>

    abstract fun observeHigh(): Flow<String?>

    abstract fun observeTrend(): Flow<MarketPrice?>

    abstract fun observeLabel(): Flow<String?>

    /**
     * Clearing the store calls onCleared on each child view model created through this owner,
     * including the MarketViewModel2 from init.
     */
    public final override fun onCleared() {
        store.clear()
        super.onCleared()
    }
}
