package com.landaza.finance.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Selectable TIF option.
 */
@Parcelize
data class TimeInForceOption(
    val label: String,
    val type: String
) : Parcelable
