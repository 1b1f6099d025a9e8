/*
 * Names the possible results of the amount check; submitting requires NONE.
 */
package com.landaza.dexasset.ellezo

object ElleZoCalculator {
    enum class Validation {
        NONE,
        INSUFFICIENT_BALANCE,
        EXCEED_CAP,
        BELOW_MIN,
    }
}
