/*
 * Two modes, each with an uppercase type and a lowercase track string.
 */
package com.landaza.futures.common

enum class TpMode(val type: String, val trackType: String) {
    TRIGGER("TRIGGER", "trigger"),
    LIMIT("LIMIT", "limit"),;

    val isLimit: Boolean
        get() = this == LIMIT

    companion object
}
