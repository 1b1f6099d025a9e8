@file:JvmName("NotificationTextCompose")
package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * [NotificationTextKt.NotificationText] for Kotlin screens, which can't hand it their composer
 * themselves: a marked tip line, its text in [highlightColor] when given (the theme's secondary
 * text otherwise).
 */
@Composable
fun NotificationText(text: String, highlightColor: Color? = null) {
    // Bit 4 of the defaults leaves the text colour to the theme; bits 2, 8, 16, 32 and 64 leave the
    // modifier, marker colour, marker size, spacing and style to their defaults.
    NotificationTextKt.NotificationText(
        text, null, highlightColor?.value?.toLong() ?: 0L, 0L, 0f, 0f, null, currentComposer,
        0, if (highlightColor == null) 0x7e else 0x7a
    )
}
