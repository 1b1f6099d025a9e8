/*
 * One stat row: a string resource label id and its text value.
 */
package com.landaza.marketdetail.tokeninfo

import androidx.annotation.StringRes

data class TokenStat(
    @StringRes val labelRes: Int,
    val value: String
)
