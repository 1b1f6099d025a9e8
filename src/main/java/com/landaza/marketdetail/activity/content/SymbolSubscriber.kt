package com.landaza.marketdetail.activity.content

internal class SymbolSubscriber(
    private val fragment: MarketDetailContentFragment,
) {
    suspend operator fun invoke(value: String) {
        // Each call overwrites the view model's current symbol value.
        fragment.marketDetailViewModel.symbol.value = value
    }
}
