/*
 * Immutable sort choice; Keep stops shrinking tools from removing or renaming it.
 */
package com.landaza.finance.bean

import androidx.annotation.Keep

@Keep
data class SortItem(
    val order: SortOrder,
    val type: SortType
)
