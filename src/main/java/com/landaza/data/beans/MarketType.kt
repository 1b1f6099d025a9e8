/*
 * Two market kinds, spot and futures, each with a check.
 */
package com.landaza.data.beans

/**
 * market type
 */
enum class MarketType {
    SPOT,
    FUTURES;

    fun isFutures(): Boolean = this == FUTURES

    fun isSpot(): Boolean = this == SPOT

}
