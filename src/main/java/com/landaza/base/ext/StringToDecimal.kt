package com.landaza.base.ext

import java.math.BigDecimal

object StringToDecimal {
    /** The number [text] writes; throws NumberFormatException when it is no number. */
    @JvmStatic
    fun toDecimal(text: String): BigDecimal = BigDecimal(text)
}
