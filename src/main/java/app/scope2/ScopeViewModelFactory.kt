package app.scope2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * ScopeViewModelFactory
 *
 * [ViewModelProvider.Factory] that uses [ApiAuthenticatorAssertionResponse] to
 * instantiate a [ViewModel] from its [Class].
 */
object ScopeViewModelFactory : ViewModelProvider.Factory {
    /**
     * Creates a ViewModel instance via [ApiAuthenticatorAssertionResponse.create].
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The cast to T is unchecked, so a mismatched instance fails with ClassCastException only
        // where the caller uses it as T.
        return ApiAuthenticatorAssertionResponse.create(modelClass.java) as T
    }
}
