package com.landaza.marketdetail.activity.content

import androidx.lifecycle.Observer
import com.landaza.data.beans.FutureMarketPair

/**
 * Hands each futures pair of the market view model on to the content view model's pair state,
 * which its futurePair (and so the activity and the K-line root component) reads.
 */
class ContentFragmentObserver(private val fragment: UMMarketDetailContentFragment) : Observer<FutureMarketPair?> {
    override fun onChanged(value: FutureMarketPair?) {
        fragment.getViewModel()?.pairState?.value = value
    }
}
