/*
 * A base view model that is itself a ViewModelStoreOwner. It gives the view models it creates a
 * store and an application-backed default factory that live as long as it does. Clearing it clears
 * that store, which clears each child.
 */
package app.viewmodel.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.currency4.CurrencyRateHolder
import app.viewmodel.obtainViewModel
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.model.BaseViewModel

abstract class InjectedViewModel : BaseViewModel(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    final override val viewModelStore: ViewModelStore = ViewModelStore()

    val defaultFactory: ViewModelProvider.AndroidViewModelFactory =
        ViewModelProvider.AndroidViewModelFactory(AppContextHolder.getApplication())

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = this.defaultFactory

    /**
     * Read once during construction, after the store and factory are set up.
     */
    val scope: CurrencyRateHolder = this.obtainViewModel().getCurrencyRates()

    override fun onCleared() {
        super.onCleared()
        viewModelStore.clear()
    }
}
