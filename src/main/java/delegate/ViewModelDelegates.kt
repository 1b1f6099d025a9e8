package delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * A lazily created view model of [type] held in the store that [storeProducer] gives (for example
 * the activity's, to share it between fragments), made by the fragment's default factory.
 */
fun <VM : ViewModel> createViewModel(
    fragment: Fragment,
    type: KClass<VM>,
    storeProducer: () -> ViewModelStore,
): ViewModelLazy<VM> = ViewModelLazy(
    type,
    storeProducer,
    { fragment.defaultViewModelProviderFactory },
    { fragment.defaultViewModelCreationExtras },
)
