/*
 * Declares two enum constants, with no fields or methods.
 */
package com.landaza.util

enum class ThrottleKey {
    SHIELD_QUOTE_CHANGE,
    SHIELD_KLINE_WS,
}
