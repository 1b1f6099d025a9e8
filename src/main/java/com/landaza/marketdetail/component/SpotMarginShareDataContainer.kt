package com.landaza.marketdetail.component

/** The spot/margin market detail's root component data: the K-line component's pair, symbol and price type. */
class SpotMarginShareDataContainer : KlineComponentViewModel() {
    /**
     * Declaration order fixes ordinal(): Spot is 0, Margin is 1.
     */
    enum class TradeCategory {
        Spot,
        Margin,
    }
}
