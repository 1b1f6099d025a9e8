package com.landaza.compose.components.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l1_2

/**
 * Kotlin form of [ChoiceKt.ChoiceGroup]: a row of [items] whose selection is [selectValue]; the
 * spacing, indicator and selection callback keep the Java form's defaults.
 */
@Composable
fun ChoiceGroup(items: List<String>, selectValue: l1_2) {
    // Defaults bits 4, 8 and 16 mark spacing, showIndicator and onSelected as not given.
    ChoiceKt.ChoiceGroup(items, selectValue, 0f, false, null, currentComposer as k_2, 0, 4 or 8 or 16)
}
