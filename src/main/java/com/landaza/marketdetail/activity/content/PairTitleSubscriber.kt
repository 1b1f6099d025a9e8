/*
 * Stores each received title string in the view model's pairTitle, overwriting the previous value.
 */
package com.landaza.marketdetail.activity.content

internal class PairTitleSubscriber(
    private val fragment: MarketDetailContentFragment,
) {
    suspend operator fun invoke(value: String) {
        fragment.marketDetailViewModel.pairTitle.value = value
    }
}
