/*
 * A two-value ON/OFF switch for a symbol's trading status.
 */
package com.landaza.data.beans

enum class ShieldSymbolTradeStatus {
    ON, OFF
}
