/*
 * Immutable pair of a nullable key and a nullable Int value; equality compares both.
 */
package com.landaza.finance.bean

data class DecimalValue(
    val key: String?,
    val value: Int?
)
