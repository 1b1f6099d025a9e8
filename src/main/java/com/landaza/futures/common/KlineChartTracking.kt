/*
 * Groups two enums, each giving its constants a lowercase track string for method and market type.
 */
package com.landaza.futures.common

object KlineChartTracking {
    enum class Method(val track: String) {
        PULL_DOWN("pull_down"),
        HEADER_BUTTON("header_button")
    }

    enum class MarketType(val track: String) {
        PERPETUAL("perpetual"),
        SPOT("spot")
    }
}
