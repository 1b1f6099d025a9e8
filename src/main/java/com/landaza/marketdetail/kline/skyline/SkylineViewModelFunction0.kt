/*
 * Bundles three callbacks for a BaseSkylineFragment, picked by invocationId. Id 0 returns
 * SkylineModeCheckFunction0's trade-mode check, id 1 returns the activity-scoped
 * KlineOpenOrderViewModel, and any other id refreshes the account view model.
 */
package com.landaza.marketdetail.kline.skyline

import androidx.lifecycle.ViewModelProvider
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel

/**
 * [Function0] bound to a [BaseSkylineFragment], dispatching on [invocationId].
 */
class SkylineViewModelFunction0(
    val fragment: BaseSkylineFragment,
    val invocationId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (invocationId) {
            0 -> {
                // A fresh checker is built on each call, so the fragment arguments are read again
                // every time.
                SkylineModeCheckFunction0(fragment, 0).invoke()
            }

            // Activity-scoped view model shared with the hosting activity.
            1 -> {
                val activity = fragment.requireActivity()
                ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )[KlineOpenOrderViewModel::class.java]
            }

            else -> {
                // The refresh runs only while the fragment is added; otherwise nothing happens and
                // Unit is still returned.
                if (fragment.isAdded) {
                    fragment.accountViewModel.forceRefreshOpenOrdersIfNeeded()
                    fragment.accountViewModel.refresh()
                }
                Unit
            }
        }
    }
}
