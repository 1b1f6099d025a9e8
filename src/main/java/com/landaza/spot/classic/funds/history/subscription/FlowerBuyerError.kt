package com.landaza.spot.classic.funds.history.subscription

import androidx.lifecycle.Observer
import com.teltevo.exception.AquariusNetworkException
import error.ErrorReporter

/**
 * The subscription history's error observer, the twin of the redemption screen's (SwitchObserver
 * kind 13): the error is reported, the view finishes, then a throttled refresh starts.
 */
class FlowerBuyerError(private val fragment: SubscriptionHistoryFragment) : Observer<AquariusNetworkException?> {

    override fun onChanged(value: AquariusNetworkException?) {
        value?.let { ErrorReporter.report(fragment, it) }
        fragment.finishView()
        fragment.spotSubscriptionFragmentHistoryBinding.refreshLayout.refreshWithThrottle(true)
    }
}
