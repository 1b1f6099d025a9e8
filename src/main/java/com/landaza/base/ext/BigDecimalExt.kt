package com.landaza.base.ext

import java.math.BigDecimal

object BigDecimalExt {
    /** Text to BigDecimal, zero when it is no number. */
    @JvmStatic
    fun toBigDecimalOrZero(value: String?): BigDecimal = value.parseBigDecimal()
}
