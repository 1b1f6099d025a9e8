package com.landaza.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size options for segmented picker items.
 */
enum class AsterSegmentedPickerSize(@get:JvmName("getItemHeight") internal val itemHeight: Dp) {
    /**
     * Tiny size with 24dp item height.
     */
    Tiny(24.dp),

    /**
     * Small size with 32dp item height.
     */
    Small(32.dp)
}
