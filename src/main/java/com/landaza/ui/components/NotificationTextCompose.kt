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
    // Bit 4 of the defaults leaves the text colour to the theme.
    NotificationTextKt.NotificationText(
        text, null, highlightColor?.value?.toLong() ?: 0L, 0L, 0f, 0f, null, currentComposer,
        0, if (highlightColor == null) 4 else 0
    )
}
