/*
 * Pairs a string-resource label and a drawable icon with a click callback.
 */
package com.landaza.compose.components.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuItem2(
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val onClick: () -> Unit,
)
