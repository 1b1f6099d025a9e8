package com.landaza.marketdetail.component

class SpotMarginShareDataContainer : ApiAuthenticatorAssertionResponse() {
    /**
     * Declaration order fixes ordinal(): Spot is 0, Margin is 1.
     */
    enum class TradeCategory {
        Spot,
        Margin,
    }
}
