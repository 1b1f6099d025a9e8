/*
 * Parcelable pair of a string resource id and a row's display text.
 */
package com.landaza.trade.sdk.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(val left: Int, val right: String) : Parcelable
