/*
 * Holds the PairType enum, which names the four kinds of tradable pair.
 */
package com.landaza.market.api.constant

class MarketConstant {

    enum class PairType {
        SPOT,  // 现货
        FUTURE,  // 期货

        DELIVERY,  // 交割

        ETF

    }
}
