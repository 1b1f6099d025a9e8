/*
 * A result is either plain success or a failure that carries optional text.
 */
package com.landaza.grid.perp.action

import androidx.annotation.StringRes

/** 永续网格操作结果，供 [PerpGridActionEventHost] 展示 Toast。 */
sealed interface PerpGridActionResult {
    data object Success : PerpGridActionResult
    /**
     * Both fields may be null, in which case generic failed text is shown.
     */
    data class Failure(
        val message: String?,
        @StringRes val messageRes: Int?,
    ) : PerpGridActionResult
}
