/*
 * Scales a number down by a unit and rounds it: ONE_THOUSAND turns 1500f into "1.5", which
 * FormatUtils then rounds to scale digits.
 */
package com.landaza.futures.common.bigdata.utils

import app.format.FormatUtils
import java.math.BigDecimal

enum class BigNumberFormat(val value: Int, val unit: String) {
    ONE_MILLION(1_000_000, "m"),
    ONE_THOUSAND(1_000, "k"),
    ONE(1, ""),

    ;

    fun formatHalfUp(num: Float, scale: Int = 0): BigDecimal {
        val divided = (num / this.value).toString()
        val formated = FormatUtils.formatRounded(divided, scale, false, false)
        return BigDecimal(formated)
    }

    companion object
}
