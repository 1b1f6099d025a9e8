/*
 * Handles a LiveData change in one of two ways, chosen by the integer passed as onChanged. The
 * other three constructor arguments are cast differently in each mode. Mode 0 treats them as two
 * source LiveData and a MediatorLiveData target. Any other number treats them as a fragment, an
 * eye icon view and a Boolean callback.
 */
package com.landaza.finance.base.support.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.landaza.base.R
import com.landaza.finance.widgets.FinanceFundsEyeView
import com.landaza.futures.common.funds.FutureFundsFragment
import funds.FundsVisibilityViewModel

class LifecycleObserverAdapter(
    private val first: Any,
    private val onChanged: Int,
    private val second: Any,
    private val third: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (onChanged) {
            // Publishes the current values of both sources as one pair
            0 -> {
                val first = first as LiveData<*>
                val second = second as LiveData<*>
                @Suppress("UNCHECKED_CAST")
                val third = third as MediatorLiveData<Pair<Any?, Any?>>
                // The emitted value is ignored and both sources are read again, so a change in
                // either one publishes the latest pair, for example (null, 5) when the first
                // source has no value yet.
                val combinedResult = Pair(first.value, second.value)
                third.value = combinedResult
            }
            // Funds visibility toggle: stores the state, updates the eye icon and notifies the callback
            else -> {
                val fragment = first as FutureFundsFragment
                val eyeView = second as FinanceFundsEyeView
                @Suppress("UNCHECKED_CAST")
                val onEyeStateChanged = third as (Boolean) -> Unit
                val initialState = value as Boolean
                // The view model comes from the fragment's own store, so each change reuses the
                // single instance scoped to that fragment.
                val viewModel = ViewModelProvider(
                    fragment.viewModelStore,
                    fragment.defaultViewModelProviderFactory,
                    fragment.defaultViewModelCreationExtras
                )[FundsVisibilityViewModel::class.java]
                viewModel.fundsVisible.value = initialState
                eyeView.setImageResource(if (initialState) R.drawable.icon_base_eye_show else R.drawable.icon_base_eye_hide)
                onEyeStateChanged.invoke(initialState)
            }
        }
    }
}
