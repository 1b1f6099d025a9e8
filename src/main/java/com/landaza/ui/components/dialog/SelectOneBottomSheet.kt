@file:JvmName("SelectOneBottomSheetCompose")
package com.landaza.ui.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * [SelectOneBottomSheetKt.showSelectOneBottomSheet] for Kotlin screens, which can't hand it their
 * composer themselves: a sheet titled [title] listing [options], [description] under the title.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> showSelectOneBottomSheet(
    title: String,
    options: List<T>,
    isSelected: (T) -> Boolean,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
    itemContent: @Composable (T) -> Unit,
    description: String? = null,
) {
    // The plugin hands a composable (T) -> Unit on as a function of (T, Composer, Int).
    val content = itemContent as Any as Function3<T, Composer, Int, Unit>
    val slot = object : functions.TriFunction<T, Composer, Int, Unit> {
        override fun invoke(p1: T, p2: Composer, p3: Int) = content(p1, p2, p3)
    }
    // Bits 0x40, 0x80 and 0x100 of the defaults mark subheader, dividerBefore and footer as left out.
    val defaults = if (description == null) 0x1c0 else 0x180
    SelectOneBottomSheetKt.showSelectOneBottomSheet(
        title, options, isSelected, onSelect, onDismiss, slot, description, null, null, currentComposer, 0, defaults
    )
}
