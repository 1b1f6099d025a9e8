// Stand-in for the wallet kit's (AppKit) icon set under its R8 name: each icon is one placeholder shape in its tint.
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The kit's small icons. Each one is a plain placeholder shape in its tint: a round dot for the
 * status and action icons, a rounded square for the device icons.
 */
object q_2 {
    private val IconSize = 16.dp
    private val DefaultTint = Color(0xFF9A9A9A.toInt())

    @Composable
    private fun IconShape(modifier: Modifier, tint: Color, size: Dp = IconSize, round: Boolean = true) {
        Box(modifier.size(size).background(tint, if (round) CircleShape else RoundedCornerShape(4.dp)))
    }

    /** Check mark. */
    @JvmStatic @JvmName("a") @Composable
    fun a(tint: Color) = IconShape(Modifier, tint)

    /** Warning mark. */
    @JvmStatic @JvmName("c") @Composable
    fun c(tint: Color) = IconShape(Modifier, tint)

    /** The close button at the top end of a sheet. */
    @JvmStatic @Composable
    fun d(modifier: Modifier = Modifier, onClick: () -> Unit) =
        IconShape(modifier.clickable(onClick = onClick), DefaultTint, 24.dp)

    /** Error cross. */
    @JvmStatic @JvmName("e") @Composable
    fun e(tint: Color) = IconShape(Modifier, tint)

    /** Copy icon. */
    @JvmStatic @JvmName("f") @Composable
    fun f(modifier: Modifier = Modifier, tint: Color = DefaultTint) = IconShape(modifier, tint)

    /** Chevron. */
    @JvmStatic @JvmName("h") @Composable
    fun h(tint: Color) = IconShape(Modifier, tint)

    /** Loading spinner: [size] 0 takes the icon size. */
    @JvmStatic @JvmName("i") @Composable
    fun i(tint: Color = DefaultTint, size: Dp = IconSize) =
        IconShape(Modifier, tint, if (size.value > 0f) size else IconSize)

    /** External link arrow. */
    @JvmStatic @JvmName("j") @Composable
    fun j(tint: Color) = IconShape(Modifier, tint)

    /** Mobile device. */
    @JvmStatic @Composable
    fun k(tint: Long) = IconShape(Modifier, Color(tint.toULong()), round = false)

    /** Question mark. */
    @JvmStatic @JvmName("l") @Composable
    fun l(modifier: Modifier = Modifier, tint: Color = DefaultTint) = IconShape(modifier, tint)

    /** Wallet. */
    @JvmStatic @JvmName("o") @Composable
    fun o(tint: Color) = IconShape(Modifier, tint, round = false)

    /** Web browser. */
    @JvmStatic @Composable
    fun p(tint: Long) = IconShape(Modifier, Color(tint.toULong()), round = false)
}
