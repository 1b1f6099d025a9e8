/*
 * Enumerates time-in-force choices, each carrying a string value identical to its constant name.
 */
package com.landaza.futures.common.bean

enum class TimeInForceMethod(val value: String) {
    GTX("GTX"),
    GTC("GTC"),
    GTE_GTC("GTE_GTC"),
    IOC("IOC"),
    FOK("FOK"),
    HIDDEN("HIDDEN")

}
