/*
 * Holds the accepted percent-type spellings and a label-and-text row value.
 */
package com.landaza.futures.common.utils

internal object PercentTypes {
    @JvmField
    val percentTypes = setOf("PERCENT", "PERCENTAGE")

    data class MaxBoundRow(
        val labelResId: Int,
        val text: String,
    )
}
