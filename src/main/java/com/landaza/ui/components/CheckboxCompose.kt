@file:JvmName("CheckboxComposeKt")
package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2

/** [Checkbox.Checkbox] for Kotlin screens, which can't hand it their composer themselves. */
@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: j_2? = null, enabled: Boolean = true) {
    // Bit 4 of the defaults mask marks an omitted modifier, as the Java body reads it.
    Checkbox.Checkbox(checked, onCheckedChange, modifier, enabled, currentComposer as k_2, 0, if (modifier == null) 4 else 0)
}
