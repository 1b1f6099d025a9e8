package com.landaza.marketdetail.activity.content

internal class SymbolSubscriber(
    private val fragment: MarketDetailContentFragment,
) {
    suspend operator fun invoke(value: String) {
        // Each call overwrites the view model's current symbol value (currentValue, its currentSymbol).
        fragment.marketDetailViewModel.currentValue.value = value
    }
}
