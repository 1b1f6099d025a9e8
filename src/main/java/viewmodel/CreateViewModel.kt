package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.lifecycle.FragmentHost
import app.trade.ui2.ViewModelFactoryKt
import kotlin.reflect.KClass

/**
 * A lazily created view model of [type] for a panel, held in the store that [storeProducer] gives
 * (for example the host fragment's, to share it); see [ViewModelFactoryKt.createViewModel].
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> createViewModel(
    host: FragmentHost,
    type: KClass<VM>,
    storeProducer: () -> ViewModelStore,
): ViewModelLazy<VM> = ViewModelFactoryKt.createViewModel(host, type, storeProducer) as ViewModelLazy<VM>
