package com.landaza.base.ext

import java.math.BigDecimal

/** Text to BigDecimal, zero when it is no number. */
fun toSafeBigDecimal(value: String?): BigDecimal = value.parseBigDecimal()
