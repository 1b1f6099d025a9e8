package viewext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.lifecycle.FragmentHost
import kotlin.reflect.KClass

/** A panel's lazily created view model held in the store [storeProducer] gives; see [viewmodel.createViewModel]. */
fun <VM : ViewModel> createComponentViewModelLazy(
    host: FragmentHost,
    type: KClass<VM>,
    storeProducer: () -> ViewModelStore,
): ViewModelLazy<VM> = viewmodel.createViewModel(host, type, storeProducer)

/** This panel's lazily created view model held in the store [storeProducer] gives; see [viewmodel.createViewModel]. */
fun <VM : ViewModel> FragmentHost.createViewModelLazy(
    type: KClass<VM>,
    storeProducer: () -> ViewModelStore,
): ViewModelLazy<VM> = viewmodel.createViewModel(this, type, storeProducer)
