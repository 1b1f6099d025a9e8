package app.scope2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ScopeViewModelFactory
 *
 * [ViewModelProvider.Factory] that uses [ViewModelProvider.NewInstanceFactory] to
 * instantiate a [ViewModel] from its [Class].
 */
object ScopeViewModelFactory : ViewModelProvider.Factory {
    /**
     * Creates a ViewModel instance through its no-argument constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return ViewModelProvider.NewInstanceFactory().create(modelClass)
    }
}
