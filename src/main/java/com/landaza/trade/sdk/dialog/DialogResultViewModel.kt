/*
 * Passes a dialog's confirm or cancel choice to its host through a view model scoped to the
 * activity. The host calls observeResults before showing the dialog. The dialog later sets
 * confirmed or cancelled to true, which runs the matching callback.
 */
package com.landaza.trade.sdk.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DialogResultViewModel : ViewModel() {
    val confirmed = MutableLiveData<Boolean>()
    val cancelled = MutableLiveData<Boolean>()

    object DialogResultViewModelHelper {

        /**
         * 重置确认/取消结果并在 activity 上监听
         */
        @JvmStatic
        fun observeResults(
            activity: FragmentActivity,
            onConfirm: () -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // Each value is reset to false before observing because LiveData hands its current
            // value to a new observer at once, so a true left from an earlier dialog would fire
            // the callback immediately. Removing the old observers first keeps repeated calls from
            // stacking callbacks.
            val vm = get(activity)
            vm.confirmed.value = false
            vm.confirmed.removeObservers(activity)
            vm.confirmed.observe(activity, Observer { if (it) onConfirm() })

            vm.cancelled.value = false
            vm.cancelled.removeObservers(activity)
            vm.cancelled.observe(activity, Observer { if (it) onCancel?.invoke() })
        }

        // The instance is keyed by the activity's ViewModelStore, so the host and any dialog that
        // calls requireActivity() get the same instance.
        fun get(activity: FragmentActivity): DialogResultViewModel {
            val provider = ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )
            return provider.get(DialogResultViewModel::class.java)
        }
    }

}
