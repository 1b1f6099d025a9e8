/*
 * Two margin modes whose labels repeat their uppercase names exactly.
 */
package com.landaza.futures.common.trade

enum class FuturesPositionMode(val text: String) {
    CROSSED("CROSSED"), ISOLATED("ISOLATED")
}
