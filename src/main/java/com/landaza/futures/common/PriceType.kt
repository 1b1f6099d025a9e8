/*
 * Pairs two price kinds with their string codes and converts codes back.
 */
package com.landaza.futures.common

enum class PriceType(val type: String) {
    LAST("CONTRACT_PRICE"),
    MARKET("MARK_PRICE");

    val isLast: Boolean
        get() = this == LAST

    val isMarket: Boolean
        get() = this == MARKET

    companion object {
        /**
         * Unknown codes fall back to LAST rather than throwing, so fromType("X") returns LAST.
         */
        fun fromType(type: String): PriceType {
            return when(type) {
                LAST.type -> LAST
                MARKET.type -> MARKET
                else -> LAST
            }
        }
    }
}
