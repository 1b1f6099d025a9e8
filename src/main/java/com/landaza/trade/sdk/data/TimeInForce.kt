/*
 * Lists four time-in-force options, each value equal to its constant name.
 */
package com.landaza.trade.sdk.data

enum class TimeInForce(val value: String) {
    GTC("GTC"),

    FOK("FOK"),

    IOC("IOC"),

    HIDDEN("HIDDEN");
}
