/*
 * Holds a user's spot fee tier and maker and taker commission strings, and formats them as percent
 * text for display, with "--" for blank values.
 */
package com.landaza.trade.api.bean

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class SpotUserCommissionBean(
    @a_2 @c("feeTier") val feeTier: String = "",
    @a_2 @c("makerCommission") val makerCommission: String = "",
    @a_2 @c("takerCommission") val takerCommission: String = ""
) {
    /**
     * Divides by 10000 and appends "00%", so "10" gives 0.001 and then "0.00100%". Non-numeric
     * text counts as 0.0, and only an empty string gives "--".
     */
    private fun stringToPercent(append: String): String {
        return if (append.isNotEmpty()) {
            val value = append.toDoubleOrNull() ?: 0.0
            (value / 10000.0).toString() + "00%"
        } else {
            "--"
        }
    }
    fun getDisplayCommission(): String {
        // Taker comes before maker. If either string is empty, both halves become "--".
        return if (makerCommission.isNotEmpty() && takerCommission.isNotEmpty()) {
            val taker = stringToPercent(takerCommission)
            val maker = stringToPercent(makerCommission)
            "$taker / $maker"
        } else {
            "-- / --"
        }
    }
    fun getDisplayMakerCommission(): String {
        return stringToPercent(makerCommission)
    }
    fun getDisplayTakerCommission(): String {
        return stringToPercent(takerCommission)
    }

}
