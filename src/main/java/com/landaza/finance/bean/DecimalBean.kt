/*
 * Holds a nullable decimal string and a nullable mergeSize; both default to null, so either may be
 * absent.
 */
package com.landaza.finance.bean

import kotlin.d_2
import sc.a_2
import sc.c

data class DecimalBean(
    @a_2
    @c("decimal")
    var decimal: String? = null,
    @property:d_2
    @a_2
    @c("mergeSize")
    var mergeSize: Int? = null,
)
