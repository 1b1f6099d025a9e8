@file:JvmName("DataStateContentKt")

package app.ui.contextmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.h0_2
import androidx.compose.ui.j_2

/*
 * The context menu's composables, which the other files of this group call: the column that holds the
 * menu and one item of it. In the Compose stand-in nothing is measured or drawn; each composes its slots once.
 */

/** The menu's column on [ContextMenuColors.backgroundColor]: [content] (ContextMenuContent's items) in a column scope. */
@Composable
fun DataStateContent(colors: ContextMenuColors, modifier: Modifier, content: ComposableLambdaImpl) {
    Column(modifier.background(Color(colors.backgroundColor.toULong()))) {
        content.invoke(this, currentComposer, 0)
    }
}

/** The menu that [builder] fills (it adds the items to the remembered ContextMenuItemList), in its column. */
@Composable
fun DataStateContent(modifier: j_2 = Modifier, colors: ContextMenuColors, builder: (ContextMenuItemList) -> Unit) {
    DataStateContent(colors, modifier, ComposableLambdaImpl(0, ContextMenuContent(builder, colors), true))
}

/**
 * One item: [icon] (handed the icon colour, boxed) and [label], in the enabled or disabled colours of [colors];
 * clicking runs [onClick] while [enabled]. ContextMenuItemEntry's shared content lambda calls it in this form.
 */
@Composable
fun DataStateContent(
    label: String,
    enabled: Boolean,
    colors: ContextMenuColors,
    modifier: j_2,
    icon: ((Any?, Any?, Any?) -> Any?)?,
    onClick: () -> Unit,
) {
    Row(modifier.clickable(enabled = enabled, onClick = onClick)) {
        icon?.invoke(h0_2(if (enabled) colors.iconColor else colors.disabledIconColor), currentComposer, 0)
        Text(label, color = Color((if (enabled) colors.textColor else colors.disabledTextColor).toULong()))
    }
}

/** The same item under the name its restart lambda (ContextMenuItemComposable) calls. */
@Composable
fun contextMenuItem(
    label: String,
    enabled: Boolean,
    colors: ContextMenuColors,
    modifier: j_2,
    icon: ((Any?, Any?, Any?) -> Any?)?,
    onClick: () -> Unit,
) {
    DataStateContent(label, enabled, colors, modifier, icon, onClick)
}
