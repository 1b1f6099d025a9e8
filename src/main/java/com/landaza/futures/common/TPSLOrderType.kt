/*
 * Two order kinds whose type string equals the constant name, plus flag getters.
 */
package com.landaza.futures.common

enum class TPSLOrderType(val type: String) {
    Market("Market"),
    Limit("Limit");

    val isLimit: Boolean
        get() = this == Limit

    val isMarket: Boolean
        get() = this == Market
}
