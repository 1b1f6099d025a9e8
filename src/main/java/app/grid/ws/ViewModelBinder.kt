/*
 * Exposes bindViewModel to Java as a static method of ViewModelBinder. The function fetches the
 * activity-scoped FutureAccountViewModel and attaches one observer to each of its two grid
 * streams, bound to the given lifecycle owner.
 */
@file:JvmName("ViewModelBinder")

package app.grid.ws

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valtatix.android.sdk.storage.data.dao.SwitchFunction1
import app.futures.helpers.GridStateHandler
import app.futures.trade.FutureAccountViewModel

fun bindViewModel(activity: FragmentActivity, lifecycleOwner: LifecycleOwner) {
    val vm = ViewModelProvider(
        activity.viewModelStore,
        activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras
    )[FutureAccountViewModel::class.java]
    // Observers stop receiving values once lifecycleOwner is destroyed.
    vm.gridUpdate.observe(lifecycleOwner, Observer(GridStateHandler(12)::invoke))
    vm.gridTradeOpenData.observe(lifecycleOwner, Observer(SwitchFunction1(21)::invoke))
}
